package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Base class for {@link MediaSource}s that keeps track of its callers, their enabled state,
 * the current timeline and the registered event listeners.
 */
public abstract class BaseMediaSource implements MediaSource {
    /**
     * Holds every caller in the order added. A caller added twice appears twice and is notified
     * twice by refreshSource.
     */
    public final ArrayList<MediaSourceCaller> sourceCallbacks = new ArrayList<>(1);
    /**
     * This is a set, so enabling the same caller again changes nothing. Empty means no caller has
     * the source enabled.
     */
    public final HashSet<MediaSourceCaller> enabledCallbacks = new HashSet<>(1);
    public final MediaSourceEventListener.EventDispatcher eventDispatcher
            = new MediaSourceEventListener.EventDispatcher();

    /**
     * Null until the first prepareSource and again after the last caller is released. While it is
     * set, every caller must prepare from this same looper.
     */
    public Looper looper;
    public Timeline timeline;

    /**
     * Starts source preparation. Called by {@link #prepareSource(MediaSourceCaller, TransferListener)}
     * when the first caller is added.
     *
     * @param mediaTransferListener The data transfer listener.
     */
    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    /**
     * Called when the source changes from having no enabled callers to having one.
     * Does nothing by default but can be overridden by subclasses.
     */
    public void onEnabled() {
        // Do nothing.
    }

    /**
     * Called when the last enabled caller is disabled. Does nothing by default but can be
     * overridden by subclasses.
     */
    public void onDisabled() {
        // Do nothing.
    }

    /**
     * Starts source preparation and enables it if necessary.
     *
     * @param caller                The {@link MediaSourceCaller} to be notified of the source's active timeline.
     * @param mediaTransferListener The data transfer listener.
     */
    @Override
    public final void prepareSource(MediaSourceCaller caller,
                                    TransferListener mediaTransferListener) {
        Looper looper = Looper.myLooper();
        // A caller on a thread with a different looper fails here, before anything is added.
        Assertions.checkArgument(this.looper == null || this.looper == looper);
        Timeline timeline = this.timeline;
        sourceCallbacks.add(caller);
        if (this.looper == null) {
            this.looper = looper;
            // The first caller is enabled directly, so onEnabled() is not invoked for it.
            enabledCallbacks.add(caller);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            // A later caller is enabled and given the current timeline at once. If no timeline has
            // been published yet, it is neither enabled nor notified here and first gets one
            // through refreshSource.
            enable(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Enables the source for the given {@link MediaSourceCaller}. The first enabled caller
     * triggers {@link #onEnabled()}.
     *
     * @param caller {@link MediaSourceCaller} to be enabled.
     */
    @Override
    public final void enable(MediaSourceCaller caller) {
        // Enabling before any prepareSource, or after the last caller was released, fails here.
        Assertions.checkNotNull(looper);
        boolean wasDisabled = enabledCallbacks.isEmpty();
        enabledCallbacks.add(caller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    /**
     * Removes the caller. When no caller is left, the source state is reset and
     * {@link #releaseSourceInternal()} is invoked; otherwise the caller is disabled.
     *
     * @param caller The {@link MediaSourceCaller} to be removed.
     */
    @Override
    public final void releaseSource(MediaSourceCaller caller) {
        // Removes one occurrence only, matched with equals().
        sourceCallbacks.remove(caller);
        if (sourceCallbacks.isEmpty()) {
            // Clearing looper lets the next prepareSource start over on any thread. onDisabled()
            // is not called on this path, even when callers were still enabled.
            looper = null;
            timeline = null;
            enabledCallbacks.clear();
            releaseSourceInternal();
        } else {
            disable(caller);
        }
    }

    /**
     * Releases the source once the last caller has been removed.
     */
    public abstract void releaseSourceInternal();

    /**
     * Adds a listener of source events.
     *
     * @param handler  The handler to be used for the listener.
     * @param listener The listener to be added.
     */
    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener listener) {
        Assertions.checkArgument(handler != null && listener != null);
        eventDispatcher.listenerAndHandlers.add(
                new MediaSourceEventListener.EventDispatcher.ListenerAndHandler(handler, listener));
    }

    /**
     * Removes a listener of source events.
     *
     * @param listener The listener to be removed.
     */
    @Override
    public final void removeEventListener(MediaSourceEventListener listener) {
        for (MediaSourceEventListener.EventDispatcher.ListenerAndHandler listenerAndHandler
                : eventDispatcher.listenerAndHandlers) {
            // Matched by reference, so a distinct listener that is equal() stays registered.
            if (listenerAndHandler.listener == listener) {
                eventDispatcher.listenerAndHandlers.remove(listenerAndHandler);
            }
        }
    }

    /**
     * Disables the source for the given {@link MediaSourceCaller}. When the last enabled caller
     * is disabled, {@link #onDisabled()} is called.
     *
     * @param caller {@link MediaSourceCaller} to be disabled.
     */
    @Override
    public final void disable(MediaSourceCaller caller) {
        // onDisabled() fires only when the set goes from non-empty to empty. Disabling an unknown
        // caller, or disabling when nothing is enabled, never triggers it.
        boolean wasEnabled = !enabledCallbacks.isEmpty();
        enabledCallbacks.remove(caller);
        if (wasEnabled && enabledCallbacks.isEmpty()) {
            onDisabled();
        }
    }

    /**
     * Returns an event dispatcher for window index 0 and the given media period, without a
     * time offset.
     *
     * @param mediaPeriodId The {@link MediaPeriodId} of the events, or null.
     * @return An event dispatcher with pre-configured parameters.
     */
    public final MediaSourceEventListener.EventDispatcher createEventDispatcher(
            MediaPeriodId mediaPeriodId) {
        // Every dispatcher uses window 0 and a zero offset.
        return eventDispatcher.withParameters(/*windowIndex=*/ 0, mediaPeriodId, 0L);
    }

    /**
     * Updates the timeline and informs all registered callers that the timeline has been updated.
     *
     * @param timeline The new {@link Timeline}.
     */
    public final void refreshSource(Timeline timeline) {
        // Stored before notifying so that callers added later receive it in prepareSource.
        // Disabled callers are notified too.
        this.timeline = timeline;
        for (MediaSourceCaller caller : sourceCallbacks) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }
}
