/*
 * Stand-in for AndroidX LinearLayoutManager: keeps the orientation that RecyclerView lays its rows in.
 */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
