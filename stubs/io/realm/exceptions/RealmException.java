// Stand-in for the Realm library (io.realm.exceptions.RealmException), written for this project; it is not the real Realm.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
