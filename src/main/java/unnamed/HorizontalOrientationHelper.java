/*
 * Answers OrientationHelper's axis-neutral layout queries for the horizontal axis of a
 * RecyclerView layout manager: start means left, end means right, the main measurement is width
 * and the other axis is height. Child extents include item decorations and the child's margins, so
 * they cover the full space a child takes. Container bounds come from the manager's width and its
 * left and right padding, while offsetChildren and the mode getters pass straight through to the
 * manager.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOrientationHelper extends OrientationHelper {
    public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The right margin is added so the end lies past the child's decorated right edge,
        // counting the margin as part of the child.
        return mLayoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: a decorated width of 100 with left margin 8 and right margin 12 gives 120.
        return mLayoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mLayoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public int getEnd() {
        return mLayoutManager.getWidth();
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Mirror of getDecoratedEnd: the left margin is subtracted, so the start lies left of the
        // decorated left edge.
        return mLayoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getEndPadding() {
        return mLayoutManager.getPaddingRight();
    }

    @Override
    public int getModeInOther() {
        return mLayoutManager.getHeightMode();
    }

    @Override
    public int getStartAfterPadding() {
        return mLayoutManager.getPaddingLeft();
    }

    @Override
    public int getTotalSpace() {
        // Example: a width of 1080 with 32 padding on each side leaves 1016 for children.
        return (mLayoutManager.getWidth() - mLayoutManager.getPaddingLeft()) - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // Writes into the shared mTmpRect, so the value must be read before another transformed
        // query overwrites it; true asks for decorations to be included.
        mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.right;
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.left;
    }

    @Override
    public void offsetChildren(int amount) {
        mLayoutManager.offsetChildrenHorizontal(amount);
    }

    @Override
    public int getEndAfterPadding() {
        return mLayoutManager.getWidth() - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getMode() {
        return mLayoutManager.getWidthMode();
    }
}
