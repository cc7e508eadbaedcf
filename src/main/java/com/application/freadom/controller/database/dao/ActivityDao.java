package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.application.freadom.controller.database.entity.home.ActivityDetail;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ActivityDao {
    @Query("DELETE FROM ActivityDetail")
    void deleteActivities();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivity(ActivityDetail activityDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivities(List<ActivityDetail> activities);

    @Query("SELECT * FROM ActivityDetail")
    Flowable<List<ActivityDetail>> getActivities();

    @Query("SELECT * FROM ActivityDetail WHERE id = :id")
    Flowable<ActivityDetail> getActivity(String id);

    @Update
    void updateActivity(ActivityDetail activityDetail);

    @Query("UPDATE ActivityDetail SET isLiked = :isLiked WHERE id = :id")
    void updateActivityLike(String id, boolean isLiked);
}
