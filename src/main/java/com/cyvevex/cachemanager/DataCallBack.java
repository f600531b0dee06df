package com.cyvevex.cachemanager;

import java.io.IOException;

import okhttp3.Request;

/**
 * Result of an asynchronous request: the failure with its request, or the reply body.
 */
public interface DataCallBack {

    void requestFailure(Request request, IOException e);

    void requestSuccess(String result) throws Exception;
}
