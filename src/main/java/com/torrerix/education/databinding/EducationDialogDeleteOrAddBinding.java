/*
 * Gives the delete-or-add dialog's code typed handles on its message text and its two buttons.
 * inflate builds the layout from its resource and then calls bind, which looks up each child and
 * constructs the binding only when all three exist, so every field of an instance is non-null.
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
 * Binds R.layout.education_dialog_delete_or_add: the question and its two answers.
 */
public final class EducationDialogDeleteOrAddBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the root to LinearLayout, so the layout must have one at the
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView yes;

  /**
   * Private; bind is the only caller, passing views it has already checked.
   */
  private EducationDialogDeleteOrAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView container, @NonNull TextView dismiss, @NonNull TextView yes) {
    this.rootView = rootView;
    this.container = container;
    this.dismiss = dismiss;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; addView below attaches
    // the root if attachToParent is true.
    View root = inflater.inflate(R.layout.education_dialog_delete_or_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDeleteOrAddBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A missing child breaks out with its id still in id, skipping the return so the error below
    // names it.
    missingId: {
      id = R.id.container;
      TextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new EducationDialogDeleteOrAddBinding((LinearLayout) rootView, container, dismiss,
          yes);
    }
    // The numeric id becomes its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
