package com.tordavel.ui.dz_settlement

//结算状态
const val SETTLE_SUCESS="1"//结算成功
/**
 * Matched against the "status" intent extra in SettlementActivity.
 */
const val SETTLE_FAILURE="2"//结算失败
