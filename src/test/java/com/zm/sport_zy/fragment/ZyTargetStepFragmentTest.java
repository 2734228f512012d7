/*
 * Checks the target-step page. Its two counters load from the preferences keys sum_top_step and
 * sum_bottom_step, defaulting to 1000. They step by one and stop at zero, and the target text
 * saves them while the back bar discards them.
 */
package com.zm.sport_zy.fragment;

import static com.jby.jxmb.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.jby.jxmb.MainActivity;
import com.jby.jxmb.R;
import com.zm.common.Kue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import configs.ConfigsKt;

@RunWith(RobolectricTestRunner.class)
public class ZyTargetStepFragmentTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countersStartAt1000AndTheTargetTextSavesThem() {
        // With nothing saved, both counters show the default of 1000.
        MainActivity activity = start("/hw_run/zy_target_step").get();
        assertEquals("1000", text(activity, R.id.tv_top));
        assertEquals("1000", text(activity, R.id.tv_bottom));

        activity.findViewById(R.id.iv_add_top).performClick();
        activity.findViewById(R.id.iv_j_bottom).performClick();
        // A tap on the target text saves 1001 and 999 and finishes the activity.
        activity.findViewById(R.id.tv_target_step).performClick();
        // This reads the same store the page writes: getSp with the application context from Kue.
        SharedPreferences sp = ConfigsKt.getSp(Kue.kue);
        assertEquals(1001, sp.getInt("sum_top_step", 0));
        assertEquals(999, sp.getInt("sum_bottom_step", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void minusStopsAtZeroAndBackDiscards() {
        // commit writes synchronously, so the values are stored before the page opens.
        ConfigsKt.getSp(Kue.kue).edit().putInt("sum_top_step", 1).putInt("sum_bottom_step", 7).commit();
        MainActivity activity = start("/hw_run/zy_target_step").get();
        assertEquals("1", text(activity, R.id.tv_top));
        assertEquals("7", text(activity, R.id.tv_bottom));
        activity.findViewById(R.id.iv_j_top).performClick();
        // Two minus taps from 1 give 0, not -1, because the counter stops at zero.
        activity.findViewById(R.id.iv_j_top).performClick();
        assertEquals("0", text(activity, R.id.tv_top));
        activity.findViewById(R.id.iv_add_bottom).performClick();
        assertEquals("8", text(activity, R.id.tv_bottom));

        // Back finishes without saving, so the stored values stay 1 and 7 despite the edits.
        activity.findViewById(R.id.ll_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, ConfigsKt.getSp(Kue.kue).getInt("sum_top_step", 0));
        assertEquals(7, ConfigsKt.getSp(Kue.kue).getInt("sum_bottom_step", 0));
    }
}
