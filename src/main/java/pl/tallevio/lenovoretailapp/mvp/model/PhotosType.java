package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted type of a required photo, keyed by id. isSet is stored separately from uri: a
 * type can be set without a photo when the user answers that there is none.
 */
public class PhotosType extends RealmObject {

    @PrimaryKey
    private int id;
    private String name;
    private String code;
    private boolean isSet;
    private String uri;

    public PhotosType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSet() {
        return isSet;
    }

    public void setSet(boolean set) {
        isSet = set;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "PhotosType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", isSet=" + isSet +
                ", uri='" + uri + '\'' +
                '}';
    }
}
