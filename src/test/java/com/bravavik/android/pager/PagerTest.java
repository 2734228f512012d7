package com.bravavik.android.pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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
        View item = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
        return shadowOf(item.findViewById(R.id.iv_banner).getBackground()).getCreatedFromResId();
    }

    @Test
    public void bannerCyclesItsImagesAndFakeDragTurnsItsPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        ZrBgAdapter adapter = new ZrBgAdapter(activity);
        adapter.setData(Arrays.asList(R.mipmap.hw_zj_one, R.mipmap.hw_zj_two, R.mipmap.hw_zj_three));
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        FakeDragAnimator.animateFakeDrag(pager, 4, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(4, pager.getCurrentItem());
        assertEquals(R.mipmap.hw_zj_two, imageOf(pager, 4));

        FakeDragAnimator.animateFakeDrag(pager, 2, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.mipmap.hw_zj_three, imageOf(pager, 2));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenInchesIsTheRoundedDiagonal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(4.6, ScreenSize.getScreenInches(activity), 0);
    }
}
