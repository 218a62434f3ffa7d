// Stand-in for the Realm library (io.realm.internal.Table), written for this project; it is not the real Realm.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Compile-level stand-in for the members TargetRealmProxy names. The in-memory store has no
 * tables, so each method throws.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private Table() {
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        throw unsupported();
    }

    public void addSearchIndex(long columnIndex) {
        throw unsupported();
    }

    public long getColumnIndex(String columnName) {
        throw unsupported();
    }

    public void setPrimaryKey(String columnName) {
        throw unsupported();
    }

    public long getColumnCount() {
        throw unsupported();
    }

    public String getColumnName(long columnIndex) {
        throw unsupported();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        throw unsupported();
    }

    public boolean hasPrimaryKey() {
        throw unsupported();
    }

    public long getPrimaryKey() {
        throw unsupported();
    }

    public boolean isColumnNullable(long columnIndex) {
        throw unsupported();
    }

    public long findFirstNull(long columnIndex) {
        throw unsupported();
    }

    public boolean hasSearchIndex(long columnIndex) {
        throw unsupported();
    }

    public long findFirstLong(long columnIndex, long value) {
        throw unsupported();
    }

    public Row getUncheckedRow(long index) {
        throw unsupported();
    }

    public long getNativeTablePointer() {
        throw unsupported();
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation) {
        throw unsupported();
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public void setFloat(long columnIndex, long rowIndex, float value, boolean isDefault) {
        throw unsupported();
    }

    public String getName() {
        throw unsupported();
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw unsupported();
    }

    /**
     * Here this always throws UnsupportedOperationException and ignores the value, unlike Realm,
     * which throws a primary key constraint exception whose message names the duplicated value, so
     * code that catches that exception type will not see it from this stub.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw unsupported();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw unsupported();
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnIndex, long rowIndex, float value, boolean isDefault) {
        throw unsupported();
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("Not part of the Realm stand-in");
    }
}
