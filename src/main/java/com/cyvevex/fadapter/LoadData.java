/*
 * Fetches JSON over HTTP through HttpManager and parses it, using fastjson for single beans and
 * Gson for lists. The GET and cached POST methods save each non-empty response under a key and
 * fall back to the cached copy when the response is empty. That key is the path for GET and the
 * path plus post body for POST. The no-cache POST parses the raw response directly. One instance
 * is created eagerly and shared through getInstance.
 */
package com.cyvevex.fadapter;

import android.text.TextUtils;

import com.cyvevex.cachemanager.CacheManger;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class LoadData {

    /**
     * Created at class load, so getInstance needs no locking.
     */
    private static LoadData sLoadData = new LoadData();

    private LoadData() {
    }

    public static LoadData getInstance() {
        return sLoadData;
    }

    /**
     * 网络获取对象(先网络，再缓存)
     *
     * @param path
     * @param <T>
     * @return
     */
    public <T> T getBeanData(String path, Class<T> tClass) {
        String s = com.cyvevex.cachemanager.HttpManager.getInstance().dataGet(path);
        System.out.println("网络获取的数据:"+s);
        // TextUtils.isEmpty treats null and empty alike, so only a non-empty response overwrites
        // the cache.
        if (TextUtils.isEmpty(s)) {
            s = CacheManger.getInstance().getCacheData(path);
        } else {
            CacheManger.getInstance().saveData(s, path);
        }
        return parseJson(s, tClass);
    }

    /**
     * post请求
     *
     * @param path
     * @param tClass
     * @param postData
     * @return
     */
    public <T> T getBeanDataPost(String path, Class<T> tClass, String postData) {
        String s = com.cyvevex.cachemanager.HttpManager.getInstance().dataPost(path, postData);
        System.out.println("网络获取数据:"+path+s);
        if (TextUtils.isEmpty(s)) {
            // The body is part of the key, so path "/list" with "page=1" and "page=2" is cached as
            // two separate entries.
            s = CacheManger.getInstance().getCacheData(path + postData);
        } else {
            CacheManger.getInstance().saveData(s, path + postData);
        }
        System.out.println("LoadData"+path+s);
        return parseJson(s, tClass);
    }

    /**
     * post请求
     *
     * @param path
     * @param tClass
     * @param postData
     * @param <T>
     * @return
     */
    public <T> T getBeanDataPostNOCache(String path, Class<T> tClass, String postData) {
        // Nothing is read from or written to the cache here.
        String s = com.cyvevex.cachemanager.HttpManager.getInstance().dataPost(path, postData);
        System.out.println("LoadData"+path+s);
        return parseJson(s, tClass);
    }

    private <T> T parseJson(String s, Class<T> tClass) {
        return com.alibaba.fastjson.JSON.parseObject(s,tClass);
    }

    /**
     * 从网络上获取List集合对象
     *
     * @param path 请求路径
     * @param type List<T> 类型
     */
    public <T> List<T> getListData(String path, Type type) {
        String s = com.cyvevex.cachemanager.HttpManager.getInstance().dataGet(path);
        if (TextUtils.isEmpty(s)) {
            s = CacheManger.getInstance().getCacheData(path);
        } else {
            CacheManger.getInstance().saveData(s, path);
        }
        return parseJsonList(s, type);
    }

    /**
     * 解析json数据
     * 注意:当调此方法时，会自动解析成 Type 类型
     *
     * @param type List<T> 类型
     */
    private <T> List<T> parseJsonList(String json, Type type) {
        return parseJsonToList(json, type);
    }

    /**
     * 转成list
     */
    public static <T> List<T> parseJsonToList(String gsonString, Type type) {
        List<T> list = null;
        if (gsonString != null) {
            Gson gson = new Gson();
            // The type must be the full parameterised List type, for example one built with Gson's
            // TypeToken, or the elements will not be parsed into T.
            list = gson.fromJson(gsonString, type);
        }
        return list;
    }

}
