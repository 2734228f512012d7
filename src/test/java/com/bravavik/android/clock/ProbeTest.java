/*
 * Checks the clock probe helpers. printed captures what a call writes to System.out. The tests
 * expect a hello line and one of two time-direction messages, a new Date near the current time on
 * each call, and a RuntimeException whose cause carries "Failed".
 */
package com.bravavik.android.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bravavik.android.noop.DummyTaskOne;
import com.bravavik.android.noop.DummyTaskTwo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

import org.junit.Test;

public class ProbeTest {

    private static String printed(Runnable call) {
        // The real stream is restored in finally, so a call that throws does not leave later tests
        // writing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        // The output is trimmed so that the line break added by println stays out of the
        // comparison.
        return bytes.toString().trim();
    }

    @Test
    public void printsHelloAndTheTimeDirection() {
        assertEquals("Hello", printed(() -> ClockProbeAlt.printHello1(null)));
        String direction = printed(() -> new DummyTaskOne().checkTimeDirection1());
        // Either message is accepted; the printed text becomes the failure message.
        assertTrue(direction, direction.equals("Ok, time still moving forward") || direction.equals("Time stood still!"));
    }

    @Test
    public void currentDateIsANewDateOfNow() {
        ClockProbeMain probe = new ClockProbeMain();
        Date first = probe.currentDate1();
        // assertNotSame requires each call to return a distinct Date object, not a shared one.
        assertNotSame(first, probe.currentDate1());
        // The date must lie within one second of the test's own clock reading.
        assertTrue(Math.abs(System.currentTimeMillis() - first.getTime()) < 1000);
    }

    @Test
    public void throwFailureWrapsFailedAndIdleLoopReturns() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new ClockProbeLite().throwFailure1());
        assertEquals("Failed", thrown.getCause().getMessage());
        // This passes as long as idleLoop5 returns; it has no assertion.
        new DummyTaskTwo().idleLoop5();
    }
}
