// Stand-in for libVLC's AWindow, its IVLCVout implementation (native Android library, not available
// here): holds the video view or surface and the callbacks.
package org.videolan.libvlc;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * attachViews ignores its listener and setWindowSize does nothing, so onNewVideoLayout is never
 * called, while libVLC reports video sizes through that listener.
 */
public class AWindow implements IVLCVout {
    private final List<Callback> callbacks = new ArrayList<>();
    private SurfaceView view;
    private Surface surface;
    private boolean attached;

    @Override
    public void setVideoView(SurfaceView view) {
        this.view = view;
    }

    @Override
    public void setVideoSurface(Surface surface, SurfaceHolder holder) {
        this.surface = surface;
    }

    @Override
    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void attachViews(OnNewVideoLayoutListener listener) {
        if (view == null && surface == null) {
            throw new IllegalStateException("surface or view not set");
        }
        attached = true;
        reportSurfaces();
    }

    @Override
    public void detachViews() {
        attached = false;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSurfacesDestroyed(this);
        }
    }

    @Override
    public boolean areViewsAttached() {
        return attached;
    }

    @Override
    public void setWindowSize(int width, int height) {
    }

    void reportSurfaces() {
        if (!attached) {
            return;
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSurfacesCreated(this);
        }
    }
}
