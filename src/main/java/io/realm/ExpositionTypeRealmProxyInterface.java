/*
 * Declares get and set pairs for an exposition type's id, name and code fields.
 */
package io.realm;

public interface ExpositionTypeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
