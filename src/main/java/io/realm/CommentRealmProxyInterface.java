/*
 * Declares a get and set pair for each stored field of a comment (title, message, id, report id
 * and date) for Realm's proxy accessors.
 */
package io.realm;

public interface CommentRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$report_id();
    public void realmSet$report_id(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
}
