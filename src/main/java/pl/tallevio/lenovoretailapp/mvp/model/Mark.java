/*
 * Plain Realm entity whose private fields are reached through the getters and setters below; the
 * constructor is the one place with behaviour, giving each new mark an empty Exposition.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted brand keyed by id, with its categories and the exposition recorded for it.
 * promoter and merchindiser are ints rather than booleans.
 */
public class Mark extends RealmObject {

    /**
     * Realm treats a second object with the same id as the same row, so copyToRealmOrUpdate
     * replaces that mark rather than adding another.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String code;
    private Exposition exposition;
    /**
     * The constructor leaves this null until setCategories is called.
     */
    private RealmList<Category> categories;
    private int promoter;
    private int merchindiser;

    public Mark() {
        // Starts with an empty Exposition so getExposition does not return null for a new mark;
        // setExposition can still replace or null it.
        this.exposition = new Exposition();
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

    public Exposition getExposition() {
        return exposition;
    }

    public void setExposition(Exposition exposition) {
        this.exposition = exposition;
    }

    public RealmList<Category> getCategories() {
        return categories;
    }

    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public int getPromoter() {
        return promoter;
    }

    public void setPromoter(int promoter) {
        this.promoter = promoter;
    }

    public int getMerchindiser() {
        return merchindiser;
    }

    public void setMerchindiser(int merchindiser) {
        this.merchindiser = merchindiser;
    }
}
