/*
 * Serializable flat record with no logic: each getter returns its private field and each setter
 * overwrites it, with no validation, copying or derived values. The fields are a mix of strings,
 * two ints and many Object fields, and before any setter runs the references read as null and the
 * ints as 0. The declarations are split, with DEL_FLAG, TASK_FROM and TASK_FROM_NO declared after
 * the first accessors. Java allows this because methods may refer to fields declared later in the
 * class body.
 */
package com.cyvevex.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping members can change it and make previously serialized instances fail to
 * deserialize with InvalidClassException.
 */
public class TaskListData implements Serializable {

    private String TASK_ID;
    private String TASK_NO;
    private String TASK_TYPE;
    /**
     * Stored independently of TASK_TYPE; setting one never updates the other.
     */
    private String TASK_TYPE_DESC;
    private String TASK_TITLE;
    private String TASK_CONTENT;
    /**
     * Typed as Object, as are the other loosely typed fields below; to serialize an instance,
     * every non-null value stored in them must also be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private Object TASK_RMK;
    private Object TASK_PRIORITY;
    private String TASK_OWNER;
    private String TASK_DATE;
    /**
     * Held as a free-form string; this class does not restrict which status values may be stored.
     */
    private String TASK_STATUS;
    private String REF_CUS_NO;
    private String REF_CUS_NAME;
    private String REF_CUS_MOBILE;
    /**
     * A String here, while REF_NO1 to REF_NO5 and the REF_NO in TaskFlowData.ResultBean are
     * Object, so copying into this field from an Object-typed one needs a cast or conversion.
     */
    private String REF_NO;
    private Object REF_NO1;
    private Object REF_NO2;
    private Object REF_NO3;
    private Object REF_NO4;
    private Object REF_NO5;
    private String BU_NO;
    private Object SYNC_FLAG;
    private Object SYNC_DATE;
    private Object UDF1;
    private Object UDF2;
    private Object UDF3;
    private Object UDF4;
    private Object UDF5;
    private Object UDF6;
    private Object UDF7;
    private Object UDF8;
    private Object UDF9;
    private Object UDF10;
    private String CREATE_ORG_NO;
    /**
     * CREATE_PSN and UPDATE_PSN are ints that read as 0 when unset, while the date fields are
     * strings stored without parsing.
     */
    private int CREATE_PSN;
    private String CREATE_DATE;
    private int UPDATE_PSN;
    private String UPDATE_DATE;
    /**
     * The accessors for CREATE_PSN, TASK_FROM and TASK_FROM_NO come before the other members
     * rather than next to their fields; this order has no effect on behaviour.
     */
    public int getCREATE_PSN() {
        return CREATE_PSN;
    }

    public void setCREATE_PSN(int CREATE_PSN) {
        this.CREATE_PSN = CREATE_PSN;
    }

    /**
     * Reads TASK_FROM, which is declared further down; it is null until setTASK_FROM runs.
     */
    public String getTASK_FROM() {
        return TASK_FROM;
    }

    public void setTASK_FROM(String TASK_FROM) {
        this.TASK_FROM = TASK_FROM;
    }

    public String getTASK_FROM_NO() {
        return TASK_FROM_NO;
    }

    public void setTASK_FROM_NO(String TASK_FROM_NO) {
        this.TASK_FROM_NO = TASK_FROM_NO;
    }

    /**
     * DEL_FLAG is an int starting at 0, TASK_FROM and TASK_FROM_NO are strings starting at null,
     * and nothing links the two TASK_FROM fields.
     */
    private int DEL_FLAG;
    private String TASK_FROM;
    private String TASK_FROM_NO;

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NO() {
        return TASK_NO;
    }

    public void setTASK_NO(String TASK_NO) {
        this.TASK_NO = TASK_NO;
    }

    public String getTASK_TYPE() {
        return TASK_TYPE;
    }

    public void setTASK_TYPE(String TASK_TYPE) {
        this.TASK_TYPE = TASK_TYPE;
    }

    public String getTASK_TYPE_DESC() {
        return TASK_TYPE_DESC;
    }

    public void setTASK_TYPE_DESC(String TASK_TYPE_DESC) {
        this.TASK_TYPE_DESC = TASK_TYPE_DESC;
    }

    public String getTASK_TITLE() {
        return TASK_TITLE;
    }

    public void setTASK_TITLE(String TASK_TITLE) {
        this.TASK_TITLE = TASK_TITLE;
    }

    public String getTASK_CONTENT() {
        return TASK_CONTENT;
    }

    public void setTASK_CONTENT(String TASK_CONTENT) {
        this.TASK_CONTENT = TASK_CONTENT;
    }

    /**
     * Returns the stored Object unchanged; callers must check its runtime type before casting it.
     */
    public Object getTASK_RMK() {
        return TASK_RMK;
    }

    public void setTASK_RMK(Object TASK_RMK) {
        this.TASK_RMK = TASK_RMK;
    }

    public Object getTASK_PRIORITY() {
        return TASK_PRIORITY;
    }

    public void setTASK_PRIORITY(Object TASK_PRIORITY) {
        this.TASK_PRIORITY = TASK_PRIORITY;
    }

    public String getTASK_OWNER() {
        return TASK_OWNER;
    }

    public void setTASK_OWNER(String TASK_OWNER) {
        this.TASK_OWNER = TASK_OWNER;
    }

    public String getTASK_DATE() {
        return TASK_DATE;
    }

    /**
     * Stores the date as a plain string, so sorting or comparing tasks by this value follows
     * string order, which matches calendar order only if the text uses a sortable format.
     */
    public void setTASK_DATE(String TASK_DATE) {
        this.TASK_DATE = TASK_DATE;
    }

    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String TASK_STATUS) {
        this.TASK_STATUS = TASK_STATUS;
    }

    public String getREF_CUS_NO() {
        return REF_CUS_NO;
    }

    public void setREF_CUS_NO(String REF_CUS_NO) {
        this.REF_CUS_NO = REF_CUS_NO;
    }

    public String getREF_CUS_NAME() {
        return REF_CUS_NAME;
    }

    public void setREF_CUS_NAME(String REF_CUS_NAME) {
        this.REF_CUS_NAME = REF_CUS_NAME;
    }

    public String getREF_CUS_MOBILE() {
        return REF_CUS_MOBILE;
    }

    public void setREF_CUS_MOBILE(String REF_CUS_MOBILE) {
        this.REF_CUS_MOBILE = REF_CUS_MOBILE;
    }

    /**
     * Returns the String form; unlike REF_NO1 onward, no cast is needed.
     */
    public String getREF_NO() {
        return REF_NO;
    }

    public void setREF_NO(String REF_NO) {
        this.REF_NO = REF_NO;
    }

    public Object getREF_NO1() {
        return REF_NO1;
    }

    public void setREF_NO1(Object REF_NO1) {
        this.REF_NO1 = REF_NO1;
    }

    public Object getREF_NO2() {
        return REF_NO2;
    }

    public void setREF_NO2(Object REF_NO2) {
        this.REF_NO2 = REF_NO2;
    }

    public Object getREF_NO3() {
        return REF_NO3;
    }

    public void setREF_NO3(Object REF_NO3) {
        this.REF_NO3 = REF_NO3;
    }

    public Object getREF_NO4() {
        return REF_NO4;
    }

    public void setREF_NO4(Object REF_NO4) {
        this.REF_NO4 = REF_NO4;
    }

    public Object getREF_NO5() {
        return REF_NO5;
    }

    public void setREF_NO5(Object REF_NO5) {
        this.REF_NO5 = REF_NO5;
    }

    public String getBU_NO() {
        return BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    public Object getSYNC_FLAG() {
        return SYNC_FLAG;
    }

    public void setSYNC_FLAG(Object SYNC_FLAG) {
        this.SYNC_FLAG = SYNC_FLAG;
    }

    public Object getSYNC_DATE() {
        return SYNC_DATE;
    }

    public void setSYNC_DATE(Object SYNC_DATE) {
        this.SYNC_DATE = SYNC_DATE;
    }

    public Object getUDF1() {
        return UDF1;
    }

    public void setUDF1(Object UDF1) {
        this.UDF1 = UDF1;
    }

    public Object getUDF2() {
        return UDF2;
    }

    public void setUDF2(Object UDF2) {
        this.UDF2 = UDF2;
    }

    public Object getUDF3() {
        return UDF3;
    }

    public void setUDF3(Object UDF3) {
        this.UDF3 = UDF3;
    }

    public Object getUDF4() {
        return UDF4;
    }

    public void setUDF4(Object UDF4) {
        this.UDF4 = UDF4;
    }

    public Object getUDF5() {
        return UDF5;
    }

    public void setUDF5(Object UDF5) {
        this.UDF5 = UDF5;
    }

    public Object getUDF6() {
        return UDF6;
    }

    public void setUDF6(Object UDF6) {
        this.UDF6 = UDF6;
    }

    public Object getUDF7() {
        return UDF7;
    }

    public void setUDF7(Object UDF7) {
        this.UDF7 = UDF7;
    }

    public Object getUDF8() {
        return UDF8;
    }

    public void setUDF8(Object UDF8) {
        this.UDF8 = UDF8;
    }

    public Object getUDF9() {
        return UDF9;
    }

    public void setUDF9(Object UDF9) {
        this.UDF9 = UDF9;
    }

    public Object getUDF10() {
        return UDF10;
    }

    public void setUDF10(Object UDF10) {
        this.UDF10 = UDF10;
    }

    public String getCREATE_ORG_NO() {
        return CREATE_ORG_NO;
    }

    public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
        this.CREATE_ORG_NO = CREATE_ORG_NO;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public int getUPDATE_PSN() {
        return UPDATE_PSN;
    }

    public void setUPDATE_PSN(int UPDATE_PSN) {
        this.UPDATE_PSN = UPDATE_PSN;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public int getDEL_FLAG() {
        return DEL_FLAG;
    }

    /**
     * Final setter; stores any int as given, with no restriction to particular flag values.
     */
    public void setDEL_FLAG(int DEL_FLAG) {
        this.DEL_FLAG = DEL_FLAG;
    }


}
