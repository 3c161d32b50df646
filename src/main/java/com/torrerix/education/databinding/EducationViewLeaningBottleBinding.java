/*
 * Wraps the inflated learning-bottle layout so callers reach its two text views, image view and
 * recycler view as typed fields. The inflate overloads build the tree and pass it to bind, which
 * resolves add, delete, emp and recycler in that order and builds the binding only once every one
 * is found. The root must be a LinearLayout because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_view_leaning_bottle: the bottle grid, its empty image and the add and
 * delete buttons.
 */
public final class EducationViewLeaningBottleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView emp;

  @NonNull
  public final RecyclerView recycler;

  private EducationViewLeaningBottleBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView delete, @NonNull ImageView emp, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.add = add;
    this.delete = delete;
    this.emp = emp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; attaching happens only when
    // asked, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.education_view_leaning_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewLeaningBottleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id; reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emp;
      ImageView emp = rootView.findViewById(id);
      if (emp == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so its class is checked only here.
      return new EducationViewLeaningBottleBinding((LinearLayout) rootView, add, delete, emp,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
