/*
 * Stores one visit to a shop: the place, a comment, the categories reported on, the date as text,
 * and yes/no flags about the visit. Both constructors start with an empty category list, and the
 * id constructor also sets the key. Every other field is filled through setters, and toString
 * gives a one-line summary.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted visit report keyed by a long id. place and comment are single links, categories
 * is a to-many list, and complete stays false until the report has been sent.
 */
public class Report extends RealmObject {

    /**
     * Realm keeps one stored Report per id.
     */
    @PrimaryKey
    private long id;
    private Place place;
    private Comment comment;
    private RealmList<Category> categories;
    private boolean planed_visit;
    private boolean visit_impossible;
    private boolean complete;
    /**
     * The date is plain text, so its format is whatever the caller passes to setDate.
     */
    private String date;
    private boolean promotor_shop;
    private String promotor_or_worker;

    /**
     * categories starts as an empty list, because ReportRequest reads its size.
     */
    public Report() {
        this.categories = new RealmList<>();
    }

    /**
     * This constructor does not call the no-argument one, so it creates the category list itself.
     */
    public Report(long id) {
        this.categories = new RealmList<>();
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public RealmList<Category> getCategories() {
        return categories;
    }

    /**
     * Passing null here leaves categories null, so the empty list set by the constructors no
     * longer holds.
     */
    public void setCategories(RealmList<Category> categories) {
        this.categories = categories;
    }

    public boolean isPlaned_visit() {
        return planed_visit;
    }

    public void setPlaned_visit(boolean planed_visit) {
        this.planed_visit = planed_visit;
    }

    public boolean isVisit_impossible() {
        return visit_impossible;
    }

    public void setVisit_impossible(boolean visit_impossible) {
        this.visit_impossible = visit_impossible;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isPromotor_shop() {
        return promotor_shop;
    }

    public void setPromotor_shop(boolean promotor_shop) {
        this.promotor_shop = promotor_shop;
    }

    public String getPromotor_or_worker() {
        return promotor_or_worker;
    }

    public void setPromotor_or_worker(String promotor_or_worker) {
        this.promotor_or_worker = promotor_or_worker;
    }

    @Override
    public String toString() {
        // Leaves out comment and categories. place prints through Place.toString as its address,
        // e.g. place=ul. Długa 5, 00-001 Warszawa.
        return "Report{" +
                "id=" + id +
                ", place=" + place +
                ", date='" + date + '\'' +
                ", planed_visit=" + planed_visit +
                ", visit_impossible=" + visit_impossible +
                ", promotor_shop=" + promotor_shop +
                ", promotor_or_worker='" + promotor_or_worker + '\'' +
                ", complete=" + complete +
                '}';
    }
}
