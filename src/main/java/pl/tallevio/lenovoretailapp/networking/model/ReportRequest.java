/*
 * Builds the body for NetworkService.sendReport and sendPhoto. The Report constructor copies the
 * id, the date, three visit flags and promotor_or_worker, then turns every Category into a
 * CategoryRequest. Neither constructor sets place, comment, competitors or marks, so these stay
 * null until their setters are called.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Report;

public class ReportRequest {
    /**
     * id is a long, unlike the int ids in the other request classes here.
     */
    private long id;
    private PlaceRequest place;
    private String date;
    private boolean planed_visit;
    private boolean visit_impossible;
    private boolean promotor_shop;
    private String promotor_or_worker;
    private List<CategoryRequest> categories;
    private CommentRequest comment;
    private List<CompetitorRequest> competitors;
    private List<MarkRequest> marks;

    /**
     * Leaves every reference null and every flag false.
     */
    public ReportRequest() {
    }

    /**
     * report and report.getCategories() must not be null. The list is read twice, once for its
     * size in the log and once for the loop.
     */
    public ReportRequest(Report report) {
        this.id = report.getId();
        this.date = report.getDate();
        this.planed_visit = report.isPlaned_visit();
        this.visit_impossible = report.isVisit_impossible();
        this.promotor_shop = report.isPromotor_shop();
        this.promotor_or_worker = report.getPromotor_or_worker();

        // A Report with two categories logs 2, then each name, and ends with two CategoryRequests
        // in the Report's order. A Report with no categories gives an empty list rather than null.
        List<CategoryRequest> categoryRequests = new LinkedList<>();
        // Logged at debug level under the tag "Generate raport: ". Concatenating with "" turns the
        // int size into text.
        Log.d("Generate raport: ", "" + report.getCategories().size());
        for(Category category : report.getCategories()) {
            Log.d("Generate raport: ", category.getName());
            categoryRequests.add(new CategoryRequest(category));
        }
        this.categories = categoryRequests;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PlaceRequest getPlace() {
        return place;
    }

    public void setPlace(PlaceRequest place) {
        this.place = place;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public List<CategoryRequest> getCategories() {
        return categories;
    }

    /**
     * Stores the given list reference as it is, replacing the list built by the constructor.
     */
    public void setCategories(List<CategoryRequest> categories) {
        this.categories = categories;
    }

    public CommentRequest getComment() {
        return comment;
    }

    public void setComment(CommentRequest comment) {
        this.comment = comment;
    }

    public List<CompetitorRequest> getCompetitors() {
        return competitors;
    }

    public void setCompetitors(List<CompetitorRequest> competitors) {
        this.competitors = competitors;
    }

    public List<MarkRequest> getMarks() {
        return marks;
    }

    public void setMarks(List<MarkRequest> marks) {
        this.marks = marks;
    }

    /**
     * Prints every field, with nested requests printed through their own toString. Fields never
     * set print as null.
     */
    @Override
    public String toString() {
        return "ReportRequest{" +
                "id=" + id +
                ", place=" + place +
                ", date='" + date + '\'' +
                ", planed_visit=" + planed_visit +
                ", visit_impossible=" + visit_impossible +
                ", promotor_shop=" + promotor_shop +
                ", promotor_or_worker='" + promotor_or_worker + '\'' +
                ", categories=" + categories +
                ", comment=" + comment +
                ", competitors=" + competitors +
                ", marks=" + marks +
                '}';
    }
}
