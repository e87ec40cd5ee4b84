/*
 * Mutable holder of five name strings and five id strings, running from the unnumbered one through
 * 4, plus a pid string. Every field has a plain getter and setter. Nothing links a name to the id
 * with the same suffix, so a caller that sets one of a pair must set the other.
 */
package com.pellezo.work.event;

public class AdminWorkAreaEventBean {
    private String name;
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String id;
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    /**
     * Unset fields stay null, since no constructor or default fills them.
     */
    private String pid;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getName1() { return name1; }
    public void setName1(String name1) { this.name1 = name1; }
    public String getName2() { return name2; }
    public void setName2(String name2) { this.name2 = name2; }
    public String getName3() { return name3; }
    public void setName3(String name3) { this.name3 = name3; }
    public String getName4() { return name4; }
    public void setName4(String name4) { this.name4 = name4; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getId1() { return id1; }
    public void setId1(String id1) { this.id1 = id1; }
    public String getId2() { return id2; }
    public void setId2(String id2) { this.id2 = id2; }
    public String getId3() { return id3; }
    public void setId3(String id3) { this.id3 = id3; }
    public String getId4() { return id4; }
    public void setId4(String id4) { this.id4 = id4; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
}
