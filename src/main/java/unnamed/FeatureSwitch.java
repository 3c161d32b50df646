package unnamed;

import android.content.Context;

/** A feature flag kept on the device, off unless set. */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled(Context context) {
        // Read on every call, so a changed value shows at once.
        return context.getSharedPreferences("feature_switch", Context.MODE_PRIVATE).getBoolean("enabled", false);
    }
}
