/*
 * Getter-only holder for a code, a message and a list of repair rows. Each row has an id, cost,
 * driver name and phone, vehicle type, number and alias, repair time, check state text and a
 * detail string.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetCarRepairBean {

    private String code;
    private String msg;
    private List<ContentBean> content;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        /**
         * Money is a string, not a number, so any total needs parsing and a null check for each
         * row.
         */
        private String CostMoney;
        private String DriverName;
        private String DriverPhone;
        private String CarType3Name;
        private String CarNo;
        private String RepairTime;
        private String CheckStateStr;
        /**
         * Held as one string rather than a list of detail objects, so any breakdown is left to the
         * caller.
         */
        private String CarRepairDetailString;
        private String CarAlias;

        public String getId() {
            return Id;
        }

        public String getCostMoney() {
            return CostMoney;
        }

        public String getDriverName() {
            return DriverName;
        }

        public String getDriverPhone() {
            return DriverPhone;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public String getCarNo() {
            return CarNo;
        }

        public String getRepairTime() {
            return RepairTime;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public String getCarRepairDetailString() {
            return CarRepairDetailString;
        }

        public String getCarAlias() {
            return CarAlias;
        }
    }
}
