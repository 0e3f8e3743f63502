/*
 * Stand-in for AndroidX RecyclerView's OrientationHelper (AndroidX can't be had): measures children along
 * one axis of a LayoutManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AndroidX's OrientationHelper also has createHorizontalHelper and createVerticalHelper factories
 * and tracks the last total space; this stub has neither.
 */
public abstract class OrientationHelper {
    protected final RecyclerView.LayoutManager mLayoutManager;
    final Rect mTmpRect = new Rect();

    OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract void offsetChildren(int amount);

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();
}
