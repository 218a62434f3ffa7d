package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Place;

/**
 * Wrapper for the places reply. places is null until set, so check it before iterating.
 */
public class PlacesResponse {
    private List<Place> places;

    public List<Place> getPlaces() {
        return places;
    }

    public void setPlaces(List<Place> places) {
        this.places = places;
    }

    @Override
    public String toString() {
        return "PlacesResponse{" +
                "places=" + places +
                '}';
    }
}
