/*
 * Holds small standalone probes, each exercising one basic runtime behaviour: printing to standard
 * output, reading the wall clock, creating Date objects, running an empty loop, and throwing a
 * wrapped exception. No method reads or writes a field, so the instance methods share no state and
 * may be called in any order or from any thread. Numbered variants with the same prefix have
 * identical bodies, so a change meant for one kind must be repeated in every copy.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {
    /**
     * Prints one line and returns; every sayHello method is the same and none reads args, so a
     * null or empty array is accepted.
     */
    public static void sayHello2(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello1(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello9(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello11(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String [] args) {
        System.out.println("Hello");
    }
    public static void sayHello10(String [] args) {
        System.out.println("Hello");
    }
    /**
     * currentTimeMillis follows the wall clock, which can be set backwards, so the first branch
     * can be reached. Each test takes a new reading, so the equality test compares initialTime with
     * a third reading, not the one used in the first test. Exactly one message prints per call.
     */
    public void checkClock1() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Behaves exactly like checkClock1, as do checkClock3 to checkClock8, and prints one message
     * per call. Because the equality branch takes a fresh third reading, equal first and second
     * readings can still print the forward message: initialTime 100, second reading 100 (not
     * less), third reading 101 (not equal), so the else branch runs.
     */
    public void checkClock2() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock3() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown inside an unchecked RuntimeException, so callers need no throws clause; every
     * throwFailure method does the same.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            // Passing the caught exception as the cause keeps its Failed message and stack trace
            // reachable through getCause.
            throw new RuntimeException(exception);
        }
    }
    public void spinTenTimes2() {
        // Runs an empty loop body ten times and returns with no observable effect; spinTenTimes1
        // and spinTenTimes3 match it.
        for (int i = 0; i < 10; i++) {}
    }
    public Date getDate1() {
        // Builds a new Date holding the current time, so two calls give distinct objects whose
        // values may differ by the time elapsed; every getDate method works this way.
        return new Date();
    }
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public Date getDate2() {
        return new Date();
    }
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {}
    }
    public void checkClock4() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {}
    }
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void checkClock5() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock6() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public Date getDate3() {
        return new Date();
    }
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public Date getDate4() {
        return new Date();
    }
    public Date getDate5() {
        return new Date();
    }
    public Date getDate6() {
        return new Date();
    }
    public void checkClock8() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDate7() {
        return new Date();
    }
    public Date getDate8() {
        return new Date();
    }
    public void checkClock7() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
