/*
 * One shared single-thread executor runs added tasks in the order they arrive, so two syncs never
 * overlap.
 */
package com.torterex.kewuyou.fast.module.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another off the main thread.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    /**
     * The executor is never shut down; each task waits until the one before it finishes.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static TaskManager get() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        mExecutor.execute(task);
    }
}
