// Stand-in for the Realm library (io.realm.Property), written for this project; it is not the real Realm.
package io.realm;

/**
 * Compile-level stand-in: a schema field as TargetRealmProxy describes it. The in-memory store
 * keeps no schema, so nothing is kept.
 */
public class Property {

    public Property(String name, RealmFieldType type, boolean isPrimary, boolean isIndexed, boolean isRequired) {
    }
}
