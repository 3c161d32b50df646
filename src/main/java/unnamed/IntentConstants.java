package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Intent related constants.
 */
@KeepForSdk
public interface IntentConstants {

    /**
     * A plain int. The two strings are full action and extra names that receivers match exactly.
     */
    @KeepForSdk
    int FILTER_MODE_VALUE = 2;
    /**
     * Intent extra key for a preselected filter.
     */
    @RecentlyNonNull
    @KeepForSdk
    String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
    /**
     * Intent action for managing apps.
     */
    @RecentlyNonNull
    @KeepForSdk
    String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";
}
