/*
 * Checks BaseMediaSource bookkeeping through a subclass that counts its lifecycle hooks and a
 * caller that records published timelines. The tests cover timeline delivery to early and late
 * callers, release and re-prepare when the last caller leaves, enable and disable counting, and
 * rejection of a caller from another thread. They also check event-listener removal and routing by
 * BaseMediaChunkOutput of track types to sample queues.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMediaSourceTest {

    /**
     * Each counter records how often the base class called the matching hook, so the tests can
     * assert exact call counts.
     */
    static class CountingSource extends BaseMediaSource {
        int prepared, released, enabled, disabled;

        @Override
        public void prepareSourceInternal(TransferListener mediaTransferListener) {
            prepared++;
        }

        @Override
        public void releaseSourceInternal() {
            released++;
        }

        @Override
        public void onEnabled() {
            enabled++;
        }

        @Override
        public void onDisabled() {
            disabled++;
        }
    }

    static class Caller implements MediaSource.MediaSourceCaller {
        final List<Timeline> timelines = new ArrayList<>();

        @Override
        public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
            timelines.add(timeline);
        }
    }

    private final CountingSource source = new CountingSource();
    /**
     * An empty anonymous timeline that serves only as an identity to compare against.
     */
    private final Timeline timeline = new Timeline() {
    };

    @Test
    public void preparedSourcePublishesItsTimeline() {
        Caller caller = new Caller();
        source.prepareSource(caller, null);
        source.refreshSource(timeline);

        assertEquals(1, source.prepared);
        assertEquals(Collections.singletonList(timeline), caller.timelines);
        // An EventStream id is its scheme and value joined by a slash.
        assertEquals("urn:x/1", new EventStream("urn:x", "1", 1000, new long[0], null).id());
    }

    @Test
    public void laterCallerGetsTheCurrentTimelineAtOnce() {
        Caller first = new Caller();
        Caller early = new Caller();
        source.prepareSource(first, null);
        source.prepareSource(early, null);
        // A caller prepared before any timeline exists gets nothing yet and is not counted as
        // enabled.
        assertTrue(early.timelines.isEmpty());
        assertFalse(source.enabledCallbacks.contains(early));

        source.refreshSource(timeline);
        Caller late = new Caller();
        source.prepareSource(late, null);

        assertEquals(Collections.singletonList(timeline), late.timelines);
        assertEquals(Collections.singletonList(timeline), early.timelines);
        // A caller prepared after the refresh gets the current timeline at once and is enabled.
        // The source is still prepared only once, and onEnabled is not called.
        assertTrue(source.enabledCallbacks.contains(late));
        assertEquals(1, source.prepared);
        assertEquals(0, source.enabled);
    }

    @Test
    public void releasingTheLastCallerReleasesTheSource() {
        Caller first = new Caller();
        Caller second = new Caller();
        source.prepareSource(first, null);
        source.refreshSource(timeline);
        source.prepareSource(second, null);

        source.releaseSource(first);
        // Releasing one of two callers leaves the source prepared and keeps the other caller
        // enabled.
        assertEquals(0, source.released);
        assertEquals(0, source.disabled);
        assertEquals(Collections.singleton(second), source.enabledCallbacks);

        source.releaseSource(second);
        assertEquals(1, source.released);
        assertEquals(0, source.disabled);
        // Releasing the last caller calls releaseSourceInternal and clears the looper and the
        // timeline. A new prepare then calls prepareSourceInternal again.
        assertNull(source.looper);
        assertNull(source.timeline);
        assertTrue(source.enabledCallbacks.isEmpty());

        source.prepareSource(first, null);
        assertEquals(2, source.prepared);
    }

    @Test
    public void disablingTheLastEnabledCallerCallsOnDisabledOnce() {
        Caller first = new Caller();
        source.prepareSource(first, null);
        source.disable(first);
        // A second disable of the same caller does not call onDisabled again.
        source.disable(first);
        assertEquals(1, source.disabled);

        source.enable(first);
        assertEquals(1, source.enabled);
    }

    @Test
    public void callerOutsideThePreparingLooperIsRejected() throws Exception {
        try {
            // Enabling before any prepare fails with a NullPointerException.
            source.enable(new Caller());
            fail("enabled before prepare");
        } catch (NullPointerException expected) {
        }
        source.prepareSource(new Caller(), null);

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // A prepare from another thread is rejected with IllegalArgumentException, and the
        // rejected caller is not added to sourceCallbacks.
        Thread other = new Thread(() -> {
            try {
                source.prepareSource(new Caller(), null);
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        other.start();
        other.join();

        assertTrue(thrown.get() instanceof IllegalArgumentException);
        assertEquals(1, source.sourceCallbacks.size());
    }

    @Test
    public void removingAListenerKeepsTheOthers() {
        Handler handler = new Handler(Looper.getMainLooper());
        MediaSourceEventListener removed = new MediaSourceEventListener() {
        };
        MediaSourceEventListener kept = new MediaSourceEventListener() {
        };
        // "removed" is added twice, so removing it must drop both entries.
        source.addEventListener(handler, removed);
        source.addEventListener(handler, kept);
        source.addEventListener(handler, removed);
        MediaSourceEventListener.EventDispatcher dispatcher = source.createEventDispatcher(null);

        source.removeEventListener(removed);

        // The dispatcher was created before the removal yet sees it, so it shares the source's
        // listener list.
        assertEquals(1, dispatcher.listenerAndHandlers.size());
        assertSame(kept, dispatcher.listenerAndHandlers.get(0).listener);
        assertSame(handler, dispatcher.listenerAndHandlers.get(0).handler);
        try {
            // Adding a listener needs a handler, and a null handler is refused.
            source.addEventListener(null, kept);
            fail("listener without handler");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void chunkOutputRoutesTracksByTypeAndFlagsChangedOffsets() {
        SampleQueue audio = new SampleQueue();
        SampleQueue video = new SampleQueue();
        video.sampleOffsetUs = 500;
        // Track types pair with queues by index: 1 audio, 2 video, another 1, and 3 with a null
        // queue.
        BaseMediaChunkOutput output = new BaseMediaChunkOutput(new int[]{1, 2, 1, 3},
                new SampleQueue[]{audio, video, new SampleQueue(), null});

        // track(id, type) ignores the id and returns the first queue of that type. Type 3 yields
        // its null queue, and unknown type 4 yields a dummy output.
        assertSame(audio, output.track(7, 1));
        assertSame(video, output.track(0, 2));
        assertNull(output.track(0, 3));
        assertTrue(output.track(0, 4) instanceof DummyTrackOutput);

        output.setSampleOffsetUs(500);
        // Only a queue whose offset actually changes is flagged. Audio moves from 0 to 500 and
        // video already had 500.
        assertEquals(Arrays.asList(true, false), Arrays.asList(audio.pendingFormatAdjustment, video.pendingFormatAdjustment));
        assertEquals(500, audio.sampleOffsetUs);
    }
}
