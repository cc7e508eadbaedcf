/*
 * Declares storage operations for User profiles: batch save, update and delete, lookups by user id
 * or user type, and queries on linked and pending child accounts. Results come back as LiveData,
 * as a Flowable or as plain values.
 */
package com.application.freadom.controller.database.dao;

import androidx.lifecycle.LiveData;

import com.application.freadom.controller.database.entity.profile.User;

import io.reactivex.Flowable;

import java.util.List;

public interface UserDao {

    void saveUser(User... user);

    void deleteUser();

    void saveUsersList(List<User> users);

    LiveData<List<User>> getAllUsers();

    Flowable<User> getUser(String userId);

    Flowable<List<User>> getAllUsersByType(String userType);

    Flowable<List<User>> getChildUsersHome(String userType);

    User getPendingChild(String userId,boolean isChildLinked);

    LiveData<User> getUpdatedUser(String userId);

    User getUserDetails(String userId);

    void deleteUser(User... user);

    void updateUser(User... user);

    void deleteAllLinkedChild();

    void deletePendingChild();
}
