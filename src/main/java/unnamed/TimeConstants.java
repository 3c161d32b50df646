/*
 * Collects shared numeric constants: a nested set of negative status codes, and durations in
 * milliseconds, plus a boxed and a plain zero. Nothing is computed at run time beyond these
 * constant expressions.
 */
package unnamed;

public class TimeConstants {
    /**
     * Seventeen distinct codes from -1 to -17, declared out of numeric order; each name's suffix
     * equals the magnitude of its value.
     */
    public static interface StatusCodes {
        public static final int ERROR_12 = -12;
        public static final int ERROR_9 = -9;
        public static final int ERROR_11 = -11;
        public static final int ERROR_8 = -8;
        public static final int ERROR_4 = -4;
        public static final int ERROR_15 = -15;
        public static final int ERROR_5 = -5;
        public static final int ERROR_16 = -16;
        public static final int ERROR_7 = -7;
        public static final int ERROR_14 = -14;
        public static final int ERROR_3 = -3;
        public static final int ERROR_1 = -1;
        public static final int ERROR_6 = -6;
        public static final int ERROR_2 = -2;
        public static final int ERROR_10 = -10;
        public static final int ERROR_13 = -13;
        public static final int ERROR_17 = -17;
    }
    /**
     * Long.valueOf(0) returns the shared cached Long for small values rather than a fresh object.
     */
    public static final Long DEFAULT_LONG_VALUE = Long.valueOf(0);
    /**
     * The products are evaluated in int and only then widened to long; this fits because the
     * largest, ONE_DAY_MS = 60000 * 60 * 24 = 86,400,000, is far below 2,147,483,647, but a
     * product beyond that limit would wrap before widening.
     */
    public static final long FOUR_MINUTES_MS = 60000 * 4;
    public static final long FIFTEEN_MINUTES_MS = 60000 * 15;
    public static final long FIVE_MINUTES_TIMEOUT_MS = 60000 * 5;
    public static final long ONE_MINUTE_MS = 60000;
    public static final long HALF_HOUR_MS = 60000 * 30;
    public static final long TWELVE_HOURS_MS = 60000 * 60 * 12;
    public static final long TEN_MINUTES_INTERVAL_MS = 60000 * 10;
    public static final long ONE_DAY_MS = 60000 * 60 * 24;
    /**
     * Same value as HALF_HOUR_MS, 60000 * 30 = 1,800,000, as is HALF_HOUR_DELAY_MS.
     */
    public static final long HALF_HOUR_TIMEOUT_MS = HALF_HOUR_MS;
    /**
     * Only 300 milliseconds, a thousand times shorter than FIVE_MINUTES_MS at 300,000.
     */
    public static final long THREE_HUNDRED_MS = 300;
    public static final long TWO_HOURS_MS = 60000 * 60 * 2;
    public static final int ZERO_INT = 0;
    public static final long ONE_HOUR_MS = 60000 * 60;
    public static final long FIVE_SECONDS_MS = 5000;
    public static final long TEN_SECONDS_MS = 10 * 1000;
    public static final long ONE_SECOND_MS = 1000;
    public static final long HALF_HOUR_DELAY_MS = HALF_HOUR_MS;
    public static final long FIVE_MINUTES_MS = 60000 * 5;
    public static final long TEN_MINUTES_MS = 60000 * 10;
}
