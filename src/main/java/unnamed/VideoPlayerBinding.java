/*
 * Abstract data-binding class that hands the binding, root view and local field count to
 * ViewDataBinding and keeps only the container FrameLayout; the subtitle view, surface view and
 * error text arguments are not stored.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SubtitleView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public VideoPlayerBinding(Object binding, View root, int localFieldCount, SubtitleView subtitleView, FrameLayout containerLayout, SurfaceView videoSurface, TextView errorTextView) {
    super(binding, root, localFieldCount);
    this.containerLayout = containerLayout;
  }

  public final FrameLayout containerLayout;
}
