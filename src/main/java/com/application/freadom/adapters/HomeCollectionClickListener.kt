/*
 * Declares a single callback, which receives the full details of the tapped collection rather than
 * just its id.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.Story.CollectionDetail

/**
 * Told which collection card of a home-feed row was tapped.
 */
interface HomeCollectionClickListener {
    fun onHomeCollectionClicked(collectionDetail: CollectionDetail)
}
