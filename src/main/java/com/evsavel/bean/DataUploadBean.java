/*
 * Builds JSON-shaped text from one InsSoCardApiDtoBean and two lists of file records, writing it
 * by hand through nested toString calls. The outer toString writes the header object, then each
 * list through List.toString, which wraps the elements' own toString output in brackets separated
 * by a comma and a space, giving a JSON array. Ids in file records start null and become empty
 * strings the first time a record is printed.
 */
package com.evsavel.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DataUploadBean {

    private InsSoCardApiDtoBean InsSoCardApiDto;
    private List<PeopleCardDetailsBean> PeopleCardDetails;
    private List<PeopleCardDetailsBean> CarFileDetails;

    /**
     * Returns a fresh empty list when none is set but does not store it, so items added to that
     * list are lost; use setCarFileDetails to attach one. getPeopleCardDetails has no such
     * fallback and can return null.
     */
    public List<PeopleCardDetailsBean> getCarFileDetails() {
        if (CarFileDetails==null){
            return new ArrayList<>();
        }
        return CarFileDetails;
    }

    public void setCarFileDetails(List<PeopleCardDetailsBean> carFileDetails) {
        CarFileDetails = carFileDetails;
    }

    public InsSoCardApiDtoBean getInsSoCardApiDto() {
        return InsSoCardApiDto;
    }

    public void setInsSoCardApiDto(InsSoCardApiDtoBean InsSoCardApiDto) {
        this.InsSoCardApiDto = InsSoCardApiDto;
    }

    public List<PeopleCardDetailsBean> getPeopleCardDetails() {
        return PeopleCardDetails;
    }

    public void setPeopleCardDetails(List<PeopleCardDetailsBean> PeopleCardDetails) {
        this.PeopleCardDetails = PeopleCardDetails;
    }

    /**
     * Requires InsSoCardApiDto to be set, because calling toString on a null header throws
     * NullPointerException. The four branches differ only in writing a list or the literal null.
     * For example, with people records set and no car records, the output ends with
     * "CarFileDetails":null.
     */
    @Override
    public String toString() {
        if (PeopleCardDetails==null){
            if (CarFileDetails==null){
                return "{" +
                        "\"InsSoCardApiDto\":" + InsSoCardApiDto.toString() +
                        ", \"PeopleCardDetails\":" + null +
                        ", \"CarFileDetails\":" + null +
                        "}";
            }else {
                return "{" +
                        "\"InsSoCardApiDto\":" + InsSoCardApiDto.toString() +
                        ", \"PeopleCardDetails\":" + null +
                        ", \"CarFileDetails\":" + CarFileDetails.toString() +
                        "}";
            }
        }else {
            if (CarFileDetails==null){
                return "{" +
                        "\"InsSoCardApiDto\":" + InsSoCardApiDto.toString() +
                        ", \"PeopleCardDetails\":" + PeopleCardDetails.toString() +
                        ", \"CarFileDetails\":" + null +
                        "}";
            }else {
                return "{" +
                        "\"InsSoCardApiDto\":" + InsSoCardApiDto.toString() +
                        ", \"PeopleCardDetails\":" + PeopleCardDetails.toString() +
                        ", \"CarFileDetails\":" + CarFileDetails.toString() +
                        "}";
            }

        }

    }

    /**
     * Header of the payload. BUYER_TYPE is written as a bare number and both string fields in
     * quotes, so a null ISO_ID prints as the quoted text "null" rather than a JSON null.
     */
    public static class InsSoCardApiDtoBean {

        /**
         * Argument order here is ISO_ID, Id, then buyer type. The ten-argument form below takes
         * buyer type second, Id fourth and ISO_ID fifth, so switching constructors without
         * reordering the arguments mixes up the two ids.
         */
        public InsSoCardApiDtoBean( String ISO_ID,String Id,int BUYER_TYPE ) {
            this.ISO_ID = ISO_ID;
            this.Id = Id;
            this.BUYER_TYPE = BUYER_TYPE;
        }

        // Only the buyer type, Id and ISO id are kept; the other arguments are ignored.
        public InsSoCardApiDtoBean( String arg0,int BUYER_TYPE,String arg1,
                                    String Id,String ISO_ID,String arg4,
                                    String arg5,String arg6,String arg7,String arg8 ) {
            this.BUYER_TYPE = BUYER_TYPE;
            this.ISO_ID = ISO_ID;
            this.Id = Id;
        }

        private int BUYER_TYPE;
        private String ISO_ID;
        private String Id;

        public int getBUYER_TYPE() {
            return BUYER_TYPE;
        }

        public void setBUYER_TYPE(int BUYER_TYPE) {
            this.BUYER_TYPE = BUYER_TYPE;
        }

        public String getISO_ID() {
            return ISO_ID;
        }

        public void setISO_ID(String ISO_ID) {
            this.ISO_ID = ISO_ID;
        }

        /**
         * Bean introspection names this property id, in lower case, while toString writes the key
         * Id.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        @Override
        public String toString() {
            return "{" +
                    "\"BUYER_TYPE\":" + BUYER_TYPE +
                    ", \"ISO_ID\":" + "\"" + ISO_ID + "\"" +
                    ",\"Id\":" + "\"" + Id + "\"" +
                    "}";
        }
    }

    /**
     * One file record; the same type fills both the PeopleCardDetails and CarFileDetails lists.
     */
    public static class PeopleCardDetailsBean {

        /**
         * Leaves every string field null and SORT_NO at 0 until setters run.
         */
        public PeopleCardDetailsBean(){

        }
            /**
             * Sets every field except Id, which stays null until setId is called or toString
             * replaces it with an empty string.
             */
            public PeopleCardDetailsBean(String FILE_CLASS,String FILE_FROM,String FILE_NAME,
                    String FILE_TYPE,String FILE_URL,int SORT_NO){
        this.FILE_CLASS = FILE_CLASS;
        this.FILE_FROM = FILE_FROM;
        this.FILE_NAME = FILE_NAME;
        this.FILE_TYPE = FILE_TYPE;
        this.FILE_URL = FILE_URL;
        this.SORT_NO = SORT_NO;
    }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        private String FILE_CLASS;
        private String FILE_FROM;
        private String FILE_NAME;
        private String FILE_TYPE;
        private String FILE_URL;
        private String Id;
        private int SORT_NO;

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

        public String getFILE_NAME() {
            return FILE_NAME;
        }

        public void setFILE_NAME(String FILE_NAME) {
            this.FILE_NAME = FILE_NAME;
        }

        public String getFILE_TYPE() {
            return FILE_TYPE;
        }

        public void setFILE_TYPE(String FILE_TYPE) {
            this.FILE_TYPE = FILE_TYPE;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public void setFILE_URL(String FILE_URL) {
            this.FILE_URL = FILE_URL;
        }



        public int getSORT_NO() {
            return SORT_NO;
        }

        public void setSORT_NO(int SORT_NO) {
            this.SORT_NO = SORT_NO;
        }

        @Override
        public String toString() {
            // TextUtils.isEmpty is true for null and for a zero-length string. This assignment
            // changes the stored field, so after the first print getId returns an empty string
            // instead of null.
            if (TextUtils.isEmpty(Id)){
                Id = "";
            }
            // The other string fields get no such fallback, so a null FILE_URL is written as
            // "FILE_URL":"null", a quoted string. SORT_NO is written unquoted, for example
            // "SORT_NO":0 for a record built with the no-argument constructor.
            return "{" +
                    "\"FILE_CLASS\":" +"\"" + FILE_CLASS + "\"" +
                    ", \"FILE_FROM\":" +"\"" + FILE_FROM + "\"" +
                    ", \"FILE_NAME\":" +"\"" + FILE_NAME + "\"" +
                    ", \"FILE_TYPE\":" +"\"" + FILE_TYPE + "\"" +
                    ", \"FILE_URL\":" +"\"" + FILE_URL + "\"" +
                    ", \"Id\":" +"\"" + Id + "\"" +
                    ", \"SORT_NO\":" + SORT_NO +
                    '}';
        }
    }
}
