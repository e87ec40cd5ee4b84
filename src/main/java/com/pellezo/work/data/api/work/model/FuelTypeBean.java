/*
 * Holds a list of rows, each with an id, a name and an integer default marker. Unlike most beans
 * here, each row has setters and implements Serializable, so rows can be edited and serialized on
 * their own.
 */
package com.pellezo.work.data.api.work.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, so only single rows, not the whole bean, can go through
 * Java serialization.
 */
public class FuelTypeBean {

    private List<RowsBean> content;

    public List<RowsBean> getContent() {
        return content;
    }

    public static class RowsBean implements Serializable {

        private String Id;
        private String Name;
        private int IsDefault;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }
    }
}
