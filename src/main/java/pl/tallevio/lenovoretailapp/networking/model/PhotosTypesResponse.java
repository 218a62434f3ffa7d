package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;

/**
 * Wrapper for the photos types reply. types is null until set, so check it before iterating.
 */
public class PhotosTypesResponse {
    private List<PhotosType> types;

    public List<PhotosType> getTypes() {
        return types;
    }

    public void setTypes(List<PhotosType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "PhotosTypesResponse{" +
                "types=" + types +
                '}';
    }
}
