// Stand-in for the annotation the Android SDK's android.jar carries (not in the jar the build
// compiles against): marks a value as never null.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
