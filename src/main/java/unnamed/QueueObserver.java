/*
 * Turns an RxJava Observable's signals into entries of a caller-supplied queue: values are queued
 * as they are, an error or completion as a NotificationLite marker, and disposal as the TERMINATED
 * sentinel. The object is itself the holder of the upstream Disposable, so whoever drains the
 * queue can also cancel the stream through the same object.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    public static final Object TERMINATED = new Object();
    public static final long serialVersionUID = -4875965440900746268L;
    public final Queue<Object> queue;

    public QueueObserver(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onError(Throwable th) {
        queue.offer(NotificationLite.error(th));
    }

    @Override
    public void onComplete() {
        queue.offer(NotificationLite.COMPLETE);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        // DisposableHelper.dispose returns true only for the call that first disposes, so
        // TERMINATED is queued at most once even if dispose is called repeatedly.
        if (DisposableHelper.dispose(this)) {
            queue.offer(TERMINATED);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
