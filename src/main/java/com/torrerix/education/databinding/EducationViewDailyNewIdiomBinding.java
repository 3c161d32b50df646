/*
 * Wraps the inflated daily new-idiom layout so callers get its text view and image view as typed
 * fields. The inflate overloads build the view tree and pass it to bind, which looks up btn and
 * then img and constructs the binding only when both exist. A root that is not a LinearLayout
 * fails at the cast in bind.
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
 * Binds R.layout.education_view_daily_new_idiom: the front image and the button that opens the
 * idiom page.
 */
public final class EducationViewDailyNewIdiomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView img;

  private EducationViewDailyNewIdiomBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_view_daily_new_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewDailyNewIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves this block with id still holding the id just searched, so the code after it
    // knows which view was absent; a layout lacking img leaves id equal to R.id.img.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new EducationViewDailyNewIdiomBinding((LinearLayout) rootView, btn, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
