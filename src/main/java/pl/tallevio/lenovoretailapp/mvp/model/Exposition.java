/*
 * Realm-persisted set of seven yes/no display flags with an id, each with a plain getter and
 * setter. Every constructor leaves any flag it is not given as false. The full constructor takes
 * the flags in field order: stand, table, leaflet, wall, shelf_end, branding, catalog.
 */
package pl.tallevio.lenovoretailapp.mvp.model;

import io.realm.RealmObject;

public class Exposition extends RealmObject {

    /**
     * Not marked as a primary key, unlike the ids of the other models here, so Realm does not
     * require it to be unique and several expositions may share one.
     */
    private int id;

    private boolean stand;
    private boolean table;
    private boolean leaflet;
    private boolean wall;
    private boolean shelf_end;
    private boolean branding;
    private boolean catalog;

    /**
     * Realm requires this public no-argument constructor; it leaves id at 0.
     */
    public Exposition() {
        this.stand = false;
        this.table = false;
        this.leaflet = false;
        this.wall = false;
        this.shelf_end = false;
        this.branding = false;
        this.catalog = false;
    }

    /**
     * Works like the no-argument form but also stores the given id.
     */
    public Exposition(int id) {
        this.stand = false;
        this.table = false;
        this.leaflet = false;
        this.wall = false;
        this.shelf_end = false;
        this.branding = false;
        this.catalog = false;
        this.id = id;
    }

    /**
     * The flags are first set to false and then overwritten by the arguments, so the arguments
     * decide every flag; e.g. passing true only for catalog gives an exposition with just catalog
     * set.
     */
    public Exposition(int id, boolean stand, boolean table, boolean leaflet, boolean wall, boolean shelf_end, boolean branding, boolean catalog) {
        this.stand = false;
        this.table = false;
        this.leaflet = false;
        this.wall = false;
        this.shelf_end = false;
        this.branding = false;
        this.catalog = false;
        this.id = id;
        this.stand = stand;
        this.table = table;
        this.leaflet = leaflet;
        this.wall = wall;
        this.shelf_end = shelf_end;
        this.branding = branding;
        this.catalog = catalog;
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

    @Override
    public String toString() {
        // Lists id and then all seven flags in field order.
        return "Exposition{" +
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
