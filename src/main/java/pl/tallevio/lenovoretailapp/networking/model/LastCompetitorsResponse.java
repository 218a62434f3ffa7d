package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

/**
 * Wrapper for the last-competitors reply of a place. competitors is null until set.
 */
public class LastCompetitorsResponse {
    private List<LastCompetitor> competitors;

    public List<LastCompetitor> getCompetitors() {
        return competitors;
    }

    public void setCompetitors(List<LastCompetitor> competitors) {
        this.competitors = competitors;
    }

    @Override
    public String toString() {
        return "LastCompetitorsResponse{" +
                "competitors=" + competitors +
                '}';
    }
}
