/*
 * Runs every added ConfigRequest on one shared, cached pool of daemon threads. It passes each
 * request a Handler bound to the main looper, so the request can post its outcome back to the main
 * thread.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.ConfigRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The request queue: requests run on shared network threads, their outcomes on the main thread. */
public final class QueueProvider {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network");
        // Daemon, so idle pool threads never keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static QueueProvider newQueue(Context context) {
        return new QueueProvider();
    }

    public void add(ConfigRequest request) {
        NETWORK.execute(() -> request.perform(mainHandler));
    }
}
