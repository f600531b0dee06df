/*
 * Field-code strings that match the FIELD_CODE values the presenters switch on in dealData;
 * ENABLE_BIZ_INS_COMPANY2 is not among those cases.
 */
package com.evsavel.insurance.open_old_order;

public interface InsuranceConstants {

    /**
     * 车主手机号
     */
    String CAR_OWNER_MOBILE = "CAR_OWNER_MOBILE";

    /**
     * 被保险人手机号
     */
    String INSURED_MOBILE = "INSURED_MOBILE";

    /**
     * 投保人手机号
     **/
    String APPLICANT_MOBILE = "APPLICANT_MOBILE";

    /**
     * 车损险保额
     */
    String CAR_DEVALUE_PRICE = "CAR_DEVALUE_PRICE";

    /**
     * 新车购置价
     */
    String NEW_CAR_RPICE = "NEW_CAR_RPICE";

    String ENABLE_BIZ_INS_COMPANY2 = "ENABLE_BIZ_INS_COMPANY2";
}
