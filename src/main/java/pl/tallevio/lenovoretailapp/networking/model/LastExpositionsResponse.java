package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

/**
 * Reply of NetworkService.getLastMarks. The list is named competitors although it holds
 * expositions. error_code is "no_previous_visit" when the place has no earlier visit, and stays
 * empty when the reply has no error code.
 */
public class LastExpositionsResponse {
    private List<LastExposition> competitors;
    private String error_code = "";

    public List<LastExposition> getCompetitors() {
        return competitors;
    }

    public void setCompetitors(List<LastExposition> competitors) {
        this.competitors = competitors;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    @Override
    public String toString() {
        return "LastExpositionsResponse{" +
                "competitors=" + competitors +
                ", error_code='" + error_code + '\'' +
                '}';
    }
}
