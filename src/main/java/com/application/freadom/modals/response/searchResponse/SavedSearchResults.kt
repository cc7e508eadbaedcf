package com.application.freadom.modals.response.searchResponse

/**
 * The pages of one result category loaded so far: switching back to the category shows them
 * without asking again, and paging goes on from offset while hasNext holds.
 */
class SavedSearchResults(
    val documents: ArrayList<Document>,
    var offset: Int,
    var hasNext: Boolean
)
