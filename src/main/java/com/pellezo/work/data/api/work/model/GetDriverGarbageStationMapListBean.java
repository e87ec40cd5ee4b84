/*
 * Holds a response whose content is a list of stations for a map view, rather than one driver
 * record. Each station carries coordinates, an address, four status counts, a distance string and
 * its own list of deep buckets. The envelope fields mirror those of the driver list response. None
 * of these classes implements Serializable, so they cannot go through Java object serialization.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetDriverGarbageStationMapListBean {

    /**
     * A primitive flag, so it stays false when the payload omits it.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * A list rather than a single object. It stays null when content is absent, which is different
     * from an empty list of stations, so callers should handle both cases.
     */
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

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested so it can be built without an enclosing instance. Its fields match
     * GarbageStationListBean plus Distence, yet it is a separate type, so the two cannot be passed
     * in place of each other.
     */
    public static class ContentBean {
        /**
         * Id : 内码
         * EquipmentNo : 设备号
         * EquipmentName : 名称
         * RecodeState : 状态码
         * RecodeStateName : 状态
         * Lng : 经度
         * Lat : 纬度
         * WuXiaoCount : 无效垃圾桶数量
         * ZhenChangCount : 桶满数量
         * YuJinCount : 预警数量
         * ManTongCount : 爆满数量
         */

        private String Id;
        private String EquipmentNo;
        private String EquipmentName;
        private int RecodeState;
        private String RecodeStateName;
        /**
         * Doubles default to 0.0 when absent, so a station without a position would appear at zero
         * longitude and zero latitude.
         */
        private double Lng;
        private double Lat;

        private String Address;

        /**
         * Primitive counts read as 0 when absent. Nothing here checks them against the contents of
         * DeepBucketList.
         */
        private int WuXiaoCount;
        private int ZhenChangCount;
        private int YuJinCount;
        private int ManTongCount;
        /**
         * Kept as a string, not a number, so sorting stations by it compares text. For example,
         * "10" sorts before "9", so callers must parse it before ordering by distance.
         */
        private String Distence;
        private List<DeepBucketListBean> DeepBucketList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public void setEquipmentNo(String EquipmentNo) {
            this.EquipmentNo = EquipmentNo;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public int getRecodeState() {
            return RecodeState;
        }

        public void setRecodeState(int RecodeState) {
            this.RecodeState = RecodeState;
        }

        public String getRecodeStateName() {
            return RecodeStateName;
        }

        public void setRecodeStateName(String RecodeStateName) {
            this.RecodeStateName = RecodeStateName;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public int getWuXiaoCount() {
            return WuXiaoCount;
        }

        public void setWuXiaoCount(int WuXiaoCount) {
            this.WuXiaoCount = WuXiaoCount;
        }

        public int getZhenChangCount() {
            return ZhenChangCount;
        }

        public void setZhenChangCount(int ZhenChangCount) {
            this.ZhenChangCount = ZhenChangCount;
        }

        public int getYuJinCount() {
            return YuJinCount;
        }

        public void setYuJinCount(int YuJinCount) {
            this.YuJinCount = YuJinCount;
        }

        public int getManTongCount() {
            return ManTongCount;
        }

        public void setManTongCount(int ManTongCount) {
            this.ManTongCount = ManTongCount;
        }

        /**
         * Returns the stored list itself, so sorting it in place reorders this bean's buckets too.
         */
        public List<DeepBucketListBean> getDeepBucketList() {
            return DeepBucketList;
        }

        public void setDeepBucketList(List<DeepBucketListBean> DeepBucketList) {
            this.DeepBucketList = DeepBucketList;
        }


        public String getAddress() {
            return Address;
        }

        /**
         * The lowercase parameter lets the bare assignment reach the capitalised field. Renaming
         * the parameter to match the field would turn it into a self-assignment.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public String getDistence() {
            return Distence;
        }

        /**
         * Stores the distance text exactly as given, with no parsing or formatting.
         */
        public void setDistence(String distence) {
            Distence = distence;
        }

        /**
         * Has the same fields as the bucket class in the driver list response, but it is a
         * separate type that is not Serializable. Changes to either class must be made in both.
         */
        public static class DeepBucketListBean {
            /**
             * Id : 内码
             * EquipmentNo : 设备号
             * BucketName : 名称
             * UltraDis : 深桶距离满桶距离
             * FullState : 满桶状态码
             * FullStateName : 满桶状态
             * BucketImg : 图标
             * FullRate : 满桶比率
             * Lng : 经度
             * Lat : 纬度
             * RecodeStateName : 记录状态
             */

            private String Id;
            private String EquipmentNo;
            private String BucketName;
            /**
             * UltraDis and FullRate are independent ints here as well; no range or relation
             * between them is enforced.
             */
            private int UltraDis;
            private int FullState;
            private String FullStateName;
            private String BucketImg;
            private int FullRate;
            private double Lng;
            private double Lat;
            /**
             * RecodeState is a bucket-level state, stored without reference to the station's
             * RecodeState.
             */
            private int RecodeState;
            private String RecodeStateName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getEquipmentNo() {
                return EquipmentNo;
            }

            public void setEquipmentNo(String EquipmentNo) {
                this.EquipmentNo = EquipmentNo;
            }

            public String getBucketName() {
                return BucketName;
            }

            public void setBucketName(String BucketName) {
                this.BucketName = BucketName;
            }

            public int getUltraDis() {
                return UltraDis;
            }

            public void setUltraDis(int UltraDis) {
                this.UltraDis = UltraDis;
            }

            public int getFullState() {
                return FullState;
            }

            public void setFullState(int FullState) {
                this.FullState = FullState;
            }

            public String getFullStateName() {
                return FullStateName;
            }

            public void setFullStateName(String FullStateName) {
                this.FullStateName = FullStateName;
            }

            public String getBucketImg() {
                return BucketImg;
            }

            public void setBucketImg(String BucketImg) {
                this.BucketImg = BucketImg;
            }

            public int getFullRate() {
                return FullRate;
            }

            public void setFullRate(int FullRate) {
                this.FullRate = FullRate;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double Lng) {
                this.Lng = Lng;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double Lat) {
                this.Lat = Lat;
            }

            public int getRecodeState() {
                return RecodeState;
            }

            public void setRecodeState(int RecodeState) {
                this.RecodeState = RecodeState;
            }

            public String getRecodeStateName() {
                return RecodeStateName;
            }

            public void setRecodeStateName(String RecodeStateName) {
                this.RecodeStateName = RecodeStateName;
            }


        }
    }
}
