package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted product keyed by id. count is the amount on display and specificProducts holds
 * one entry per item counted, with a completion flag derived from them.
 */
public class Product extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;
    private String code;
    private int count;
    private RealmList<SpecificProduct> specificProducts;
    private boolean premium;
    private boolean complete;

    public Product() {
        // count starts at -1, not 0: -1 means the amount was never set.
        this.count = -1;
        // The items are entered on the device, so the list starts empty rather than null.
        this.specificProducts = new RealmList<>();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RealmList<SpecificProduct> getSpecificProducts() {
        return specificProducts;
    }

    public void setSpecificProducts(RealmList<SpecificProduct> specificProducts) {
        this.specificProducts = specificProducts;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    // Recomputes and stores the flag from the amount and all specific products
    public boolean isComplete(Realm realm) {
        // An amount that was never set leaves the product incomplete. Unlike Category, the flag is
        // recomputed on every call, because the amount can change after the product was complete.
        boolean temp = count != -1;
        for (SpecificProduct specificProduct : specificProducts) {
            if (!specificProduct.getComplete()) temp = false;
        }
        // Writes to a Realm object must happen inside a transaction, so this must not be called
        // while the caller has a transaction open on this realm.
        realm.beginTransaction();
        this.complete = temp;
        realm.commitTransaction();
        return this.complete;
    }

    /**
     * Returns the stored flag without recomputing it.
     */
    public boolean getComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
