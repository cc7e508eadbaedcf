/*
 * Exposes StoryRepository's collection queries to the UI without adding state or threading.
 * getAllCollectionList and getReadIndiaCollection return Singles that emit one result, while
 * getCollectionsList returns a Flowable that can emit a new list each time its source changes.
 */
package com.application.freadom.viewmodels

import android.app.Application
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.repository.StoryRepository
import io.reactivex.Flowable
import io.reactivex.Single

class CollectionViewModel(context: Application) : BaseViewModel(context) {


    private val repository = StoryRepository(context)

    init {
        linkBaseRepository(repository)
    }

    fun getAllCollectionList(): Single<CollectionResponseWrapper> {
        return repository.getAllCollectionList()
    }

    fun getReadIndiaCollection(offset: ReadIndiaRequest): Single<StoryResponse> {
        return repository.getReadIndiaCollection(offset)
    }

    fun getCollectionsList(): Flowable<List<CollectionDetail>> {
        return repository.getCollectionsList()
    }
}
