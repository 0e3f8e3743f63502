/*
 * Checks that QueueObserver turns Observable signals into entries on a Queue it shares with
 * others: values go in as themselves, and an error or completion goes in as a NotificationLite
 * marker. It also checks RxJava's subscription rules, where a second upstream is disposed and
 * reported, and disposal runs once. The plugin error handler is reset after each test because one
 * test installs its own.
 */
package unnamed;

import static org.junit.Assert.*;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import org.junit.After;
import org.junit.Test;

public class QueueObserverTest {
    private final Queue<Object> queue = new ArrayDeque<>();
    private final QueueObserver<Integer> observer = new QueueObserver<>(queue);

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void signalsBecomeQueueEntries() {
        IllegalStateException error = new IllegalStateException("boom");
        Observable.just(1, 2).concatWith(Observable.error(error)).subscribe(observer);
        assertEquals(1, queue.poll());
        assertEquals(2, queue.poll());
        Object last = queue.poll();
        assertTrue(NotificationLite.isError(last));
        assertSame(error, NotificationLite.getError(last));

        // A second observer appends to the same queue after the first three entries were polled,
        // so only its value and the completion marker remain.
        QueueObserver<Integer> other = new QueueObserver<>(queue);
        Observable.just(3).subscribe(other);
        assertEquals(Arrays.asList(3, NotificationLite.complete()), new ArrayList<>(queue));
    }

    @Test
    public void disposesUpstreamOnceAndTerminatesOnce() {
        List<Throwable> violations = new ArrayList<>();
        // A repeated onSubscribe is reported to the plugin handler; capturing it lets the test
        // count exactly one report.
        RxJavaPlugins.setErrorHandler(violations::add);
        Disposable first = Disposables.empty();
        Disposable second = Disposables.empty();
        observer.onSubscribe(first);
        observer.onSubscribe(second);
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
        assertEquals(1, violations.size());

        observer.dispose();
        // The repeated dispose adds nothing, so the queue holds a single TERMINATED marker.
        observer.dispose();
        assertTrue(first.isDisposed());
        assertTrue(observer.isDisposed());
        assertEquals(Arrays.asList(QueueObserver.TERMINATED), new ArrayList<>(queue));
    }
}
