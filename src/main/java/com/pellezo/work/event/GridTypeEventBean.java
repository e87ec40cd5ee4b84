/*
 * Holds an id and a name plus five further ids, id1 to id5, all as plain strings.
 */
package com.pellezo.work.event;

public class GridTypeEventBean {
    private String id;
    private String name;
    /**
     * id1 through id5 are independent slots: each has its own setter, none is derived from id, and
     * any slot left unset reads as null.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String id5;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getId1() { return id1; }
    public void setId1(String id1) { this.id1 = id1; }
    public String getId2() { return id2; }
    public void setId2(String id2) { this.id2 = id2; }
    public String getId3() { return id3; }
    public void setId3(String id3) { this.id3 = id3; }
    public String getId4() { return id4; }
    public void setId4(String id4) { this.id4 = id4; }
    public String getId5() { return id5; }
    public void setId5(String id5) { this.id5 = id5; }
}
