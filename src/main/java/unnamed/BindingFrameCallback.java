/*
 * Runs a data binding's pending rebind on the next display frame: when Choreographer calls
 * doFrame, it runs the binding's rebind runnable and ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public class BindingFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public BindingFrameCallback(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        binding.mRebindRunnable.run();
    }
}
