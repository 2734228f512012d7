/*
 * Holds independent, stateless helpers. Some print a fixed greeting. Some classify whether
 * System.currentTimeMillis() moved backward, stayed equal or advanced across successive reads.
 * Some return a freshly built Date, throw a RuntimeException around a checked Exception, or spin
 * through a ten-step empty loop. There are no fields, so nothing is shared between calls, no setup
 * is needed first, and any number-suffixed variant can stand in for another with the same body.
 */
package com.bravavik.android.clock;

import java.util.Date;

public class ClockProbeLite {

    /**
     * The parameter is ignored, so callers may pass null or an empty array. The output is always
     * the same single line.
     */
    public static void printHello1(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection1() {

        // Up to three clock reads happen per call: this one, and one inside each condition. The
        // printed message therefore depends on readings taken at slightly different moments.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            // Reached when the second reading is not below t1 and the third equals it, that is
            // when both later reads land in the same millisecond as t1. Example: 2000, 2000, 2000.
            System.out.println("Time stood still!");

        } else {

            // Covers every remaining case, including a second read equal to t1 followed by a third
            // read that has advanced past it.
            System.out.println("Ok, time still moving forward");

        }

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

    public void throwFailure1() {

        try {

            // Always throws: the checked Exception with message "Failed" is caught immediately and
            // rethrown as its cause inside a RuntimeException, so callers need no try block to
            // compile but still get an exception.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void idleLoop1() {

        // Counts i from 0 to 9 with no body and no side effect visible outside the method.
        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate1() {

        // Returns a new object on every call holding the current time, so two calls never return
        // the same instance.
        return new Date();

    }

    public static void printHello2(String[] args) {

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

    public void idleLoop2() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate2() {

        return new Date();

    }

    public static void printHello3(String[] args) {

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

    public void idleLoop3() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate3() {

        return new Date();

    }

    public void idleLoop4() {

        for (int i = 0; i < 10; i++) {

        }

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

    public void checkTimeDirection6() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void checkTimeDirection7() {

        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

}
