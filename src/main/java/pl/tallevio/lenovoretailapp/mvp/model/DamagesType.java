/*
 * Realm-persisted damage-type entry with a unique id, a name and a code; toString prints all three
 * on one line, e.g. DamagesType{id=2, name='a', code='b'}.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DamagesType extends RealmObject {

    /**
     * Primary key, so each id maps to one stored row.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String code;

    public DamagesType() {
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
        return "DamagesType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
