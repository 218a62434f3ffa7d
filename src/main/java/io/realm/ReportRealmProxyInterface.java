/*
 * Declares get and set pairs for a report. A report has a long id, linked Place and Comment
 * objects, a RealmList of Category objects, several visit and shop flags, a date string and a
 * promotor_or_worker string.
 */
package io.realm;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.model.Place;

public interface ReportRealmProxyInterface {
    /**
     * Unlike the other records declared alongside it, the report id is a long rather than an int.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public Place realmGet$place();
    public void realmSet$place(Place value);
    public Comment realmGet$comment();
    public void realmSet$comment(Comment value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    public boolean realmGet$planed_visit();
    public void realmSet$planed_visit(boolean value);
    public boolean realmGet$visit_impossible();
    public void realmSet$visit_impossible(boolean value);
    public boolean realmGet$complete();
    public void realmSet$complete(boolean value);
    /**
     * The date is a plain string, as in Comment, so this interface fixes no format for it.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public boolean realmGet$promotor_shop();
    public void realmSet$promotor_shop(boolean value);
    public String realmGet$promotor_or_worker();
    public void realmSet$promotor_or_worker(String value);
}
