/*
 * Checks connectivity on the caller's thread, then runs one Callable on a fresh thread, and
 * reports one of three outcomes by posting to the main looper. The setters return this, so
 * listeners can be chained before execute. Each listener field is read only when its post runs, so
 * the listener for the outcome that occurs must be set by then.
 */
package com.zalriren.net;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Runs one network load off the main thread. Its result, its failure, or the lack of a network
 * reaches the matching listener on the main thread.
 */
public class NetworkTask {
    /**
     * Used only to look up the connectivity service.
     */
    private final Context context;
    /**
     * Called once per execute; calling execute again runs it again on another thread.
     */
    private final Callable<Object> load;
    private OnCompleteListener onCompleteListener;
    private OnExceptionListener onExceptionListener;
    private OnNetworkUnavailableListener onNetworkUnavailableListener;

    public NetworkTask(Context context, Callable<Object> load) {
        this.context = context;
        this.load = load;
    }

    public NetworkTask setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
        return this;
    }

    public NetworkTask setOnExceptionListener(OnExceptionListener listener) {
        this.onExceptionListener = listener;
        return this;
    }

    public NetworkTask setOnNetworkUnavailableListener(OnNetworkUnavailableListener listener) {
        this.onNetworkUnavailableListener = listener;
        return this;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        // The check is made synchronously, before any thread starts. A missing
        // ConnectivityManager, no active network, or an active network that is not connected all
        // count as offline.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            // Even this outcome is posted rather than called directly, so the listener runs later
            // on the main thread, never inside execute.
            main.post(() -> onNetworkUnavailableListener.onNetworkException(new NetworkErrorException("No network")));
            return;
        }
        new Thread(() -> {
            try {
                // The result may be null; it reaches onComplete unchanged.
                Object result = load.call();
                main.post(() -> onCompleteListener.onComplete(result));
            } catch (Exception e) {
                // Only Exception subclasses are caught here and passed on; the load's exception
                // reaches the listener as thrown.
                main.post(() -> onExceptionListener.onException(e));
            }
        }).start();
    }

    public interface OnCompleteListener {
        void onComplete(Object result);
    }

    public interface OnExceptionListener {
        void onException(Exception e);
    }

    public interface OnNetworkUnavailableListener {
        void onNetworkException(NetworkErrorException e);
    }
}
