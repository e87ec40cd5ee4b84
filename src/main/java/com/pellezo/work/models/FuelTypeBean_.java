/*
 * Holds a list of fuel type entries, each with an id, a name and an int IsDefault flag. It has no
 * result, code or message fields, unlike the other envelopes in this package.
 */
package com.pellezo.work.models;

import java.util.List;

/**
 * 描述:燃料类型实体类
 */
public class FuelTypeBean_ {

    /**
     * Null until set.
     */
    private List<ContentBean> content ;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }

        /**
         * An int rather than a boolean; reads 0 when unset.
         */
        private int IsDefault;
    }
}
