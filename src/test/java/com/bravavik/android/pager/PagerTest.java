/*
 * Robolectric checks of the banner pager and the screen-size helper. Two ViewPager2 banners backed
 * by ZrBgAdapter are fake-dragged to pages, and the image bound at a page is read back from its
 * background. A fixed device configuration checks the diagonal in inches.
 */
package com.bravavik.android.pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jby.jxmb.R;
import com.zm.sport_zy.adapter.ZrBgAdapter;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    private static int imageOf(ViewPager2 pager, int position) {
        // The first child of a ViewPager2 is its inner RecyclerView. A holder exists only for a
        // position that is currently laid out; otherwise this line throws a NullPointerException.
        View item = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
        // The resource id the background was created from identifies the image the cell shows.
        return shadowOf(item.findViewById(R.id.iv_banner).getBackground()).getCreatedFromResId();
    }

    private static ViewPager2 banner(Activity activity, LinearLayout column) {
        ViewPager2 pager = new ViewPager2(activity);
        ZrBgAdapter adapter = new ZrBgAdapter(activity);
        // Three images, but the assertions expect image index position mod 3: position 4 shows the
        // second image and position 2 the third.
        adapter.setData(Arrays.asList(R.mipmap.hw_zj_one, R.mipmap.hw_zj_two, R.mipmap.hw_zj_three));
        pager.setAdapter(adapter);
        // Height 0 with weight 1 splits the column equally, so each pager gets a real size to page
        // across.
        column.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return pager;
    }

    @Test
    public void bannerCyclesItsImagesAndFakeDragTurnsItsPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        ViewPager2 pager = banner(activity, column);
        // A second banner shows that dragging one pager does not move the other.
        ViewPager2 other = banner(activity, column);
        activity.setContentView(column);
        // Running the pending layout gives the pagers sizes and view holders before any drag.
        shadowOf(Looper.getMainLooper()).idle();

        // Each drag gets 300 as its duration argument; idling three seconds of main-looper time
        // lets both drags complete.
        FakeDragAnimator.animateFakeDrag(pager, 4, 300);
        FakeDragAnimator.animateFakeDrag(other, 1, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(4, pager.getCurrentItem());
        assertEquals(1, other.getCurrentItem());
        assertEquals(R.mipmap.hw_zj_two, imageOf(pager, 4));

        // Dragging back to a lower page is checked as well.
        FakeDragAnimator.animateFakeDrag(pager, 2, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.mipmap.hw_zj_three, imageOf(pager, 2));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenInchesIsTheRoundedDiagonal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // At 360x640 dp and xxhdpi, 1080x1920 pixels at 480 dpi give a diagonal of about 4.59
        // inches, which is expected rounded to one decimal, 4.6, with zero tolerance.
        assertEquals(4.6, ScreenSize.getScreenInches(activity), 0);
    }
}
