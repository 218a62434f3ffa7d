// Stand-in for the Realm library (io.realm.RealmFieldType), written for this project; it is not the real Realm.
package io.realm;

/**
 * Compile-level stand-in: the column types TargetRealmProxy names.
 */
public enum RealmFieldType {
    INTEGER,
    FLOAT
}
