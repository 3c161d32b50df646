/*
 * Binds a small layout whose root is a FrameLayout holding an image and a text view, and exposes
 * both. inflate creates the tree and calls bind. bind checks idiom_bg, then idiom_tv, and builds
 * the binding when both resolve.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_item_drag_idiom, one character tile that the drag idiom dialog includes
 * four times.
 */
public final class EducationItemDragIdiomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView idiomBg;

  @NonNull
  public final TextView idiomTv;

  private EducationItemDragIdiomBinding(@NonNull FrameLayout rootView, @NonNull ImageView idiomBg,
      @NonNull TextView idiomTv) {
    this.rootView = rootView;
    this.idiomBg = idiomBg;
    this.idiomTv = idiomTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static EducationItemDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater make layout params for it. The branch
    // below attaches by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.education_item_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemDragIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.idiom_bg;
      ImageView idiomBg = rootView.findViewById(id);
      if (idiomBg == null) {
        break missingId;
      }

      id = R.id.idiom_tv;
      TextView idiomTv = rootView.findViewById(id);
      if (idiomTv == null) {
        break missingId;
      }

      // The root handed to bind must itself be a FrameLayout; otherwise this cast throws
      // ClassCastException even though both children were found.
      return new EducationItemDragIdiomBinding((FrameLayout) rootView, idiomBg, idiomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
