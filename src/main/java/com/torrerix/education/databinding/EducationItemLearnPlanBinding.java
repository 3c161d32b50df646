/*
 * Binds a layout in which a FrameLayout root holds a nested FrameLayout, itemSelectBg, and a text
 * view, itemTv. The inflate overloads create the views and defer to bind. bind finds
 * item_select_bg, then item_tv, and returns a binding only when both exist.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_item_learn_plan, one calendar day: a frame around the day cell.
 */
public final class EducationItemLearnPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemSelectBg;

  @NonNull
  public final TextView itemTv;

  /**
   * Only bind constructs this, after both children have passed the null checks.
   */
  private EducationItemLearnPlanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemSelectBg, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemSelectBg = itemSelectBg;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false yields layout params for that parent.
    // Attachment is done once below and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.education_item_learn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLearnPlanBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.item_select_bg;
      FrameLayout itemSelectBg = rootView.findViewById(id);
      if (itemSelectBg == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a FrameLayout; other root types throw
      // ClassCastException after both lookups succeed.
      return new EducationItemLearnPlanBinding((FrameLayout) rootView, itemSelectBg, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
