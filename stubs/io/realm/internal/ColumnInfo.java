// Stand-in for the Realm library (io.realm.internal.ColumnInfo), written for this project; it is not the real Realm.
package io.realm.internal;

import java.util.Map;

/**
 * Compile-level stand-in: the column positions of one model class, as Realm's generated proxies
 * subclass it. The in-memory store has no columns.
 */
public abstract class ColumnInfo {

    private Map<String, Long> indicesMap;

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        throw new UnsupportedOperationException("Not part of the Realm stand-in");
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    public abstract void copyColumnInfoFrom(ColumnInfo other);

    /**
     * Subclasses implement Cloneable.
     */
    @Override
    protected ColumnInfo clone() {
        try {
            return (ColumnInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
