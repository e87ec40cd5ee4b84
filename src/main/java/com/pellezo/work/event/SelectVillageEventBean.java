/*
 * Carries one place's id, name, coordinates and level, each stored as a string.
 */
package com.pellezo.work.event;

public class SelectVillageEventBean {
    private String id;
    private String name;
    /**
     * lat, lng and level are kept as unparsed text; callers convert them, and unset values are
     * null.
     */
    private String lat;
    private String lng;
    private String level;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
}
