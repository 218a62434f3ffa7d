// Stand-in for the Realm library (io.realm.log.RealmLog), written for this project; it is not the real Realm.
package io.realm.log;

import android.util.Log;

/**
 * Realm's logger; TargetRealmProxy is its only caller.
 */
public final class RealmLog {

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d("Realm", String.format(message, args));
    }
}
