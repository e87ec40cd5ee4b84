/*
 * Read-only model of a response: a success flag, a code, a message and a list of entries whose
 * values are all kept as unparsed strings.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class AddOilBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May be null when the payload carries no content; nothing here replaces it with an empty
     * list.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * With no setters or constructor, these fields are filled only by reflection from data
         * whose keys match their names, so renaming a field changes which key fills it. All values
         * are strings, so a caller doing arithmetic on cost, price or mileage has to parse them
         * first.
         */
        private String CostMoney;
        private String Mileage;
        private String OilTypeName;
        private String UnitPrice;
        private String Amount;
        private String DateStr;

        public String getCostMoney() {
            return CostMoney;
        }

        public String getMileage() {
            return Mileage;
        }

        public String getOilTypeName() {
            return OilTypeName;
        }

        public String getUnitPrice() {
            return UnitPrice;
        }

        public String getAmount() {
            return Amount;
        }

        public String getDateStr() {
            return DateStr;
        }
    }
}
