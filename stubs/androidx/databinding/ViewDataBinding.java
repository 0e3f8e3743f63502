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
    private final View mRoot;

    /** One listener slot per observed model. */
    public final WeakListener[] mLocalFieldObservers;

    public final Runnable mRebindRunnable = this::executeBindings;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    /** The root view. */
    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    /** Runs executeBindings on the next frame. */
    public void requestRebind() {
        Choreographer.getInstance().postFrameCallback(new BindingFrameCallback(this));
    }

    /** A binding's listener on one observed model's listener list. */
    public static class WeakListener {
        public final ViewDataBinding binding;
        private Collection<WeakListener> listeners;

        public WeakListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        /** Registers on a model's listener list, leaving any earlier one. */
        public void register(Collection<WeakListener> modelListeners) {
            unregister();
            listeners = modelListeners;
            modelListeners.add(this);
        }

        /** Called by the model when one of its fields changed. */
        public void onChanged(int fieldId) {
            binding.requestRebind();
        }

        /** Unregisters; true if it was registered. */
        public boolean unregister() {
            boolean registered = listeners != null && listeners.remove(this);
            listeners = null;
            return registered;
        }
    }
}
