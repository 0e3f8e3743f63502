/*
 * Stand-in for AndroidX RecyclerView, which can't be had here: a vertical list that creates and binds
 * one view holder per adapter item, and a LayoutManager that measures children with their decoration.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Unlike AndroidX's RecyclerView, which extends ViewGroup and recycles views as they scroll into
 * sight, this stub is a LinearLayout that rebuilds every row at once.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        // A null layout throws here, while AndroidX accepts null to remove the layout manager.
        layout.mRecyclerView = this;
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.view = this;
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Always passes view type 0, and this Adapter has no getItemViewType; AndroidX passes
            // each item's type.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (layoutManager != null) {
            layoutManager.mWidth = getMeasuredWidth();
            layoutManager.mWidthMode = MeasureSpec.getMode(widthSpec);
            layoutManager.mHeightMode = MeasureSpec.getMode(heightSpec);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        /** Space that item decorations add around the view. */
        public final Rect mDecorInsets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the attached list that the adapter's data changed. */
    public static final class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            if (view != null) {
                // Rebuilds synchronously, while AndroidX only schedules a new layout pass.
                view.rebuild();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        int mWidth;
        int mWidthMode;
        int mHeightMode;

        private static Rect insets(View view) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // mDecorInsets stays zero because this stub has no item decorations, so each decorated
            // size equals the plain one; AndroidX fills the insets from its ItemDecorations.
            return params instanceof LayoutParams ? ((LayoutParams) params).mDecorInsets : new Rect();
        }

        public int getWidth() {
            return mWidth;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getDecoratedLeft(View view) {
            return view.getLeft() - insets(view).left;
        }

        public int getDecoratedRight(View view) {
            return view.getRight() + insets(view).right;
        }

        public int getDecoratedMeasuredWidth(View view) {
            Rect insets = insets(view);
            return view.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View view) {
            Rect insets = insets(view);
            return view.getMeasuredHeight() + insets.top + insets.bottom;
        }

        public void getTransformedBoundingBox(View view, boolean includeDecorInsets, Rect out) {
            Rect insets = includeDecorInsets ? insets(view) : new Rect();
            out.set(-insets.left, -insets.top, view.getWidth() + insets.right, view.getHeight() + insets.bottom);
            // Applies only the translation, while AndroidX also maps the box through a
            // non-identity view matrix such as a scale or rotation.
            out.offset(view.getLeft() + Math.round(view.getTranslationX()), view.getTop() + Math.round(view.getTranslationY()));
        }

        public void offsetChildrenHorizontal(int dx) {
            if (mRecyclerView != null) {
                for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                    mRecyclerView.getChildAt(i).offsetLeftAndRight(dx);
                }
            }
        }
    }
}
