package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface ActivityDao {
    @Query("DELETE FROM ActivityDetail")
    void deleteActivities();
}
