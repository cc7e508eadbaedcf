/*
 * Declares the reads and writes on the ActivityPack table: two deletes (every row, or the rows of
 * one contentType), two replace-on-conflict inserts (a list or a single pack) and three reads
 * returned as Flowables. ActivityPackDao_Impl carries out each declaration.
 */
package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.application.freadom.controller.database.entity.home.ActivityPack;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ActivityPackDao {
    @Query("DELETE FROM ActivityPack")
    void deleteActivityPacks();

    @Query("DELETE FROM ActivityPack WHERE contentType = :contentType")
    void deleteActivityPacks(String contentType);

    /**
     * On a key conflict the stored row is replaced instead of the insert failing, so saving a
     * fetched list over stored packs updates them in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePacks(List<ActivityPack> packs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePack(ActivityPack pack);

    /**
     * Each read is a Flowable that emits again whenever the ActivityPack table changes, not only
     * once.
     */
    @Query("SELECT * FROM ActivityPack WHERE id = :id")
    Flowable<ActivityPack> getActivityPack(String id);

    @Query("SELECT * FROM ActivityPack WHERE status = :status")
    Flowable<List<ActivityPack>> getActivityPacks(String status);

    @Query("SELECT * FROM ActivityPack WHERE status = :status AND level = :level")
    Flowable<List<ActivityPack>> getActivityPacks(String status, String level);
}
