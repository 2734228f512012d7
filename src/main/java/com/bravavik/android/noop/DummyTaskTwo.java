/*
 * Offers independent methods that print text, report whether successive currentTimeMillis readings
 * went backward, stayed the same or advanced, return new Date instances, throw RuntimeException
 * around a checked Exception, or run an empty loop. The class has no fields, so nothing carries
 * over between calls and no call order is needed.
 */
package com.bravavik.android.noop;

import java.util.Date;

public class DummyTaskTwo {

    /**
     * Static and ignores args, so null is fine; prints the same line every call.
     */
    public static void printHello4(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection4() {

        // Later comparisons call the clock again, so "stood still" needs a third reading that
        // still equals t1.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Date currentDate5() {

        // Each call yields a distinct Date set to the time it was built.
        return new Date();

    }

    public void throwFailure8() {

        try {

            // Every call ends in a RuntimeException whose getCause is this Exception with message
            // "Failed".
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

    public Date currentDate6() {

        return new Date();

    }

    public void throwFailure9() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public static void printHello6(String[] args) {

        System.out.println("Hello");

    }

    public void idleLoop5() {

        // Ten empty iterations with no effect outside the method.
        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwFailure10() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDate7() {

        return new Date();

    }

    public static void printHello7(String[] args) {

        System.out.println("Hello");

    }

    public void idleLoop6() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwFailure11() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDate8() {

        return new Date();

    }

    public static void printHello8(String[] args) {

        System.out.println("Hello");

    }

    public void idleLoop4() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate9() {

        return new Date();

    }

    public static void printHello9(String[] args) {

        System.out.println("Hello");

    }

}
