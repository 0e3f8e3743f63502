/*
 * Checks that HorizontalOrientationHelper reads a horizontal RecyclerView's padding, measure modes
 * and child bounds along the x axis. Setup builds a list with two items of 100 by 50 pixels, gives
 * only the first child extra decor insets, then measures and lays the list out 1080 pixels wide.
 * Every expected number can then be derived from padding 16 and 24, margins 8 and 12, and insets 4
 * and 6. Only the last test changes the views, by translating one child and offsetting both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalOrientationHelperTest {
    private RecyclerView list;
    private HorizontalOrientationHelper helper;
    private View first;
    private View second;

    @Before
    public void layOutTwoRows() {
        list = new RecyclerView(RuntimeEnvironment.getApplication(), null, 0);
        // Left padding 16 and right padding 24; top and bottom stay 0, so the cross-axis figures
        // depend only on the child's own size, margins and insets.
        list.setPadding(16, 0, 24, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(100, 50);
                // Margins are left 8, top 2, right 12 and bottom 3, and every item gets the same
                // ones.
                params.setMargins(8, 2, 12, 3);
                view.setLayoutParams(params);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        first = list.getChildAt(0);
        second = list.getChildAt(1);
        ((RecyclerView.LayoutParams) first.getLayoutParams()).mDecorInsets.set(4, 1, 6, 0);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        helper = new HorizontalOrientationHelper(layoutManager);
    }

    @Test
    public void spaceAndModesComeFromTheMeasuredList() {
        // Total space is the width less both paddings, 1080 - 16 - 24 = 1040, and the end after
        // padding is 1080 - 24 = 1056.
        assertEquals(1040, helper.getTotalSpace());
        assertEquals(16, helper.getStartAfterPadding());
        assertEquals(1056, helper.getEndAfterPadding());
        assertEquals(1080, helper.getEnd());
        assertEquals(24, helper.getEndPadding());
        // The width spec was EXACTLY and the height spec AT_MOST, so the main-axis mode and the
        // cross-axis mode differ.
        assertEquals(MeasureSpec.EXACTLY, helper.getMode());
        assertEquals(MeasureSpec.AT_MOST, helper.getModeInOther());
    }

    @Test
    public void decoratedBoundsAddInsetsAndMargins() {
        assertEquals(24, first.getLeft());
        // Decorated width adds both insets and both margins: 100 + 4 + 6 + 8 + 12 = 130, while the
        // second child, with no insets, gives 100 + 8 + 12 = 120.
        assertEquals(100 + 4 + 6 + 8 + 12, helper.getDecoratedMeasurement(first));
        // Cross-axis size uses top and bottom values: 50 + inset 1 + inset 0 + margins 2 and 3 =
        // 56.
        assertEquals(50 + 1 + 2 + 3, helper.getDecoratedMeasurementInOther(first));
        assertEquals(24 - 4 - 8, helper.getDecoratedStart(first));
        assertEquals(124 + 6 + 12, helper.getDecoratedEnd(first));
        assertEquals(120, helper.getDecoratedMeasurement(second));
        assertEquals(144 - 8, helper.getDecoratedStart(second));
    }

    @Test
    public void transformedBoundsFollowTranslationAndOffsets() {
        first.setTranslationX(5);
        // Transformed bounds include the inset and the translation but not the margin: start 24 -
        // 4 + 5 = 25, end 124 + 6 + 5 = 135, where 124 is left 24 plus width 100.
        assertEquals(24 - 4 + 5, helper.getTransformedStartWithDecoration(first));
        assertEquals(124 + 6 + 5, helper.getTransformedEndWithDecoration(first));

        // Offsetting shifts every child by the same amount, so both lefts grow by 10.
        helper.offsetChildren(10);
        assertEquals(34, first.getLeft());
        assertEquals(154, second.getLeft());
    }
}
