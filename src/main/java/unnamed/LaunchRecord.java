package unnamed;

import android.content.Context;

import com.dorvoro.common.MyApplication;

/** When the app was first launched, as kept on the device; 0 before that. */
public final class LaunchRecord {
    private LaunchRecord() {
    }

    /**
     * Reads the private "launch_record" preferences; gives 0 when "first_launch_time" was never
     * written.
     */
    public static long getFirstLaunchTime() {
        return MyApplication.Companion.getInstance().getSharedPreferences("launch_record", Context.MODE_PRIVATE)
                .getLong("first_launch_time", 0L);
    }
}
