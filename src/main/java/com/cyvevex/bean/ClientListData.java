/*
 * Mutable record of four Strings, filled either all at once through the four-argument constructor
 * or piece by piece through the no-argument one and the setters.
 */
package com.cyvevex.bean;

public class ClientListData {
    private String CUS_NAME;
    private String COMPANY_NAME;
    private String CREATE_DATE;
    private String CUS_NO;

    public String getCUS_NO() {
        return CUS_NO;
    }

    public void setCUS_NO(String CUS_NO) {
        this.CUS_NO = CUS_NO;
    }

    public String getCUS_NAME() {
        return CUS_NAME;
    }

    public void setCUS_NAME(String CUS_NAME) {
        this.CUS_NAME = CUS_NAME;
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

    /**
     * All four parameters are Strings, so passing them in any order other than name, company,
     * date, number still compiles and silently stores values in the wrong fields.
     */
    public ClientListData(String CUS_NAME, String COMPANY_NAME, String CREATE_DATE,String CUS_NO) {
        this.CUS_NAME = CUS_NAME;
        this.COMPANY_NAME = COMPANY_NAME;
        this.CREATE_DATE = CREATE_DATE;
        this.CUS_NO=CUS_NO;
    }
    public ClientListData( ) {

    }
}
