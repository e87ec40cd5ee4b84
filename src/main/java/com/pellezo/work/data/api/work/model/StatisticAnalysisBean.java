/*
 * Holds a statistics reply: result, code and msg plus one ContentBean grouping three summaries.
 * Two of them, car repair and oil card payment, share the same shape (a count, a total and an
 * average) but are separate types. The third counts events along with their handled and passed
 * shares. Every value is stored as given, and none is computed from another.
 */
package com.pellezo.work.data.api.work.model;

public class StatisticAnalysisBean {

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

    /**
     * Each summary is null until set, so reading getCarRepairData().getTotalCount() needs a null
     * check on the summary first.
     */
    public static class ContentBean {

        private CarRepairDataBean CarRepairData;
        private OilCardPayDataBean OilCardPayData;
        private EventInfoNewDataBean EventInfoNewData;

        public OilCardPayDataBean getOilCardPayData() {
            return OilCardPayData;
        }

        public void setOilCardPayData(OilCardPayDataBean oilCardPayData) {
            OilCardPayData = oilCardPayData;
        }

        public CarRepairDataBean getCarRepairData() {
            return CarRepairData;
        }

        public void setCarRepairData(CarRepairDataBean carRepairData) {
            CarRepairData = carRepairData;
        }

        public EventInfoNewDataBean getEventInfoNewData() {
            return EventInfoNewData;
        }

        public void setEventInfoNewData(EventInfoNewDataBean eventInfoNewData) {
            EventInfoNewData = eventInfoNewData;
        }

        /**
         * CarRepairDataBean and OilCardPayDataBean match field for field but are not
         * interchangeable, so a method written for one cannot take the other without a shared
         * type.
         */
        public static class CarRepairDataBean {

            private int TotalCount;
            private double TotalMoney;
            /**
             * AverageMoney is stored, not derived: with TotalCount 4 and TotalMoney 100.0 it reads
             * 25.0 only if that value was set, and no method here divides or guards against a zero
             * count.
             */
            private double AverageMoney;

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                TotalMoney = totalMoney;
            }

            public double getAverageMoney() {
                return AverageMoney;
            }

            public void setAverageMoney(double averageMoney) {
                AverageMoney = averageMoney;
            }
        }

        public static class OilCardPayDataBean {

            /**
             * Same layout as CarRepairDataBean; counts are ints, so a total above
             * Integer.MAX_VALUE (2147483647) cannot be held.
             */
            private int TotalCount;
            private double TotalMoney;
            private double AverageMoney;

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                TotalMoney = totalMoney;
            }

            public double getAverageMoney() {
                return AverageMoney;
            }

            public void setAverageMoney(double averageMoney) {
                AverageMoney = averageMoney;
            }
        }

        public static class EventInfoNewDataBean {

            private int TotalCount;
            /**
             * Nothing requires HandledCount or PassedCount to be at most TotalCount.
             */
            private int HandledCount;
            private int PassedCount;
            /**
             * The two rates are Strings while the counts are ints, and nothing ties HandledRate to
             * HandledCount divided by TotalCount. With 10 total and 7 handled, the rate reads
             * whatever text was stored, and formatting it for display is left to the caller.
             */
            private String HandledRate;
            private String PassedRate;

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public int getHandledCount() {
                return HandledCount;
            }

            public void setHandledCount(int handledCount) {
                HandledCount = handledCount;
            }

            public int getPassedCount() {
                return PassedCount;
            }

            public void setPassedCount(int passedCount) {
                PassedCount = passedCount;
            }

            public String getHandledRate() {
                return HandledRate;
            }

            public void setHandledRate(String handledRate) {
                HandledRate = handledRate;
            }

            public String getPassedRate() {
                return PassedRate;
            }

            public void setPassedRate(String passedRate) {
                PassedRate = passedRate;
            }
        }
    }
}
