/*
 * Copies a Competitor's fields into an outgoing object when it is built; the exposition is
 * attached afterwards through setExposition.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.Competitor;

/**
 * Outgoing copy of a Competitor: its id, the counted amount, whether it was put on the competition
 * list, and its exposition.
 */
public class CompetitorRequest {
    private int id;
    private String name;
    private String code;
    private int count;
    private boolean onList;
    /**
     * Stays null until setExposition is called, since the constructor never sets it, and toString
     * then prints "exposition=null".
     */
    private ExpositionRequest exposition;

    /**
     * competitor must be non-null. Its values are read once here, so later changes to the
     * competitor are not carried over.
     */
    public CompetitorRequest(Competitor competitor) {
        this.id = competitor.getId();
        this.name = competitor.getName();
        this.code = competitor.getCode();
        this.count = competitor.getCount();
        this.onList = competitor.isOnList();
    }

    public void setExposition(ExpositionRequest exposition) {
        this.exposition = exposition;
    }

    @Override
    public String toString() {
        return "CompetitorRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", count=" + count +
                ", onList=" + onList +
                ", exposition=" + exposition +
                '}';
    }
}
