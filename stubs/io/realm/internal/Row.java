// Stand-in for the Realm library (io.realm.internal.Row), written for this project; it is not the real Realm.
package io.realm.internal;

/**
 * Compile-level stand-in: the members TargetRealmProxy calls on a table row.
 */
public interface Row {

    long getLong(long columnIndex);

    float getFloat(long columnIndex);

    void setLong(long columnIndex, long value);

    void setFloat(long columnIndex, float value);

    Table getTable();

    long getIndex();
}
