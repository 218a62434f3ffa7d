/*
 * Realm-persisted category with an id, name, code, a list of series and eleven yes/no flags, each
 * paired with a free-text reason. The flags are stored as booleans but read and written as ints, 1
 * for true and 0 for false. A separate completion flag caches whether every series is complete.
 * While that flag is false, isComplete recomputes it and saves it in its own write transaction.
 * getComplete and setComplete read and write the flag without recomputing it.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Category extends RealmObject{

    /**
     * Primary key: Realm treats objects with the same id as the same stored row, so ids must be
     * unique.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String code;
    /**
     * isComplete iterates this list directly, so it must be set before that call.
     */
    private RealmList<Series> series;
    /**
     * Cached result of isComplete; setComplete can overwrite it without checking the series.
     */
    private boolean complete;

    /**
     * First flag group; the int accessors below convert each flag to 1 or 0.
     */
    private boolean dem;
    private boolean lst;
    private boolean str;
    private boolean sti;
    private boolean rim;

    /**
     * Free-text reasons for the first group, stored apart from the flags; nothing here clears a
     * reason when its flag changes.
     */
    private String dem_reason;
    private String lst_reason;
    private String str_reason;
    private String sti_reason;
    private String rim_reason;

    private boolean bel;
    private boolean hol;
    private boolean sto;
    private boolean tab;
    private boolean top;
    private boolean wob;

    private String bel_reason;
    private String hol_reason;
    private String sto_reason;
    private String tab_reason;
    private String top_reason;
    private String wob_reason;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses to build instances.
     */
    public Category() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the RealmList under the List interface, while setSeries still requires a RealmList.
     */
    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(RealmList<Series> series) {
        this.series = series;
    }

    public int getDem() {
        return dem ? 1 : 0;
    }

    /**
     * Any non-zero value counts as true, so setDem(5) and setDem(-1) both make getDem() return 1;
     * every int setter here works the same way.
     */
    public void setDem(int dem) {
        if (dem == 0) this.dem = false;
        else this.dem = true;
    }

    public int getLst() {
        return lst ? 1 : 0;
    }

    public void setLst(int lst) {
        if (lst == 0) this.lst = false;
        else this.lst = true;
    }

    public int getStr() {
        return str ? 1 : 0;
    }

    public void setStr(int str) {
        if (str == 0) this.str = false;
        else this.str = true;
    }

    public int getSti() {
        return sti ? 1 : 0;
    }

    public void setSti(int sti) {
        if (sti == 0) this.sti = false;
        else this.sti = true;
    }

    public int getRim() {
        return rim ? 1 : 0;
    }

    public void setRim(int rim) {
        if (rim == 0) this.rim = false;
        else this.rim = true;
    }

    public int getBel() {
        return bel ? 1 : 0;
    }

    public void setBel(int bel) {
        if (bel == 0) this.bel = false;
        else this.bel = true;
    }

    public int getHol() {
        return hol ? 1 : 0;
    }

    public void setHol(int hol) {
        if (hol == 0) this.hol = false;
        else this.hol = true;
    }

    public int getSto() {
        return sto ? 1 : 0;
    }

    public void setSto(int sto) {
        if (sto == 0) this.sto = false;
        else this.sto = true;
    }

    public int getTab() {
        return tab ? 1 : 0;
    }

    public void setTab(int tab) {
        if (tab == 0) this.tab = false;
        else this.tab = true;
    }

    public int getTop() {
        return top ? 1 : 0;
    }

    public void setTop(int top) {
        if (top == 0) this.top = false;
        else this.top = true;
    }

    public int getWob() {
        return wob ? 1 : 0;
    }

    public void setWob(int wob) {
        if (wob == 0) this.wob = false;
        else this.wob = true;
    }

    public String getDem_reason() {
        return dem_reason;
    }

    public void setDem_reason(String dem_reason) {
        this.dem_reason = dem_reason;
    }

    public String getLst_reason() {
        return lst_reason;
    }

    public void setLst_reason(String lst_reason) {
        this.lst_reason = lst_reason;
    }

    public String getStr_reason() {
        return str_reason;
    }

    public void setStr_reason(String str_reason) {
        this.str_reason = str_reason;
    }

    public String getSti_reason() {
        return sti_reason;
    }

    public void setSti_reason(String sti_reason) {
        this.sti_reason = sti_reason;
    }

    public String getRim_reason() {
        return rim_reason;
    }

    public void setRim_reason(String rim_reason) {
        this.rim_reason = rim_reason;
    }

    public String getBel_reason() {
        return bel_reason;
    }

    public void setBel_reason(String bel_reason) {
        this.bel_reason = bel_reason;
    }

    public String getHol_reason() {
        return hol_reason;
    }

    public void setHol_reason(String hol_reason) {
        this.hol_reason = hol_reason;
    }

    public String getSto_reason() {
        return sto_reason;
    }

    public void setSto_reason(String sto_reason) {
        this.sto_reason = sto_reason;
    }

    public String getTab_reason() {
        return tab_reason;
    }

    public void setTab_reason(String tab_reason) {
        this.tab_reason = tab_reason;
    }

    public String getTop_reason() {
        return top_reason;
    }

    public void setTop_reason(String top_reason) {
        this.top_reason = top_reason;
    }

    public String getWob_reason() {
        return wob_reason;
    }

    public void setWob_reason(String wob_reason) {
        this.wob_reason = wob_reason;
    }

    // Recomputes and stores the flag from all series until it becomes true
    public boolean isComplete(Realm realm) {
        // Once stored as true, the flag is not recomputed here. A series answered "yes" again on
        // the exposition tab clears it.
        if (!complete) {
            // Starting from true means an empty series list makes the category complete.
            boolean temp = true;
            for (Series s : series) {
                // There is no break, so every series is read even after an incomplete one; the
                // result is the same.
                if (!s.getComplete()) temp = false;
            }
            // Writes to a managed object must happen inside a write transaction, and this call
            // opens its own, so isComplete must not be called while one is already open on the
            // same Realm.
            realm.beginTransaction();
            this.complete = temp;
            realm.commitTransaction();
        }
        // If the flag was false on entry, the block above has just replaced it with the value
        // computed from the series.
        return this.complete;
    }

    public boolean getComplete() {
        return complete;
    }

    /**
     * Opens no transaction, so on a managed object the caller must already be inside one.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        // String conversion yields only the name, or null when no name is set.
        return this.name;
    }


}
