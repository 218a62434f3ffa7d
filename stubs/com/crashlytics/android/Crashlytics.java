// Stand-in for Crashlytics (com.crashlytics.android), written for this project; it is not the real library.
package com.crashlytics.android;

import android.util.Log;

/**
 * Nothing is reported anywhere: messages go to the Android log.
 */
public class Crashlytics {

    public static void log(String msg) {
        Log.d("Crashlytics", msg);
    }
}
