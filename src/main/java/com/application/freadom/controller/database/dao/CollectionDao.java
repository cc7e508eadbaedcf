/*
 * Declares Room access to the CollectionDetail table: a list upsert, a full delete, and a Flowable
 * of every row.
 */
package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.application.freadom.controller.database.entity.Story.CollectionDetail;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CollectionDao {
    /**
     * REPLACE only overwrites rows with matching keys, so old rows missing from the new list stay
     * unless deleteCollectionList runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCollectionList(List<CollectionDetail> collectionList);

    @Query("SELECT * FROM CollectionDetail")
    Flowable<List<CollectionDetail>> getCollectionsList();

    @Query("DELETE FROM CollectionDetail")
    void deleteCollectionList();
}
