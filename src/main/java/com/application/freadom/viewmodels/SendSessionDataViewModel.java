/*
 * Hands session details to WorkManager for background upload. setSessionDetails serializes the
 * details to JSON and stores the result under the key "arg1". sendSessionDataToServer then wraps
 * that data in a one-time SendSessionDataWorker request that runs only with a connected network
 * and carries the tag "output". The constructor also keeps a LiveData of the status of all work
 * with that tag.
 */
package com.application.freadom.viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.workers.SendSessionDataWorker;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SendSessionDataViewModel extends BaseViewModel {

    private LiveData<List<WorkInfo>> mSavedWorkInfo;
    private WorkManager mWorkManager;

    public SendSessionDataViewModel(Application application) {
        super(application);
        setNetworkDisposable(new CompositeDisposable());
        mWorkManager = WorkManager.getInstance();
        mSavedWorkInfo = mWorkManager.getWorkInfosByTagLiveData("output");
    }

    /**
     * Each call enqueues a new, independent request; repeated calls are not merged, so every
     * session gets its own upload.
     */
    private void sendSessionDataToServer(Data inputData) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest sendSessionDataWorker =
                new OneTimeWorkRequest.Builder(SendSessionDataWorker.class)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .addTag("output")
                        .build();

        mWorkManager.beginWith(sendSessionDataWorker).enqueue();
    }

    /**
     * Queues the given session details to be sent once a network connection is available.
     */
    public void setSessionDetails(CurrentSessionDetails currentSessionDetails) {
        // The worker must read the same "arg1" key; WorkManager limits the size of Data, so very
        // large JSON fails when the Data is built.
        Data img = new Data.Builder()
                .putString("arg1", JsonUtils.jsonify(currentSessionDetails))
                .build();

        sendSessionDataToServer(img);
        AppLog.d("SendSessionDataViewModel", "setSessionDetails");
    }
}
