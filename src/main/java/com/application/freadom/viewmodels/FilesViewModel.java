/*
 * Wraps the app database's files DAO so callers can list, fetch, save, update and delete
 * CachedFiles records. Each write skips null input, and saveAllFiles also skips an empty list, so
 * the DAO never receives them. Calls run on the caller's thread.
 */
package com.application.freadom.viewmodels;

import android.app.Application;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.CachedFiles;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FilesViewModel extends BaseViewModel {
    private AppDatabase appDatabase;

    public FilesViewModel(Application application) {
        super(application);
        setNetworkDisposable(new CompositeDisposable());
        // The database handle is obtained once per view model and reused by every method.
        appDatabase = AppDatabase.getInstance(getContext());
    }

    public List<CachedFiles> getAllFiles() {
        return appDatabase.getFilesDao().getAllFiles();
    }

    public CachedFiles getFile(String fileName) {
        // Looks up one record by file name; what comes back for an unknown name depends on the
        // DAO.
        return appDatabase.getFilesDao().getFile(fileName);
    }

    public void saveFile(CachedFiles cachedFiles) {
        if (cachedFiles != null)
            appDatabase.getFilesDao().saveFile(cachedFiles);
    }

    public void saveAllFiles(List<CachedFiles> cachedFilesList) {
        if (cachedFilesList != null && cachedFilesList.size() > 0)
            appDatabase.getFilesDao().saveFilesList(cachedFilesList);
    }

    public void updateCachedFile(CachedFiles cachedFiles) {
        if (cachedFiles != null)
            appDatabase.getFilesDao().updateFileDetail(cachedFiles);
    }

    public void removeFile(CachedFiles cachedFiles) {
        if (cachedFiles != null)
            appDatabase.getFilesDao().deleteFile(cachedFiles);
    }
}
