/*
 * Plain Realm model with an int key and two strings, read and written only through its accessors.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted exposition type keyed by id.
 */
public class ExpositionType extends RealmObject {

    /**
     * id must be unique among stored ExpositionType objects.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String code;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public ExpositionType() {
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

    @Override
    public String toString() {
        // Prints all three fields and quotes name and code, e.g. ExpositionType{id=3,
        // name='Stand', code='ST'}.
        return "ExpositionType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
