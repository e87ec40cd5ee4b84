/*
 * Holds a response of result flag, code, message and one content object; the content carries
 * totals of mileage, use time and oil added, a record count, and a list of record entries. All
 * accessors store and return the fields unchanged, with no defaults or checks.
 */
package com.pellezo.work.event;

import java.util.List;

public class GetCarInOutRecordListBean {

    /**
     * False by default; nothing here ties it to code or msg, so check each as the caller needs.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A single object rather than a list; null until set.
     */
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

    /**
     * Static nested classes, so they can be created without an outer instance.
     */
    public static class ContentBean {

        /**
         * The totals are doubles except TotalCount, an int, and all default to 0. Field names
         * start with a capital while accessors use the usual getX form; renaming a field changes
         * the name seen by anything reading fields directly.
         */
        private double TotalUseMileage;
        private int TotalCount;
        private double TotalUseTime;
        private double TotalAddOilNumber;
        /**
         * No empty default: getCarInOutRecordList returns null until set, so iterate only after a
         * null check.
         */
        private List<CarInOutRecordListBean> CarInOutRecordList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public double getTotalUseTime() {
            return TotalUseTime;
        }

        public void setTotalUseTime(double totalUseTime) {
            TotalUseTime = totalUseTime;
        }

        public double getTotalUseMileage() {
            return TotalUseMileage;
        }

        public void setTotalUseMileage(double totalUseMileage) {
            TotalUseMileage = totalUseMileage;
        }

        public double getTotalAddOilNumber() {
            return TotalAddOilNumber;
        }

        public void setTotalAddOilNumber(double totalAddOilNumber) {
            TotalAddOilNumber = totalAddOilNumber;
        }

        public List<CarInOutRecordListBean> getCarInOutRecordList() {
            return CarInOutRecordList;
        }

        public void setCarInOutRecordList(List<CarInOutRecordListBean> carInOutRecordList) {
            CarInOutRecordList = carInOutRecordList;
        }

        /**
         * One record: ids and text fields are strings, while UseMileage and AddOilNumber are
         * doubles defaulting to 0.
         */
        public static class CarInOutRecordListBean {

            private String Id;
            private String CarId;
            private String CarNo;
            /**
             * CreateTime is kept as a string; no date parsing happens here.
             */
            private String CreateTime;
            /**
             * Use time is a preformatted string per record, whereas the totals keep TotalUseTime
             * as a double.
             */
            private String UseTimeStr;
            private double UseMileage;
            private double AddOilNumber;
            /**
             * Start and end addresses are plain strings and may be null independently.
             */
            private String StartAddress;
            private String EndAddress;
            private String CarType3Name;

            public String getCarType3Name() {
                return CarType3Name;
            }

            public void setCarType3Name(String carType3Name) {
                CarType3Name = carType3Name;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String carId) {
                CarId = carId;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String carNo) {
                CarNo = carNo;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getUseTimeStr() {
                return UseTimeStr;
            }

            public void setUseTimeStr(String useTimeStr) {
                UseTimeStr = useTimeStr;
            }

            public double getUseMileage() {
                return UseMileage;
            }

            public void setUseMileage(double useMileage) {
                UseMileage = useMileage;
            }

            public double getAddOilNumber() {
                return AddOilNumber;
            }

            public void setAddOilNumber(double addOilNumber) {
                AddOilNumber = addOilNumber;
            }

            public String getStartAddress() {
                return StartAddress;
            }

            public void setStartAddress(String startAddress) {
                StartAddress = startAddress;
            }

            public String getEndAddress() {
                return EndAddress;
            }

            public void setEndAddress(String endAddress) {
                EndAddress = endAddress;
            }
        }
    }
}
