/*
 * Holds the ExpositionType list parsed from NetworkService.getExpositionsTypes. types is null
 * until set, and toString shows each element's own toString.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.ExpositionType;

public class ExpositonTypesResponse {
    private List<ExpositionType> types;

    public List<ExpositionType> getTypes() {
        return types;
    }

    public void setTypes(List<ExpositionType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "ExpositonTypesResponse{" +
                "types=" + types +
                '}';
    }
}
