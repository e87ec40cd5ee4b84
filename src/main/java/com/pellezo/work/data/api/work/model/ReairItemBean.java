/*
 * Holds a success flag, a code, a message, a total count and a list of ContentBean groups. Each
 * group carries day and time Strings, an int amount, a double cost and its own list of
 * RecodeListBean records. Every member is a plain field behind direct accessors, so nested lists
 * are kept by reference and are null until their setters run.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class ReairItemBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is stored as given and is not derived from the size of content. An empty or null
     * content list can sit beside any total.
     */
    private int total;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * RepairDays and LastTime are kept as Strings, so no date arithmetic happens here.
         */
        private String RepairDays;
        private String LastTime;
        /**
         * TotalAmount is an int while TotalCostMoney is a double, so a fractional amount cannot be
         * held in TotalAmount.
         */
        private int TotalAmount;
        /**
         * TotalCostMoney is not summed from RecodeList. With records costing 120.0 and 80.5, it
         * still reads 0.0 until setTotalCostMoney(200.5) is called.
         */
        private double TotalCostMoney;
        private List<RecodeListBean> RecodeList;

        public String getRepairDays() {
            return RepairDays;
        }

        public void setRepairDays(String RepairDays) {
            this.RepairDays = RepairDays;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String LastTime) {
            this.LastTime = LastTime;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double TotalCostMoney) {
            this.TotalCostMoney = TotalCostMoney;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        /**
         * Each record holds its own id, names, a double cost and a String time. Its fields are
         * independent of the enclosing group's totals.
         */
        public static class RecodeListBean {

            private String Id;
            private String RepairTypeName;
            private double CostMoney;
            /**
             * RepairTime is a String and is not compared with the group's LastTime.
             */
            private String RepairTime;
            private String CarRepairCompanyName;
            private String DetailItem;
            private String ManagerName;

            public String getDetailItem() {
                return DetailItem;
            }

            public void setDetailItem(String detailItem) {
                DetailItem = detailItem;
            }

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String managerName) {
                ManagerName = managerName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRepairTypeName() {
                return RepairTypeName;
            }

            public void setRepairTypeName(String RepairTypeName) {
                this.RepairTypeName = RepairTypeName;
            }

            public double getCostMoney() {
                return CostMoney;
            }

            public void setCostMoney(double CostMoney) {
                this.CostMoney = CostMoney;
            }

            public String getRepairTime() {
                return RepairTime;
            }

            public void setRepairTime(String RepairTime) {
                this.RepairTime = RepairTime;
            }

            public String getCarRepairCompanyName() {
                return CarRepairCompanyName;
            }

            public void setCarRepairCompanyName(String CarRepairCompanyName) {
                this.CarRepairCompanyName = CarRepairCompanyName;
            }
        }
    }
}
