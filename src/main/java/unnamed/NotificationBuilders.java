/*
 * Extends the platform Notification.Builder so that each overridden setter returns
 * NotificationBuilder instead of the base type, which keeps the extra setters reachable within one
 * fluent chain. The small-icon overrides also copy their arguments into fields. Four setters,
 * setPriorityLevel, setGroupKey, setTag and setContentViewId, only store values locally and never
 * touch the platform builder. The getters read these fields back, so values set through other
 * routes, such as setGroup or setPriority, are not reflected in them.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Holds only the nested builder and has no members of its own.
 */
public class NotificationBuilders {
  public static class NotificationBuilder extends Notification.Builder {
    /**
     * Written only by setContentViewId; it stays 0 until that is called.
     */
    private int contentViewId;
    /**
     * Kept apart from the platform priority: setPriorityLevel writes here, while the deprecated
     * setPriority forwards to super and leaves this at its default 0.
     */
    private int priorityLevel;
    /**
     * Written only by setGroupKey; setGroup hands its value to the platform builder without
     * updating this field, so the two can differ.
     */
    private String groupKey;
    private int smallIconRes;
    /**
     * Updated only by the two-argument int overload, so a later one-argument call leaves the old
     * level in place.
     */
    private int smallIconLevel;
    /**
     * Set only by the Icon overload; the int overloads never clear it, so smallIcon and
     * smallIconRes can hold values from different calls.
     */
    private Icon smallIcon;
    /**
     * Null until setTag is called; the value is never passed to the platform builder.
     */
    private String tag;

    /**
     * Channel-aware constructor, restricted by the annotation to API 26 (Oreo) and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.O) public NotificationBuilder(Context context,
        String channelId) {
      super(context, channelId);
    }

    /**
     * No channel id is supplied here; setChannelId can provide one later in the chain.
     */
    public NotificationBuilder(Context context) {
      super(context);
    }

    /**
     * Every override forwards its arguments to super and then returns this, so a chain started on
     * NotificationBuilder keeps that static type and can still reach the local setters.
     */
    @Override
    public NotificationBuilder setPublicVersion(Notification notification) {
      super.setPublicVersion(notification);
      return this;
    }

    @Override
    public NotificationBuilder setRemoteInputHistory(CharSequence[] text) {
      super.setRemoteInputHistory(text);
      return this;
    }

    @Override
    public NotificationBuilder setSettingsText(CharSequence text) {
      super.setSettingsText(text);
      return this;
    }

    @Override
    public NotificationBuilder setShortcutId(String shortcutId) {
      super.setShortcutId(shortcutId);
      return this;
    }

    @Override
    public NotificationBuilder setShowWhen(boolean show) {
      super.setShowWhen(show);
      return this;
    }

    @Override
    public NotificationBuilder setSmallIcon(@DrawableRes int icon) {
      // Besides forwarding, records the id for getSmallIconRes; smallIconLevel is not reset.
      super.setSmallIcon(icon);
      smallIconRes = icon;
      return this;
    }

    @Override
    public NotificationBuilder setSmallIcon(@DrawableRes int icon, int level) {
      // Worked example: setSmallIcon(a, 3) followed by setSmallIcon(b) leaves getSmallIconRes at b
      // and getSmallIconLevel at 3.
      super.setSmallIcon(icon, level);
      smallIconRes = icon;
      smallIconLevel = level;
      return this;
    }

    @Override
    public NotificationBuilder setSmallIcon(Icon icon) {
      // Records the Icon for getSmallIcon; smallIconRes and smallIconLevel keep whatever earlier
      // int calls stored.
      super.setSmallIcon(icon);
      smallIcon = icon;
      return this;
    }

    @Override
    public NotificationBuilder setSortKey(String sortKey) {
      super.setSortKey(sortKey);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setSound(Uri sound) {
      super.setSound(sound);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setSound(Uri sound, int streamType) {
      super.setSound(sound, streamType);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setSound(Uri sound, AudioAttributes attributes) {
      super.setSound(sound, attributes);
      return this;
    }

    @Override
    public NotificationBuilder setStyle(Notification.Style style) {
      super.setStyle(style);
      return this;
    }

    @Override
    public NotificationBuilder setSubText(CharSequence text) {
      super.setSubText(text);
      return this;
    }

    @Override
    public NotificationBuilder setTicker(CharSequence tickerText) {
      super.setTicker(tickerText);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setTicker(CharSequence tickerText, RemoteViews views) {
      super.setTicker(tickerText, views);
      return this;
    }

    @Override
    public NotificationBuilder setTimeoutAfter(long durationMs) {
      super.setTimeoutAfter(durationMs);
      return this;
    }

    @Override
    public NotificationBuilder setUsesChronometer(boolean usesChronometer) {
      super.setUsesChronometer(usesChronometer);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setVibrate(long[] pattern) {
      super.setVibrate(pattern);
      return this;
    }

    @Override
    public NotificationBuilder setVisibility(int visibility) {
      super.setVisibility(visibility);
      return this;
    }

    @Override
    public NotificationBuilder setWhen(long when) {
      super.setWhen(when);
      return this;
    }

    @Override
    public NotificationBuilder setColorized(boolean colorize) {
      super.setColorized(colorize);
      return this;
    }

    public int getSmallIconRes() {
      return smallIconRes;
    }

    @Override
    @Deprecated
    public NotificationBuilder setContent(RemoteViews views) {
      super.setContent(views);
      return this;
    }

    public int getContentViewId() {
      return contentViewId;
    }

    @Override
    @Deprecated
    public NotificationBuilder setContentInfo(CharSequence info) {
      super.setContentInfo(info);
      return this;
    }

    public int getPriorityLevel() {
      return priorityLevel;
    }

    @Override
    public NotificationBuilder setContentIntent(PendingIntent intent) {
      super.setContentIntent(intent);
      return this;
    }

    public Icon getSmallIcon() {
      return smallIcon;
    }

    @Override
    public NotificationBuilder setContentText(CharSequence text) {
      super.setContentText(text);
      return this;
    }

    /**
     * Only stores the level; nothing in this class applies it to the built Notification, so it has
     * an effect only where getPriorityLevel is read.
     */
    public NotificationBuilder setPriorityLevel(int level) {
      priorityLevel = level;
      return this;
    }

    @Override
    public NotificationBuilder setContentTitle(CharSequence title) {
      super.setContentTitle(title);
      return this;
    }

    public String getGroupKey() {
      return groupKey;
    }

    @Override
    public NotificationBuilder setCustomBigContentView(RemoteViews contentView) {
      super.setCustomBigContentView(contentView);
      return this;
    }

    /**
     * Stored for getTag alone; the platform builder never sees this value.
     */
    public NotificationBuilder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    @Override
    public NotificationBuilder setCustomContentView(RemoteViews contentView) {
      super.setCustomContentView(contentView);
      return this;
    }

    @Override
    public NotificationBuilder addAction(Notification.Action action) {
      super.addAction(action);
      return this;
    }

    @Override
    public NotificationBuilder setCustomHeadsUpContentView(RemoteViews contentView) {
      super.setCustomHeadsUpContentView(contentView);
      return this;
    }

    @Override
    public NotificationBuilder setBubbleMetadata(Notification.BubbleMetadata data) {
      super.setBubbleMetadata(data);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setDefaults(int defaults) {
      super.setDefaults(defaults);
      return this;
    }

    @Override
    public NotificationBuilder setChannelId(String channelId) {
      super.setChannelId(channelId);
      return this;
    }

    @Override
    public NotificationBuilder setDeleteIntent(PendingIntent intent) {
      super.setDeleteIntent(intent);
      return this;
    }

    @Override
    public NotificationBuilder setAutoCancel(boolean autoCancel) {
      super.setAutoCancel(autoCancel);
      return this;
    }

    @Override
    public NotificationBuilder setExtras(Bundle bundle) {
      super.setExtras(bundle);
      return this;
    }

    /**
     * Hands the whole action array to the platform builder, replacing its action list, whereas the
     * addAction overloads append one action at a time.
     */
    @Override
    public NotificationBuilder setActions(Notification.Action... actions) {
      super.setActions(actions);
      return this;
    }

    @Override
    public NotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
      super.setFullScreenIntent(intent, highPriority);
      return this;
    }

    @Override
    public NotificationBuilder addPerson(Person person) {
      super.addPerson(person);
      return this;
    }

    @Override
    public NotificationBuilder setGroup(String group) {
      super.setGroup(group);
      return this;
    }

    public String getTag() {
      return tag;
    }

    @Override
    public NotificationBuilder setGroupAlertBehavior(int groupAlertBehavior) {
      super.setGroupAlertBehavior(groupAlertBehavior);
      return this;
    }

    public int getSmallIconLevel() {
      return smallIconLevel;
    }

    @Override
    public NotificationBuilder setGroupSummary(boolean isGroupSummary) {
      super.setGroupSummary(isGroupSummary);
      return this;
    }

    @Override
    public NotificationBuilder extend(Notification.Extender extender) {
      super.extend(extender);
      return this;
    }

    @Override
    public NotificationBuilder setLargeIcon(Bitmap bitmap) {
      super.setLargeIcon(bitmap);
      return this;
    }

    /**
     * Distinct from setGroup: this fills only the field returned by getGroupKey and does not group
     * the notification.
     */
    public NotificationBuilder setGroupKey(String groupKey) {
      this.groupKey = groupKey;
      return this;
    }

    @Override
    public NotificationBuilder setLargeIcon(Icon icon) {
      super.setLargeIcon(icon);
      return this;
    }

    @Override
    public NotificationBuilder setBadgeIconType(int icon) {
      super.setBadgeIconType(icon);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder setLights(@ColorInt int argb, int onMs, int offMs) {
      super.setLights(argb, onMs, offMs);
      return this;
    }

    @Override
    @Deprecated
    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
      super.addAction(icon, title, intent);
      return this;
    }

    @Override
    public NotificationBuilder setLocalOnly(boolean localOnly) {
      super.setLocalOnly(localOnly);
      return this;
    }

    @Override
    public NotificationBuilder setCategory(String category) {
      super.setCategory(category);
      return this;
    }

    @Override
    public NotificationBuilder setLocusId(LocusId locusId) {
      super.setLocusId(locusId);
      return this;
    }

    /**
     * Records an id for getContentViewId only; setContent and the custom content view setters do
     * not change it.
     */
    public NotificationBuilder setContentViewId(int contentViewId) {
      this.contentViewId = contentViewId;
      return this;
    }

    @Override
    public NotificationBuilder setNumber(int number) {
      super.setNumber(number);
      return this;
    }

    @Override
    public NotificationBuilder setChronometerCountDown(boolean countDown) {
      super.setChronometerCountDown(countDown);
      return this;
    }

    @Override
    public NotificationBuilder setOngoing(boolean ongoing) {
      super.setOngoing(ongoing);
      return this;
    }

    @Override
    public NotificationBuilder addExtras(Bundle extras) {
      super.addExtras(extras);
      return this;
    }

    @Override
    public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
      super.setOnlyAlertOnce(onlyAlertOnce);
      return this;
    }

    @Override
    public NotificationBuilder addPerson(String uri) {
      super.addPerson(uri);
      return this;
    }

    /**
     * Affects only the platform priority; getPriorityLevel still returns whatever setPriorityLevel
     * stored.
     */
    @Override
    @Deprecated
    public NotificationBuilder setPriority(int pri) {
      super.setPriority(pri);
      return this;
    }

    @Override
    public NotificationBuilder setColor(int argb) {
      super.setColor(argb);
      return this;
    }

    @Override
    public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
      super.setProgress(max, progress, indeterminate);
      return this;
    }

    @Override
    public NotificationBuilder setAllowSystemGeneratedContextualActions(boolean allowed) {
      super.setAllowSystemGeneratedContextualActions(
          allowed);
      return this;
    }
  }
}
