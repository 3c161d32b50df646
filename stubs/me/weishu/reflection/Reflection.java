// Stand-in for me.weishu:free_reflection, which no registry serves: the JVM that runs the app has
// no hidden-API restriction to lift, so unsealing has nothing to do.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
