/*
 * Declares Room access to saved search keywords: a save replaces a keyword with the same key, a
 * delete clears them all, and the read yields the five newest by timestamp as LiveData.
 */
package com.application.freadom.controller.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.application.freadom.controller.database.entity.search.SearchedKeyword;

import java.util.List;

@Dao
public interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveSearchedKeyword(SearchedKeyword searchedKeyword);

    @Query("DELETE FROM searchedkeyword")
    void deleteAllSearchedKeywords();

    @Query("SELECT * FROM searchedkeyword ORDER BY timestamp DESC LIMIT 5")
    LiveData<List<SearchedKeyword>> getSearchKeywords();
}
