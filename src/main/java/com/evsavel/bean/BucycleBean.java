/*
 * Holds one priority level, made up of an id, a number, a name, a description and an int follow-up
 * cycle, all set through one constructor or the setters.
 */
package com.evsavel.bean;

public class BucycleBean {
	private String LSP_ID;
	private String PRIORITY_NO;
	private String PRIORITY_NAME;
	private String PRIORITY_DESC;
	private int FOLLOW_UP_CYCLE;
	public String getLSP_ID() {
		return LSP_ID;
	}
	public void setLSP_ID(String lSP_ID) {
		LSP_ID = lSP_ID;
	}
	public String getPRIORITY_NO() {
		return PRIORITY_NO;
	}
	public void setPRIORITY_NO(String pRIORITY_NO) {
		PRIORITY_NO = pRIORITY_NO;
	}
	public String getPRIORITY_NAME() {
		return PRIORITY_NAME;
	}
	public void setPRIORITY_NAME(String pRIORITY_NAME) {
		PRIORITY_NAME = pRIORITY_NAME;
	}
	public String getPRIORITY_DESC() {
		return PRIORITY_DESC;
	}
	public void setPRIORITY_DESC(String pRIORITY_DESC) {
		PRIORITY_DESC = pRIORITY_DESC;
	}
	public int getFOLLOW_UP_CYCLE() {
		return FOLLOW_UP_CYCLE;
	}
	public void setFOLLOW_UP_CYCLE(int fOLLOW_UP_CYCLE) {
		FOLLOW_UP_CYCLE = fOLLOW_UP_CYCLE;
	}
	/**
	 * The only constructor takes all five values in field order; the super() call just invokes
	 * Object's constructor.
	 */
	public BucycleBean(String lSP_ID, String pRIORITY_NO,
			String pRIORITY_NAME, String pRIORITY_DESC, int fOLLOW_UP_CYCLE) {
		super();
		LSP_ID = lSP_ID;
		PRIORITY_NO = pRIORITY_NO;
		PRIORITY_NAME = pRIORITY_NAME;
		PRIORITY_DESC = pRIORITY_DESC;
		FOLLOW_UP_CYCLE = fOLLOW_UP_CYCLE;
	}

	/**
	 * Returns PRIORITY_DESC, not PRIORITY_NAME, so any text built from this object through
	 * toString shows the description.
	 */
	@Override
	public String toString() {
		return PRIORITY_DESC;
	}
}
