package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.dorvoro.common.MyApplication;

/** The app's game settings, with the defaults it starts from. */
public final class GameConfig {
    private static final Map<String, String> VALUES = new HashMap<>();

    private GameConfig() {
    }

    public static void putValue(String key, String value) {
        VALUES.put(key, value);
    }

    private static long longValue(String key, long def) {
        try {
            // Long.parseLong(null) also throws NumberFormatException, so an unset key falls back
            // to def too.
            return Long.parseLong(VALUES.get(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Seconds the app must stay in the background before a splash ad may show on return. */
    public static int getSplashInterval() {
        // "45" gives 45; an unset or non-numeric value gives 30.
        return (int) longValue("splash_interval", 30);
    }

    public static int getGameType() {
        return (int) longValue("game_type", 0);
    }

    public static long getInstallTime() {
        try {
            return MyApplication.Companion.getInstance().getPackageManager()
                    .getPackageInfo(MyApplication.Companion.getInstance().getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            // 0 when the package info can't be read; otherwise milliseconds since the epoch.
            return 0;
        }
    }
}
