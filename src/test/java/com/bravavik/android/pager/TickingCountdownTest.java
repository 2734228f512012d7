/*
 * Drives TickingCountdown on Robolectric's paused main looper. A listener records each tick value
 * and counts finishes. The tests cover plain countdown, pause and resume, open-ended ticking with
 * cancel and release, and rejection of a zero total with a zero interval.
 */
package com.bravavik.android.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TickingCountdownTest {

    /**
     * JUnit creates a new instance for each test, so the ticks and the finish count start empty
     * every time.
     */
    private final List<Long> ticks = new ArrayList<>();
    private int finishes;

    private TickingCountdown countdown(long total, long interval) {
        TickingCountdown countdown = new TickingCountdown();
        countdown.setTotalMillis(total);
        countdown.setIntervalMillis(interval);
        countdown.setListener(new TickingCountdown.TickListener() {
            @Override
            public void onFinish() {
                finishes++;
            }

            @Override
            public void onTick(long millis) {
                ticks.add(millis);
            }
        });
        return countdown;
    }

    private static void idle(long millis) {
        // Advances the main looper's clock and runs every message that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ticksTheTimeLeftThenFinishes() {
        countdown(3000, 1000).start();
        idle(10000);
        // Ticks report the time left, 3000, 2000 and 1000, followed by one finish; no tick reports
        // 0.
        assertEquals(Arrays.asList(3000L, 2000L, 1000L), ticks);
        assertEquals(1, finishes);
    }

    @Test
    public void resumeGoesOnFromTheLastTick() {
        TickingCountdown countdown = countdown(3000, 1000);
        countdown.start();
        // By 1600 ms the ticks at 0 and 1000 ms have fired; after pause, no tick comes however
        // long the looper idles.
        idle(1600);
        countdown.pause();
        idle(5000);
        assertEquals(Arrays.asList(3000L, 2000L), ticks);
        countdown.resume();
        idle(10000);
        // Resume first repeats the last tick value, 2000, and goes on from there, rather than from
        // the 1400 left at the moment of the pause.
        assertEquals(Arrays.asList(3000L, 2000L, 2000L, 1000L), ticks);
        assertEquals(1, finishes);
    }

    @Test
    public void startTickingRepeatsUntilCancelledOrReleased() {
        // A total of -1 with interval 500 ticks without end, and each tick reports 1.
        TickingCountdown countdown = countdown(-1, 500);
        countdown.startTicking();
        idle(1600);
        // Three ticks in 1600 ms at a 500 ms interval means startTicking fires first after one
        // interval, at 500, 1000 and 1500 ms.
        assertEquals(Arrays.asList(1L, 1L, 1L), ticks);
        countdown.cancel();
        idle(2000);
        // Cancel stops the repeating ticks, so the count is still three after two more seconds.
        assertEquals(3, ticks.size());

        countdown.startTicking();
        idle(500);
        assertEquals(4, ticks.size());
        // start with a total switches to counting down, and its first tick, 3000, arrives with no
        // time passing.
        countdown.setTotalMillis(3000);
        countdown.start();
        idle(0);
        assertEquals(3000L, (long) ticks.get(4));
        // Release stops everything: no further tick and no finish follow.
        countdown.release();
        idle(5000);
        assertEquals(5, ticks.size());
        assertEquals(0, finishes);
    }

    @Test
    public void startNeedsATotalOrAnInterval() {
        // A total of 0 together with an interval of 0 must make start throw.
        assertThrows(RuntimeException.class, () -> countdown(0, 0).start());
    }
}
