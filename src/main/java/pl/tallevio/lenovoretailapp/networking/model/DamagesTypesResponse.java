/*
 * Holds the DamagesType list from NetworkService.getDamagesTypes. types stays null until set, and
 * toString prints each element's toString.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.DamagesType;

public class DamagesTypesResponse {
    private List<DamagesType> types;

    public List<DamagesType> getTypes() {
        return types;
    }

    public void setTypes(List<DamagesType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "DamagesTypesResponse{" +
                "types=" + types +
                '}';
    }
}
