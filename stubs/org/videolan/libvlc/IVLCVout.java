// Stand-in for libVLC's IVLCVout (native Android library, not available here).
package org.videolan.libvlc;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A subset of libVLC's IVLCVout, without removeCallback or the subtitle setters.
 */
public interface IVLCVout {
    void setVideoView(SurfaceView view);

    void setVideoSurface(Surface surface, SurfaceHolder holder);

    void addCallback(Callback callback);

    void attachViews(OnNewVideoLayoutListener listener);

    void detachViews();

    boolean areViewsAttached();

    void setWindowSize(int width, int height);

    interface Callback {
        void onSurfacesCreated(IVLCVout vout);

        void onSurfacesDestroyed(IVLCVout vout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }
}
