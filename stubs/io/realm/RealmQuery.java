// Stand-in for the Realm library (io.realm.RealmQuery), written for this project; it is not the real Realm.
package io.realm;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A query over the objects stored when Realm.where was called. Each condition drops the objects
 * that do not match, so conditions chain as "and". Fields are named as declared in the model
 * class.
 */
public class RealmQuery<E extends RealmModel> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return keepEqual(fieldName, value);
    }

    /**
     * Numbers compare by value, so an int also matches a long field.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keepEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return keepEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keepEqual(fieldName, value);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Iterator<E> iterator = rows.iterator();
        while (iterator.hasNext()) {
            if (Realm.get(iterator.next(), fieldName) == null) {
                iterator.remove();
            }
        }
        return this;
    }

    /**
     * For a list or a string; a null value counts as empty.
     */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        Iterator<E> iterator = rows.iterator();
        while (iterator.hasNext()) {
            Object value = Realm.get(iterator.next(), fieldName);
            if (value == null
                    || (value instanceof Collection && ((Collection<?>) value).isEmpty())
                    || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
                iterator.remove();
            }
        }
        return this;
    }

    /**
     * The largest value of a number field among the matching objects, or null when none matches.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Object value = Realm.get(row, fieldName);
            if (value instanceof Number && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                max = (Number) value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(rows);
    }

    /**
     * The first matching object in storing order, or null when none matches.
     */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private RealmQuery<E> keepEqual(String fieldName, Object value) {
        Iterator<E> iterator = rows.iterator();
        while (iterator.hasNext()) {
            if (!Realm.same(Realm.get(iterator.next(), fieldName), value)) {
                iterator.remove();
            }
        }
        return this;
    }
}
