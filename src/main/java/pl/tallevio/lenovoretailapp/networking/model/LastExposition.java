/*
 * Holds one exposition record: a visit id, a mark id and seven int values named like
 * LastCompetitor's flags. The class declares no constructor, so every field starts at 0 until set.
 */
package pl.tallevio.lenovoretailapp.networking.model;

public class LastExposition {
    private int visit_id;
    private int mark_id;
    /**
     * These carry the same seven names as LastCompetitor's flags but are ints here, so a value is
     * not limited to two states and each getter returns a number.
     */
    private int stol, sto, sci, sta, kon, kat, ulo;

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    public int getMark_id() {
        return mark_id;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public int getStol() {
        return stol;
    }

    public void setStol(int stol) {
        this.stol = stol;
    }

    public int getSto() {
        return sto;
    }

    public void setSto(int sto) {
        this.sto = sto;
    }

    public int getSci() {
        return sci;
    }

    public void setSci(int sci) {
        this.sci = sci;
    }

    public int getSta() {
        return sta;
    }

    public void setSta(int sta) {
        this.sta = sta;
    }

    public int getKon() {
        return kon;
    }

    public void setKon(int kon) {
        this.kon = kon;
    }

    public int getKat() {
        return kat;
    }

    public void setKat(int kat) {
        this.kat = kat;
    }

    public int getUlo() {
        return ulo;
    }

    public void setUlo(int ulo) {
        this.ulo = ulo;
    }

    /**
     * Prints visit_id, mark_id and the seven values in declaration order. A record never filled in
     * prints all zeros.
     */
    @Override
    public String toString() {
        return "LastCompetitor{" +
                "visit_id=" + visit_id +
                ", mark_id=" + mark_id +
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
