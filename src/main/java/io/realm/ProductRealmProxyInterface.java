/*
 * Declares get and set pairs for a product: id, name, code, an int count, a RealmList of
 * SpecificProduct items, and premium and complete flags.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;

public interface ProductRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    /**
     * Each SpecificProduct in this list also carries a product_id int of its own, apart from this
     * link.
     */
    public RealmList<SpecificProduct> realmGet$specificProducts();
    public void realmSet$specificProducts(RealmList<SpecificProduct> value);
    public boolean realmGet$premium();
    public void realmSet$premium(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
}
