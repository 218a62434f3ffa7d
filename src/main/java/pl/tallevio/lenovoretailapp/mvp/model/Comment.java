/*
 * Realm-persisted comment with a title, a message, a date held as text and the id of a report,
 * exposed through plain getters and setters.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Comment extends RealmObject{

    @PrimaryKey
    private int id;
    private String title;
    private String message;
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String date;
    /**
     * Stored as a plain int rather than a Realm link, so no report object is checked or loaded
     * through it.
     */
    private int report_id;

    public Comment() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }
}
