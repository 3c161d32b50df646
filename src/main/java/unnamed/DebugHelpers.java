/*
 * Standalone helper methods that share no state: entry-style methods that print Hello, methods
 * that always throw a RuntimeException wrapping a checked Exception, methods that return a fresh
 * Date, methods that compare successive clock reads and print the outcome, and counting loops with
 * no visible effect. None of the methods call each other, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class DebugHelpers {
    /**
     * The args array is never read, so null or empty input makes no difference; each call prints
     * Hello followed by the line separator.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHelloFirst; args is ignored here as well.
     */
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A checked Exception cannot leave without a throws clause, so it is wrapped; callers always
     * receive a RuntimeException whose getCause() is an Exception with message Failed, and the
     * method never returns normally.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into initialTime, once for the less-than test and,
     * only if that test fails, once more for the equality test. Because the third read is fresh, a
     * millisecond tick between reads sends control to the last branch; for example initialTime
     * 1000, second read 1000, third read 1001 prints the forward-moving message.
     */
    public void checkClockOne() {
        long initialTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can step backwards when the system time
        // is adjusted; that is what this branch reports.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the instant of construction, so one caller changing
     * its Date does not affect another's.
     */
    public Date currentDateOne() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void checkClockTwo() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public Date currentDateNine() {
        return new Date();
    }

    public Date currentDateTen() {
        return new Date();
    }

    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateEleven() {
        return new Date();
    }

    public void checkClockThree() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwelve() {
        return new Date();
    }

    public Date currentDateThirteen() {
        return new Date();
    }

    public void checkClockFour() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourteen() {
        return new Date();
    }

    /**
     * The loop runs ten times and leaves i at 10; because i is local, the method has no effect
     * beyond spending those iterations.
     */
    public void spinOne() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    /**
     * Pre-increment behaves like the post-increment in the other spin methods because the
     * expression's value is unused.
     */
    public void spinTwo() {
        int i = 0;

        while (i < 10) {
            ++i;
        }
    }

    public void spinThree() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    public void spinFour() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    public void spinFive() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    public void spinSix() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }

    public void spinSeven() {
        int i = 0;

        while (i < 10) {
            i++;
        }
    }
}
