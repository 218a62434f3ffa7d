/*
 * Realm-persisted competitor record tied to one Category and one Exposition, with a count, a uri
 * string and an on-list flag.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Competitor extends RealmObject{

    @PrimaryKey
    private int id;
    private String name;
    private String code;
    private Category category;
    private int count;
    private Exposition exposition;
    private String uri;
    private boolean onList;

    public Competitor() {
        // Count starts at -1 rather than Java's default 0, so an untouched count differs from one
        // explicitly set to zero.
        this.count = -1;
        // Each new instance gets its own Exposition with all seven flags false, so getExposition
        // returns an object until setExposition replaces it.
        this.exposition =  new Exposition();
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

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Exposition getExposition() {
        return exposition;
    }

    public void setExposition(Exposition exposition) {
        this.exposition = exposition;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isOnList() {
        return onList;
    }

    public void setOnList(boolean onList) {
        this.onList = onList;
    }

    @Override
    public String toString() {
        // Category must be set before string conversion, since its name is read here; e.g. name
        // "X", category name "Y" and id 3 give "Marka: X - Kategoria: Y ID: 3".
        return "Marka: " + name + " - Kategoria: " + category.getName() + " ID: " + getId();
    }
}
