/*
 * Declares the Room operations on GradeDetail rows: a list save that replaces grades sharing a
 * key, an observable and a blocking read of all grades, a lookup by id, and a delete of every
 * grade.
 */
package com.application.freadom.controller.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.application.freadom.controller.database.entity.home.GradeDetail;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface GradeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGradeList(List<GradeDetail> gradeList);

    @Query("SELECT * FROM GradeDetail")
    Flowable<List<GradeDetail>> getGradesList();

    @Query("SELECT * FROM GradeDetail")
    List<GradeDetail> getGrades();

    /**
     * Blocking read of one grade by its id; null when no grade has it.
     */
    @Query("SELECT * FROM GradeDetail WHERE gradeId = :gradeId")
    GradeDetail getGrade(String gradeId);

    @Query("DELETE FROM GradeDetail")
    void deleteGradeDetail();
}
