/*
 * Binds one layout with a LinearLayout root and two text views, btn and label. inflate produces
 * the tree and calls bind. bind checks btn before label and builds the binding only after both are
 * found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_item_leaning_bottle_dialog, one label with its add or remove button.
 */
public final class EducationItemLeaningBottleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView label;

  /**
   * bind is the sole caller, so btn and label hold views already confirmed non-null.
   */
  private EducationItemLeaningBottleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn, @NonNull TextView label) {
    this.rootView = rootView;
    this.btn = btn;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so no parent-specific layout params are created.
   */
  @NonNull
  public static EducationItemLeaningBottleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLeaningBottleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while attach stays false. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.education_item_leaning_bottle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLeaningBottleDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new EducationItemLeaningBottleDialogBinding((LinearLayout) rootView, btn, label);
    }
    // id keeps the last value assigned before the break: if btn is found and label is not, it is
    // the id of label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
