/*
 * Holds the channel name in a static field, 'default' until init sets it, and returns it for both
 * the channel and the sub-channel.
 */
package unnamed;

import android.provider.Settings;

import com.dorvoro.common.MyApplication;

/** The app's distribution channel and device id. */
public final class ChannelHelper {
    private static String channel = "default";

    private ChannelHelper() {
    }

    public static void init(boolean test) {
        channel = test ? "test" : "default";
    }

    public static String getChannel() {
        return channel;
    }

    public static String getSubChannel() {
        return channel;
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(MyApplication.Companion.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, which is turned into an empty string, so callers always
        // get a non-null String.
        return id == null ? "" : id;
    }
}
