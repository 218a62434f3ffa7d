package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted shop keyed by id, with its address, chain name and the marks sold there.
 * isPromotor is 1 for places that have a promoter.
 */
public class Place extends RealmObject {

    @PrimaryKey
    private int id;
    private String city;
    private String street;
    private String postal_code;
    private String chain_name;
    private RealmList<Mark> marks;
    private int isPromotor;

    public Place() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getChain_name() {
        return chain_name;
    }

    public void setChain_name(String chain_name) {
        this.chain_name = chain_name;
    }

    public RealmList<Mark> getMarks() {
        return marks;
    }

    public void setMarks(RealmList<Mark> marks) {
        this.marks = marks;
    }

    public int getIsPromotor() {
        return isPromotor;
    }

    public void setIsPromotor(int isPromotor) {
        this.isPromotor = isPromotor;
    }

    /**
     * The address is the label of the place spinners, which find the place again by this text.
     * For example "ul. Długa 5, 00-001 Warszawa".
     */
    @Override
    public String toString() {
        return street + ", " + postal_code + " " + city;
    }
}
