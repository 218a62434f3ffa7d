package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Competitor;

/**
 * Wrapper for the competitors reply. competitors is null until set, so check it before iterating.
 * There is no toString listing the entries: Competitor.toString needs a category, and some
 * competitors come without one.
 */
public class CompetitorsResponse {
    private List<Competitor> competitors;

    public List<Competitor> getCompetitors() {
        return competitors;
    }

    public void setCompetitors(List<Competitor> competitors) {
        this.competitors = competitors;
    }
}
