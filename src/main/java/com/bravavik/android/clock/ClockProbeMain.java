/*
 * Bundles self-contained methods that print a constant line, return a new Date, throw a
 * RuntimeException wrapping a checked "Failed" Exception, run an empty loop, or print which way
 * successive currentTimeMillis readings moved. The class keeps no fields, so every method works
 * only on locals and the clock. Calls can occur in any order, and repeated calls do not influence
 * each other.
 */
package com.bravavik.android.clock;

import java.util.Date;

public class ClockProbeMain {

    /**
     * Static, and args is not read; each call prints the same line to System.out.
     */
    public static void printHello1(String[] args) {

        System.out.println("Hello");

    }

    public Date currentDate1() {

        // A new Date is created per call, so mutating the returned value leaves later results
        // untouched.
        return new Date();

    }

    public void throwFailure1() {

        // The try block can only end by throwing, and the catch converts that checked failure into
        // an unchecked one. Every call therefore ends with a RuntimeException whose cause has
        // message "Failed".
        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void checkTimeDirection1() {

        // Only t1 is stored; each comparison below takes its own fresh reading, so the equality
        // test does not reuse the value from the less-than test.
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == t1) {

            System.out.println("Time stood still!");

        } else {

            // Printed when the second read is at or after t1 and the third read differs from t1.
            // Example: t1 = 500, then 500, then 501.
            System.out.println("Ok, time still moving forward");

        }

    }

    public Date currentDate2() {

        return new Date();

    }

    public void throwFailure2() {

        try {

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

    public void throwFailure3() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

    public void idleLoop() {

        // Ten empty iterations; the loop variable is local, and nothing outside the method
        // changes.
        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDate3() {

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

    public void throwFailure5() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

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

    public Date currentDate5() {

        return new Date();

    }

    public void throwFailure6() {

        try {

            throw new Exception("Failed");

        } catch (Exception e) {

            throw new RuntimeException(e);

        }

    }

}
