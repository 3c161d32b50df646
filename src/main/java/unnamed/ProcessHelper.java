/*
 * Finds the name of the process the code runs in, and tells whether that is the main process by
 * comparing it with the package name. The lookup falls back in turn: Application first, then the
 * current pid matched against ActivityManager, then the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/** Tells which process the app runs in. */
public final class ProcessHelper {
    private ProcessHelper() {
    }

    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28, and a null or empty result falls
        // through to the pid lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // With no match the package name is returned, so isMainProcess then reports true.
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }
}
