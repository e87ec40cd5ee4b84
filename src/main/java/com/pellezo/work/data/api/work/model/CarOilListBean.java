/*
 * Holds fuel cost data on two levels: a list of ContentBean summaries, each with a Month, totals
 * for amount, cost and mileage, and a RecodeList of single fuelling records. The envelope also
 * carries result, code, msg and a separate total count. Every value is stored exactly as set, and
 * no totals, averages or per-kilometre figures are worked out here. So a summary's totals are not
 * guaranteed to match its records.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarOilListBean {


    private boolean result;
    private String code;
    private String msg;
    /**
     * An int with its own setter, kept apart from content, so getTotal() can differ from
     * getContent().size(): for example, a total of 25 beside a list of 10.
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
         * A String, unlike the double totals below. It is carried as text and is not computed from
         * TotalCostMoney and TotalMileage.
         */
        private String AmountPerKm;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        private String Month;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double totalCostMoney) {
            TotalCostMoney = totalCostMoney;
        }

        public double getTotalMileage() {
            return TotalMileage;
        }

        public void setTotalMileage(double totalMileage) {
            TotalMileage = totalMileage;
        }

        /**
         * The totals are not summed from RecodeList. With records whose CostMoney values are 100.0
         * and 50.0, TotalCostMoney still reads 0.0 until setTotalCostMoney is called.
         */
        private double TotalAmount;
        private double TotalCostMoney;
        private double TotalMileage;
        /**
         * Null until set; the list reference is stored and returned unchanged.
         */
        private List<RecodeListBean> RecodeList;

        public String getAmountPerKm() {
            return AmountPerKm;
        }

        public void setAmountPerKm(String amountPerKm) {
            AmountPerKm = amountPerKm;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        /**
         * Nested inside ContentBean, so its full name outside the class is
         * CarOilListBean.ContentBean.RecodeListBean. Being static, it needs no enclosing instance.
         */
        public static class RecodeListBean {
            private String Id;
            private String OilCardNo;
            /**
             * CostMoney, UnitPrice and Amount are set separately, so CostMoney need not equal
             * UnitPrice times Amount. With UnitPrice 7.5 and Amount 40.0, nothing here sets
             * CostMoney to 300.0.
             */
            private double CostMoney;
            /**
             * A String holding the time as given, so ordering or grouping records by time means
             * parsing it outside this class.
             */
            private String PayTime;
            private String CarId;
            private String CarNo;
            private String OilTypeId;
            private String OilTypeName;
            private double UnitPrice;
            private double Amount;
            private double Mileage;
            private String ManagerName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getOilCardNo() {
                return OilCardNo;
            }

            public void setOilCardNo(String OilCardNo) {
                this.OilCardNo = OilCardNo;
            }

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

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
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

            public String getManagerName() {
                return ManagerName;
            }

            public void setManagerName(String ManagerName) {
                this.ManagerName = ManagerName;
            }
        }
    }
}
