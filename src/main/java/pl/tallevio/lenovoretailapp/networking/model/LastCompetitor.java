/*
 * Holds one competitor record: an entry id, a visit id, a category id and a competitor id, a name
 * and a code, an int active value and seven boolean flags. The class only stores values and
 * declares no constructor, so every field starts at 0, false or null until its setter is called.
 */
package pl.tallevio.lenovoretailapp.networking.model;

public class LastCompetitor {
    private int id;
    private String name, code;
    private int visit_id;
    /**
     * active is kept as an int, not a boolean, unlike the seven flags below.
     */
    private int active;
    /**
     * category_id and competitor_id are plain ints, so a value never set reads as 0, the same as
     * an id of 0.
     */
    private int category_id;
    private int competitor_id;
    /**
     * These seven booleans are declared together, and their getters use the get prefix, for
     * example getStol() rather than isStol().
     */
    private boolean stol, sto, sci, sta, kon, kat, ulo;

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

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getCompetitor_id() {
        return competitor_id;
    }

    public void setCompetitor_id(int competitor_id) {
        this.competitor_id = competitor_id;
    }

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public boolean getStol() {
        return stol;
    }

    public void setStol(boolean stol) {
        this.stol = stol;
    }

    public boolean getSto() {
        return sto;
    }

    public void setSto(boolean sto) {
        this.sto = sto;
    }

    public boolean getSci() {
        return sci;
    }

    public void setSci(boolean sci) {
        this.sci = sci;
    }

    public boolean getSta() {
        return sta;
    }

    public void setSta(boolean sta) {
        this.sta = sta;
    }

    public boolean getKon() {
        return kon;
    }

    public void setKon(boolean kon) {
        this.kon = kon;
    }

    public boolean getKat() {
        return kat;
    }

    public void setKat(boolean kat) {
        this.kat = kat;
    }

    public boolean getUlo() {
        return ulo;
    }

    public void setUlo(boolean ulo) {
        this.ulo = ulo;
    }

    /**
     * Prints every field in declaration order, such as LastCompetitor{id=1, name='X', ...,
     * ulo=false}. A null name or code prints as 'null'.
     */
    @Override
    public String toString() {
        return "LastCompetitor{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", visit_id=" + visit_id +
                ", active=" + active +
                ", category_id=" + category_id +
                ", competitor_id=" + competitor_id +
                ", stol=" + stol +
                ", sto=" + sto +
                ", sci=" + sci +
                ", sta=" + sta +
                ", kon=" + kon +
                ", kat=" + kat +
                ", ulo=" + ulo +
                '}';
    }
}
