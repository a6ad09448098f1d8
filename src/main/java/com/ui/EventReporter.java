package com.ui;

import android.content.Context;
import android.util.Log;

/**
 * Reports analytics events. A stand-in for the analytics service: it writes each event to the
 * Android log.
 */
public final class EventReporter {
    public static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(Context context, String eventId) {
        Log.i(TAG, context.getPackageName() + " event " + eventId);
    }
}
