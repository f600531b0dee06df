/*
 * Holds a response as plain mutable data: a top-level object with a success flag, an integer code,
 * three strings and one ResultBean. ResultBean groups seven wrapper objects, List1Bean through
 * List7Bean, each pairing a type string with a list of ListBean records that carry the same
 * seventeen fields. Every field is private with a public getter and setter that only store or
 * return the value, with no checks, copies or derived values. Data goes in through the setters and
 * comes out through the getters, and no call order is required.
 */
package com.evsavel.bean;

import com.cyvevex.fadapter.BodyType;

import java.util.List;

/**
 * A new instance starts with IsSuccess false, code 0 and every reference field null until a setter
 * runs. Callers reading result must check for null before walking into ResultBean and its nested
 * lists.
 */
public class GetCusCarCertificationInfobyCusNoBean {

	private boolean IsSuccess;
	/**
	 * A plain int, so an unset code reads 0 and cannot be told apart from a code that was
	 * explicitly set to 0.
	 */
	private int code;
	/**
	 * The only link to the nested payload. It stays null until setResult is called, and getResult
	 * returns the same object, so changes made through it are seen by every holder of this bean.
	 */
	private ResultBean result;
	/**
	 * Kept as a raw string; no parsing or format check happens here, so any date handling belongs
	 * to the caller.
	 */
	private String result_date;
	/**
	 * result_type and type are independent strings, and neither is tied to the type field of any
	 * ListNBean; nothing here keeps them in step.
	 */
	private String result_type;
	private String type;
	
	/**
	 * Uses the is prefix because the field is a primitive boolean, so it never returns null; an
	 * unset flag reads false.
	 */
	public boolean isIsSuccess() {
		return IsSuccess;
	}
	/**
	 * No this. is needed because the parameter isSuccess differs from the field IsSuccess only in
	 * case. Renaming the parameter to IsSuccess would make the assignment write the parameter to
	 * itself and leave the field unchanged.
	 */
	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public ResultBean getResult() {
		return result;
	}
	/**
	 * Stores the reference as given, so passing null clears the result and later getResult calls
	 * return null.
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
	 * Static nested, so it can be created without an outer instance, as new
	 * GetCusCarCertificationInfobyCusNoBean.ResultBean(). Its seven fields are independent: any of
	 * them may be null while the others are set.
	 */
	public static class ResultBean {

		/**
		 * Each slot from list1 to list7 has its own nested type even though all seven share the
		 * same shape, so an object of one slot's type cannot be stored in another slot.
		 */
		private List1Bean list1;
		private List2Bean list2;
		private List3Bean list3;
		private List4Bean list4;
		private List5Bean list5;
		private List6Bean list6;
		private List7Bean list7;

		public List1Bean getList1() {
			return list1;
		}

		/**
		 * Replaces the slot outright; the previous List1Bean is not merged or copied into the new
		 * one.
		 */
		public void setList1(List1Bean list1) {
			this.list1 = list1;
		}

		public List2Bean getList2() {
			return list2;
		}

		public void setList2(List2Bean list2) {
			this.list2 = list2;
		}

		public List3Bean getList3() {
			return list3;
		}

		public void setList3(List3Bean list3) {
			this.list3 = list3;
		}

		public List4Bean getList4() {
			return list4;
		}

		public void setList4(List4Bean list4) {
			this.list4 = list4;
		}

		public List5Bean getList5() {
			return list5;
		}

		public void setList5(List5Bean list5) {
			this.list5 = list5;
		}

		public List6Bean getList6() {
			return list6;
		}

		public void setList6(List6Bean list6) {
			this.list6 = list6;
		}

		public List7Bean getList7() {
			return list7;
		}

		/**
		 * Last of the seven setters; like the others it accepts null and does no check.
		 */
		public void setList7(List7Bean list7) {
			this.list7 = list7;
		}

		/**
		 * Implements BodyType, so a List1Bean can be passed wherever a BodyType is expected. Only
		 * accessors are declared here.
		 */
		public static class List1Bean implements BodyType{

			/**
			 * A label carried alongside the records; nothing in this class reads it or compares it
			 * with the outer type fields.
			 */
			private String type;
			/**
			 * Null until setList runs, so an unset wrapper and an empty list are different states
			 * that callers must handle separately.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			/**
			 * Returns the stored List itself, so adding or removing elements through it changes
			 * this bean's contents.
			 */
			public List<ListBean> getList() {
				return list;
			}

			/**
			 * Keeps the caller's list object rather than a copy, so later changes the caller makes
			 * to that list remain visible through getList.
			 */
			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * Nested inside List1Bean, so its full name is List1Bean.ListBean. It is a different
			 * type from the ListBean classes of the other six wrappers despite identical fields,
			 * and records cannot be moved between wrappers without copying field by field.
			 */
			public static class ListBean {

				/**
				 * Field names are upper case with underscores, and each accessor repeats the name
				 * after get or set, as in getFILE_CLASS, so renaming a field means renaming both
				 * of its accessors to match.
				 */
				private String FILE_CLASS;
				/**
				 * Both dates are held as strings with no parsing, so comparing or ordering them is
				 * left to the caller.
				 */
				private String CREATE_DATE;
				private String UPDATE_DATE;
				/**
				 * The int fields UPDATE_PSN, SORT_NO, TIME_SPAN, DEL_FLAG and CREATE_PSN default
				 * to 0 and read 0 when never set.
				 */
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				/**
				 * A double, so fractional sizes such as 12.5 are kept as set; no unit conversion
				 * or rounding is done here.
				 */
				private double FILE_SIZE;
				/**
				 * Stored only; nothing in this class sorts list by this value, so any ordering by
				 * SORT_NO happens in callers.
				 */
				private int SORT_NO;
				private int TIME_SPAN;
				/**
				 * Stored only; nothing here skips or removes records from list based on this
				 * value.
				 */
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				/**
				 * Held as a string like the other identifiers here, so leading zeros or letters in
				 * it survive unchanged.
				 */
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Same shape as List1Bean: a type string plus a list of its own ListBean records, held in
		 * ResultBean.list2 and usable as a BodyType.
		 */
		public static class List2Bean implements BodyType{

			private String type;
			/**
			 * Null until setList is called; getList returns this same list object, not a copy.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			/**
			 * Stores the caller's list reference directly, so the caller and this bean share one
			 * list afterwards.
			 */
			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List2Bean.ListBean, a separate type from List1Bean.ListBean with the same seventeen
			 * fields and the same defaults.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				/**
				 * A double with no unit handling; the value read is exactly the value last set.
				 */
				private double FILE_SIZE;
				private int SORT_NO;
				private int TIME_SPAN;
				/**
				 * Defaults to 0 when never set; no record is filtered out by it here.
				 */
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Third wrapper, held in ResultBean.list3; it adds nothing beyond the type string, the
		 * record list and their accessors.
		 */
		public static class List3Bean implements BodyType{

			private String type;
			/**
			 * Unset leaves null; an empty list must be set explicitly to tell empty apart from
			 * missing.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			/**
			 * Shares the passed list with the caller rather than copying it.
			 */
			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List3Bean.ListBean, distinct from the other six ListBean types even though its
			 * fields match them one for one.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				private double FILE_SIZE;
				/**
				 * Plain int defaulting to 0; this class applies no ordering based on it.
				 */
				private int SORT_NO;
				private int TIME_SPAN;
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Fourth wrapper, held in ResultBean.list4, with the same two fields and accessors as the
		 * other wrappers.
		 */
		public static class List4Bean implements BodyType{

			private String type;
			/**
			 * Null until set; getList hands back the same list, so edits through it change this
			 * bean.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List4Bean.ListBean; only records of this type fit in List4Bean.list.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				/**
				 * Stored as given, with no rounding or unit conversion.
				 */
				private double FILE_SIZE;
				private int SORT_NO;
				private int TIME_SPAN;
				/**
				 * Reads 0 when never set, the same as an explicit 0.
				 */
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Fifth wrapper, held in ResultBean.list5; like the others it is a BodyType carrying a
		 * type label and a list of records.
		 */
		public static class List5Bean implements BodyType{

			private String type;
			/**
			 * Stays null unless setList runs; no empty list is created by default.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List5Bean.ListBean, a separate class with the same seventeen fields, all unset by
			 * default.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				private double FILE_SIZE;
				/**
				 * Defaults to 0; any sorting by it is the caller's job.
				 */
				private int SORT_NO;
				private int TIME_SPAN;
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Sixth wrapper, held in ResultBean.list6, with the same layout as List1Bean.
		 */
		public static class List6Bean implements BodyType{

			private String type;
			/**
			 * Null until set; the list object is shared with whoever passed it in.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List6Bean.ListBean; records cannot be moved here from another wrapper's list without
			 * copying field by field.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				/**
				 * A double kept as set, such as 0.5 staying 0.5.
				 */
				private double FILE_SIZE;
				private int SORT_NO;
				private int TIME_SPAN;
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}

		/**
		 * Seventh and last wrapper, held in ResultBean.list7; it mirrors the other six wrappers
		 * field for field.
		 */
		public static class List7Bean implements BodyType{

			private String type;
			/**
			 * Null until setList runs; getList then returns that same list object.
			 */
			private List<ListBean> list;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public List<ListBean> getList() {
				return list;
			}

			/**
			 * Keeps the given list reference, so later changes the caller makes to it show through
			 * getList.
			 */
			public void setList(List<ListBean> list) {
				this.list = list;
			}

			/**
			 * List7Bean.ListBean, the last of seven structurally identical but distinct record
			 * types.
			 */
			public static class ListBean {

				private String FILE_CLASS;
				private String CREATE_DATE;
				private String UPDATE_DATE;
				private int UPDATE_PSN;
				private String FILE_URL;
				private String FILE_TYPE;
				private double FILE_SIZE;
				private int SORT_NO;
				private int TIME_SPAN;
				/**
				 * Int defaulting to 0; nothing in this class acts on its value.
				 */
				private int DEL_FLAG;
				private String CREATE_ORG_NO;
				private String FILE_FROM;
				private String BU_NO;
				private String FILE_NAME;
				private String BIZ_NO;
				private int CREATE_PSN;
				/**
				 * Like the other string fields it is null until set, and getFILE_ID returns null
				 * in that case.
				 */
				private String FILE_ID;

				public String getFILE_CLASS() {
					return FILE_CLASS;
				}

				public void setFILE_CLASS(String FILE_CLASS) {
					this.FILE_CLASS = FILE_CLASS;
				}

				public String getCREATE_DATE() {
					return CREATE_DATE;
				}

				public void setCREATE_DATE(String CREATE_DATE) {
					this.CREATE_DATE = CREATE_DATE;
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

				public double getFILE_SIZE() {
					return FILE_SIZE;
				}

				public void setFILE_SIZE(double FILE_SIZE) {
					this.FILE_SIZE = FILE_SIZE;
				}

				public int getSORT_NO() {
					return SORT_NO;
				}

				public void setSORT_NO(int SORT_NO) {
					this.SORT_NO = SORT_NO;
				}

				public int getTIME_SPAN() {
					return TIME_SPAN;
				}

				public void setTIME_SPAN(int TIME_SPAN) {
					this.TIME_SPAN = TIME_SPAN;
				}

				public int getDEL_FLAG() {
					return DEL_FLAG;
				}

				public void setDEL_FLAG(int DEL_FLAG) {
					this.DEL_FLAG = DEL_FLAG;
				}

				public String getCREATE_ORG_NO() {
					return CREATE_ORG_NO;
				}

				public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
					this.CREATE_ORG_NO = CREATE_ORG_NO;
				}

				public String getFILE_FROM() {
					return FILE_FROM;
				}

				public void setFILE_FROM(String FILE_FROM) {
					this.FILE_FROM = FILE_FROM;
				}

				public String getBU_NO() {
					return BU_NO;
				}

				public void setBU_NO(String BU_NO) {
					this.BU_NO = BU_NO;
				}

				public String getFILE_NAME() {
					return FILE_NAME;
				}

				public void setFILE_NAME(String FILE_NAME) {
					this.FILE_NAME = FILE_NAME;
				}

				public String getBIZ_NO() {
					return BIZ_NO;
				}

				public void setBIZ_NO(String BIZ_NO) {
					this.BIZ_NO = BIZ_NO;
				}

				public int getCREATE_PSN() {
					return CREATE_PSN;
				}

				public void setCREATE_PSN(int CREATE_PSN) {
					this.CREATE_PSN = CREATE_PSN;
				}

				public String getFILE_ID() {
					return FILE_ID;
				}

				/**
				 * Assigns the field directly with no check, so null or an empty string is stored
				 * as given.
				 */
				public void setFILE_ID(String FILE_ID) {
					this.FILE_ID = FILE_ID;
				}
			}
		}
	}
}
