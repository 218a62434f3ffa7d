// Stand-in for the Realm library (io.realm.RealmObjectSchema), written for this project; it is not the real Realm.
package io.realm;

/**
 * Compile-level stand-in for the member TargetRealmProxy names; the in-memory store keeps no
 * schema.
 */
public class RealmObjectSchema {

    RealmObjectSchema() {
    }

    public RealmObjectSchema add(Property property) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }
}
