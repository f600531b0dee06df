package com.pribetia.gecko.geckocar.data.event;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit interface whose only call fetches the body at the full address it is given.
 */
public interface AppApi {
    @GET
    Observable<ResponseBody> getPath(@Url String url);

}
