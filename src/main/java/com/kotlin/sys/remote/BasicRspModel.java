package com.kotlin.sys.remote;

/**
 * A server reply whose result is of type T (code, msg and result come from BaseRspModel).
 */
public abstract class BasicRspModel<T> extends BaseRspModel<T> {
}
