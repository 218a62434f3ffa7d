package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.Place;

/**
 * Outgoing copy of the visited Place: its id and address. The marks are sent separately.
 */
public class PlaceRequest {
    private int id;
    private String city;
    private String street;
    private String postal_code;
    private String chain_name;

    /**
     * place must be non-null. The fields are read once here.
     */
    public PlaceRequest(Place place) {
        this.id = place.getId();
        this.city = place.getCity();
        this.street = place.getStreet();
        this.postal_code = place.getPostal_code();
        this.chain_name = place.getChain_name();
    }

    @Override
    public String toString() {
        return "PlaceRequest{" +
                "id=" + id +
                ", city='" + city + '\'' +
                ", street='" + street + '\'' +
                ", postal_code='" + postal_code + '\'' +
                ", chain_name='" + chain_name + '\'' +
                '}';
    }
}
