/*
 * Holds a flat copy of one SpecificProduct: its id, product id, name and code, plus eleven int
 * fields each paired with a matching _reason int. It is filled either field by field from a
 * product through the copying constructor or left at defaults by the empty one. The fields are
 * private and have no accessors here, so toString is the only member that reads them back.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;

public class SpecificProductRequest {

    /**
     * Starts at 0 when the empty constructor is used, as do all the other int fields below.
     */
    private int id;

    private int product_id;

    private String name;

    private String code;

    /**
     * From dem to wob, each value field is followed by its _reason field, and the constructor
     * copies them pairwise from the same product.
     */
    private int dem;

    private int dem_reason;

    private int lst;

    private int lst_reason;

    private int str;

    private int str_reason;

    private int sti;

    private int sti_reason;

    private int rim;

    private int rim_reason;

    private int bel;

    private int bel_reason;

    private int hol;

    private int hol_reason;

    private int sto;

    private int sto_reason;

    private int tab;

    private int tab_reason;

    private int top;

    private int top_reason;

    private int wob;

    private int wob_reason;

    /**
     * Leaves every int at 0 and both name and code null.
     */
    public SpecificProductRequest() {
    }

    /**
     * Takes a snapshot: ints are copied by value, so later changes to the product do not reach
     * this request. A null product throws NullPointerException at the first getter call.
     */
    public SpecificProductRequest(SpecificProduct specificProduct) {
        this.id = specificProduct.getId();
        this.product_id = specificProduct.getProduct_id();
        this.name = specificProduct.getName();
        this.code = specificProduct.getCode();
        this.dem = specificProduct.getDem();
        this.dem_reason = specificProduct.getDem_reason();
        this.lst = specificProduct.getLst();
        this.lst_reason = specificProduct.getLst_reason();
        this.str = specificProduct.getStr();
        this.str_reason = specificProduct.getStr_reason();
        this.sti = specificProduct.getSti();
        this.sti_reason = specificProduct.getSti_reason();
        this.rim = specificProduct.getRim();
        this.rim_reason = specificProduct.getRim_reason();
        this.bel = specificProduct.getBel();
        this.bel_reason = specificProduct.getBel_reason();
        this.hol = specificProduct.getHol();
        this.hol_reason = specificProduct.getHol_reason();
        this.sto = specificProduct.getSto();
        this.sto_reason = specificProduct.getSto_reason();
        this.tab = specificProduct.getTab();
        this.tab_reason = specificProduct.getTab_reason();
        this.top = specificProduct.getTop();
        this.top_reason = specificProduct.getTop_reason();
        this.wob = specificProduct.getWob();
        this.wob_reason = specificProduct.getWob_reason();
    }

    @Override
    public String toString() {
        // Only name and code are wrapped in single quotes; a null name prints as 'null' rather
        // than failing.
        return "SpecificProductRequest{" +
                "id=" + id +
                ", product_id=" + product_id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", dem=" + dem +
                ", dem_reason=" + dem_reason +
                ", lst=" + lst +
                ", lst_reason=" + lst_reason +
                ", str=" + str +
                ", str_reason=" + str_reason +
                ", sti=" + sti +
                ", sti_reason=" + sti_reason +
                ", rim=" + rim +
                ", rim_reason=" + rim_reason +
                ", bel=" + bel +
                ", bel_reason=" + bel_reason +
                ", hol=" + hol +
                ", hol_reason=" + hol_reason +
                ", sto=" + sto +
                ", sto_reason=" + sto_reason +
                ", tab=" + tab +
                ", tab_reason=" + tab_reason +
                ", top=" + top +
                ", top_reason=" + top_reason +
                ", wob=" + wob +
                ", wob_reason=" + wob_reason +
                '}';
    }
}
