/*
 * Binds the Target model to the Realm table class_Target: each proxy instance reads and writes one
 * Row through its ProxyState, and static helpers create, check, fill and copy that table. Column
 * positions are looked up once into a TargetColumnInfo, which validateTable builds after it
 * confirms that the stored table has the 15 expected columns with the right types, nullability,
 * primary key and search index. A managed proxy gets its realm, row and column info from the
 * thread's BaseRealm.objectContext; copyOrUpdate and createOrUpdateUsingJsonObject set that
 * context just before constructing a proxy and clear it in a finally block. copyOrUpdate, copy and
 * update move values from a plain Target into a managed row, the insert and insertOrUpdate
 * families write through static native table calls keyed by place_id, and createDetachedCopy
 * copies the other way into a new unmanaged Target. place_id is the primary key and is fixed when
 * a row is created; no setter can change it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.Property;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tallevio.lenovoretailapp.mvp.model.Target;

/**
 * Proxy subclass of Target that is bound to one row of class_Target. Getters and setters go to the
 * row through proxyState and columnInfo rather than to Java fields. equals and hashCode use the
 * realm path, table name and row index, not the field values.
 */
@SuppressWarnings("all")
public class TargetRealmProxy extends Target
    implements RealmObjectProxy, TargetRealmProxyInterface {

    /**
     * Holds the column index of every persisted field of class_Target, so the accessors can index
     * the row directly instead of looking a column up by name on each call. The indices are only
     * valid for the table they were read from; copyColumnInfoFrom refreshes them in place, and
     * Cloneable lets clone produce a separate instance.
     */
    static final class TargetColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index field holds the value that getValidColumnIndex returned for the column of the
         * same name; the accessors, insert and insertOrUpdate all read these fields.
         */
        public long place_idIndex;
        public long quarterIndex;
        public long yearIndex;
        public long phonesIndex;
        public long desktopsIndex;
        public long tabletsIndex;
        public long notebooksIndex;
        public long phones_amountIndex;
        public long notebooks_amountIndex;
        public long notebooks_premiumIndex;
        public long notebooks_premium_percentIndex;
        public long desktops_amountIndex;
        public long tablets_amountIndex;
        public long tablets_premiumIndex;
        public long tablets_premium_percentIndex;

        /**
         * Resolves all 15 columns by name against the given table and path. Each index goes both
         * into its own field, for the accessors, and into a name-keyed map that is registered at
         * the end with setIndicesMap.
         */
        TargetColumnInfo(String path, Table table) {
            // Name-to-index map filled alongside the typed fields, so a lookup by name and a read
            // of the field give the same column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // The "Target" argument is the class name passed along with the column name on each
            // lookup.
            this.place_idIndex = getValidColumnIndex(path, table, "Target", "place_id");
            indicesMap.put("place_id", this.place_idIndex);

            this.quarterIndex = getValidColumnIndex(path, table, "Target", "quarter");
            indicesMap.put("quarter", this.quarterIndex);

            this.yearIndex = getValidColumnIndex(path, table, "Target", "year");
            indicesMap.put("year", this.yearIndex);

            this.phonesIndex = getValidColumnIndex(path, table, "Target", "phones");
            indicesMap.put("phones", this.phonesIndex);

            this.desktopsIndex = getValidColumnIndex(path, table, "Target", "desktops");
            indicesMap.put("desktops", this.desktopsIndex);

            this.tabletsIndex = getValidColumnIndex(path, table, "Target", "tablets");
            indicesMap.put("tablets", this.tabletsIndex);

            this.notebooksIndex = getValidColumnIndex(path, table, "Target", "notebooks");
            indicesMap.put("notebooks", this.notebooksIndex);

            this.phones_amountIndex = getValidColumnIndex(path, table, "Target", "phones_amount");
            indicesMap.put("phones_amount", this.phones_amountIndex);

            this.notebooks_amountIndex = getValidColumnIndex(path, table, "Target", "notebooks_amount");
            indicesMap.put("notebooks_amount", this.notebooks_amountIndex);

            this.notebooks_premiumIndex = getValidColumnIndex(path, table, "Target", "notebooks_premium");
            indicesMap.put("notebooks_premium", this.notebooks_premiumIndex);

            this.notebooks_premium_percentIndex = getValidColumnIndex(path, table, "Target", "notebooks_premium_percent");
            indicesMap.put("notebooks_premium_percent", this.notebooks_premium_percentIndex);

            this.desktops_amountIndex = getValidColumnIndex(path, table, "Target", "desktops_amount");
            indicesMap.put("desktops_amount", this.desktops_amountIndex);

            this.tablets_amountIndex = getValidColumnIndex(path, table, "Target", "tablets_amount");
            indicesMap.put("tablets_amount", this.tablets_amountIndex);

            this.tablets_premiumIndex = getValidColumnIndex(path, table, "Target", "tablets_premium");
            indicesMap.put("tablets_premium", this.tablets_premiumIndex);

            this.tablets_premium_percentIndex = getValidColumnIndex(path, table, "Target", "tablets_premium_percent");
            indicesMap.put("tablets_premium_percent", this.tablets_premium_percentIndex);

            // The map is registered only after all 15 lookups have run, so it is never registered
            // partly filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the one held by other. other must be a TargetColumnInfo, or
         * the cast throws ClassCastException. Because the fields are updated in place, code that
         * already holds this object reads the new positions afterwards.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // Single cast up front; every assignment below reads from otherInfo.
            final TargetColumnInfo otherInfo = (TargetColumnInfo) other;
            this.place_idIndex = otherInfo.place_idIndex;
            this.quarterIndex = otherInfo.quarterIndex;
            this.yearIndex = otherInfo.yearIndex;
            this.phonesIndex = otherInfo.phonesIndex;
            this.desktopsIndex = otherInfo.desktopsIndex;
            this.tabletsIndex = otherInfo.tabletsIndex;
            this.notebooksIndex = otherInfo.notebooksIndex;
            this.phones_amountIndex = otherInfo.phones_amountIndex;
            this.notebooks_amountIndex = otherInfo.notebooks_amountIndex;
            this.notebooks_premiumIndex = otherInfo.notebooks_premiumIndex;
            this.notebooks_premium_percentIndex = otherInfo.notebooks_premium_percentIndex;
            this.desktops_amountIndex = otherInfo.desktops_amountIndex;
            this.tablets_amountIndex = otherInfo.tablets_amountIndex;
            this.tablets_premiumIndex = otherInfo.tablets_premiumIndex;
            this.tablets_premium_percentIndex = otherInfo.tablets_premium_percentIndex;

            // The name map is taken from other too, so lookups by name stay in step with the typed
            // fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the result of super.clone() to TargetColumnInfo so callers need no cast.
         */
        @Override
        public final TargetColumnInfo clone() {
            return (TargetColumnInfo) super.clone();
        }

    }
    /**
     * Column positions used by every instance accessor. realm$injectObjectContext assigns them
     * from the object context.
     */
    private TargetColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the realm, the row, the
     * accept-default-value flag and the excluded fields that all accessors depend on.
     */
    private ProxyState<Target> proxyState;
    /**
     * The 15 persisted field names in the same order as the columns in createRealmObjectSchema and
     * initTable. getFieldNames hands this list out.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a local list and then wrapped, so the static field only ever holds the finished
        // list.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("place_id");
        fieldNames.add("quarter");
        fieldNames.add("year");
        fieldNames.add("phones");
        fieldNames.add("desktops");
        fieldNames.add("tablets");
        fieldNames.add("notebooks");
        fieldNames.add("phones_amount");
        fieldNames.add("notebooks_amount");
        fieldNames.add("notebooks_premium");
        fieldNames.add("notebooks_premium_percent");
        fieldNames.add("desktops_amount");
        fieldNames.add("tablets_amount");
        fieldNames.add("tablets_premium");
        fieldNames.add("tablets_premium_percent");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove gets
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be non-null when this body runs. realm$injectObjectContext is the
     * only method here that assigns it, and the callers shown here set BaseRealm.objectContext
     * before they construct a proxy. Marking construction finished switches every setter from its
     * construction path to a normal checked write.
     */
    TargetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread's current RealmObjectContext holds: column info,
     * realm, row, default-value flag and excluded fields. The context must be set on this thread
     * beforehand, as copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so a proxy that already has state is not rebound to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up with the column info of Target, as the callers
        // here do through realm.schema.getColumnInfo(Target.class).
        this.columnInfo = (TargetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Target>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether a setter call made while the proxy is still under construction
        // is written to the row or dropped; see realmSet$quarter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The realm's checkIfValid runs before the row is touched, so any failure it reports comes
     * before a read. The stored value is a long narrowed to int; for example, a stored 4294967297
     * reads back as 1, because only the low 32 bits are kept.
     */
    @SuppressWarnings("cast")
    public int realmGet$place_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.place_idIndex);
    }

    /**
     * While the proxy is under construction the value is dropped, because the key was already
     * fixed when the row was created. Any later call throws RealmException, even one that passes
     * the current key.
     */
    public void realmSet$place_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the exception is thrown, so a realm that fails checkIfValid
        // reports that failure instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'place_id' cannot be changed after object was created.");
    }

    /**
     * Same checked read as realmGet$place_id, narrowed from the long stored in the quarter column.
     */
    @SuppressWarnings("cast")
    public int realmGet$quarter() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quarterIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, the value is stored only if
     * acceptDefaultValue is set, and it is written through the row's Table by row index. After
     * construction, the realm's validity is checked and the value goes through Row.setLong.
     */
    public void realmSet$quarter(int value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject both set the context with
            // acceptDefaultValue false. Values assigned to an existing row while its proxy is
            // being constructed are therefore dropped, and the row keeps what it stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through row.getTable() with row.getIndex() rather
            // than through the Row's own setter used on the normal path.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quarterIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: once construction has finished, every write is preceded by the realm's
        // validity check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quarterIndex, value);
    }

    /**
     * Reads the year column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$year() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.yearIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the year column.
     */
    public void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write of year; it is reached only when the context allowed default
            // values.
            row.getTable().setLong(columnInfo.yearIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.yearIndex, value);
    }

    /**
     * Reads the phones column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$phones() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.phonesIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the phones column.
     */
    public void realmSet$phones(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phonesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phonesIndex, value);
    }

    /**
     * Reads the desktops column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$desktops() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.desktopsIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the desktops column.
     */
    public void realmSet$desktops(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.desktopsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.desktopsIndex, value);
    }

    /**
     * Reads the tablets column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tablets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tabletsIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the tablets column.
     */
    public void realmSet$tablets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tabletsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tabletsIndex, value);
    }

    /**
     * Reads the notebooks column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$notebooks() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notebooksIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the notebooks column.
     */
    public void realmSet$notebooks(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notebooksIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notebooksIndex, value);
    }

    /**
     * Reads the phones_amount column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$phones_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.phones_amountIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the phones_amount column.
     */
    public void realmSet$phones_amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phones_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.phones_amountIndex, value);
    }

    /**
     * Reads the notebooks_amount column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$notebooks_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notebooks_amountIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the notebooks_amount column.
     */
    public void realmSet$notebooks_amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notebooks_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notebooks_amountIndex, value);
    }

    /**
     * Reads the notebooks_premium column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$notebooks_premium() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notebooks_premiumIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the notebooks_premium column.
     */
    public void realmSet$notebooks_premium(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notebooks_premiumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.notebooks_premiumIndex, value);
    }

    /**
     * One of the two float columns. It is read with getFloat, so no narrowing from long applies
     * here.
     */
    @SuppressWarnings("cast")
    public float realmGet$notebooks_premium_percent() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.notebooks_premium_percentIndex);
    }

    /**
     * Same two-path write as the int setters, but it uses setFloat on both the construction path
     * and the normal path.
     */
    public void realmSet$notebooks_premium_percent(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.notebooks_premium_percentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.notebooks_premium_percentIndex, value);
    }

    /**
     * Reads the desktops_amount column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$desktops_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.desktops_amountIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the desktops_amount column.
     */
    public void realmSet$desktops_amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.desktops_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.desktops_amountIndex, value);
    }

    /**
     * Reads the tablets_amount column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tablets_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tablets_amountIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the tablets_amount column.
     */
    public void realmSet$tablets_amount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tablets_amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tablets_amountIndex, value);
    }

    /**
     * Reads the tablets_premium column as a long and narrows it to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tablets_premium() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tablets_premiumIndex);
    }

    /**
     * Same two-path write as realmSet$quarter, applied to the tablets_premium column.
     */
    public void realmSet$tablets_premium(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tablets_premiumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tablets_premiumIndex, value);
    }

    /**
     * The second float column, read with getFloat like notebooks_premium_percent.
     */
    @SuppressWarnings("cast")
    public float realmGet$tablets_premium_percent() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tablets_premium_percentIndex);
    }

    /**
     * Same float write as realmSet$notebooks_premium_percent, applied to the
     * tablets_premium_percent column.
     */
    public void realmSet$tablets_premium_percent(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.tablets_premium_percentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.tablets_premium_percentIndex, value);
    }

    /**
     * If the schema has no "Target" class, it creates one with all 15 properties in FIELD_NAMES
     * order. If the class already exists, it returns it as is without adding or checking
     * properties. place_id is the only property whose two middle flags are true, which matches the
     * search index and primary key that initTable sets up.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Target")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Target");
            realmObjectSchema.add(new Property("place_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("quarter", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("year", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("phones", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("desktops", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tablets", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("notebooks", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("phones_amount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("notebooks_amount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("notebooks_premium", RealmFieldType.INTEGER, false, false, true));
            // One of the two FLOAT properties; the other 13 are INTEGER, matching the int and
            // float accessors.
            realmObjectSchema.add(new Property("notebooks_premium_percent", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("desktops_amount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tablets_amount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tablets_premium", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tablets_premium_percent", RealmFieldType.FLOAT, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("Target");
    }

    /**
     * Creates class_Target with the 15 columns in FIELD_NAMES order, then adds a search index on
     * place_id and makes it the primary key. validateTable later demands both.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_Target")) {
            Table table = sharedRealm.getTable("class_Target");
            table.addColumn(RealmFieldType.INTEGER, "place_id", false);
            table.addColumn(RealmFieldType.INTEGER, "quarter", false);
            table.addColumn(RealmFieldType.INTEGER, "year", false);
            table.addColumn(RealmFieldType.INTEGER, "phones", false);
            table.addColumn(RealmFieldType.INTEGER, "desktops", false);
            table.addColumn(RealmFieldType.INTEGER, "tablets", false);
            table.addColumn(RealmFieldType.INTEGER, "notebooks", false);
            table.addColumn(RealmFieldType.INTEGER, "phones_amount", false);
            table.addColumn(RealmFieldType.INTEGER, "notebooks_amount", false);
            table.addColumn(RealmFieldType.INTEGER, "notebooks_premium", false);
            table.addColumn(RealmFieldType.FLOAT, "notebooks_premium_percent", false);
            table.addColumn(RealmFieldType.INTEGER, "desktops_amount", false);
            table.addColumn(RealmFieldType.INTEGER, "tablets_amount", false);
            table.addColumn(RealmFieldType.INTEGER, "tablets_premium", false);
            table.addColumn(RealmFieldType.FLOAT, "tablets_premium_percent", false);
            // The column index is looked up by name here, rather than taken from a
            // TargetColumnInfo, because no column info exists for a table created in this call.
            table.addSearchIndex(table.getColumnIndex("place_id"));
            table.setPrimaryKey("place_id");
            return table;
        }
        // An existing table is returned without any column check; validateTable is the method that
        // checks column shape.
        return sharedRealm.getTable("class_Target");
    }

    /**
     * Checks in a fixed order: the table exists, the column count, the primary key, then for each
     * field in turn that it exists, has the right type and is not nullable. The first failure
     * throws; if all pass, the method returns the TargetColumnInfo it built. With
     * allowExtraColumns, a table that has more than 15 columns is only logged; a table with fewer
     * than 15 fails either way.
     */
    public static TargetColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Target")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Target' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Target");
        // Example: 17 columns with allowExtraColumns true gives one debug line and validation goes
        // on; 14 columns throws RealmMigrationNeededException whatever the flag.
        final long columnCount = table.getColumnCount();
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so each later check finds a
        // field by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key check because that check compares the table's key column
        // with place_idIndex.
        final TargetColumnInfo columnInfo = new TargetColumnInfo(sharedRealm.getPath(), table);

        // A table without any primary key fails here before any field is checked.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'place_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // The key must sit on the place_id column. If it sits on another column, for example
            // year, the message names that column as the old key.
            if (table.getPrimaryKey() != columnInfo.place_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field place_id");
            }
        }

        // Missing-field check; the same pattern repeats below for each of the other 14 fields.
        if (!columnTypes.containsKey("place_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'place_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The stored type must be INTEGER to back the int accessors.
        if (columnTypes.get("place_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'place_id' in existing Realm file.");
        }
        // Unlike the other fields, a nullable place_id column fails only if some row actually
        // holds null, and it throws IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.place_idIndex) && table.findFirstNull(columnInfo.place_idIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'place_id'. Either maintain the same type for primary key field 'place_id', or remove the object with null value before migration.");
        }
        // place_id must also carry a search index, as initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("place_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'place_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("quarter")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quarter' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quarter") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'quarter' in existing Realm file.");
        }
        // A nullable column is rejected outright for each non-key field, because the accessors
        // read into primitives.
        if (table.isColumnNullable(columnInfo.quarterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quarter' does support null values in the existing Realm file. Use corresponding boxed type for field 'quarter' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("year")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'year' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("year") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'year' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.yearIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'year' does support null values in the existing Realm file. Use corresponding boxed type for field 'year' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phones")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phones' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phones") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'phones' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.phonesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phones' does support null values in the existing Realm file. Use corresponding boxed type for field 'phones' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("desktops")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'desktops' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desktops") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'desktops' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.desktopsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'desktops' does support null values in the existing Realm file. Use corresponding boxed type for field 'desktops' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tablets")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tablets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tablets") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tablets' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tabletsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tablets' does support null values in the existing Realm file. Use corresponding boxed type for field 'tablets' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("notebooks")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notebooks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notebooks") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'notebooks' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.notebooksIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notebooks' does support null values in the existing Realm file. Use corresponding boxed type for field 'notebooks' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phones_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phones_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phones_amount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'phones_amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.phones_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phones_amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'phones_amount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("notebooks_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notebooks_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notebooks_amount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'notebooks_amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.notebooks_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notebooks_amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'notebooks_amount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("notebooks_premium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notebooks_premium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notebooks_premium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'notebooks_premium' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.notebooks_premiumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notebooks_premium' does support null values in the existing Realm file. Use corresponding boxed type for field 'notebooks_premium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("notebooks_premium_percent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'notebooks_premium_percent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The two percent fields must be FLOAT; every other field must be INTEGER.
        if (columnTypes.get("notebooks_premium_percent") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'notebooks_premium_percent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.notebooks_premium_percentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'notebooks_premium_percent' does support null values in the existing Realm file. Use corresponding boxed type for field 'notebooks_premium_percent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("desktops_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'desktops_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desktops_amount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'desktops_amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.desktops_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'desktops_amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'desktops_amount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tablets_amount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tablets_amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tablets_amount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tablets_amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tablets_amountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tablets_amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'tablets_amount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tablets_premium")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tablets_premium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tablets_premium") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tablets_premium' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tablets_premiumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tablets_premium' does support null values in the existing Realm file. Use corresponding boxed type for field 'tablets_premium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("tablets_premium_percent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tablets_premium_percent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tablets_premium_percent") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'tablets_premium_percent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tablets_premium_percentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tablets_premium_percent' does support null values in the existing Realm file. Use corresponding boxed type for field 'tablets_premium_percent' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when every check above has passed, so a caller never receives column info
        // for a table that failed validation.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The storage name of the table, the same string used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Target";
    }

    /**
     * With update set, looks up an existing row by the JSON place_id and wraps it in a proxy.
     * Otherwise, or when no row matches, a new object is created with the JSON key. It then copies
     * each non-key field that is present. Absent keys leave the column as it is, and an explicit
     * JSON null on any of them throws IllegalArgumentException. Example: with update true, row 5
     * existing and input {"place_id":5,"phones":3}, only phones changes to 3.
     */
    @SuppressWarnings("cast")
    public static Target createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when the object is created below.
        final List<String> excludeFields = Collections.emptyList();
        TargetRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Target.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for a null one, so a missing
            // place_id skips the lookup and reaches the check below.
            if (!json.isNull("place_id")) {
                // NO_MATCH from findFirstLong means no row has this key, and the object is then
                // created below.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("place_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-wide context is filled only for the construction on the next lines;
                // the proxy constructor reads it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so values assigned while the proxy is being
                    // constructed do not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Target.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TargetRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // context for a later object.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // Checks presence with has, because isNull alone cannot tell a missing key from a null
            // one.
            if (!json.has("place_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'place_id'.");
            }
            // An explicit JSON null key passes null to createObjectInternal; what happens next is
            // decided there.
            if (json.isNull("place_id")) {
                obj = (io.realm.TargetRealmProxy) realm.createObjectInternal(Target.class, null, true, excludeFields);
            } else {
                obj = (io.realm.TargetRealmProxy) realm.createObjectInternal(Target.class, json.getInt("place_id"), true, excludeFields);
            }
        }
        // Each field follows this pattern: key absent means skip, null means throw, anything else
        // goes through the proxy's setter, which writes to the row.
        if (json.has("quarter")) {
            if (json.isNull("quarter")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quarter' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$quarter((int) json.getInt("quarter"));
            }
        }
        if (json.has("year")) {
            if (json.isNull("year")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$year((int) json.getInt("year"));
            }
        }
        if (json.has("phones")) {
            if (json.isNull("phones")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phones' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$phones((int) json.getInt("phones"));
            }
        }
        if (json.has("desktops")) {
            if (json.isNull("desktops")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desktops' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$desktops((int) json.getInt("desktops"));
            }
        }
        if (json.has("tablets")) {
            if (json.isNull("tablets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tablets' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$tablets((int) json.getInt("tablets"));
            }
        }
        if (json.has("notebooks")) {
            if (json.isNull("notebooks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$notebooks((int) json.getInt("notebooks"));
            }
        }
        if (json.has("phones_amount")) {
            if (json.isNull("phones_amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phones_amount' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$phones_amount((int) json.getInt("phones_amount"));
            }
        }
        if (json.has("notebooks_amount")) {
            if (json.isNull("notebooks_amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_amount' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$notebooks_amount((int) json.getInt("notebooks_amount"));
            }
        }
        if (json.has("notebooks_premium")) {
            if (json.isNull("notebooks_premium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_premium' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$notebooks_premium((int) json.getInt("notebooks_premium"));
            }
        }
        // The JSON number is read as a double and narrowed to float, so for example 12.3456789012
        // is stored at float precision.
        if (json.has("notebooks_premium_percent")) {
            if (json.isNull("notebooks_premium_percent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_premium_percent' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$notebooks_premium_percent((float) json.getDouble("notebooks_premium_percent"));
            }
        }
        if (json.has("desktops_amount")) {
            if (json.isNull("desktops_amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'desktops_amount' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$desktops_amount((int) json.getInt("desktops_amount"));
            }
        }
        if (json.has("tablets_amount")) {
            if (json.isNull("tablets_amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_amount' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$tablets_amount((int) json.getInt("tablets_amount"));
            }
        }
        if (json.has("tablets_premium")) {
            if (json.isNull("tablets_premium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_premium' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$tablets_premium((int) json.getInt("tablets_premium"));
            }
        }
        if (json.has("tablets_premium_percent")) {
            if (json.isNull("tablets_premium_percent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_premium_percent' to null.");
            } else {
                ((TargetRealmProxyInterface) obj).realmSet$tablets_premium_percent((float) json.getDouble("tablets_premium_percent"));
            }
        }
        // The result is a managed proxy whether it was found or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Target, then stores it with
     * realm.copyToRealm. Unknown names are skipped, a null value on any known field throws
     * IllegalArgumentException, and place_id must appear somewhere in the object. The API-level
     * annotation matches android.util.JsonReader.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Target createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only when a non-null place_id has been read; it is checked after the whole object is
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Target rather than a proxy, so nothing reaches the Realm until
        // copyToRealm at the end.
        final Target obj = new Target();
        // The stream must be positioned at an object start; beginObject and endObject bracket the
        // field loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("place_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader stands past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'place_id' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$place_id((int) reader.nextInt());
                    // Order does not matter: place_id may come after other fields and is still
                    // recorded here.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("quarter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quarter' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$quarter((int) reader.nextInt());
                }
            } else if (name.equals("year")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$year((int) reader.nextInt());
                }
            } else if (name.equals("phones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phones' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$phones((int) reader.nextInt());
                }
            } else if (name.equals("desktops")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'desktops' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$desktops((int) reader.nextInt());
                }
            } else if (name.equals("tablets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tablets' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$tablets((int) reader.nextInt());
                }
            } else if (name.equals("notebooks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$notebooks((int) reader.nextInt());
                }
            } else if (name.equals("phones_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phones_amount' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$phones_amount((int) reader.nextInt());
                }
            } else if (name.equals("notebooks_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_amount' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$notebooks_amount((int) reader.nextInt());
                }
            } else if (name.equals("notebooks_premium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_premium' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$notebooks_premium((int) reader.nextInt());
                }
            } else if (name.equals("notebooks_premium_percent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notebooks_premium_percent' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$notebooks_premium_percent((float) reader.nextDouble());
                }
            } else if (name.equals("desktops_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'desktops_amount' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$desktops_amount((int) reader.nextInt());
                }
            } else if (name.equals("tablets_amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_amount' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$tablets_amount((int) reader.nextInt());
                }
            } else if (name.equals("tablets_premium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_premium' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$tablets_premium((int) reader.nextInt());
                }
            } else if (name.equals("tablets_premium_percent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tablets_premium_percent' to null.");
                } else {
                    ((TargetRealmProxyInterface) obj).realmSet$tablets_premium_percent((float) reader.nextDouble());
                }
            } else {
                // Names not in FIELD_NAMES are consumed and ignored, including nested values.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the reader is past the object even when the
        // check below throws.
        reader.endObject();
        // Example: {"quarter":2} is fully read, then this check throws because place_id never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'place_id'.");
        }
        // Stores the populated object and returns the managed result from copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged if it is already managed by a realm with the same path, and
     * throws if it belongs to a realm on another thread. It then returns a cached copy if there is
     * one; otherwise, with update set and an existing row for the key, it updates that row, and in
     * every other case it creates a new row through copy.
     */
    public static Target copyOrUpdate(Realm realm, Target object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState currentState = objectProxy.realmGet$proxyState();
            // A proxy whose state has no realm falls through and is copied like a plain Target.
            if (currentState.getRealm$realm() != null) {
                // The thread check comes first, so an object from another thread throws even when
                // the paths match.
                if (currentState.getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already in this realm, so no row is written.
                if (currentState.getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because it is needed only on the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps one managed result per source object within a single copy operation, so
        // repeated references give the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Target) cachedRealmObject;
        }

        TargetRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Target.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Finds the row by the source object's place_id through the table's primary-key
            // column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((TargetRealmProxyInterface) object).realmGet$place_id());
            if (rowIndex == Table.NO_MATCH) {
                // No matching row: fall back to copy, which creates a row with this key.
                canUpdate = false;
            } else {
                try {
                    // Same context setup as in createOrUpdateUsingJsonObject, with
                    // acceptDefaultValue false so the existing row is not touched during
                    // construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Target.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.TargetRealmProxy();
                    // Cached before the fields are copied, so later references to the same source
                    // object resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrites every non-key column of the found row with the source values.
            return update(realm, realmObject, object, cache);
        } else {
            // The update flag is passed on unchanged to copy.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source place_id and copies the other 14 fields into it through
     * the proxy setters. A cached result for the same source object is returned instead of
     * creating a second row.
     */
    public static Target copy(Realm realm, Target newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Target) cachedRealmObject;
        }

        // The third argument is false; the result is a managed object that the setters below write
        // to.
        Target realmObject = realm.createObjectInternal(Target.class, ((TargetRealmProxyInterface) newObject).realmGet$place_id(), false, Collections.<String>emptyList());
        // Cached right after the row exists and before the fields are written, so the source maps
        // to this row during the rest of the operation.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((TargetRealmProxyInterface) realmObject).realmSet$quarter(((TargetRealmProxyInterface) newObject).realmGet$quarter());
        ((TargetRealmProxyInterface) realmObject).realmSet$year(((TargetRealmProxyInterface) newObject).realmGet$year());
        ((TargetRealmProxyInterface) realmObject).realmSet$phones(((TargetRealmProxyInterface) newObject).realmGet$phones());
        ((TargetRealmProxyInterface) realmObject).realmSet$desktops(((TargetRealmProxyInterface) newObject).realmGet$desktops());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets(((TargetRealmProxyInterface) newObject).realmGet$tablets());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks(((TargetRealmProxyInterface) newObject).realmGet$notebooks());
        ((TargetRealmProxyInterface) realmObject).realmSet$phones_amount(((TargetRealmProxyInterface) newObject).realmGet$phones_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_amount(((TargetRealmProxyInterface) newObject).realmGet$notebooks_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_premium(((TargetRealmProxyInterface) newObject).realmGet$notebooks_premium());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_premium_percent(((TargetRealmProxyInterface) newObject).realmGet$notebooks_premium_percent());
        ((TargetRealmProxyInterface) realmObject).realmSet$desktops_amount(((TargetRealmProxyInterface) newObject).realmGet$desktops_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_amount(((TargetRealmProxyInterface) newObject).realmGet$tablets_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_premium(((TargetRealmProxyInterface) newObject).realmGet$tablets_premium());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_premium_percent(((TargetRealmProxyInterface) newObject).realmGet$tablets_premium_percent());
        // place_id is not copied again: it was given when the row was created, and its setter
        // would throw after construction.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through static native setters, without building a
     * proxy, and returns the row index. An object already managed by this realm returns its own
     * row index and nothing is written. A key that already exists throws; for example, inserting
     * two objects with place_id 7 succeeds for the first and throws on the second.
     */
    public static long insert(Realm realm, Target object, Map<RealmModel, Long> cache) {
        // The realm is compared by path only here; no thread check is made on this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Target.class);
        // The native table pointer is what the static nativeSetLong and nativeSetFloat calls below
        // take.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the realm's schema, not from any proxy, since the object may
        // be unmanaged.
        TargetColumnInfo columnInfo = (TargetColumnInfo) realm.schema.getColumnInfo(Target.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The int key is boxed into an Object so it can be passed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((TargetRealmProxyInterface) object).realmGet$place_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TargetRealmProxyInterface) object).realmGet$place_id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created together with its key, so the key column is written once here
            // and not among the fields below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((TargetRealmProxyInterface) object).realmGet$place_id(), false);
        } else {
            // An existing row with this key is treated as an error instead of being overwritten;
            // insertOrUpdate is the overwriting version.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the field writes, so the caller's map points at the row
        // whether or not later writes complete.
        cache.put(object, rowIndex);
        // Each of the 14 non-key columns is written with the value from the object's getter and a
        // final false argument; the float columns use nativeSetFloat.
        Table.nativeSetLong(tableNativePtr, columnInfo.quarterIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$quarter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phonesIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.desktopsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tabletsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooksIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phones_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.notebooks_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium_percent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.desktops_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tablets_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tablets_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tablets_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium_percent(), false);
        // The index returned is the new row's.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer, column info and key column are fetched once, then
     * each object is handled like in the single-object insert. Duplicate keys throw the same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Target.class);
        long tableNativePtr = table.getNativeTablePointer();
        TargetColumnInfo columnInfo = (TargetColumnInfo) realm.schema.getColumnInfo(Target.class);
        long pkColumnIndex = table.getPrimaryKey();
        Target object = null;
        // Objects are cast to Target, so the iterator must yield only Target instances.
        while (objects.hasNext()) {
            object = (Target) objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its own row index and
                    // nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((TargetRealmProxyInterface) object).realmGet$place_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TargetRealmProxyInterface) object).realmGet$place_id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((TargetRealmProxyInterface) object).realmGet$place_id(), false);
                } else {
                    // The throw aborts the batch; rows written for earlier objects are not rolled
                    // back here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.quarterIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$quarter(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$year(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phonesIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.desktopsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tabletsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooksIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phones_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.notebooks_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium_percent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.desktops_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablets_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablets_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tablets_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium_percent(), false);
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same key is overwritten instead of
     * causing a throw. Example: if place_id 7 exists, all 14 non-key columns of that row are
     * replaced with the object's values and its index is returned.
     */
    public static long insertOrUpdate(Realm realm, Target object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Target.class);
        long tableNativePtr = table.getNativeTablePointer();
        TargetColumnInfo columnInfo = (TargetColumnInfo) realm.schema.getColumnInfo(Target.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((TargetRealmProxyInterface) object).realmGet$place_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TargetRealmProxyInterface) object).realmGet$place_id());
        }
        // A row is created only when no row has this key; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((TargetRealmProxyInterface) object).realmGet$place_id(), false);
        }
        // Cached whether the row was new or found.
        cache.put(object, rowIndex);
        // Every non-key column is written, so a row found by key is fully replaced, not merged.
        Table.nativeSetLong(tableNativePtr, columnInfo.quarterIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$quarter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$year(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phonesIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.desktopsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tabletsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooksIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phones_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.notebooks_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium_percent(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.desktops_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tablets_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_amount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.tablets_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.tablets_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium_percent(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: setup happens once, cached objects are skipped, managed
     * objects of this realm are only recorded, and every other object either creates a row or
     * overwrites the row that has its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Target.class);
        long tableNativePtr = table.getNativeTablePointer();
        TargetColumnInfo columnInfo = (TargetColumnInfo) realm.schema.getColumnInfo(Target.class);
        long pkColumnIndex = table.getPrimaryKey();
        Target object = null;
        while (objects.hasNext()) {
            object = (Target) objects.next();
            // The cache check avoids writing the same instance twice within one batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((TargetRealmProxyInterface) object).realmGet$place_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((TargetRealmProxyInterface) object).realmGet$place_id());
                }
                // No duplicate-key throw here, unlike the batch insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((TargetRealmProxyInterface) object).realmGet$place_id(), false);
                }
                // The map ends up holding a row index for every object the iterator produced that
                // was not already cached.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.quarterIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$quarter(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.yearIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$year(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phonesIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.desktopsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tabletsIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooksIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phones_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$phones_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.notebooks_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.notebooks_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$notebooks_premium_percent(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.desktops_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$desktops_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablets_amountIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_amount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.tablets_premiumIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.tablets_premium_percentIndex, rowIndex, ((TargetRealmProxyInterface)object).realmGet$tablets_premium_percent(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Target with the same field values as realmObject, up to maxDepth.
     * Returns null past maxDepth or for a null input. The cache stores each copy with the smallest
     * depth it was reached at, so an object met again at the same or a deeper level returns the
     * existing copy.
     */
    public static Target createDetachedCopy(Target realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Target unmanagedObject;
        // Example: cached at depth 1 and met now at depth 2, so the cached copy is returned as is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Target)cachedObject.object;
            }
            // Met at a smaller depth than before, for example 1 after 3: the same copy is reused
            // and refilled, and its recorded depth is lowered.
            unmanagedObject = (Target)cachedObject.object;
            // Lowering minDepth means a later visit at depth 1 or deeper returns the copy without
            // refilling it.
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new unmanaged object, cached with the current depth before its fields
            // are filled.
            unmanagedObject = new Target();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$place_id(((TargetRealmProxyInterface) realmObject).realmGet$place_id());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$quarter(((TargetRealmProxyInterface) realmObject).realmGet$quarter());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$year(((TargetRealmProxyInterface) realmObject).realmGet$year());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$phones(((TargetRealmProxyInterface) realmObject).realmGet$phones());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$desktops(((TargetRealmProxyInterface) realmObject).realmGet$desktops());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$tablets(((TargetRealmProxyInterface) realmObject).realmGet$tablets());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$notebooks(((TargetRealmProxyInterface) realmObject).realmGet$notebooks());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$phones_amount(((TargetRealmProxyInterface) realmObject).realmGet$phones_amount());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$notebooks_amount(((TargetRealmProxyInterface) realmObject).realmGet$notebooks_amount());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$notebooks_premium(((TargetRealmProxyInterface) realmObject).realmGet$notebooks_premium());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$notebooks_premium_percent(((TargetRealmProxyInterface) realmObject).realmGet$notebooks_premium_percent());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$desktops_amount(((TargetRealmProxyInterface) realmObject).realmGet$desktops_amount());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$tablets_amount(((TargetRealmProxyInterface) realmObject).realmGet$tablets_amount());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$tablets_premium(((TargetRealmProxyInterface) realmObject).realmGet$tablets_premium());
        ((TargetRealmProxyInterface) unmanagedObject).realmSet$tablets_premium_percent(((TargetRealmProxyInterface) realmObject).realmGet$tablets_premium_percent());
        // All 15 fields, the key included, have been copied from realmObject at this point.
        return unmanagedObject;
    }

    /**
     * Copies the 14 non-key fields from newObject onto the managed realmObject through its setters
     * and returns realmObject. place_id is skipped because the row was found by that key and its
     * setter would throw. The cache parameter is not read here.
     */
    static Target update(Realm realm, Target realmObject, Target newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((TargetRealmProxyInterface) realmObject).realmSet$quarter(((TargetRealmProxyInterface) newObject).realmGet$quarter());
        ((TargetRealmProxyInterface) realmObject).realmSet$year(((TargetRealmProxyInterface) newObject).realmGet$year());
        ((TargetRealmProxyInterface) realmObject).realmSet$phones(((TargetRealmProxyInterface) newObject).realmGet$phones());
        ((TargetRealmProxyInterface) realmObject).realmSet$desktops(((TargetRealmProxyInterface) newObject).realmGet$desktops());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets(((TargetRealmProxyInterface) newObject).realmGet$tablets());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks(((TargetRealmProxyInterface) newObject).realmGet$notebooks());
        ((TargetRealmProxyInterface) realmObject).realmSet$phones_amount(((TargetRealmProxyInterface) newObject).realmGet$phones_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_amount(((TargetRealmProxyInterface) newObject).realmGet$notebooks_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_premium(((TargetRealmProxyInterface) newObject).realmGet$notebooks_premium());
        ((TargetRealmProxyInterface) realmObject).realmSet$notebooks_premium_percent(((TargetRealmProxyInterface) newObject).realmGet$notebooks_premium_percent());
        ((TargetRealmProxyInterface) realmObject).realmSet$desktops_amount(((TargetRealmProxyInterface) newObject).realmGet$desktops_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_amount(((TargetRealmProxyInterface) newObject).realmGet$tablets_amount());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_premium(((TargetRealmProxyInterface) newObject).realmGet$tablets_premium());
        ((TargetRealmProxyInterface) realmObject).realmSet$tablets_premium_percent(((TargetRealmProxyInterface) newObject).realmGet$tablets_premium_percent());
        // Returns the same managed proxy that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Exposes the state to the static helpers, which use it to find an object's realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Computed from realm path, table name and row index, so two proxies of the same row hash
     * alike whatever their field values. Worked example: starting at 17, the path's hash is added
     * after multiplying by 31, then the table name's, then the folded row index; for row index 5
     * that last term is 5. Reads proxyState, so it needs a bound proxy.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for an index below
        // 2^32 the high half is 0 and the term is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, table name and row index. Field
     * values are not compared, so separately created proxies for the same row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain Target is not equal to a proxy even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        TargetRealmProxy aTarget = (TargetRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTarget.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTarget.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last and must match exactly.
        if (proxyState.getRow$realm().getIndex() != aTarget.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
