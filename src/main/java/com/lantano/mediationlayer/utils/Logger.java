/*
 * Singleton logger that joins varargs into one string, writes it to the Android debug log under a
 * fixed tag, and forwards it to an optional delegate. d writes only while logging is on; D always
 * writes.
 */
package com.lantano.mediationlayer.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

public enum Logger {

    INSTANCE;

    private static final String TAG = "AdLayerSdk";

    private boolean logging = false;
    private LoggerDelegate listener;

    public boolean isLogging() {
        return logging;
    }

    public void setLogging(boolean loggable) {
        if (loggable) {
            // Goes straight to Log.d, so the delegate never sees this line.
            Log.d(TAG, "AdLayerSdk version 1.14.0/11400");
        }

        logging = loggable;
    }

    public void d(Object... messages) {
        if (logging) {
            String log = makeString(messages);

            Log.d(TAG, log);

            if (listener != null) {
                listener.d(log);
            }
        }
    }

    /**
     * Logs regardless of whether logging is enabled.
     */
    public void D(Object... messages) {
        String log = makeString(messages);

        Log.d(TAG, log);

        if (listener != null) {
            listener.d(log);
        }
    }

    @NonNull
    private String makeString(Object[] objects) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object message : objects) {
            stringBuilder.append(message);
            // StringBuilder prints null as "null" but adds no space after it, so ("a", null, "b")
            // gives "anullb".
            if (message == null || message.toString().trim().isEmpty()) {
                // Don't add a space after a null or blank value
            } else {
                stringBuilder.append(" ");
            }

        }
        // Trimming drops the space left after the last non-blank value.
        return stringBuilder.toString().trim();
    }

    public void setListener(@Nullable LoggerDelegate listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public interface LoggerDelegate {

        void d(@Nullable String message);

    }

}
