/*
 * Declares get and set pairs for a specific product: id, name and code, a product_id, eleven int
 * counters with short names, and a complete flag. Each counter also has a matching int reason
 * field.
 */
package io.realm;

public interface SpecificProductRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * product_id is stored as a plain int, not as a Realm link like the specificProducts list in
     * Product.
     */
    public int realmGet$product_id();
    public void realmSet$product_id(int value);
    public int realmGet$hol();
    public void realmSet$hol(int value);
    public int realmGet$sto();
    public void realmSet$sto(int value);
    public int realmGet$sti();
    public void realmSet$sti(int value);
    public int realmGet$str();
    public void realmSet$str(int value);
    public int realmGet$tab();
    public void realmSet$tab(int value);
    public int realmGet$lst();
    public void realmSet$lst(int value);
    public int realmGet$top();
    public void realmSet$top(int value);
    public int realmGet$wob();
    public void realmSet$wob(int value);
    public int realmGet$rim();
    public void realmSet$rim(int value);
    public int realmGet$bel();
    public void realmSet$bel(int value);
    public int realmGet$dem();
    public void realmSet$dem(int value);
    /**
     * complete is the only boolean here; Product and Series each have a complete flag of their own
     * too.
     */
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    /**
     * Each *_reason field pairs by prefix with the counter of the same name above, for example hol
     * with hol_reason; both halves of every pair are ints.
     */
    public int realmGet$hol_reason();
    public void realmSet$hol_reason(int value);
    public int realmGet$sto_reason();
    public void realmSet$sto_reason(int value);
    public int realmGet$sti_reason();
    public void realmSet$sti_reason(int value);
    public int realmGet$str_reason();
    public void realmSet$str_reason(int value);
    public int realmGet$tab_reason();
    public void realmSet$tab_reason(int value);
    public int realmGet$lst_reason();
    public void realmSet$lst_reason(int value);
    public int realmGet$top_reason();
    public void realmSet$top_reason(int value);
    public int realmGet$wob_reason();
    public void realmSet$wob_reason(int value);
    public int realmGet$rim_reason();
    public void realmSet$rim_reason(int value);
    public int realmGet$bel_reason();
    public void realmSet$bel_reason(int value);
    public int realmGet$dem_reason();
    public void realmSet$dem_reason(int value);
}
