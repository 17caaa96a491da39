package tasks;

import java.util.concurrent.Callable;

import bolts.Task;

/** Runs a task in the background. */
public final class TaskRunner {

    public static <T> Task<T> run(Callable<T> task) {
        return Task.callInBackground(task);
    }
}
