/*
 * Declares get and set pairs for an exposition's int id and its seven boolean display flags, from
 * table to shelf end.
 */
package io.realm;

public interface ExpositionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$table();
    public void realmSet$table(boolean value);
    public boolean realmGet$leaflet();
    public void realmSet$leaflet(boolean value);
    public boolean realmGet$wall();
    public void realmSet$wall(boolean value);
    public boolean realmGet$stand();
    public void realmSet$stand(boolean value);
    /**
     * CompetitionAdapter binds this flag to its partner-table toggle, not to a field of the same
     * name.
     */
    public boolean realmGet$branding();
    public void realmSet$branding(boolean value);
    public boolean realmGet$catalog();
    public void realmSet$catalog(boolean value);
    /**
     * CompetitionAdapter binds this flag to its shelf toggle.
     */
    public boolean realmGet$shelf_end();
    public void realmSet$shelf_end(boolean value);
}
