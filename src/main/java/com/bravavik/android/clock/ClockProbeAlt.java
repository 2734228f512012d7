/*
 * Prints fixed text to standard output, compares successive System.currentTimeMillis() readings
 * and reports whether time went backward, stood still or moved forward, returns new Date objects,
 * throws a RuntimeException that wraps a checked Exception, and runs an empty counting loop. The
 * class has no fields, so its methods share no state and can be called in any order. Methods that
 * differ only by their number suffix have identical bodies and behave the same.
 */
package com.bravavik.android.clock;

import java.util.Date;

public class ClockProbeAlt {

    /**
     * Static, and the args array is never read, so any array or null may be passed. Each call
     * writes one fixed line through System.out.
     */
    public static void printHello1(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection1() {

        // t1 is the baseline reading. Each branch condition below calls currentTimeMillis again,
        // so the two comparisons use two separate later readings. Example: t1 = 1000 and a second
        // read of 1000 fail the less-than test; a third read of 1001 then fails the equality test,
        // and the forward message prints.
        long t1 = System.currentTimeMillis();

        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public static void printHello2(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection2() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Date currentDate1() {

        // Each call builds a new Date holding the time of construction, so a caller that mutates
        // it affects no other caller.
        return new Date();

    }

    public void throwFailure1() {

        // The checked Exception is raised and caught at once. Rethrowing it inside an unchecked
        // RuntimeException lets the method declare no throws clause while still failing on every
        // call. The original stays reachable through getCause.
        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHello3(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection3() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailure2() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void idleLoop() {

        // Ten passes with an empty body; no field is changed and nothing is printed.
        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate2() {

        return new Date();

    }

    public static void printHello4(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection4() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailure3() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHello5(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection5() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void throwFailure4() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHello6(String[] args) {

        System.out.println("Hello");

    }

    public void throwFailure5() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void throwFailure6() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

}
