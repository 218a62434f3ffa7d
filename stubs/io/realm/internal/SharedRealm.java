// Stand-in for the Realm library (io.realm.internal.SharedRealm), written for this project; it is not the real Realm.
package io.realm.internal;

/**
 * Compile-level stand-in for the members TargetRealmProxy names. There is no database file behind
 * the in-memory store, so each of them throws.
 */
public final class SharedRealm {

    private SharedRealm() {
    }

    public boolean hasTable(String name) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    public Table getTable(String name) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    public String getPath() {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }
}
