/*
 * Parses a search page on two levels: has_next and count sit at the top, while total, counts and
 * documents sit inside the nested Result. Result's total is a boxed Long, so it is null when
 * absent, and counts is null on answers that omit the categories.
 */
package com.application.freadom.modals.response.searchResponse;

import com.application.freadom.modals.response.AbstractResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search results: the total over all categories, the categories with their counts
 * (only on a query's first answer), and the documents of the category asked for.
 */
public class SearchResponse extends AbstractResponse {
    @SerializedName("has_next")
    private boolean hasNext;
    private int count;
    private Result result;

    /**
     * False when has_next is missing, which ends paging.
     */
    public boolean getHasNext() {
        return hasNext;
    }

    public int getCount() {
        return count;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Declared static so that Gson can create it without an enclosing SearchResponse instance.
     */
    public static class Result {
        private Long total;
        private List<Count> counts;
        private List<Document> documents;

        public Long getTotal() {
            return total;
        }

        public List<Count> getCounts() {
            return counts;
        }

        public List<Document> getDocuments() {
            return documents;
        }
    }
}
