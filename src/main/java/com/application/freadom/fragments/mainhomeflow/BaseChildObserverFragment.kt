/*
 * Feeds child-profile events to subclass fragments through three abstract callbacks. Events come
 * from a MainViewModel shared with the host activity and, only when the host is MainActivity, also
 * from that activity's Rx streams. The view model is fetched in onCreate and observed from
 * onViewCreated, so that order is required. Rx failures go to handleError.
 */
package com.application.freadom.fragments.mainhomeflow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.MainActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.miscellaneous.BaseFilePickerFragment
import com.application.freadom.viewmodels.home.MainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class BaseChildObserverFragment : BaseFilePickerFragment() {
    companion object{
        private const val TAG = "BaseChildObserverFragment"
    }

    /**
     * Assigned in onCreate and first read in onViewCreated, so it is set before any observer is
     * registered.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the hosting activity
        mainViewModel = if (activity is NewMainActivity) {
            ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        }else{
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on each onViewCreated.
        observeChildSelected()
        observeChildDetailUpdated()
        observeChildSwitched()
        // The legacy MainActivity tells its pages through its own streams.
        setChildSelectedObserver()
        setChildUpdatedObserver()
        setListUpdateObserver()
    }

    private fun observeChildSelected(){
        mainViewModel.childSelectedLiveData.observe(viewLifecycleOwner,{
            onChildSelected(it)
        })
    }

    private fun observeChildDetailUpdated(){
        mainViewModel.childDetailUpdatedLiveData.observe(viewLifecycleOwner,{
            onChildDetailUpdated(it)
        })
    }

    /**
     * A child switch reaches subclasses as a list update request, not as a selection.
     */
    private fun observeChildSwitched(){
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner,{
            onListUpdateRequested(it)
        })
    }

    private fun setChildSelectedObserver(){
        if (activity is MainActivity){
            // Results are delivered on the main thread so the abstract callbacks can touch views;
            // with any other host this method does nothing.
            compositeDisposable.add((activity as MainActivity).selectedChildUpdatedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({user ->
                onChildSelected(user)
            },{error ->
                onChildSelectionError(error)
            }))        }
    }


    private fun setChildUpdatedObserver(){
        if (activity is MainActivity){
            // Failures here share the selection error path.
            compositeDisposable.add((activity as MainActivity).childUpdatedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ shouldUpdate ->
                onChildDetailUpdated(shouldUpdate)
            },{error ->
                onChildSelectionError(error)
            }))        }
    }

    private fun setListUpdateObserver(){
        if (activity is MainActivity){
            compositeDisposable.add((activity as MainActivity).listUpdatedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ shouldUpdate ->
                onListUpdateRequested(shouldUpdate)
            },{error ->
                onListUpdationError(error)
            }))
        }
    }

    private fun onChildSelectionError(error : Throwable){
        handleError(error)
    }

    private fun onListUpdationError(error : Throwable){
        handleError(error)
    }

    /**
     * With a MainActivity host, each callback can be called from both the LiveData and the Rx
     * source.
     */
    abstract fun onListUpdateRequested(shouldUpdate: Boolean)

    abstract fun onChildSelected(user: User?)

    abstract fun onChildDetailUpdated(user: User?)

}
