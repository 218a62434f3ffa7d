/*
 * Holds a Realm-persisted record for one product instance, keyed by id, with a pair of int fields
 * per checked item (a value and a reason) plus a stored completion flag. Every constructor starts
 * all value and reason fields at -1, which isComplete reads as not yet filled in. isComplete
 * checks the value fields against the flags of a Category and writes the outcome into complete
 * inside its own write transaction. getComplete only returns whatever was last stored there.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SpecificProduct extends RealmObject {

    /**
     * Realm primary key, so id must differ between stored SpecificProduct objects; the no-arg
     * constructor leaves it at 0.
     */
    @PrimaryKey
    private int id;
    /**
     * Copied from product.getId() by the Product constructor as a plain int, not a Realm link, so
     * it keeps that value even if the Product later changes.
     */
    private int product_id;
    private String name;
    private String code;
    /**
     * Each item comes as a value and a matching _reason field, and -1 in either means unset; only
     * the value fields affect isComplete.
     */
    private int dem, dem_reason, lst, lst_reason, str, str_reason, sti, sti_reason, rim, rim_reason;
    private int bel, bel_reason, hol, hol_reason, sto, sto_reason, tab, tab_reason, top, top_reason;
    private int wob, wob_reason;
    private boolean complete;

    /**
     * Realm needs a public no-argument constructor to build objects; id stays 0 here, so it must
     * be set before a second such object is stored under the same primary key.
     */
    public SpecificProduct() {
        dem = -1;
        dem_reason = -1;
        lst = -1;
        lst_reason = -1;
        str = -1;
        str_reason = -1;
        sti = -1;
        sti_reason = -1;
        rim = -1;
        rim_reason = -1;
        bel = -1;
        bel_reason = -1;
        hol = -1;
        hol_reason = -1;
        sto = -1;
        sto_reason = -1;
        tab = -1;
        tab_reason = -1;
        top = -1;
        top_reason = -1;
        wob = -1;
        wob_reason = -1;
        complete = false;
    }

    /**
     * Same -1 defaults as the no-arg constructor; name and code stay null and product_id stays 0
     * until set.
     */
    public SpecificProduct(int id) {
        dem = -1;
        dem_reason = -1;
        lst = -1;
        lst_reason = -1;
        str = -1;
        str_reason = -1;
        sti = -1;
        sti_reason = -1;
        rim = -1;
        rim_reason = -1;
        bel = -1;
        bel_reason = -1;
        hol = -1;
        hol_reason = -1;
        sto = -1;
        sto_reason = -1;
        tab = -1;
        tab_reason = -1;
        top = -1;
        top_reason = -1;
        wob = -1;
        wob_reason = -1;
        complete = false;
        this.id = id;
    }

    /**
     * Takes product_id, name and code from product at construction, so product must be non-null;
     * later edits to that product are not reflected here.
     */
    public SpecificProduct(Product product, int id) {
        dem = -1;
        dem_reason = -1;
        lst = -1;
        lst_reason = -1;
        str = -1;
        str_reason = -1;
        sti = -1;
        sti_reason = -1;
        rim = -1;
        rim_reason = -1;
        bel = -1;
        bel_reason = -1;
        hol = -1;
        hol_reason = -1;
        sto = -1;
        sto_reason = -1;
        tab = -1;
        tab_reason = -1;
        top = -1;
        top_reason = -1;
        wob = -1;
        wob_reason = -1;
        complete = false;
        this.id = id;
        product_id = product.getId();
        name = product.getName();
        code = product.getCode();

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDem() {
        return dem;
    }

    public void setDem(int dem) {
        this.dem = dem;
    }

    public int getDem_reason() {
        return dem_reason;
    }

    public void setDem_reason(int dem_reason) {
        this.dem_reason = dem_reason;
    }

    public int getLst() {
        return lst;
    }

    public void setLst(int lst) {
        this.lst = lst;
    }

    public int getLst_reason() {
        return lst_reason;
    }

    public void setLst_reason(int lst_reason) {
        this.lst_reason = lst_reason;
    }

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }

    public int getStr_reason() {
        return str_reason;
    }

    public void setStr_reason(int str_reason) {
        this.str_reason = str_reason;
    }

    public int getSti() {
        return sti;
    }

    public void setSti(int sti) {
        this.sti = sti;
    }

    public int getSti_reason() {
        return sti_reason;
    }

    public void setSti_reason(int sti_reason) {
        this.sti_reason = sti_reason;
    }

    public int getRim() {
        return rim;
    }

    public void setRim(int rim) {
        this.rim = rim;
    }

    public int getRim_reason() {
        return rim_reason;
    }

    public void setRim_reason(int rim_reason) {
        this.rim_reason = rim_reason;
    }

    public int getBel() {
        return bel;
    }

    public void setBel(int bel) {
        this.bel = bel;
    }

    public int getBel_reason() {
        return bel_reason;
    }

    public void setBel_reason(int bel_reason) {
        this.bel_reason = bel_reason;
    }

    public int getHol() {
        return hol;
    }

    public void setHol(int hol) {
        this.hol = hol;
    }

    public int getHol_reason() {
        return hol_reason;
    }

    public void setHol_reason(int hol_reason) {
        this.hol_reason = hol_reason;
    }

    public int getSto() {
        return sto;
    }

    public void setSto(int sto) {
        this.sto = sto;
    }

    public int getSto_reason() {
        return sto_reason;
    }

    public void setSto_reason(int sto_reason) {
        this.sto_reason = sto_reason;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getTab_reason() {
        return tab_reason;
    }

    public void setTab_reason(int tab_reason) {
        this.tab_reason = tab_reason;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getTop_reason() {
        return top_reason;
    }

    public void setTop_reason(int top_reason) {
        this.top_reason = top_reason;
    }

    public int getWob() {
        return wob;
    }

    public void setWob(int wob) {
        this.wob = wob;
    }

    public int getWob_reason() {
        return wob_reason;
    }

    public void setWob_reason(int wob_reason) {
        this.wob_reason = wob_reason;
    }

    /**
     * Returns false when at least one value field is -1 while the category's matching getter
     * returns exactly 1; any other flag value leaves that field optional. For example, bel == -1
     * with category.getBel() == 1 gives false, but the same bel with category.getBel() == 0 does
     * not block. The _reason fields are never checked.
     */
    public boolean isComplete(Realm realm, Category category) {
        boolean isFull;

        // incomplete when a field the category requires is still unset (-1)
        if ((bel == -1 && category.getBel() == 1)
                || (dem == -1 && category.getDem() == 1)
                || (hol == -1 && category.getHol() == 1)
                || (lst == -1 && category.getLst() == 1)
                || (rim == -1 && category.getRim() == 1)
                || (sti == -1 && category.getSti() == 1)
                || (sto == -1 && category.getSto() == 1)
                || (str == -1 && category.getStr() == 1)
                || (tab == -1 && category.getTab() == 1)
                || (top == -1 && category.getTop() == 1)
                || (wob == -1 && category.getWob() == 1)) {
            isFull = false;
        } else {
            isFull = true;
        }

        // The write to complete is wrapped in a transaction so a managed object can be changed;
        // Realm does not nest transactions, so calling this while realm is already in a write
        // transaction fails.
        realm.beginTransaction();
        this.complete = isFull;
        realm.commitTransaction();
        return isFull;
    }

    /**
     * Returns the stored flag only, reflecting the last isComplete or setComplete call rather than
     * the current field values.
     */
    public boolean getComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        // Returns name unchanged, so an object built with the no-arg or id constructor gives null
        // until setName runs.
        return getName();
    }

}
