/*
 * Declares get and set pairs for a target record. It holds place_id, year and quarter ints, a
 * count and an amount for notebooks, desktops, tablets and phones, and premium counts with float
 * percentages for notebooks and tablets.
 */
package io.realm;

public interface TargetRealmProxyInterface {
    public int realmGet$place_id();
    public void realmSet$place_id(int value);
    public int realmGet$year();
    public void realmSet$year(int value);
    public int realmGet$quarter();
    public void realmSet$quarter(int value);
    public int realmGet$notebooks();
    public void realmSet$notebooks(int value);
    public int realmGet$notebooks_amount();
    public void realmSet$notebooks_amount(int value);
    public int realmGet$desktops();
    public void realmSet$desktops(int value);
    public int realmGet$desktops_amount();
    public void realmSet$desktops_amount(int value);
    public int realmGet$tablets();
    public void realmSet$tablets(int value);
    public int realmGet$tablets_amount();
    public void realmSet$tablets_amount(int value);
    public int realmGet$phones();
    public void realmSet$phones(int value);
    public int realmGet$phones_amount();
    public void realmSet$phones_amount(int value);
    public int realmGet$notebooks_premium();
    public void realmSet$notebooks_premium(int value);
    /**
     * The two *_percent fields are the only floats; every other field in this interface is an int.
     */
    public float realmGet$notebooks_premium_percent();
    public void realmSet$notebooks_premium_percent(float value);
    public int realmGet$tablets_premium();
    public void realmSet$tablets_premium(int value);
    public float realmGet$tablets_premium_percent();
    public void realmSet$tablets_premium_percent(float value);
}
