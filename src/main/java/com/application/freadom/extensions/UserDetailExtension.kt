package com.application.freadom.extensions

import android.content.Context
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs

/**
 * The selected child as stored in the local database (null before a child is saved there).
 */
fun getUser(context: Context): User? =
    AppDatabase.getInstance(context).userDao.getUserDetails(Prefs.getPrefsString("selectedChildId"))
