package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface ActivityPackDao {
    @Query("DELETE FROM ActivityPack")
    void deleteActivityPacks();
}
