/*
 * Bridges a callback-based network call to WorkManager's blocking doWork. doWork parses its input,
 * starts the call with itself as listener, then waits on a one-count latch that onSuccess, onError
 * or onStopped releases. Each callback sets result before counting down, and doWork returns
 * whatever result holds when the wait ends.
 */
package com.application.freadom.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

/**
 * Sends the reading session that SendSessionDataViewModel stored as JSON under "arg1" to the
 * story tracking call. A failed connection is retried by WorkManager; a refused session is dropped.
 */
public class SendSessionDataWorker extends Worker implements NetworkResponseListener<Object>, Constants.StatusCodes {

    private final CountDownLatch answered = new CountDownLatch(1);
    /**
     * Starts as retry, so a stop that releases the latch before any answer asks WorkManager to run
     * the work again.
     */
    private Result result = Result.retry();

    public SendSessionDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        CurrentSessionDetails currentSessionDetails =
                JsonUtils.objectify(getInputData().getString("arg1"), CurrentSessionDetails.class);
        if (currentSessionDetails == null) {
            // Missing or unparseable input fails for good, because a retry would read the same
            // data.
            return Result.failure();
        }
        // The answer comes on the main thread; this worker's own thread waits for it.
        Disposable request = NetworkController.getInstance(getApplicationContext())
                .sendCurrentSessionDetails(currentSessionDetails, this);
        try {
            // There is no timeout: only a callback, a stop or an interrupt ends this wait, and
            // countDowns after the first do nothing.
            answered.await();
        } catch (InterruptedException e) {
            request.dispose();
            return Result.retry();
        }
        return result;
    }

    @Override
    public void onStopped() {
        answered.countDown();
    }

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        AppLog.d("SendSessionDataWorker", "session sent");
        // Assigned before countDown, whose release makes the write visible to the thread waiting
        // in doWork.
        result = Result.success();
        answered.countDown();
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        AppLog.e("SendSessionDataWorker", responseObject);
        // Only ERROR_INTERNET_CONNECTION retries; any other code ends the work as failed.
        result = errorCode == ERROR_INTERNET_CONNECTION ? Result.retry() : Result.failure();
        answered.countDown();
    }
}
