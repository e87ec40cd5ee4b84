/*
 * Mutable holder for one repair line: a title, two amounts, a type given as id and name, and a
 * user given as id and name. Every field is a string with a plain getter and setter, and nothing
 * checks the values.
 */
package com.pellezo.work.data.api.work.model;

public class RepairItemBean {

    private String title;
    /**
     * Both amounts stay text and read null until set, so parse them before summing.
     */
    private String personamount;
    private String actualamount;
    /**
     * Each id/name pair is set separately, so a caller that changes one must also change the
     * other.
     */
    private String typeId;
    private String typeName;
    private String userId;
    private String username;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPersonamount() {
        return personamount;
    }

    public void setPersonamount(String personamount) {
        this.personamount = personamount;
    }

    public String getActualamount() {
        return actualamount;
    }

    public void setActualamount(String actualamount) {
        this.actualamount = actualamount;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
