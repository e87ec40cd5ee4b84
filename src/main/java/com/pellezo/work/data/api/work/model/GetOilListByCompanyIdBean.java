/*
 * Holds a response whose single ContentBean carries TotalAmount, TotalCostMoney and a RecodeList
 * of rows; each row has CostMoney, PayTime, CarAlias, CarNo, the OilType fields, UnitPrice, Amount
 * and Mileage. The numeric fields are doubles, while PayTime and OilTypeId are Strings. The
 * classes only store and return values, so the totals are never recomputed from the rows.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetOilListByCompanyIdBean {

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
         * TotalAmount and TotalCostMoney are independent doubles; replacing or editing RecodeList
         * does not update them.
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

        /**
         * Returns the held list reference, so changes made through it show up in this ContentBean.
         */
        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        public static class RecodeListBean {

            private double CostMoney;
            /**
             * PayTime is kept as a String, so any sorting or comparison by time is left to the
             * caller, which has to parse the text.
             */
            private String PayTime;
            private String CarAlias;
            private String CarNo;
            private String OilTypeId;
            private String OilTypeName;
            /**
             * UnitPrice, Amount and CostMoney are set separately and never checked against each
             * other. With UnitPrice 7.5 and Amount 40.0, the product 300.0 is what getCostMoney
             * returns only if setCostMoney(300.0) was called.
             */
            private double UnitPrice;
            private double Amount;
            /**
             * A double that reads 0.0 when unset, with no link to any other row's Mileage.
             */
            private double Mileage;

            public double getCostMoney() {
                return CostMoney;
            }

            public void setCostMoney(double CostMoney) {
                this.CostMoney = CostMoney;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public String getCarAlias() {
                return CarAlias;
            }

            public void setCarAlias(String CarAlias) {
                this.CarAlias = CarAlias;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }

            public String getOilTypeId() {
                return OilTypeId;
            }

            public void setOilTypeId(String OilTypeId) {
                this.OilTypeId = OilTypeId;
            }

            public String getOilTypeName() {
                return OilTypeName;
            }

            public void setOilTypeName(String OilTypeName) {
                this.OilTypeName = OilTypeName;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }
        }
    }
}
