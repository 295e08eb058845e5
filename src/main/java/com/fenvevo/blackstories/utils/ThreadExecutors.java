package com.fenvevo.blackstories.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the single background thread for database work and asset parsing, so those tasks run one
 * after another and never on the main thread.
 */
public class ThreadExecutors {

    private final Executor mDbExecutor = Executors.newSingleThreadExecutor();

    public Executor dbExecutor() {
        return mDbExecutor;
    }

    /**
     * Runs the task, then the callback with the executor's thread, both on the db executor; the
     * callback posts to the UI thread itself when it needs to.
     */
    public void dbExecuteTask(Runnable task, OnTaskDoneListener callback) {
        mDbExecutor.execute(() -> {
            task.run();
            callback.onTaskDone(Thread.currentThread());
        });
    }

    public interface OnTaskDoneListener {
        void onTaskDone(Thread thread);
    }
}
