/*
 * Declares get and set pairs for a photo type: id, name, code, an isSet flag and a uri string.
 */
package io.realm;

public interface PhotosTypeRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public boolean realmGet$isSet();
    public void realmSet$isSet(boolean value);
    public String realmGet$uri();
    public void realmSet$uri(String value);
}
