package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.application.freadom.controller.database.entity.home.ActivityDetail;

import java.util.List;

@Dao
public interface ActivityDao {
    @Query("DELETE FROM ActivityDetail")
    void deleteActivities();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivity(ActivityDetail activityDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivities(List<ActivityDetail> activities);
}
