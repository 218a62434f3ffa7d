/*
 * Declares the get and set pairs Realm's proxy uses for a competitor record. The record holds
 * linked Category and Exposition objects, a uri string, id, name, code, an int count and an onList
 * flag.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;

public interface CompetitorRealmProxyInterface {
    public Category realmGet$category();
    public void realmSet$category(Category value);
    /**
     * CompetitionAdapter reads and toggles the booleans of the Exposition returned here, one per
     * display toggle.
     */
    public Exposition realmGet$exposition();
    public void realmSet$exposition(Exposition value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public boolean realmGet$onList();
    public void realmSet$onList(boolean value);
}
