// Stand-in for the Realm library (io.realm.RealmResults), written for this project; it is not the real Realm.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The stored objects a query matched, as a read-only list. It does not follow later changes:
 * run the query again to see them.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
