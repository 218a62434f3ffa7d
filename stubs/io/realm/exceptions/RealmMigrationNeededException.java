// Stand-in for the Realm library (io.realm.exceptions.RealmMigrationNeededException), written for this project; it is not the real Realm.
package io.realm.exceptions;

/**
 * A stored file does not match the model classes; TargetRealmProxy is its only user.
 */
public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
