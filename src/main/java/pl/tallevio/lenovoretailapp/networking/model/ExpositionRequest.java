/*
 * Copies an Exposition's id and seven boolean flags into a request object. MarkRequest builds one
 * from its Mark's exposition, and the getters and setters let the copy be read or changed before
 * sending.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.Exposition;

public class ExpositionRequest {
    private int id;
    private boolean stand;
    private boolean table;
    private boolean leaflet;
    private boolean wall;
    private boolean shelf_end;
    private boolean branding;
    private boolean catalog;

    /**
     * Leaves id at 0 and all seven flags false.
     */
    public ExpositionRequest() {
    }

    /**
     * exposition must not be null, because its getters are called directly. Each value is copied
     * once, so later changes to the Exposition do not reach this object.
     */
    public ExpositionRequest(Exposition exposition) {
        this.id = exposition.getId();
        this.stand = exposition.isStand();
        this.table = exposition.isTable();
        this.leaflet = exposition.isLeaflet();
        this.wall = exposition.isWall();
        // shelf_end and its accessors isShelf_end and setShelf_end keep the underscore, matching
        // Exposition.isShelf_end.
        this.shelf_end = exposition.isShelf_end();
        this.branding = exposition.isBranding();
        this.catalog = exposition.isCatalog();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isStand() {
        return stand;
    }

    public void setStand(boolean stand) {
        this.stand = stand;
    }

    public boolean isTable() {
        return table;
    }

    public void setTable(boolean table) {
        this.table = table;
    }

    public boolean isLeaflet() {
        return leaflet;
    }

    public void setLeaflet(boolean leaflet) {
        this.leaflet = leaflet;
    }

    public boolean isWall() {
        return wall;
    }

    public void setWall(boolean wall) {
        this.wall = wall;
    }

    public boolean isShelf_end() {
        return shelf_end;
    }

    public void setShelf_end(boolean shelf_end) {
        this.shelf_end = shelf_end;
    }

    public boolean isBranding() {
        return branding;
    }

    public void setBranding(boolean branding) {
        this.branding = branding;
    }

    public boolean isCatalog() {
        return catalog;
    }

    public void setCatalog(boolean catalog) {
        this.catalog = catalog;
    }

    /**
     * Prints id and every flag; an exposition with only stand set gives ExpositionRequest{id=3,
     * stand=true, table=false, ...} with the rest false.
     */
    @Override
    public String toString() {
        return "ExpositionRequest{" +
                "id=" + id +
                ", stand=" + stand +
                ", table=" + table +
                ", leaflet=" + leaflet +
                ", wall=" + wall +
                ", shelf_end=" + shelf_end +
                ", branding=" + branding +
                ", catalog=" + catalog +
                '}';
    }
}
