/*
 * Keeps the logged-in user's name, two role flags, consent marker and token as one Realm row. The
 * getters and setters only move values in and out, and toString builds the line that is written to
 * the log.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted logged-in user keyed by id. authToken is stored with its "bearer " prefix, and
 * consent stays null until the user has accepted the data processing terms.
 */
public class User extends RealmObject {

    /**
     * Realm treats id as the primary key, so copying a user with an id that is already stored
     * replaces that row instead of adding a second one. RODOPresenter finds the user again by this
     * field.
     */
    @PrimaryKey
    private int id;
    private String first_name;
    private String last_name;
    /**
     * The two role flags are independent: nothing here stops both, or neither, being true.
     */
    private boolean merchendiser;
    private boolean promotor;
    /**
     * RODOPresenter fills this with a "yyyy-MM-dd HH:mm:ss" timestamp when the consent request
     * succeeds.
     */
    private String consent;
    private String authToken;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public User() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public boolean isMerchendiser() {
        return merchendiser;
    }

    public void setMerchendiser(boolean merchendiser) {
        this.merchendiser = merchendiser;
    }

    public boolean isPromotor() {
        return promotor;
    }

    public void setPromotor(boolean promotor) {
        this.promotor = promotor;
    }

    public String getConsent() {
        return consent;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Leaves the token out, because the user is written to the log.
     */
    @Override
    public String toString() {
        // Any field added here ends up in every log line that prints the user.
        return "User{" +
                "id=" + id +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", merchendiser=" + merchendiser +
                ", promotor=" + promotor +
                ", consent='" + consent + '\'' +
                '}';
    }
}
