package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted product series keyed by id. available records the yes/no answer for the shop, and
 * complete is a separate flag derived from the products.
 */
public class Series extends RealmObject {

    @PrimaryKey
    private int id;
    private String code;
    private String name;
    private RealmList<Product> products;
    private boolean available;
    private boolean complete;

    public Series() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Product> getProducts() {
        return products;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    // Recomputes and stores the flag from all products until it becomes true
    public boolean isComplete(Realm realm) {
        // A series answered "no" is stored as complete and is not recomputed. Answering "yes"
        // clears the flag, so it is recomputed from the products again. A series not answered
        // yet (available still false) stays incomplete.
        if (!complete) {
            boolean temp = available;
            for (Product p : products) {
                if (!p.getComplete()) temp = false;
            }
            // Writes to a Realm object must happen inside a transaction, so this must not be
            // called while the caller has a transaction open on this realm.
            realm.beginTransaction();
            this.complete = temp;
            realm.commitTransaction();
        }
        return this.complete;
    }

    /**
     * Returns the stored flag without recomputing it from the products.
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
