/*
 * Nests records two levels deep: the top list holds per-month groups, and each group has a total
 * count and its own list of records. Each record gives an alarm type name, a time, an address and
 * a speed.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class BreakRegulationsBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Month;
        /**
         * Kept separate from the size of RecodeList, so the two can differ; reads 0 when not
         * assigned.
         */
        private int TotalCount;
        private List<RecodeListBean> RecodeList;

        public String getMonth() {
            return Month;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public static class RecodeListBean {

            private String AlarmTypeName;
            private String HappenTime;
            private String Address;
            /**
             * A double, so a missing value reads as 0.0 rather than null.
             */
            private double Speed;

            public String getAlarmTypeName() {
                return AlarmTypeName;
            }

            public String getHappenTime() {
                return HappenTime;
            }

            public String getAddress() {
                return Address;
            }

            public double getSpeed() {
                return Speed;
            }
        }
    }
}
