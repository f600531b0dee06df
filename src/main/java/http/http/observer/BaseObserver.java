/*
 * Adapts an RxJava Observer to the ISubscriber callbacks, so subclasses implement only the doOn
 * methods. Subscription, items and completion are forwarded unchanged, while errors are first
 * turned into a user-facing message and then passed to doOnError. For a retrofit HttpException,
 * the error body is parsed as HttpResult JSON and its msg is used. Other exceptions map by type to
 * fixed Chinese messages.
 */
package http.http.observer;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import http.http.handlereult.HttpResult;
import http.http.handlereult.ISubscriber;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        doOnSubscribe(d);

    }

    @Override
    public void onNext(@NonNull T t) {
        doOnNext(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {

        // Branches are tested top to bottom and the first type match wins; each branch ends in
        // exactly one setError call.
        if (e instanceof HttpException) {
            Gson gson = new Gson();
            //返回给客户端的错误信息为Json数据，所以这里可以对获取的数据进行处理
            ResponseBody errorBody = ((HttpException) e).response().errorBody();
            TypeAdapter<HttpResult> adapter = gson.getAdapter(HttpResult.class);
            //转换成HttpResult对象
            HttpResult result = null;
            try {
                // string() consumes the response body, so it can be read only once here.
                result = adapter.fromJson(errorBody.string());
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (JsonParseException e1) {
                e1.printStackTrace();
            }

            // Falls back to the parse-error text when reading or parsing failed and result stayed
            // null.
            setError(result != null ? result.getMsg() : "解析错误");

        } else if (e instanceof SocketTimeoutException) {
            setError("网络连接超时，请检查您的网络状态，稍后重试！");
        } else if (e instanceof ConnectException) {
            setError("网络连接异常，请检查您的网络状态，稍后重试！");
        } else if (e instanceof ConnectTimeoutException) {
            setError("网络连接超时，请检查您的网络状态，稍后重试！");
        } else if (e instanceof UnknownHostException) {
            setError("网络连接异常，请检查您的网络状态，稍后重试！");
        } else if (e instanceof NullPointerException) {
            setError("空指针异常");
        } else if (e instanceof SSLHandshakeException) {
            setError("证书验证失败");
        } else if (e instanceof ClassCastException) {
            setError("类型转换错误");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSyntaxException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            setError("解析错误");
        } else if (e instanceof IllegalStateException) {
            setError("IllegalStateException");
        } else {
            // Anything not matched above, including a plain IOException, gets the generic
            // unknown-error text.
            setError("未知错误");
        }

    }

    @Override
    public void onComplete() {

        // Under the Observer contract this and onError are terminal, so at most one of
        // doOnCompleted and doOnError runs per stream.
        doOnCompleted();
    }

    /**
     * 将错误信息交给 doOnError 处理
     *
     * @param errMsg
     */
    private void setError(String errMsg) {

        doOnError(errMsg);

    }


    /**
     * Returns false unless a subclass overrides it.
     */
    protected boolean isHideToast() {

        return false;

    }

}
