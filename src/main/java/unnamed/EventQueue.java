/*
 * Wraps a serialized PublishSubject: post, error and complete push to the subscribers present at
 * that time. A late subscriber sees only later events, and once error or complete has been called,
 * no further events are delivered.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A hot queue of player events on an RxJava subject.
 */
public class EventQueue<T> {
    /**
     * toSerialized lets post, error and complete be called from different threads without breaking
     * Rx's rule of delivering one signal at a time.
     */
    private final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void post(T event) {
        subject.onNext(event);
    }

    public void error(Throwable error) {
        subject.onError(error);
    }

    public void complete() {
        subject.onComplete();
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return subject.subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
