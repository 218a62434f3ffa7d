/*
 * Declares get and set pairs for a place: id, city, street, postal code and chain name, a
 * RealmList of Mark objects, and an isPromotor value.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.Mark;

public interface PlaceRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$postal_code();
    public void realmSet$postal_code(String value);
    public String realmGet$chain_name();
    public void realmSet$chain_name(String value);
    public RealmList<Mark> realmGet$marks();
    public void realmSet$marks(RealmList<Mark> value);
    /**
     * isPromotor is held as an int, not a boolean, even though its name reads like a flag.
     */
    public int realmGet$isPromotor();
    public void realmSet$isPromotor(int value);
}
