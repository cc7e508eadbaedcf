/*
 * Pages through the news. offset counts the pages loaded, hasNext comes from each response, and
 * isLoading stops the scroll listener from starting a second request while one runs. The first
 * request joins today's list with archive page 0, and later ones fetch only the archive. Every
 * result is appended to newsList, which the adapter redraws from and which clicks index into.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.adapters.NewsFreadsAdapter
import com.application.freadom.databinding.FragmentBaseNewsFeedBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All news of the child's grade (9008, from the Buzz tab): today's fread, then the archive a page
 * at a time as the list is scrolled to its end. A news opens its detail (9007).
 */
class BaseNewsFeedFragment : BaseFragment(), BaseNewsHandler {

    private lateinit var binding: FragmentBaseNewsFeedBinding
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    private lateinit var newsFreadsAdapter: NewsFreadsAdapter
    /**
     * Only appended to and never cleared, so a retry after a failure keeps what was already
     * loaded.
     */
    private val newsList = mutableListOf<NewsFreadDetail>()
    /**
     * The number of archive pages loaded so far, which is also the page requested next; 0 also
     * means today's list is still to be fetched.
     */
    private var offset = 0
    private var hasNext = true
    private var isLoading = false

    companion object {
        fun newInstance(args: Bundle?): BaseNewsFeedFragment {
            val fragment = BaseNewsFeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = this
        newsFreadViewModel = ViewModelProvider(this).get(NewsFreadViewModel::class.java)
        newsFreadsAdapter = NewsFreadsAdapter(requireActivity(), { onNewsClicked(it as FreadCardCoordinates) }, showNonArchivedView = false)
        binding.rvNewsFeed.layoutManager = LinearLayoutManager(activity)
        binding.rvNewsFeed.adapter = newsFreadsAdapter
        binding.rvNewsFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. The flags stop repeat calls while
                // scrolling continues, and once hasNext is false no more pages are asked for.
                if (!recyclerView.canScrollVertically(1) && hasNext && !isLoading) requestNewsFeed()
            }
        })
        requestNewsFeed()
    }

    private fun requestNewsFeed() {
        isLoading = true
        binding.isEmptyStateVisible = false
        // The full-screen loader shows on the first load and the paging loader on later pages;
        // with 10 items already loaded, only the paging loader appears.
        binding.isLoadingVisible = newsList.isEmpty()
        binding.isPagingLoaderVisible = newsList.isNotEmpty()
        // With no saved child or grade, an empty grade id is sent.
        val gradeId = getUser(requireContext())?.grade?.gradeId ?: ""
        // the first page starts with today's fread
        val today = if (offset == 0) newsFreadViewModel.requestTodayNewsFreadList(gradeId) else Single.just(emptyList())
        compositeDisposable.add(
            today.flatMap { todays ->
                newsFreadViewModel.requestArchivedNewsFreadList(gradeId, offset).map { page ->
                    hasNext = page.hasNext()
                    // offset advances only when a page arrives, so a failed request is retried
                    // with the same offset; after two pages it is 2.
                    offset++
                    todays + page.result.orEmpty()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    newsList.addAll(it)
                    newsFreadsAdapter.updateList(newsList)
                    showList()
                }, {
                    // On failure the list stays as it is, and the empty state shows only if
                    // nothing was ever loaded.
                    showList()
                })
        )
    }

    private fun showList() {
        isLoading = false
        binding.isLoadingVisible = false
        binding.isPagingLoaderVisible = false
        binding.isEmptyStateVisible = newsList.isEmpty()
    }

    private fun onNewsClicked(coordinates: FreadCardCoordinates) {
        // The adapter's position indexes newsList, the same list that was given to updateList.
        val news = newsList[coordinates.position]
        val bundle = Bundle()
        // The news goes as JSON under arg1, with its id repeated under arg2.
        bundle.putString("arg1", JsonUtils.jsonify(news))
        bundle.putString("arg2", news.id)
        openFragment(9007, bundle)
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    override fun onRetryButtonCallBack() {
        // Retries from the current offset; hasNext is left as it was.
        requestNewsFeed()
    }
}
