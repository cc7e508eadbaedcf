/*
 * Declares a single hook for handing a Runnable to an IO thread.
 */
package com.application.freadom.threadmanager;

public interface SchedulerInterface {
    void runOnIOThread(Runnable runnable);
}
