/*
 * Stand-in for ExoPlayer's MediaSourceEventListener (ExoPlayer can't be had): the listener type and the
 * dispatcher that holds the registered listeners with their handlers.
 */
package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    final class EventDispatcher {
        /** Copy-on-write, so a listener can be removed while the list is walked. */
        public final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers;
        public final int windowIndex;
        public final MediaPeriodId mediaPeriodId;
        public final long mediaTimeOffsetMs;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null, 0L);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers, int windowIndex,
                                MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        /** A dispatcher for other parameters that shares this one's listeners. */
        public EventDispatcher withParameters(int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(listenerAndHandlers, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public static final class ListenerAndHandler {
            public final Handler handler;
            public final MediaSourceEventListener listener;

            public ListenerAndHandler(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
