/*
 * Provides stand-alone methods that print a greeting, check the direction of successive wall-clock
 * readings, return a new Date, raise a wrapped RuntimeException, or loop ten times doing nothing.
 * There are no fields and no calls between methods, so each method's result depends only on the
 * clock at call time. No ordering or initialisation is required.
 */
package com.bravavik.android.noop;

import java.util.Date;

public class DummyTaskOne {

    /**
     * The argument array is unused, so null is accepted. Each call emits one line.
     */
    public static void printHello1(String[] args) {

        System.out.println("Hello");

    }

    public void checkTimeDirection1() {

        // Holds the first reading; both conditions below re-read the clock rather than comparing
        // against a single second sample.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            // Only a backward step of the system wall clock between the first two reads reaches
            // this branch.
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public Date currentDate1() {

        // Builds a new Date from the current time on each call, with no caching.
        return new Date();

    }

    public void throwFailure1() {

        try {

            // Thrown and caught within the method, then rethrown unchecked with this exception as
            // its cause, so the method never returns normally.
            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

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

    public void idleLoop1() {

        // Runs ten iterations with an empty body and leaves all state unchanged.
        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwFailure2() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDate2() {

        return new Date();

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

    public void idleLoop2() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwFailure3() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDate3() {

        return new Date();

    }

    public void idleLoop3() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwFailure4() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public Date currentDate4() {

        return new Date();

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

    public void throwFailure7() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

}
