/*
 * Holds a file-detail response: code, message, timestamp and a DataBean. DataBean holds one
 * InsSoCardApiDtoBean with owner and certificate fields, plus two lists, PeopleCardDetails and
 * CarFileDetails, both typed with the same PeopleCardDetailsBean file record. The accessors only
 * move values in and out, so nothing checks that a list is non-null or that its records are
 * filled. The sample shows a CarFileDetails record whose strings are all null and whose SORT_NO is
 * 0, so readers must cope with such records as well as with null lists.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * {
 * "code":0,
 * "message":null,
 * "timestamp":1557410225,
 * "data":{
 * "InsSoCardApiDto":{
 * "Id":"2AE3422E-8E12-4801-8342-B5C2B3DCF203",
 * "CAR_OWNER_NO":"10011",
 * "CAR_OWNER_NAME":...,
 * "CAR_OWNER_ID_NO":...,
 * "CAR_OWNER_ID_ADDR":...,    客户身份证上地址
 * "AREA":null,         区县
 * "CITY":"104",        城市
 * "PROVINCE":"AH",     省份
 * "BUYER_TYPE":1,      客户类型
 * "ISO_ID":null,
 * "CERTIFICATION":"111",   客户证件编号
 * "MFG_CAR_TYPE":"111"
 * },
 * "PeopleCardDetails":[          身份证文件
 * {
 * "FILE_NAME":"WechatIMG0.jpg",   文件名字
 * "FILE_CLASS":"01",              文件分类
 * "FILE_FROM":"01",               文件来源
 * "FILE_URL":...,                 展示用
 * "FILE_TYPE":"jpg",
 * "SORT_NO":0,
 * "Id":"D1423F92-0181-40B3-A266-8FE260DEEC02"
 * }
 * ],
 * "CarFileDetails":[                  车辆文件
 * {
 * "FILE_NAME":null,
 * "FILE_CLASS":null,
 * "FILE_FROM":null,
 * "FILE_URL":null,
 * "FILE_TYPE":null,
 * "SORT_NO":0,
 * "Id":null
 * }
 * ]
 * }
 * }
 */

public class GetFileDetailBean {
    /**
     * An unset code reads 0, the int default, exactly like a filled 0, so the value alone does not
     * prove the field was set.
     */
    private int code;
    private DataBean data;
    private String message;
    /**
     * An int, so values above 2147483647 cannot be held; the sample 1557410225 fits.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Static nested holder for one owner record and two file lists.
     */
    public static class DataBean {

        /**
         * InsSoCardApiDto :
         * Id：
         * CAR_OWNER_NO：车主编号
         * CAR_OWNER_NAME：车主名称
         * CAR_OWNER_ID_NO：证件号码
         * CAR_OWNER_ID_ADDR：证件地址
         * AREA：
         * CITY：城市
         * PROVINCE：省份
         * BUYER_TYPE：客户类型 1个人。2公司
         * ISO_ID：
         * CERTIFICATION：证件编号
         * MFG_CAR_TYPE：车辆类型
         * PeopleCardDetails : [{"FILE_NAME":"WechatIMG0.jpg","FILE_CLASS":"01","FILE_FROM":"01","FILE_TYPE":"jpg","SORT_NO":0,"Id":"D1423F92-0181-40B3-A266-8FE260DEEC02"}]
         * CarFileDetails : [{"FILE_NAME":null,"FILE_CLASS":null,"FILE_FROM":null,"FILE_URL":null,"FILE_TYPE":null,"SORT_NO":0,"Id":null}]
         */

        private InsSoCardApiDtoBean InsSoCardApiDto;
        /**
         * Null until set. Each element is a PeopleCardDetailsBean, and the list keeps its stored
         * order, whatever the SORT_NO values.
         */
        private List<PeopleCardDetailsBean> PeopleCardDetails;
        /**
         * Reuses PeopleCardDetailsBean, so a car file record and an identity file record are the
         * same Java type and can be moved between the two lists. At type level, the list a record
         * sits in is what separates the two kinds.
         */
        private List<PeopleCardDetailsBean> CarFileDetails;

        public InsSoCardApiDtoBean getInsSoCardApiDto() {
            return InsSoCardApiDto;
        }

        public void setInsSoCardApiDto(InsSoCardApiDtoBean InsSoCardApiDto) {
            this.InsSoCardApiDto = InsSoCardApiDto;
        }

        /**
         * Returns the live list reference, so adding or removing through it changes this DataBean.
         */
        public List<PeopleCardDetailsBean> getPeopleCardDetails() {
            return PeopleCardDetails;
        }

        public void setPeopleCardDetails(List<PeopleCardDetailsBean> PeopleCardDetails) {
            this.PeopleCardDetails = PeopleCardDetails;
        }

        public List<PeopleCardDetailsBean> getCarFileDetails() {
            return CarFileDetails;
        }

        public void setCarFileDetails(List<PeopleCardDetailsBean> CarFileDetails) {
            this.CarFileDetails = CarFileDetails;
        }

        /**
         * Static nested holder with twelve fields, eleven String and the int BUYER_TYPE. Its
         * accessors are declared in a different order from the fields, which has no effect on
         * behavior.
         */
        public static class InsSoCardApiDtoBean {
            /**
             * Id : 2AE3422E-8E12-4801-8342-B5C2B3DCF203
             * CAR_OWNER_NO : 10011
             * AREA : null
             * CITY : 104
             * PROVINCE : AH
             * BUYER_TYPE : 1
             * ISO_ID : null
             * CERTIFICATION : 111
             * MFG_CAR_TYPE : 111
             */

            private String Id;
            private String CAR_OWNER_NO;
            private String CAR_OWNER_NAME;
            private String CAR_OWNER_ID_NO;
            private String CAR_OWNER_ID_ADDR;
            /**
             * Null in the sample, as ISO_ID is; every String field here may be null.
             */
            private String AREA;
            /**
             * A numeric-looking value such as "104" is kept as String, like letter codes such as
             * "AH" in PROVINCE, and compared with equals.
             */
            private String CITY;
            private String PROVINCE;
            /**
             * The DataBean javadoc lists 1 and 2 for this field; an unset field reads 0, which
             * matches neither.
             */
            private int BUYER_TYPE;
            private String ISO_ID;
            private String CERTIFICATION;
            private String MFG_CAR_TYPE;

            public String getMFG_CAR_TYPE() {
                return MFG_CAR_TYPE;
            }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) {
                this.MFG_CAR_TYPE = MFG_CAR_TYPE;
            }

            public String getCERTIFICATION() {
                return CERTIFICATION;
            }

            public void setCERTIFICATION(String CERTIFICATION) {
                this.CERTIFICATION = CERTIFICATION;
            }

            public String getISO_ID() {
                return ISO_ID;
            }

            public void setISO_ID(String ISO_ID) {
                this.ISO_ID = ISO_ID;
            }

            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }

            public String getPROVINCE() {
                return PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            public String getCITY() {
                return CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public String getAREA() {
                return AREA;
            }

            public void setAREA(String AREA) {
                this.AREA = AREA;
            }

            public String getCAR_OWNER_ID_ADDR() {
                return CAR_OWNER_ID_ADDR;
            }

            public void setCAR_OWNER_ID_ADDR(String CAR_OWNER_ID_ADDR) {
                this.CAR_OWNER_ID_ADDR = CAR_OWNER_ID_ADDR;
            }

            public String getCAR_OWNER_NO() {
                return CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
        }

        /**
         * Has the same seven fields as FileListBean but is a separate type and is not
         * Serializable, so moving data between the two means copying field by field.
         */
        public static class PeopleCardDetailsBean {
            /**
             * FILE_NAME : WechatIMG0.jpg
             * FILE_CLASS : 01
             * FILE_FROM : 01
             * FILE_TYPE : jpg
             * SORT_NO : 0
             * Id : D1423F92-0181-40B3-A266-8FE260DEEC02
             */

            private String FILE_NAME;
            private String FILE_CLASS;
            private String FILE_FROM;
            private String FILE_URL;
            private String FILE_TYPE;
            /**
             * Reads 0 both in the filled sample record and in the all-null one, so a 0 here does
             * not show whether a record carries data.
             */
            private int SORT_NO;
            private String Id;

            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_FROM() {
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            /**
             * May return null, as it does for the sample CarFileDetails record.
             */
            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            /**
             * Null in the sample CarFileDetails record, so Id cannot serve as a lookup key without
             * a null check first.
             */
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
        }
    }
}
