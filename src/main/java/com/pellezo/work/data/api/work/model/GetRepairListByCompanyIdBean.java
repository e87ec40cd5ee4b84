/*
 * Holds a response whose single ContentBean carries TotalAmount and TotalCostMoney as doubles plus
 * a RecodeList of rows, each giving Id, CarId, CarNo, RepairTypeName, CostMoney, RepairTime,
 * CarRepairCompanyName, ManagerName and DetailItem. The outer ContentBean has the same three
 * fields as the one in GetOilListByCompanyIdBean, but the nested classes are distinct types and
 * values cannot be passed between them. All members only store and return values.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetRepairListByCompanyIdBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * These totals are doubles that hold whatever was set; they are not summed from
         * RecodeList.
         */
        private double TotalAmount;
        private double TotalCostMoney;
        private List<RecodeListBean> RecodeList;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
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

        public static class RecodeListBean {

            private String Id;
            /**
             * CarId and CarNo are separate strings, and nothing here enforces any link between
             * them.
             */
            private String CarId;
            private String CarNo;
            private String RepairTypeName;
            /**
             * Unlike TotalCostMoney, CostMoney is a String. Summing rows into a number means
             * parsing each value, and the caller must handle a null or non-numeric string.
             */
            private String CostMoney;
            /**
             * RepairTime is text, so ordering rows by it depends on how the caller parses the
             * string.
             */
            private String RepairTime;
            private String CarRepairCompanyName;
            private String ManagerName;
            /**
             * DetailItem is a single String; any structure inside it is not parsed here.
             */
            private String DetailItem;

            /**
             * The getter and setter pairs follow a different order from the field declarations,
             * starting with CarId; this order has no effect on behaviour.
             */
            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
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

            public String getCostMoney() {
                return CostMoney;
            }

            public void setCostMoney(String CostMoney) {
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

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String ManagerName) {
                this.ManagerName = ManagerName;
            }

            public String getDetailItem() {
                return DetailItem;
            }

            public void setDetailItem(String DetailItem) {
                this.DetailItem = DetailItem;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }
        }
    }
}
