/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * searching again. An inflate overload builds the tree and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind resolves each id and builds the binding
 * only when all three are found.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_dialog_exam_checkout: the submit dialog's image and its submit and
 * close buttons.
 */
public final class EducationDialogExamCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView transitionImage;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private EducationDialogExamCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView close, @NonNull TextView retry, @NonNull ImageView transitionImage) {
    this.rootView = rootView;
    this.close = close;
    this.retry = retry;
    this.transitionImage = transitionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root-level layout_ attributes produce no layout params until the
   * view is added to a container.
   */
  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still make layout params
    // that fit it. Attaching is done by hand on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_dialog_exam_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogExamCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.transition_image;
      ImageView transitionImage = rootView.findViewById(id);
      if (transitionImage == null) {
        break missingId;
      }

      // The cast expects the root given to bind to be a LinearLayout; a root of another type ends
      // in ClassCastException.
      return new EducationDialogExamCheckoutBinding((LinearLayout) rootView, close, retry,
          transitionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
