/*
 * Extends BaseRspModel without a type argument and adds no members.
 */
package com.evsavel.bean;

import com.kotlin.sys.remote.BaseRspModel;

public class BusinessPayInfoResultBean extends BaseRspModel {
}
