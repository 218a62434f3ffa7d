/*
 * Declares get and set pairs for a mark: id, name and code, a linked Exposition, a RealmList of
 * Category objects, and the int fields promoter and merchindiser.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Exposition;

public interface MarkRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public Exposition realmGet$exposition();
    public void realmSet$exposition(Exposition value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    /**
     * Both of these are held as ints, not booleans.
     */
    public int realmGet$promoter();
    public void realmSet$promoter(int value);
    public int realmGet$merchindiser();
    public void realmSet$merchindiser(int value);
}
