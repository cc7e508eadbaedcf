/*
 * Declares the Room operations on CachedFiles rows: reads return a plain list or one row, saves
 * replace a row with the same key, and update and delete match rows by their primary key.
 */
package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.application.freadom.controller.database.entity.CachedFiles;

import java.util.List;

@Dao
public interface FilesDao {
    @Query("SELECT * FROM CachedFiles")
    List<CachedFiles> getAllFiles();

    /**
     * Returns null when no row has that file name.
     */
    @Query("SELECT * FROM CachedFiles WHERE fileName = :fileName")
    CachedFiles getFile(String fileName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFile(CachedFiles cachedFiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFilesList(List<CachedFiles> cachedFilesList);

    @Update
    void updateFileDetail(CachedFiles cachedFiles);

    @Delete
    void deleteFile(CachedFiles cachedFiles);
}
