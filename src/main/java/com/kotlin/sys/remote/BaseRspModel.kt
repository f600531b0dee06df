package com.kotlin.sys.remote

/*
 * Desp: 和服务端相关的操作默认传送的实体信息
 *
 */
abstract class BaseRspModel<T> {

    companion object {
        //status code , according to service
        val STATUS_SUCCESS = 28000
    }

    /**
     * Defaults to 0, which never equals STATUS_SUCCESS (28000).
     */
    var code: Int = 0

    //true:请求成功，false 请求失败
    var IsSuccess: Boolean = false
    var type: String? = null
    var msg: String? = null


    var result_type: String? = null
    var result: T? = null
    var result_date: String? = null

}
