/*
 * Lists every story collection vertically and opens the detail screen of a chosen one. On view
 * creation it first opens any collection passed in under "arg2". It then gets a view model,
 * subscribes to its collections stream and starts a fetch. The stream, not the fetch result, fills
 * the adapter and sets the count, loader and empty state. Tapping a row looks the collection up by
 * position in the last list received, sends an analytics event and opens the detail screen with
 * the collection as JSON under "arg1". Both subscriptions are added to the base fragment's
 * compositeDisposable.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.CollectionsListAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.CollectionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllCollectionFragment : BaseFragment(), AdapterResponseListener {

    private lateinit var collectionViewModel: CollectionViewModel
    private lateinit var collectionListAdapter: CollectionsListAdapter
    private var collectionDetailList: List<CollectionDetail> = listOf()
    /**
     * Holds the bundle last built by openCollectionDetail; it stays null until a collection is
     * opened.
     */
    var data: Bundle? = null

    companion object {
        fun newInstance(args: Bundle): AllCollectionFragment {
            return AllCollectionFragment().apply {
                arguments = args
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_collection, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before components are set up, so a passed-in collection opens before
        // the list is fetched.
        extractArguments()
        initComponents()

    }


    override fun onAdapterResponded(value: Any?) {
        // value must be an Int position in the list last received from the stream; for example 2
        // opens the third collection.
        val collectionDetail = collectionDetailList[value as Int]
        cleverTapCollectionClickEvent(collectionDetail)
        openCollectionDetail(collectionDetail)

    }


    private fun openCollectionDetail(collectionDetail: CollectionDetail) {
        data = Bundle().apply {
            // The collection is passed as a JSON string under "arg1", the same form
            // extractArguments reads from "arg2".
            putString("arg1", JsonUtils.jsonify(collectionDetail))
        }
        openFragment(8001, data)
    }


    // A collection passed in the arguments is opened directly; the arguments are then cleared so it opens only once.
    private fun extractArguments() {
        if (arguments != null && arguments?.getString("arg2") != null) {
            val collectionDetail = JsonUtils.objectify(
                arguments?.getString("arg2"),
                CollectionDetail::class.java
            ) as CollectionDetail
            openCollectionDetail(collectionDetail)
            arguments = null
        }
    }


    private fun initComponents() {
        collectionViewModel = ViewModelProvider(this)[CollectionViewModel::class.java]
        // Subscribing before the adapter exists works because results are posted to the main
        // thread, so initCollectionAdapter below runs before the first list arrives.
        observeCollectionsList()
        requestCollection()
        requireView().findViewById<CustomTextView>(R.id.tvBackBtn).setOnClickListener { navigateBack() }
        requireView().findViewById<CustomButton>(R.id.btnRetry).setOnClickListener { requestCollection() }
        initCollectionAdapter()
    }


    private fun requestCollection() {
        // The loader is shown only while nothing is listed yet, so a retry over existing rows
        // keeps them visible without a spinner.
        if (collectionDetailList.isEmpty()) requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.VISIBLE
        // The fetch result itself is only used to hide the loader; the rows reach the screen
        // through observeCollectionsList.
        this@AllCollectionFragment.compositeDisposable.add(collectionViewModel.getAllCollectionList().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe({ data ->
                requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE
            }, { throwable ->
                requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE
                handleError(throwable)
            }))
    }


    private fun observeCollectionsList() {
        // distinctUntilChanged drops an emission equal to the one before it, so an unchanged list
        // does not redraw the screen.
        this@AllCollectionFragment.compositeDisposable.add(collectionViewModel.getCollectionsList()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                updateCollectionList(list)
            }, { throwable ->
                handleError(throwable)
            }))
    }


    private fun initCollectionAdapter() {
        collectionListAdapter = CollectionsListAdapter(requireContext(),this)
        requireView().findViewById<RecyclerView>(R.id.rv_collections).run {
            adapter = collectionListAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }
    }


    private fun updateCollectionList(list: List<CollectionDetail>) {
        requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = View.GONE
        this.collectionDetailList=list
        // The count label shows the list size, for example "12" for twelve collections, or "0"
        // next to the empty-state layout when there are none.
        requireView().findViewById<CustomTextView>(R.id.tvTotalCollection).text=collectionDetailList.size.toString()
        collectionListAdapter.submitList(collectionDetailList)
        if(list.isEmpty())requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.VISIBLE else requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = View.GONE
    }


    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail?) {
        val prop: HashMap<String, Any> = HashMap()
        // If the collection is null, no event is sent.
        if(collectionDetail != null){
            prop["collection_name"] = collectionDetail.collectionName
            prop["collection_id"] = collectionDetail.collectionId
            prop["source_page_id"] = "Collection page"
            sendCleverTapEvent("View Collection", prop)
        }

    }


}
