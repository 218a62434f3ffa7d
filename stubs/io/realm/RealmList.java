// Stand-in for the Realm library (io.realm.RealmList), written for this project; it is not the real Realm.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A to-many link of a model. Storing the owner stores the elements too (see
 * Realm.copyToRealmOrUpdate); the public no-argument constructor lets Gson build one.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }

    /**
     * Removes the last element from this list and deletes it from the store.
     * Returns false when the list is empty.
     */
    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        Realm.deleteFromAll(Collections.singletonList(remove(size() - 1)));
        return true;
    }

    /**
     * Empties this list and deletes every element from the store.
     * Returns false when the list was already empty.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        List<E> elements = new ArrayList<E>(this);
        clear();
        Realm.deleteFromAll(elements);
        return true;
    }
}
