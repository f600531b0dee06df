/*
 * Callbacks a subscriber supplies to receive the subscription, each item, error text and
 * completion.
 */
package http.http.handlereult;

import io.reactivex.disposables.Disposable;

public interface ISubscriber<T> {
    void doOnSubscribe(Disposable d);

    void doOnNext(T t);

    void doOnError(String errMsg);

    void doOnCompleted();
}
