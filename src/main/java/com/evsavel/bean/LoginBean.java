/*
 * Holds a tree of plain, mutable value objects. The outer LoginBean carries a success flag, an int
 * code, a message and three strings, plus one ResultBean. ResultBean carries the user record and
 * three nested objects: a key/sign pair, a holder for two same-shaped records, and a business-unit
 * record. No class declares a constructor, so each has the public no-argument one; callers fill
 * instances through setters and read them back through getters. No method validates, converts or
 * links values, and only getUsrInfoToken substitutes a value for null.
 */
package com.evsavel.bean;

/**
 * Declares no equals, hashCode or toString, so two instances with the same values compare unequal
 * and print as an identity string. Collections keyed on these beans therefore match by reference
 * only.
 */
public class LoginBean {

  /**
   * Primitive boolean, so an instance whose setter was never called reports false from
   * isIsSuccess. A caller cannot tell an unset flag from one explicitly set to false.
   */
  private boolean IsSuccess;
  /**
   * Defaults to 0 when never set. The class gives no meaning to particular codes and nothing ties
   * code to IsSuccess, so a caller reading both must decide how to treat a true flag with a
   * nonzero code or the reverse.
   */
  private int code;
  /**
   * Starts as null and no getter replaces a missing message. Code that displays or concatenates it
   * must handle null itself.
   */
  private String msg;
  /**
   * Null until setResult is called, and no getter creates a default. A chain such as
   * getResult().getBU_INFO().getBU_NAME() must check each level for null, or it throws on the
   * first absent object.
   */
  private ResultBean result;
  /**
   * Kept as raw text; nothing here parses a date or checks the type values. Comparisons on these
   * fields are plain string comparisons, so the same date written in two formats will not match.
   */
  private String result_date;
  private String result_type;
  private String type;

  /**
   * The getter name is the field name with an is prefix, giving isIsSuccess. Code that finds the
   * accessor by its name must use this exact spelling rather than isSuccess.
   */
  public boolean isIsSuccess() {
    return IsSuccess;
  }

  public void setIsSuccess(boolean IsSuccess) {
    this.IsSuccess = IsSuccess;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Returns the stored reference itself, not a copy, so setters called on the returned object
   * change what this bean holds.
   */
  public ResultBean getResult() {
    return result;
  }

  /**
   * Stores the reference as given, so the caller and this bean share one ResultBean and later
   * changes through either are seen by both. Passing null clears the result and brings back the
   * null checks noted on the field.
   */
  public void setResult(ResultBean result) {
    this.result = result;
  }

  public String getResult_date() {
    return result_date;
  }

  public void setResult_date(String result_date) {
    this.result_date = result_date;
  }

  public String getResult_type() {
    return result_type;
  }

  public void setResult_type(String result_type) {
    this.result_type = result_type;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Almost every value is a String, including ones named as dates, flags and identifiers, so no
   * type checking happens at this level. BU_INFO, THIRD_INFO and htmlInfo hold nested objects that
   * start as null. Being a static nested class, it can be created and filled without any LoginBean
   * instance.
   */
  public static class ResultBean {

    /**
     * Held as plain text with no transformation. getUSR_PWD returns exactly what was last set, or
     * null if nothing was.
     */
    private String USR_PWD;
    /**
     * The only field whose getter maps null to an empty string. A test of getUsrInfoToken() ==
     * null is therefore always false; use isEmpty() to detect a missing token.
     */
    private String UsrInfoToken;
    /**
     * Null until setHtmlInfo is called; the nested Key and Sign can each be null on their own as
     * well.
     */
    private HtmlInfoBean htmlInfo;
    private String ACTIVITY_REGION;
    private String ATTN_GPS;
    private String BEAT_DATE;
    /**
     * Stored apart from the BRAND_LIST inside BU_INFO; setting one leaves the other unchanged, so
     * the two can disagree.
     */
    private String BRAND_LIST;
    /**
     * Null until setBU_INFO is called. Its int fields read 0 whenever the object exists but those
     * fields were never set.
     */
    private BUINFOBean BU_INFO;
    private String COMPANY_CODE;
    private String COMPANY_NAME;
    private String CREATE_DATE;
    private String CREATE_ORG_NO;
    private String CREATE_PSN;
    /**
     * DEL_FLAG, like CREATE_PSN and UPDATE_PSN, is a String here but an int in BUINFOBean. The
     * same name therefore reads null when unset here and 0 when unset there, and moving a value
     * between them needs an explicit conversion.
     */
    private String DEL_FLAG;
    private String DEPT_ID;
    private String EMPLOYEE_NO;
    private String ERP_USR_ID;
    private String FROM_CHANNEL;
    private String FROM_INVITATION_CODE;
    private String INVITATION_CODE;
    private String LOGIN_DATE;
    private String LOGOUT_DATE;
    /**
     * Separate from the ORG_NO fields in BPMBean and ERPBean; none of the three is derived from
     * another.
     */
    private String ORG_NO;
    private String REG_ID;
    private String REG_PLATFORM;
    private String ROLE_NAMES;
    /**
     * Null until setTHIRD_INFO is called. Even when present, its BPM and ERP members may each
     * still be null.
     */
    private THIRDINFOBean THIRD_INFO;
    /**
     * Five numbered string slots with identical accessors; the class gives them no distinct
     * meaning or order.
     */
    private String UDF1;
    private String UDF2;
    private String UDF3;
    private String UDF4;
    private String UDF5;
    private String UPDATE_DATE;
    private String UPDATE_PSN;
    private String USR_ACTIVITY;
    private String USR_ALIPAY;
    private String USR_AVATAR_PATH;
    private String USR_AVATAR_STATUS;
    private String USR_BIRTHDAY;
    private String USR_CONTRACT_ADDR;
    private String USR_CURRENT_STATUS;
    private String USR_DEPT_NAME;
    private String USR_DEPT_NO;
    private String USR_EMAIL;
    private String USR_FIELD;
    /**
     * BPMBean and ERPBean each also hold a USR_ID. Nothing copies one into another, so the three
     * values can differ and code must pick the one it needs.
     */
    private String USR_ID;
    private String USR_MOBILE;
    private String USR_MOBILE_PASS;
    private String USR_NAME;
    private String USR_NICKNAME;
    private String USR_REAL_NAME;
    private String USR_REGION;
    private String USR_REG_DATE;
    private String USR_STATUS;
    private String USR_TITLE;
    private String USR_TYPE;
    private String USR_WORK_ADDR;

    /**
     * Returns the stored token, or an empty string when the field is null. For example, after
     * setUsrInfoToken(null) this returns "" rather than null, while every other getter here
     * returns null in the same case.
     */
    public String getUsrInfoToken() {
      return UsrInfoToken == null ? "" : UsrInfoToken;
    }

    /**
     * The field name starts with a capital U, so the lowercase parameter does not shadow it and no
     * this qualifier is needed. A null argument is stored as is and only hidden on read.
     */
    public void setUsrInfoToken(String usrInfoToken) {
      UsrInfoToken = usrInfoToken;
    }

    public String getUSR_PWD() {
      return USR_PWD;
    }

    public void setUSR_PWD(String USR_PWD) {
      this.USR_PWD = USR_PWD;
    }

    public String getACTIVITY_REGION() {
      return ACTIVITY_REGION;
    }

    public void setACTIVITY_REGION(String ACTIVITY_REGION) {
      this.ACTIVITY_REGION = ACTIVITY_REGION;
    }

    public String getATTN_GPS() {
      return ATTN_GPS;
    }

    public void setATTN_GPS(String ATTN_GPS) {
      this.ATTN_GPS = ATTN_GPS;
    }

    public String getBEAT_DATE() {
      return BEAT_DATE;
    }

    public void setBEAT_DATE(String BEAT_DATE) {
      this.BEAT_DATE = BEAT_DATE;
    }

    public String getBRAND_LIST() {
      return BRAND_LIST;
    }

    public void setBRAND_LIST(String BRAND_LIST) {
      this.BRAND_LIST = BRAND_LIST;
    }

    /**
     * Returns the shared nested object itself, so changes made to it through this reference are
     * visible to every holder of the same ResultBean.
     */
    public BUINFOBean getBU_INFO() {
      return BU_INFO;
    }

    public void setBU_INFO(BUINFOBean BU_INFO) {
      this.BU_INFO = BU_INFO;
    }

    public String getCOMPANY_CODE() {
      return COMPANY_CODE;
    }

    public void setCOMPANY_CODE(String COMPANY_CODE) {
      this.COMPANY_CODE = COMPANY_CODE;
    }

    public String getCOMPANY_NAME() {
      return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
      this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getCREATE_DATE() {
      return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
      this.CREATE_DATE = CREATE_DATE;
    }

    public String getCREATE_ORG_NO() {
      return CREATE_ORG_NO;
    }

    public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
      this.CREATE_ORG_NO = CREATE_ORG_NO;
    }

    public String getCREATE_PSN() {
      return CREATE_PSN;
    }

    public void setCREATE_PSN(String CREATE_PSN) {
      this.CREATE_PSN = CREATE_PSN;
    }

    public String getDEL_FLAG() {
      return DEL_FLAG;
    }

    public void setDEL_FLAG(String DEL_FLAG) {
      this.DEL_FLAG = DEL_FLAG;
    }

    public String getDEPT_ID() {
      return DEPT_ID;
    }

    public void setDEPT_ID(String DEPT_ID) {
      this.DEPT_ID = DEPT_ID;
    }

    public String getEMPLOYEE_NO() {
      return EMPLOYEE_NO;
    }

    public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
      this.EMPLOYEE_NO = EMPLOYEE_NO;
    }

    public String getERP_USR_ID() {
      return ERP_USR_ID;
    }

    public void setERP_USR_ID(String ERP_USR_ID) {
      this.ERP_USR_ID = ERP_USR_ID;
    }

    public String getFROM_CHANNEL() {
      return FROM_CHANNEL;
    }

    public void setFROM_CHANNEL(String FROM_CHANNEL) {
      this.FROM_CHANNEL = FROM_CHANNEL;
    }

    public String getFROM_INVITATION_CODE() {
      return FROM_INVITATION_CODE;
    }

    public void setFROM_INVITATION_CODE(String FROM_INVITATION_CODE) {
      this.FROM_INVITATION_CODE = FROM_INVITATION_CODE;
    }

    public String getINVITATION_CODE() {
      return INVITATION_CODE;
    }

    public void setINVITATION_CODE(String INVITATION_CODE) {
      this.INVITATION_CODE = INVITATION_CODE;
    }

    public String getLOGIN_DATE() {
      return LOGIN_DATE;
    }

    public void setLOGIN_DATE(String LOGIN_DATE) {
      this.LOGIN_DATE = LOGIN_DATE;
    }

    public String getLOGOUT_DATE() {
      return LOGOUT_DATE;
    }

    public void setLOGOUT_DATE(String LOGOUT_DATE) {
      this.LOGOUT_DATE = LOGOUT_DATE;
    }

    public String getORG_NO() {
      return ORG_NO;
    }

    public void setORG_NO(String ORG_NO) {
      this.ORG_NO = ORG_NO;
    }

    public String getREG_ID() {
      return REG_ID;
    }

    public void setREG_ID(String REG_ID) {
      this.REG_ID = REG_ID;
    }

    public String getREG_PLATFORM() {
      return REG_PLATFORM;
    }

    public void setREG_PLATFORM(String REG_PLATFORM) {
      this.REG_PLATFORM = REG_PLATFORM;
    }

    public String getROLE_NAMES() {
      return ROLE_NAMES;
    }

    public void setROLE_NAMES(String ROLE_NAMES) {
      this.ROLE_NAMES = ROLE_NAMES;
    }

    /**
     * May return null, and the returned holder's getBPM and getERP may each return null too.
     */
    public THIRDINFOBean getTHIRD_INFO() {
      return THIRD_INFO;
    }

    public void setTHIRD_INFO(THIRDINFOBean THIRD_INFO) {
      this.THIRD_INFO = THIRD_INFO;
    }

    public String getUDF1() {
      return UDF1;
    }

    public void setUDF1(String UDF1) {
      this.UDF1 = UDF1;
    }

    public String getUDF2() {
      return UDF2;
    }

    public void setUDF2(String UDF2) {
      this.UDF2 = UDF2;
    }

    public String getUDF3() {
      return UDF3;
    }

    public void setUDF3(String UDF3) {
      this.UDF3 = UDF3;
    }

    public String getUDF4() {
      return UDF4;
    }

    public void setUDF4(String UDF4) {
      this.UDF4 = UDF4;
    }

    public String getUDF5() {
      return UDF5;
    }

    public void setUDF5(String UDF5) {
      this.UDF5 = UDF5;
    }

    public String getUPDATE_DATE() {
      return UPDATE_DATE;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
      this.UPDATE_DATE = UPDATE_DATE;
    }

    public String getUPDATE_PSN() {
      return UPDATE_PSN;
    }

    public void setUPDATE_PSN(String UPDATE_PSN) {
      this.UPDATE_PSN = UPDATE_PSN;
    }

    public String getUSR_ACTIVITY() {
      return USR_ACTIVITY;
    }

    public void setUSR_ACTIVITY(String USR_ACTIVITY) {
      this.USR_ACTIVITY = USR_ACTIVITY;
    }

    public String getUSR_ALIPAY() {
      return USR_ALIPAY;
    }

    public void setUSR_ALIPAY(String USR_ALIPAY) {
      this.USR_ALIPAY = USR_ALIPAY;
    }

    public String getUSR_AVATAR_PATH() {
      return USR_AVATAR_PATH;
    }

    public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
      this.USR_AVATAR_PATH = USR_AVATAR_PATH;
    }

    public String getUSR_AVATAR_STATUS() {
      return USR_AVATAR_STATUS;
    }

    public void setUSR_AVATAR_STATUS(String USR_AVATAR_STATUS) {
      this.USR_AVATAR_STATUS = USR_AVATAR_STATUS;
    }

    public String getUSR_BIRTHDAY() {
      return USR_BIRTHDAY;
    }

    public void setUSR_BIRTHDAY(String USR_BIRTHDAY) {
      this.USR_BIRTHDAY = USR_BIRTHDAY;
    }

    public String getUSR_CONTRACT_ADDR() {
      return USR_CONTRACT_ADDR;
    }

    public void setUSR_CONTRACT_ADDR(String USR_CONTRACT_ADDR) {
      this.USR_CONTRACT_ADDR = USR_CONTRACT_ADDR;
    }

    public String getUSR_CURRENT_STATUS() {
      return USR_CURRENT_STATUS;
    }

    public void setUSR_CURRENT_STATUS(String USR_CURRENT_STATUS) {
      this.USR_CURRENT_STATUS = USR_CURRENT_STATUS;
    }

    public String getUSR_DEPT_NAME() {
      return USR_DEPT_NAME;
    }

    public void setUSR_DEPT_NAME(String USR_DEPT_NAME) {
      this.USR_DEPT_NAME = USR_DEPT_NAME;
    }

    public String getUSR_DEPT_NO() {
      return USR_DEPT_NO;
    }

    public void setUSR_DEPT_NO(String USR_DEPT_NO) {
      this.USR_DEPT_NO = USR_DEPT_NO;
    }

    public String getUSR_EMAIL() {
      return USR_EMAIL;
    }

    public void setUSR_EMAIL(String USR_EMAIL) {
      this.USR_EMAIL = USR_EMAIL;
    }

    public String getUSR_FIELD() {
      return USR_FIELD;
    }

    public void setUSR_FIELD(String USR_FIELD) {
      this.USR_FIELD = USR_FIELD;
    }

    public String getUSR_ID() {
      return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
      this.USR_ID = USR_ID;
    }

    public String getUSR_MOBILE() {
      return USR_MOBILE;
    }

    public void setUSR_MOBILE(String USR_MOBILE) {
      this.USR_MOBILE = USR_MOBILE;
    }

    public String getUSR_MOBILE_PASS() {
      return USR_MOBILE_PASS;
    }

    public void setUSR_MOBILE_PASS(String USR_MOBILE_PASS) {
      this.USR_MOBILE_PASS = USR_MOBILE_PASS;
    }

    public String getUSR_NAME() {
      return USR_NAME;
    }

    public void setUSR_NAME(String USR_NAME) {
      this.USR_NAME = USR_NAME;
    }

    public String getUSR_NICKNAME() {
      return USR_NICKNAME;
    }

    public void setUSR_NICKNAME(String USR_NICKNAME) {
      this.USR_NICKNAME = USR_NICKNAME;
    }

    public String getUSR_REAL_NAME() {
      return USR_REAL_NAME;
    }

    public void setUSR_REAL_NAME(String USR_REAL_NAME) {
      this.USR_REAL_NAME = USR_REAL_NAME;
    }

    public String getUSR_REGION() {
      return USR_REGION;
    }

    public void setUSR_REGION(String USR_REGION) {
      this.USR_REGION = USR_REGION;
    }

    public String getUSR_REG_DATE() {
      return USR_REG_DATE;
    }

    public void setUSR_REG_DATE(String USR_REG_DATE) {
      this.USR_REG_DATE = USR_REG_DATE;
    }

    public String getUSR_STATUS() {
      return USR_STATUS;
    }

    public void setUSR_STATUS(String USR_STATUS) {
      this.USR_STATUS = USR_STATUS;
    }

    public String getUSR_TITLE() {
      return USR_TITLE;
    }

    public void setUSR_TITLE(String USR_TITLE) {
      this.USR_TITLE = USR_TITLE;
    }

    public String getUSR_TYPE() {
      return USR_TYPE;
    }

    public void setUSR_TYPE(String USR_TYPE) {
      this.USR_TYPE = USR_TYPE;
    }

    public String getUSR_WORK_ADDR() {
      return USR_WORK_ADDR;
    }

    public void setUSR_WORK_ADDR(String USR_WORK_ADDR) {
      this.USR_WORK_ADDR = USR_WORK_ADDR;
    }

    /**
     * Returns null when no key/sign pair has been set.
     */
    public HtmlInfoBean getHtmlInfo() {
      return htmlInfo;
    }

    public void setHtmlInfo(HtmlInfoBean htmlInfo) {
      this.htmlInfo = htmlInfo;
    }

    /**
     * Pairs a Key and a Sign string. Nothing here computes or checks one against the other, so the
     * pair is only as consistent as the two setters' arguments.
     */
    public static class HtmlInfoBean {

      private String Key;
      private String Sign;

      public String getKey() {
        return Key;
      }

      public void setKey(String Key) {
        this.Key = Key;
      }

      public String getSign() {
        return Sign;
      }

      public void setSign(String Sign) {
        this.Sign = Sign;
      }
    }

    /**
     * Holds two records of the same shape in separate fields, set and read independently. Either
     * can be present without the other.
     */
    public static class THIRDINFOBean {

      private BPMBean BPM;
      private ERPBean ERP;

      public BPMBean getBPM() {
        return BPM;
      }

      public void setBPM(BPMBean BPM) {
        this.BPM = BPM;
      }

      public ERPBean getERP() {
        return ERP;
      }

      public void setERP(ERPBean ERP) {
        this.ERP = ERP;
      }

      /**
       * Declares the same six string fields and accessors as ERPBean but is a separate type, so
       * neither can be assigned to the other. Code treating both alike must be written once per
       * type or copy values field by field.
       */
      public static class BPMBean {

        /**
         * Free text with no fixed set of values enforced here.
         */
        private String DATA_FROM;
        private String MAP_ID;
        private String NICK_NAME;
        private String ORG_NO;
        private String REAL_NAME;
        private String USR_ID;

        public String getDATA_FROM() {
          return DATA_FROM;
        }

        public void setDATA_FROM(String DATA_FROM) {
          this.DATA_FROM = DATA_FROM;
        }

        public String getMAP_ID() {
          return MAP_ID;
        }

        public void setMAP_ID(String MAP_ID) {
          this.MAP_ID = MAP_ID;
        }

        public String getNICK_NAME() {
          return NICK_NAME;
        }

        public void setNICK_NAME(String NICK_NAME) {
          this.NICK_NAME = NICK_NAME;
        }

        public String getORG_NO() {
          return ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
          this.ORG_NO = ORG_NO;
        }

        public String getREAL_NAME() {
          return REAL_NAME;
        }

        public void setREAL_NAME(String REAL_NAME) {
          this.REAL_NAME = REAL_NAME;
        }

        public String getUSR_ID() {
          return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
          this.USR_ID = USR_ID;
        }
      }

      /**
       * Mirrors BPMBean field for field. A field added to one type is not added to the other, so
       * they stay alike only if both are edited together.
       */
      public static class ERPBean {

        private String DATA_FROM;
        private String MAP_ID;
        private String NICK_NAME;
        private String ORG_NO;
        private String REAL_NAME;
        private String USR_ID;

        public String getDATA_FROM() {
          return DATA_FROM;
        }

        public void setDATA_FROM(String DATA_FROM) {
          this.DATA_FROM = DATA_FROM;
        }

        public String getMAP_ID() {
          return MAP_ID;
        }

        public void setMAP_ID(String MAP_ID) {
          this.MAP_ID = MAP_ID;
        }

        public String getNICK_NAME() {
          return NICK_NAME;
        }

        public void setNICK_NAME(String NICK_NAME) {
          this.NICK_NAME = NICK_NAME;
        }

        public String getORG_NO() {
          return ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
          this.ORG_NO = ORG_NO;
        }

        public String getREAL_NAME() {
          return REAL_NAME;
        }

        public void setREAL_NAME(String REAL_NAME) {
          this.REAL_NAME = REAL_NAME;
        }

        public String getUSR_ID() {
          return USR_ID;
        }

        public void setUSR_ID(String USR_ID) {
          this.USR_ID = USR_ID;
        }
      }
    }

    /**
     * Mixes Strings with six int fields: BU_LEVEL, BU_STATUS, BU_TYPE, CREATE_PSN, DEL_FLAG and
     * UPDATE_PSN. Those ints read 0 when never set, so a real 0 cannot be told apart from a
     * missing value, while the String fields read null.
     */
    public static class BUINFOBean {

      private String BRAND_LIST;
      /**
       * Primitive int, so assigning from a boxed Integer that is null throws when unboxed in the
       * setter call. The same holds for the other five int fields.
       */
      private int BU_LEVEL;
      private String BU_NAME;
      private String BU_NO;
      private String BU_REGISTERED_NAME;
      private String BU_SHORT_NAME;
      private int BU_STATUS;
      private int BU_TYPE;
      private String CREATE_DATE;
      private String CREATE_ORG_NO;
      private int CREATE_PSN;
      private int DEL_FLAG;
      private String OPEN_DATE;
      private String UPDATE_DATE;
      private int UPDATE_PSN;
      private String BU_LOGO_URL;
      private String BU_PHONE;
      /**
       * Province, city and district are three separate strings that the class never joins. A
       * caller wanting a full address must combine them and handle any that are null.
       */
      private String BU_ADDR_PROVINCE;
      private String BU_ADDR_CITY;
      private String BU_ADDR_DISTRICT;
      private String OC_NAME;
      private String OC_NO;
      private String BG_NAME;
      private String BG_NO;

      public String getBU_LOGO_URL() {
        return BU_LOGO_URL;
      }

      public void setBU_LOGO_URL(String BU_LOGO_URL) {
        this.BU_LOGO_URL = BU_LOGO_URL;
      }

      public String getBRAND_LIST() {
        return BRAND_LIST;
      }

      public void setBRAND_LIST(String BRAND_LIST) {
        this.BRAND_LIST = BRAND_LIST;
      }

      public int getBU_LEVEL() {
        return BU_LEVEL;
      }

      public void setBU_LEVEL(int BU_LEVEL) {
        this.BU_LEVEL = BU_LEVEL;
      }

      public String getBU_NAME() {
        return BU_NAME;
      }

      public void setBU_NAME(String BU_NAME) {
        this.BU_NAME = BU_NAME;
      }

      public String getBU_NO() {
        return BU_NO;
      }

      public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
      }

      public String getBU_PHONE() {
        return BU_PHONE;
      }

      public void setBU_PHONE(String BU_PHONE) {
        this.BU_PHONE = BU_PHONE;
      }

      public String getBU_REGISTERED_NAME() {
        return BU_REGISTERED_NAME;
      }

      public void setBU_REGISTERED_NAME(String BU_REGISTERED_NAME) {
        this.BU_REGISTERED_NAME = BU_REGISTERED_NAME;
      }

      public String getBU_SHORT_NAME() {
        return BU_SHORT_NAME;
      }

      public void setBU_SHORT_NAME(String BU_SHORT_NAME) {
        this.BU_SHORT_NAME = BU_SHORT_NAME;
      }

      public int getBU_STATUS() {
        return BU_STATUS;
      }

      public void setBU_STATUS(int BU_STATUS) {
        this.BU_STATUS = BU_STATUS;
      }

      public String getCREATE_DATE() {
        return CREATE_DATE;
      }

      public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
      }

      public String getCREATE_ORG_NO() {
        return CREATE_ORG_NO;
      }

      public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
        this.CREATE_ORG_NO = CREATE_ORG_NO;
      }

      public int getCREATE_PSN() {
        return CREATE_PSN;
      }

      public void setCREATE_PSN(int CREATE_PSN) {
        this.CREATE_PSN = CREATE_PSN;
      }

      /**
       * Returns 0 when unset, which is the same value as an explicit 0. Code treating 0 as a
       * particular flag state will treat a missing flag the same way.
       */
      public int getDEL_FLAG() {
        return DEL_FLAG;
      }

      public void setDEL_FLAG(int DEL_FLAG) {
        this.DEL_FLAG = DEL_FLAG;
      }

      public String getOPEN_DATE() {
        return OPEN_DATE;
      }

      public void setOPEN_DATE(String OPEN_DATE) {
        this.OPEN_DATE = OPEN_DATE;
      }

      public String getUPDATE_DATE() {
        return UPDATE_DATE;
      }

      public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
      }

      public int getUPDATE_PSN() {
        return UPDATE_PSN;
      }

      public void setUPDATE_PSN(int UPDATE_PSN) {
        this.UPDATE_PSN = UPDATE_PSN;
      }

      public String getOC_NAME() {
        return OC_NAME;
      }

      public void setOC_NAME(String OC_NAME) {
        this.OC_NAME = OC_NAME;
      }

      public String getOC_NO() {
        return OC_NO;
      }

      public void setOC_NO(String OC_NO) {
        this.OC_NO = OC_NO;
      }

      public String getBG_NAME() {
        return BG_NAME;
      }

      public void setBG_NAME(String BG_NAME) {
        this.BG_NAME = BG_NAME;
      }

      public String getBG_NO() {
        return BG_NO;
      }

      public void setBG_NO(String BG_NO) {
        this.BG_NO = BG_NO;
      }

      public String getBU_ADDR_CITY() {
        return BU_ADDR_CITY;
      }

      public void setBU_ADDR_CITY(String BU_ADDR_CITY) {
        this.BU_ADDR_CITY = BU_ADDR_CITY;
      }

      public String getBU_ADDR_DISTRICT() {
        return BU_ADDR_DISTRICT;
      }

      public void setBU_ADDR_DISTRICT(String BU_ADDR_DISTRICT) {
        this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
      }

      public String getBU_ADDR_PROVINCE() {
        return BU_ADDR_PROVINCE;
      }

      public void setBU_ADDR_PROVINCE(String BU_ADDR_PROVINCE) {
        this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
      }

      /**
       * Like every int getter in this class, returns 0 rather than null when nothing was set.
       */
      public int getBU_TYPE() {
        return BU_TYPE;
      }

      public void setBU_TYPE(int BU_TYPE) {
        this.BU_TYPE = BU_TYPE;
      }
    }
  }
}
