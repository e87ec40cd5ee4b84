/*
 * Holds a list response: the same result, code and message wrapper around a ContentBean. The
 * ContentBean pairs aggregate figures (a count and totals for use time, use mileage and added oil)
 * with a list of per-record rows. Each row carries ids, a car number, a type name, a creation
 * time, use figures and start and end addresses. Totals and rows are set independently, and
 * nothing here recomputes one from the other.
 */
package com.pellezo.work.models;

import java.util.List;

public class GetCarInOutRecordListBean {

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
         * TotalCount is not tied to the size of the list. A count of 25 beside a list of 10 rows
         * can be held, so iterate by the list size, not by this count.
         */
        private int TotalCount;
        /**
         * TotalUseTime is numeric, while each row's UseTimeStr is a string. The total therefore
         * cannot be checked against the rows without parsing them.
         */
        private double TotalUseTime;
        /**
         * The totals default to 0.0. Two rows with UseMileage 2.5 and 4.0 sum to 6.5, but
         * TotalUseMileage holds only what setTotalUseMileage stored.
         */
        private double TotalUseMileage;
        private double TotalAddOilNumber;
        private List<CarInOutRecordListBean> CarInOutRecordList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalUseTime() {
            return TotalUseTime;
        }

        public void setTotalUseTime(double TotalUseTime) {
            this.TotalUseTime = TotalUseTime;
        }

        public double getTotalUseMileage() {
            return TotalUseMileage;
        }

        public void setTotalUseMileage(double TotalUseMileage) {
            this.TotalUseMileage = TotalUseMileage;
        }

        public double getTotalAddOilNumber() {
            return TotalAddOilNumber;
        }

        public void setTotalAddOilNumber(double TotalAddOilNumber) {
            this.TotalAddOilNumber = TotalAddOilNumber;
        }

        /**
         * Returns the stored list reference, not a copy; it is null when the list was never set.
         */
        public List<CarInOutRecordListBean> getCarInOutRecordList() {
            return CarInOutRecordList;
        }

        public void setCarInOutRecordList(List<CarInOutRecordListBean> CarInOutRecordList) {
            this.CarInOutRecordList = CarInOutRecordList;
        }

        /**
         * A row carries fewer fields than the detail bean's content: it has no mileage readings,
         * no begin or end time, no remarks and no pictures.
         */
        public static class CarInOutRecordListBean {

            private String CarType3Name;
            private String Id;
            private String CarId;
            private String CarNo;
            private String CreateTime;
            private String UseTimeStr;
            /**
             * Per-row figures are doubles defaulting to 0.0, so an unset value reads as zero.
             */
            private double UseMileage;
            private double AddOilNumber;
            private String StartAddress;
            private String EndAddress;

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String CarType3Name) {
                this.CarType3Name = CarType3Name;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUseTimeStr() {
                return UseTimeStr;
            }

            public void setUseTimeStr(String UseTimeStr) {
                this.UseTimeStr = UseTimeStr;
            }

            public double getUseMileage() {
                return UseMileage;
            }

            public void setUseMileage(double UseMileage) {
                this.UseMileage = UseMileage;
            }

            public double getAddOilNumber() {
                return AddOilNumber;
            }

            public void setAddOilNumber(double AddOilNumber) {
                this.AddOilNumber = AddOilNumber;
            }

            public String getStartAddress() {
                return StartAddress;
            }

            public void setStartAddress(String StartAddress) {
                this.StartAddress = StartAddress;
            }

            public String getEndAddress() {
                return EndAddress;
            }

            public void setEndAddress(String EndAddress) {
                this.EndAddress = EndAddress;
            }
        }
    }
}
