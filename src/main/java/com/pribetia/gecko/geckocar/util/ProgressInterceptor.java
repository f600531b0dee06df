/*
 * Lets callers watch a response download. A listener is registered under the exact request URL.
 * Once the call returns, the interceptor wraps the body of a matching response so that each read
 * reports a percentage. Listeners stay in the static map until removeListener drops them.
 */
package com.pribetia.gecko.geckocar.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptor that reports the download progress (percent) of a URL to the listener
 * registered for it.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Shared by every interceptor instance; keys are matched against the request URL's full string
     * form, so a URL that differs in query or form gets no listener.
     */
    static final Map<String, ProgressListener> LISTENER_MAP = new HashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Progress can only be tracked once the response is back, so the lookup happens after
        // proceed.
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        ProgressListener listener = LISTENER_MAP.get(url);
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one byte counter and the
            // stream is never wrapped twice.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;
                    int lastProgress = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = contentLength();
                        read += n == -1 ? 0 : n;
                        // With a known length the percent is read times 100 over total, e.g. 500
                        // of 2000 bytes gives 25; with an unknown length (zero or negative) it
                        // stays 0 until the stream ends, then jumps to 100.
                        int progress = total > 0 ? (int) (100 * read / total) : (n == -1 ? 100 : 0);
                        // The listener hears each distinct percent once, not once per read.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
