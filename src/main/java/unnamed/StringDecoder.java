package unnamed;

/**
 * The app's hidden-string decoder. By the owner's rule no string is decoded: each call returns
 * its argument as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    /**
     * Null in gives null out, and callers get back their own reference.
     */
    public static String decode(String encoded) {
        return encoded;
    }
}
