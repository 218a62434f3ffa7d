/*
 * Builds an outgoing copy of a Category. The constructor copies the id, name and code, plus eleven
 * int values, each paired with a reason string, and then turns every Series into a SeriesRequest.
 * ReportRequest creates one of these for each category of a Report, and the getters and setters
 * let callers read or adjust the copy before it is sent. An instance made with the empty
 * constructor has zero ints, null strings and a null series list.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import java.util.LinkedList;
import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Series;

public class CategoryRequest {

    private int id;
    
    private String name, code;
    
    /**
     * Each int below is followed by its matching _reason string, and the constructor copies each
     * pair from the same-named Category getters.
     */
    private int dem;
    private String dem_reason;
    
    private int lst;
    private String lst_reason;
    
    private int str;
    private String str_reason;
    
    private int sti;
    private String sti_reason;
    
    private int rim;
    private String rim_reason;
    
    private int bel;
    private String bel_reason;
    
    private int hol;
    private String hol_reason;
    
    private int sto;
    private String sto_reason;
    
    private int tab;
    private String tab_reason;
    
    private int top;
    private String top_reason;
    
    private int wob;
    private String wob_reason;
    
    /**
     * The field is named series, but its accessors are getSeriesRequests and setSeriesRequests.
     */
    private List<SeriesRequest> series;

    /**
     * Leaves every int at 0 and every reference null, series included. No empty list is created
     * here.
     */
    public CategoryRequest() {
    }

    /**
     * category must not be null, and neither may category.getSeries(), because the loop iterates
     * it directly and would throw a NullPointerException.
     */
    public CategoryRequest(Category category) {
        // Values are copied once, so later changes to the Category's scalar fields do not show up
        // here.
        id = category.getId();
        name = category.getName();
        code = category.getCode();
        dem = category.getDem();
        dem_reason = category.getDem_reason();
        lst = category.getLst();
        lst_reason = category.getLst_reason();
        str = category.getStr();
        str_reason = category.getStr_reason();
        sti = category.getSti();
        sti_reason = category.getSti_reason();
        rim = category.getRim();
        rim_reason = category.getRim_reason();
        bel = category.getBel();
        bel_reason = category.getBel_reason();
        hol = category.getHol();
        hol_reason = category.getHol_reason();
        sto = category.getSto();
        sto_reason = category.getSto_reason();
        tab = category.getTab();
        tab_reason = category.getTab_reason();
        top = category.getTop();
        top_reason = category.getTop_reason();
        wob = category.getWob();
        wob_reason = category.getWob_reason();

        // A new list is built, so adding to or removing from the Category's series collection
        // later does not change this list. Order is kept: series A, B and C give SeriesRequests
        // for A, B and C in that order. An empty collection gives an empty list, not null.
        List<SeriesRequest> seriesRequests = new LinkedList<>();
        // One SeriesRequest is made per Series through its Series constructor. A null element
        // would be passed to that constructor as it is.
        for(Series s : category.getSeries()) {
            seriesRequests.add(new SeriesRequest(s));
        }
        series = seriesRequests;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDem() {
        return dem;
    }

    public void setDem(int dem) {
        this.dem = dem;
    }

    public String getDem_reason() {
        return dem_reason;
    }

    public void setDem_reason(String dem_reason) {
        this.dem_reason = dem_reason;
    }

    public int getLst() {
        return lst;
    }

    public void setLst(int lst) {
        this.lst = lst;
    }

    public String getLst_reason() {
        return lst_reason;
    }

    public void setLst_reason(String lst_reason) {
        this.lst_reason = lst_reason;
    }

    public int getStr() {
        return str;
    }

    public void setStr(int str) {
        this.str = str;
    }

    public String getStr_reason() {
        return str_reason;
    }

    public void setStr_reason(String str_reason) {
        this.str_reason = str_reason;
    }

    public int getSti() {
        return sti;
    }

    public void setSti(int sti) {
        this.sti = sti;
    }

    public String getSti_reason() {
        return sti_reason;
    }

    public void setSti_reason(String sti_reason) {
        this.sti_reason = sti_reason;
    }

    public int getRim() {
        return rim;
    }

    public void setRim(int rim) {
        this.rim = rim;
    }

    public String getRim_reason() {
        return rim_reason;
    }

    public void setRim_reason(String rim_reason) {
        this.rim_reason = rim_reason;
    }

    public int getBel() {
        return bel;
    }

    public void setBel(int bel) {
        this.bel = bel;
    }

    public String getBel_reason() {
        return bel_reason;
    }

    public void setBel_reason(String bel_reason) {
        this.bel_reason = bel_reason;
    }

    public int getHol() {
        return hol;
    }

    public void setHol(int hol) {
        this.hol = hol;
    }

    public String getHol_reason() {
        return hol_reason;
    }

    public void setHol_reason(String hol_reason) {
        this.hol_reason = hol_reason;
    }

    public int getSto() {
        return sto;
    }

    public void setSto(int sto) {
        this.sto = sto;
    }

    public String getSto_reason() {
        return sto_reason;
    }

    public void setSto_reason(String sto_reason) {
        this.sto_reason = sto_reason;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public String getTab_reason() {
        return tab_reason;
    }

    public void setTab_reason(String tab_reason) {
        this.tab_reason = tab_reason;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getTop_reason() {
        return top_reason;
    }

    public void setTop_reason(String top_reason) {
        this.top_reason = top_reason;
    }

    public int getWob() {
        return wob;
    }

    public void setWob(int wob) {
        this.wob = wob;
    }

    public String getWob_reason() {
        return wob_reason;
    }

    public void setWob_reason(String wob_reason) {
        this.wob_reason = wob_reason;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change what this
     * request holds.
     */
    public List<SeriesRequest> getSeriesRequests() {
        return series;
    }

    /**
     * Stores the reference as given. null is accepted, and toString then prints series=null.
     */
    public void setSeriesRequests(List<SeriesRequest> series) {
        this.series = series;
    }

    /**
     * Lists every field. The series part comes from List.toString, which prints each
     * SeriesRequest's own toString inside brackets.
     */
    @Override
    public String toString() {
        return "CategoryRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", dem=" + dem +
                ", dem_reason='" + dem_reason + '\'' +
                ", lst=" + lst +
                ", lst_reason='" + lst_reason + '\'' +
                ", str=" + str +
                ", str_reason='" + str_reason + '\'' +
                ", sti=" + sti +
                ", sti_reason='" + sti_reason + '\'' +
                ", rim=" + rim +
                ", rim_reason='" + rim_reason + '\'' +
                ", bel=" + bel +
                ", bel_reason='" + bel_reason + '\'' +
                ", hol=" + hol +
                ", hol_reason='" + hol_reason + '\'' +
                ", sto=" + sto +
                ", sto_reason='" + sto_reason + '\'' +
                ", tab=" + tab +
                ", tab_reason='" + tab_reason + '\'' +
                ", top=" + top +
                ", top_reason='" + top_reason + '\'' +
                ", wob=" + wob +
                ", wob_reason='" + wob_reason + '\'' +
                ", series=" + series +
                '}';
    }
}
