/*
 * Checks that a ViewDataBinding rebind request is deferred to a later frame rather than run at
 * once, using a binding that counts executeBindings calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BindingFrameCallbackTest {
    private static class CountingBinding extends ViewDataBinding {
        int bound;

        CountingBinding() {
            // The binding has no component, a fresh View as its root and zero observed fields.
            super(null, new View(RuntimeEnvironment.getApplication()), 0);
        }

        @Override
        protected void executeBindings() {
            bound++;
        }
    }

    @Test
    public void aRequestedRebindRunsOnTheNextFrame() {
        CountingBinding binding = new CountingBinding();
        binding.requestRebind();
        assertEquals(0, binding.bound);
        // Advancing the paused main looper by 20 ms covers a frame, after which the bindings have
        // run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(1, binding.bound);
    }
}
