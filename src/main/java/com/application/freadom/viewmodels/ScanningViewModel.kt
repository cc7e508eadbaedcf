/*
 * Holds the latest scanned value in LiveData for observers; only setScanningResult can update it,
 * because the setter is private. Initialization gives the view model a fresh CompositeDisposable
 * and the AppDatabase instance.
 */
package com.application.freadom.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.freadom.controller.database.AppDatabase
import io.reactivex.disposables.CompositeDisposable

class ScanningViewModel(application: Application) : BaseViewModel(application) {
    var scanningResult = MutableLiveData<String>()
        private set
    private val appDatabase: AppDatabase

    /**
     * Assigning value must happen on the main thread, as LiveData throws otherwise.
     */
    fun setScanningResult(value: String) {
        // The value is posted to the existing LiveData, so observers attached earlier receive it.
        scanningResult.value = value
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
    }

    init {
        networkDisposable = CompositeDisposable()
        appDatabase = AppDatabase.getInstance(context)
    }
}
