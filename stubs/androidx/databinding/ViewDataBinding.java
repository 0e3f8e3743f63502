/*
 * Stand-in for AndroidX data binding's ViewDataBinding: holds the root view and the listeners on
 * observed models, and rebinds on the next frame after a model reports a change.
 */
package androidx.databinding;

import android.view.Choreographer;
import android.view.View;

import java.util.Collection;

import unnamed.BindingFrameCallback;

public abstract class ViewDataBinding {
    /** The root view. */
    public final View e;

    /** One listener slot per observed model. */
    public final g[] d;

    public final Runnable mRebindRunnable = this::executeBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        e = root;
        d = new g[localFieldCount];
    }

    protected abstract void executeBindings();

    /** Runs executeBindings on the next frame. */
    public void requestRebind() {
        Choreographer.getInstance().postFrameCallback(new BindingFrameCallback(this));
    }

    /** A binding's listener on one observed model's listener list. */
    public static class g {
        public final ViewDataBinding binding;
        private Collection<g> listeners;

        public g(ViewDataBinding binding) {
            this.binding = binding;
        }

        /** Registers on a model's listener list, leaving any earlier one. */
        public void register(Collection<g> modelListeners) {
            a();
            listeners = modelListeners;
            modelListeners.add(this);
        }

        /** Called by the model when one of its fields changed. */
        public void onChanged(int fieldId) {
            binding.requestRebind();
        }

        /** Unregisters; true if it was registered. */
        public boolean a() {
            boolean registered = listeners != null && listeners.remove(this);
            listeners = null;
            return registered;
        }
    }
}
