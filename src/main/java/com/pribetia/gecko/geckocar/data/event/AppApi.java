package com.pribetia.gecko.geckocar.data.event;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Retrofit interface whose only call returns a raw, untyped Observable.
 */
public interface AppApi {
    @GET
    Observable getPath();

}
