/*
 * Stand-in for ExoPlayer's MediaSource interface (ExoPlayer can't be had): the contract between a source,
 * the callers that prepare and enable it, and its event listeners.
 */
package com.google.android.exoplayer2.source;

import android.os.Handler;

import unnamed.MediaSourceEventListener;
import unnamed.Timeline;
import unnamed.TransferListener;

public interface MediaSource {

    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    final class MediaPeriodId {
    }

    void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener);

    void enable(MediaSourceCaller caller);

    void disable(MediaSourceCaller caller);

    void releaseSource(MediaSourceCaller caller);

    void addEventListener(Handler handler, MediaSourceEventListener listener);

    void removeEventListener(MediaSourceEventListener listener);
}
