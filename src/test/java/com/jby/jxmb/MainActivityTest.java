/*
 * Robolectric checks of MainActivity's routing and back handling. start builds the activity
 * through its full lifecycle, with an optional path extra, and shown reads the fragment in the
 * content area. The tests cover the default route, the first-visible hook running once, popping
 * the back stack before finishing, and a page's back bar.
 */
package com.jby.jxmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zm.common.BaseFragment;
import com.zm.sport_zy.fragment.ZyAchievementFragment;
import com.zm.sport_zy.fragment.ZyQStepFragment;
import com.zm.sport_zy.fragment.ZyRunFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This is public and static so that other test classes can import it to open a route; a null
     * path leaves out the extra to reach the default route.
     */
    public static ActivityController<MainActivity> start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // setup runs create, start, postCreate, resume and visible, so the fragment is added and
        // resumed before the test reads it.
        return Robolectric.buildActivity(MainActivity.class, path == null ? intent : intent.putExtra("path", path)).setup();
    }

    public static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void opensTheRouteOfItsIntentOrTheAchievements() {
        assertTrue(shown(start("/hw_run/zy_q_step").get()) instanceof ZyQStepFragment);
        assertTrue(shown(start(null).get()) instanceof ZyAchievementFragment);
    }

    @Test
    public void firstVisibleRunsOnce() {
        // The statics are set explicitly because other tests change them; zero steps leave all 12
        // milestones unachieved.
        ZyRunFragment.Companion.setTodaySteps(0);
        ZyRunFragment.Companion.setWeekSumStep(0);
        ActivityController<MainActivity> controller = start("/hw_run/zy_achievement");
        // A second pass through pause, stop and resume leaves the bottom list at 12 items, which
        // the test takes to mean the hook did not run again.
        controller.pause().stop().start().resume();
        RecyclerView bottom = controller.get().findViewById(R.id.rv_bottom);
        assertEquals(12, bottom.getAdapter().getItemCount());
    }

    @Test
    public void backPopsThePageStackThenLeavesTheActivity() {
        MainActivity activity = start("/hw_run/zy_q_step").get();
        Fragment first = shown(activity);
        // The second page replaces the first and is put on the back stack, so the stack holds one
        // entry.
        BaseFragment second = new ZyQStepFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, second).addToBackStack(null).commit();
        // Commits are asynchronous; idling the main looper applies them before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // With one back-stack entry, Router.back pops instead of finishing.
        second.getRouter().back();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, shown(activity));
        assertFalse(activity.isFinishing());

        // The stack is now empty, and the page does not claim the back press, so the activity's
        // default back finishes it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void questionsPageLeavesOnItsBackBar() {
        MainActivity activity = start("/hw_run/zy_q_step").get();
        // A click on the back bar finishes the activity, because this first page has no stack to
        // pop.
        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
