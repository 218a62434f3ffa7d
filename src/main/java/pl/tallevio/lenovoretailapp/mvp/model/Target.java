/*
 * Holds a Realm-persisted sales target for one place, with counts for phones, desktops, tablets
 * and notebooks, separate _amount fields, and premium shares for notebooks and tablets. The
 * premium percentages are stored as whole percents, and their getters divide by 100.
 * getNotebookPremiumTarget and getTabletsPremiumTarget multiply that fraction by the matching
 * count and round the result to an int.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Target extends RealmObject {

    /**
     * Only place_id is the primary key, while quarter and year are plain fields, so at most one
     * Target per place_id can be stored at a time.
     */
    @PrimaryKey
    private int place_id;
    private int quarter;
    private int year;
    private int phones, desktops, tablets, notebooks;
    private int phones_amount, notebooks_amount, notebooks_premium;
    /**
     * Stored as a percent such as 25, not as a fraction; toString prints this raw value.
     */
    private float notebooks_premium_percent;
    private int desktops_amount;
    private int tablets_amount, tablets_premium;
    private float tablets_premium_percent;


    /**
     * Realm needs a public no-argument constructor; every field stays 0 here.
     */
    public Target(){
    }

    /**
     * Sets only the counts; the _amount, premium and percent fields stay 0, so both premium
     * targets come out 0 until the percents are set.
     */
    public Target(int place_id, int quarter, int year, int phones, int desktops, int tablets, int notebooks) {
        this.place_id = place_id;
        this.quarter = quarter;
        this.year = year;
        this.phones = phones;
        this.desktops = desktops;
        this.tablets = tablets;
        this.notebooks = notebooks;

    }

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public int getQuarter() {
        return quarter;
    }

    public void setQuarter(int quarter) {
        this.quarter = quarter;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getPhones() {
        return phones;
    }

    public void setPhones(int phones) {
        this.phones = phones;
    }

    public int getDesktops() {
        return desktops;
    }

    public void setDesktops(int desktops) {
        this.desktops = desktops;
    }

    public int getTablets() {
        return tablets;
    }

    public void setTablets(int tablets) {
        this.tablets = tablets;
    }

    public int getNotebooks() {
        return notebooks;
    }

    public void setNotebooks(int notebooks) {
        this.notebooks = notebooks;
    }

    public int getPhones_amount() {
        return phones_amount;
    }

    public void setPhones_amount(int phones_amount) {
        this.phones_amount = phones_amount;
    }

    public int getNotebooks_amount() {
        return notebooks_amount;
    }

    public void setNotebooks_amount(int notebooks_amount) {
        this.notebooks_amount = notebooks_amount;
    }

    public int getDesktops_amount() {
        return desktops_amount;
    }

    public void setDesktops_amount(int desktops_amount) {
        this.desktops_amount = desktops_amount;
    }

    public int getTablets_amount() {
        return tablets_amount;
    }

    public void setTablets_amount(int tablets_amount) {
        this.tablets_amount = tablets_amount;
    }

    public float getNotebooks_premium_percent() {
            // Converts the stored percent to a fraction, e.g. 25 becomes 0.25.
            return notebooks_premium_percent/100f;
    }

    /**
     * int overload of the float setter below; both store the value unchanged as a percent.
     */
    public void setNotebooks_premium_percent(int notebooks_premium_percent) {
        this.notebooks_premium_percent = notebooks_premium_percent;
    }

    public int getNotebooks_premium() {
        return notebooks_premium;
    }

    public void setNotebooks_premium(int notebooks_premium) {
        this.notebooks_premium = notebooks_premium;
    }

    public void setNotebooks_premium_percent(float notebooks_premium_percent) {
        this.notebooks_premium_percent = notebooks_premium_percent;
    }

    public int getTablets_premium() {
        return tablets_premium;
    }

    public void setTablets_premium(int tablets_premium) {
        this.tablets_premium = tablets_premium;
    }

    public float getTablets_premium_percent() {
        return tablets_premium_percent/100f;
    }

    /**
     * Expects a percent like 30, not 0.3; passing 0.3 gives a fraction of 0.003 and a premium
     * target near zero.
     */
    public void setTablets_premium_percent(float tablets_premium_percent) {
        this.tablets_premium_percent = tablets_premium_percent;
    }

    /**
     * Multiplies notebooks by the fraction and rounds to the nearest int: 40 notebooks at 25
     * percent gives 40 * 0.25 = 10, and 7 at 30 percent gives 2.1, which rounds to 2.
     */
    public int getNotebookPremiumTarget(){
        return Math.round(getNotebooks() * getNotebooks_premium_percent());
    }

    /**
     * Same rounding as getNotebookPremiumTarget, using tablets and tablets_premium_percent; 6
     * tablets at 25 percent gives 1.5, which Math.round takes up to 2.
     */
    public int getTabletsPremiumTarget(){
        return Math.round(getTablets() * getTablets_premium_percent());
    }

    @Override
    public String toString() {
        // Prints the stored percent fields raw, e.g. 25.0, not the 0.25 the getters return.
        return "Target{" +
                "place_id=" + place_id +
                ", quarter=" + quarter +
                ", year=" + year +
                ", phones=" + phones +
                ", desktops=" + desktops +
                ", tablets=" + tablets +
                ", notebooks=" + notebooks +
                ", phones_amount=" + phones_amount +
                ", notebooks_amount=" + notebooks_amount +
                ", notebooks_premium=" + notebooks_premium +
                ", notebooks_premium_percent=" + notebooks_premium_percent +
                ", desktops_amount=" + desktops_amount +
                ", tablets_amount=" + tablets_amount +
                ", tablets_premium=" + tablets_premium +
                ", tablets_premium_percent=" + tablets_premium_percent +
                '}';
    }
}
