/*
 * Checks the achievements page. The step totals set in ZyRunFragment's statics decide which of
 * twelve milestones go to the achieved top list and which to the bottom list. An empty section
 * hides together with its caption, and the back bar finishes the activity.
 */
package com.zm.sport_zy.fragment;

import static com.jby.jxmb.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jby.jxmb.MainActivity;
import com.jby.jxmb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZyAchievementFragmentTest {

    /**
     * The statics must be set before the page opens, so that they are in place when the page
     * builds its lists.
     */
    private static MainActivity open(int todaySteps, int weekSumStep) {
        ZyRunFragment.Companion.setTodaySteps(todaySteps);
        ZyRunFragment.Companion.setWeekSumStep(weekSumStep);
        MainActivity activity = start("/hw_run/zy_achievement").get();
        // Idling lays out the RecyclerViews so that view holders exist for the lookups.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int count(MainActivity activity, int recyclerId) {
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    private static String text(MainActivity activity, int recyclerId, int position, int textId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // The holder is null for a position that is not laid out, and the next call would then
        // throw.
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(textId)).getText().toString();
    }

    @Test
    public void splitsTheMilestonesByTheStepCounts() {
        // 12000 steps today and 45000 this week reach 5 of the 12 milestones, and the other 7 go
        // to the bottom list.
        MainActivity activity = open(12000, 45000);
        assertEquals(5, count(activity, R.id.rv_top));
        assertEquals(7, count(activity, R.id.rv_bottom));
        // Position 0 holds the 5000 milestone and position 2 the 10000 milestone, each with its
        // own type label, so the top list mixes both kinds.
        assertEquals("5000步", text(activity, R.id.rv_top, 0, R.id.tv_step));
        assertEquals("日累计", text(activity, R.id.rv_top, 0, R.id.tv_step_type));
        assertEquals("10000步", text(activity, R.id.rv_top, 2, R.id.tv_step));
        assertEquals("周累计", text(activity, R.id.rv_top, 2, R.id.tv_step_type));

        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesAnEmptySectionWithItsCaption() {
        // With no steps nothing is achieved, so the top section and its caption hide and all 12
        // milestones sit in the bottom list.
        MainActivity none = open(0, 0);
        assertEquals(View.GONE, none.findViewById(R.id.ll_top).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tv_get_cj).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(12, count(none, R.id.rv_bottom));

        // every threshold reached exactly counts as achieved
        MainActivity all = open(30000, 100000);
        // 30000 a day and 100000 a week reach all 12, so the bottom section and its caption hide
        // instead.
        assertEquals(12, count(all, R.id.rv_top));
        assertEquals(View.GONE, all.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.tv_un_get_cj).getVisibility());
        assertEquals(View.VISIBLE, all.findViewById(R.id.tv_get_cj).getVisibility());
    }
}
