// Stand-in for the Realm library (io.realm.RealmSchema), written for this project; it is not the real Realm.
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Compile-level stand-in for the members TargetRealmProxy names. The in-memory store keeps no
 * schema, so each of them throws.
 */
public class RealmSchema {

    RealmSchema() {
    }

    public boolean contains(String className) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    public RealmObjectSchema get(String className) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }
}
