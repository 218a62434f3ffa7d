// Stand-in for the Realm library (io.realm.RealmModel), written for this project; it is not the real Realm.
package io.realm;

/**
 * Marks a class whose objects Realm can store.
 */
public interface RealmModel {
}
