// Stand-in for the Realm library (io.realm.Realm), written for this project; it is not the real Realm.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

/**
 * An in-memory object store. Each model class has one list holding the stored Java instances
 * themselves, so queries hand out those instances and a change made to one is seen through every
 * link to it. Nothing is written to disk, and transactions only mark where the app's writes begin
 * and end: nothing is rolled back.
 */
public class Realm extends BaseRealm {

    /**
     * One store per configuration name, kept for the life of the process.
     */
    private static final Map<String, Realm> instances = new HashMap<String, Realm>();

    /**
     * Stored objects by their exact class, in the order they were first stored.
     */
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<Class<?>, List<RealmModel>>();

    private Realm(RealmConfiguration configuration) {
        super(configuration.getName());
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Nothing to prepare: the store lives in memory only.
     */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = instances.get(configuration.getName());
        if (realm == null) {
            realm = new Realm(configuration);
            instances.put(configuration.getName(), realm);
        }
        return realm;
    }

    /**
     * Drops the store of that name; the next getInstance starts an empty one.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return instances.remove(configuration.getName()) != null;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(new ArrayList<E>((List<E>) table(clazz)));
    }

    /**
     * Stores the object, or, when an object with the same @PrimaryKey is already stored, copies the
     * new values into that stored instance. Linked objects and RealmList elements are stored the
     * same way, and the links are pointed at the stored instances. An object without a
     * @PrimaryKey is stored as it is, once per instance.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, Object> stored = new IdentityHashMap<Object, Object>();
        List<E> result = new ArrayList<E>();
        for (E object : objects) {
            result.add(store(object, stored));
        }
        return result;
    }

    /**
     * Removes every object of the class. Links to them are cleared and they are taken out of the
     * RealmLists of the objects that stay, so nothing stored points at a deleted object; nothing
     * else is deleted.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        List<RealmModel> gone = tables.remove(clazz);
        if (gone != null) {
            unlink(gone);
        }
    }

    /**
     * Used by RealmList to delete its elements from whichever store holds them.
     */
    static void deleteFromAll(Collection<?> objects) {
        for (Realm realm : instances.values()) {
            for (Object object : objects) {
                List<RealmModel> table = realm.tables.get(object.getClass());
                if (table != null) {
                    removeInstance(table, object);
                }
            }
            realm.unlink(objects);
        }
    }

    // The members below are named only by TargetRealmProxy, Realm's generated class, which this
    // stand-in never uses.

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    <E extends RealmModel> E copyToRealm(E object) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<RealmModel>();
            tables.put(clazz, table);
        }
        return table;
    }

    /**
     * stored maps each object already seen in this call to its stored instance, so shared and
     * circular links are handled once.
     */
    @SuppressWarnings("unchecked")
    private <E> E store(E object, Map<Object, Object> stored) {
        if (stored.containsKey(object)) {
            return (E) stored.get(object);
        }
        List<RealmModel> table = table(object.getClass());
        E target = object;
        if (!containsInstance(table, object)) {
            E existing = (E) findByKey(table, primaryKey(object.getClass()), object);
            if (existing != null) {
                target = existing;
            } else {
                table.add((RealmModel) object);
            }
        }
        stored.put(object, target);

        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                // A stored object always has a list, and keeps the list instance it already has.
                List<Object> elements = new ArrayList<Object>();
                if (value != null) {
                    for (Object element : (List<Object>) value) {
                        elements.add(store(element, stored));
                    }
                }
                RealmList<RealmModel> list = (RealmList<RealmModel>) read(field, target);
                if (list == null) {
                    list = value != null ? (RealmList<RealmModel>) value : new RealmList<RealmModel>();
                    write(field, target, list);
                }
                list.clear();
                for (Object element : elements) {
                    list.add((RealmModel) element);
                }
            } else if (RealmModel.class.isAssignableFrom(field.getType())) {
                write(field, target, value != null ? store(value, stored) : null);
            } else if (target != object) {
                write(field, target, value);
            }
        }
        return target;
    }

    private Object findByKey(List<RealmModel> table, Field key, Object object) {
        if (key == null) {
            return null;
        }
        Object value = read(key, object);
        for (RealmModel candidate : table) {
            if (same(read(key, candidate), value)) {
                return candidate;
            }
        }
        return null;
    }

    private void unlink(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        gone.addAll(objects);
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = read(field, object);
                    if (value instanceof RealmList) {
                        Iterator<?> iterator = ((RealmList<?>) value).iterator();
                        while (iterator.hasNext()) {
                            if (gone.contains(iterator.next())) {
                                iterator.remove();
                            }
                        }
                    } else if (value != null && gone.contains(value)) {
                        write(field, object, null);
                    }
                }
            }
        }
    }

    private static boolean containsInstance(List<RealmModel> table, Object object) {
        for (RealmModel candidate : table) {
            if (candidate == object) {
                return true;
            }
        }
        return false;
    }

    private static void removeInstance(List<RealmModel> table, Object object) {
        Iterator<RealmModel> iterator = table.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == object) {
                iterator.remove();
            }
        }
    }

    /**
     * Numbers compare by value whatever their type, so an int matches a long field. Anything else
     * compares with equals.
     */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The value of the named field, looked up the same way as the stored fields.
     */
    static Object get(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return read(field, object);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + object.getClass().getSimpleName());
    }

    /**
     * The persisted fields: every instance field of the model class and its superclasses below
     * RealmObject, leaving out static, transient and compiler-made ones.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
