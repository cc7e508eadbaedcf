/*
 * Runs global searches and news-fread detail lookups through NetworkController, saves and lists
 * searched keywords through the database DAO, and holds UI flags for the search view and back
 * presses. Request Disposables are collected in networkDisposable, and results come back through
 * onSuccess, which routes them by request code into LiveData. LiveData writes here use value, so
 * callers and callbacks must be on the main thread.
 */
package com.application.freadom.viewmodels.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.search.SearchedKeyword
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.modals.response.searchResponse.SearchResponse
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One instance for the view model's lifetime, so every search result reaches the same
     * observers.
     */
    private val searchResult = MutableLiveData<SearchResponse>()
    /**
     * Replaced on each detail request; onSuccess writes to whichever instance is current.
     */
    private var newsFreadDetails: MutableLiveData<NewsFreadDetail> = MutableLiveData()
    private var newsFreadDetailRequest: Disposable? = null
    val backPressRequest = MutableLiveData<Any>()
    val backPressObservable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false, so the search view counts as closed until setSearchViewOpen(true).
     */
    private val isSearchOpen = MutableLiveData<Boolean>(false)
    fun isSearchOpen(): MutableLiveData<Boolean> = isSearchOpen
    fun setSearchViewOpen(isOpen: Boolean) {
        isSearchOpen.value = isOpen
    }

    fun setBackPressObservable(isBackPressed: Boolean) {
        backPressObservable.value = isBackPressed
    }

    private val appDatabase: AppDatabase

    init {
        // Fresh container that collects the request Disposables added below.
        networkDisposable = CompositeDisposable()
        appDatabase = AppDatabase.getInstance(context)
    }

    fun requestSearchResultsForQuery(
        query: String,
        indexType: String?,
        offset: String?
    ): MutableLiveData<SearchResponse> {

        networkDisposable?.add(
            NetworkController.getInstance(context).getSearchResultsForQuery(
                query,
                indexType,
                offset,
                this@SearchViewModel
            )
        )
        // Returned at once; the result arrives later in onSuccess under the global-search code.
        return searchResult

    }


    fun saveSearchedKeyword(searchedKeyword: SearchedKeyword) {
        // Calls the DAO on the calling thread; no scheduler is applied here.
        appDatabase.searchDao.saveSearchedKeyword(searchedKeyword)
    }


    fun getAllSearchedKeywords(): LiveData<List<SearchedKeyword>> {
        // Returns the DAO's LiveData directly, so observers follow its updates.
        return appDatabase.searchDao.searchKeywords
    }

    //from search screen to get news-fread details
    fun getNewsFreadDetails(freadID: String): MutableLiveData<NewsFreadDetail> {
        // The request starts before a fresh LiveData is assigned; the result is written to
        // whichever instance the field holds when onSuccess runs, so an earlier pending request
        // is disposed first.
        newsFreadDetailRequest?.let { networkDisposable?.remove(it) }
        val request = NetworkController.getInstance(context).requestNewsFreadDetailFromSearch(
            freadID,
            this@SearchViewModel
        )
        newsFreadDetailRequest = request
        networkDisposable?.add(request)
        newsFreadDetails = MutableLiveData()
        return newsFreadDetails
    }

    public override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // Null responses and unknown request codes are ignored once the base class has handled
        // them.
        if (null != responseObject) {
            when (reqCode) {
                "global-search/v1/" -> searchResult.value =
                    responseObject as SearchResponse?

                "news-fread/v1/" -> {
                    // Only the wrapper's result is published, to the newest detail LiveData.
                    val responseWrapper = responseObject as NewsFreadDetailResponseWrapper
                    newsFreadDetails.value = responseWrapper.result
                }
            }
        }
    }
}
