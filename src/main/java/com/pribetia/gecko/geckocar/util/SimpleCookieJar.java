/*
 * Keeps cookies in memory for OkHttp. saveFromResponse merges each response's cookies into a
 * per-instance list, and loadForRequest returns the unexpired ones that match the request URL. A
 * static field separately holds the last raw list saved by any instance, which getCookies reads.
 */
package com.pribetia.gecko.geckocar.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class SimpleCookieJar implements CookieJar {
    private static List<Cookie> cookies;
    private final List<Cookie> allCookies = new ArrayList<>();

    public static List<Cookie> getCookies() {
        return cookies == null ? new ArrayList<>() : cookies;
    }

    public static void setCookies(List<Cookie> cookies) {
        SimpleCookieJar.cookies = cookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cook) {
        // Each incoming cookie replaces any stored cookie with the same name, domain and path;
        // cookies that have already expired are not kept.
        long now = System.currentTimeMillis();
        for (Cookie c : cook) {
            Iterator<Cookie> it = allCookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(c.name()) && old.domain().equals(c.domain())
                        && old.path().equals(c.path())) {
                    it.remove();
                }
            }
            // A cookie that arrives already expired still removes its stored match but is not
            // added, so a server can delete a cookie this way.
            if (c.expiresAt() > now) {
                allCookies.add(c);
            }
        }
        // The static field receives the response's list exactly as sent, expired cookies included,
        // not the merged store.
        setCookies(cook);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();

        for (Cookie cookie : allCookies) {
            // Expired cookies are skipped here but stay in allCookies until a cookie with the same
            // name, domain and path replaces them.
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

}
