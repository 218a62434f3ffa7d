package pl.tallevio.lenovoretailapp.networking.model;

/**
 * Reply to a sent report. visit_id is the id the photos of the report are uploaded under.
 */
public class VisitResponse {
    private int visit_id;

    public int getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }

    @Override
    public String toString() {
        return "VisitResponse{" +
                "visit_id=" + visit_id +
                '}';
    }
}
