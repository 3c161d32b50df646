/*
 * Wraps one keyed setting and its default, reading the current value through a subclass's
 * readFlag. getValue returns an override stored by overrideValue when one is set, and otherwise
 * calls readFlag afresh on every call, since nothing stores the read result. clearOverride drops
 * the override. The static factories choose a typed subclass per value type.
 */
package unnamed;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

@KeepForSdk
public abstract class RemoteConfigValue<T> {
  /**
   * One monitor shared by every instance; the methods only enter and leave it and hold it for no
   * work.
   */
  private static final Object LOCK = new Object();

  @RecentlyNonNull
  public final String key;
  @RecentlyNonNull
  public final T defaultValue;
  @Nullable
  private T cachedValue = null;

  @KeepForSdk
  public static boolean isOverridden() {
    // Always reports false; the lock is merely taken and released around the constant.
    synchronized (LOCK) {
      return false;
    }
  }

  @RecentlyNonNull
  @KeepForSdk
  public static RemoteConfigValue<Float> ofFloat(@RecentlyNonNull String key, @RecentlyNonNull Float defaultValue) {
    return new FloatConfigValue(key, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static RemoteConfigValue<Long> ofLong(@RecentlyNonNull String key, @RecentlyNonNull Long defaultValue) {
    return new LongConfigValue(key, defaultValue);
  }


  @RecentlyNonNull
  @KeepForSdk
  public static RemoteConfigValue<Boolean> ofBoolean(@RecentlyNonNull String key, boolean defaultValue) {
    return new BooleanConfigValue(key, defaultValue);
  }


  @RecentlyNonNull
  @KeepForSdk
  public static RemoteConfigValue<Integer> ofInt(@RecentlyNonNull String key, @RecentlyNonNull Integer defaultValue) {
    return new IntConfigValue(key, defaultValue);
  }

  @RecentlyNonNull
  @KeepForSdk
  public static RemoteConfigValue<String> ofString(@RecentlyNonNull String key, @RecentlyNonNull String defaultValue) {
    return new StringConfigValue(key, defaultValue);
  }

  public RemoteConfigValue(@RecentlyNonNull String key, @RecentlyNonNull T defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public final T getLegacyValue() {
    return getValue();
  }

  @RecentlyNonNull
  @KeepForSdk
  public final T getValue() {
    // Reads the field once into a local, so the null test and the return see the same value.
    T value = cachedValue;
    if (value != null) {
      return value;
    }

    // Reading the flag may touch the disk, so disk reads are allowed temporarily.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      // Entering and leaving LOCK waits for any thread that currently holds it.
      synchronized (LOCK) {}
      synchronized (LOCK) {}
      try {
        return readFlag(key);
      } catch (SecurityException e) {
        // When the caller's identity is refused, retry once under this process's own identity; the
        // finally restores the caller's identity even if the retry throws.
        long token = Binder.clearCallingIdentity();
        try {
          return readFlag(key);
        } finally {
          Binder.restoreCallingIdentity(token);
        }
      }
    } finally {
      // Restores the earlier policy whether readFlag returned or threw.
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  /**
   * Overrides the value returned by {@link #getValue()}; meant for tests.
   */
  @KeepForSdk
  @VisibleForTesting
  public void overrideValue(@RecentlyNonNull T value) {
    Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
    cachedValue = value;
    synchronized (LOCK) {}
  }

  @RecentlyNonNull
  public abstract T readFlag(@RecentlyNonNull String key);

  @KeepForSdk
  @VisibleForTesting
  public void clearOverride() {
    // Null marks no override, so the next getValue calls readFlag again.
    cachedValue = null;
  }
}
