/*
 * Declares get and set pairs for a series: id, code, name, a RealmList of Product items, and
 * available and complete flags.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.Product;

public interface SeriesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The products nest further, since each Product holds its own SpecificProduct list.
     */
    public RealmList<Product> realmGet$products();
    public void realmSet$products(RealmList<Product> value);
    public boolean realmGet$available();
    public void realmSet$available(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
}
