/*
 * Gives the add-type dialog's code typed handles on its views, so callers never look up ids
 * themselves. An instance comes from bind, called directly on a view that already exists or
 * through inflate, which builds the layout first and then calls bind. bind finds all five required
 * children before the private constructor stores them, so every public field of an instance is
 * non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_dialog_add_idiom_type: the name field and the buttons of the add-type
 * dialog.
 */
public final class EducationDialogAddIdiomTypeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot; bind casts it to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBack;

  @NonNull
  public final TextView addSure;

  @NonNull
  public final RoundConstraintLayout backCir;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final EditText typeEd;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private EducationDialogAddIdiomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBack, @NonNull TextView addSure, @NonNull RoundConstraintLayout backCir,
      @NonNull TextView ivClose, @NonNull EditText typeEd) {
    this.rootView = rootView;
    this.addBack = addBack;
    this.addSure = addSure;
    this.backCir = backCir;
    this.ivClose = ivClose;
    this.typeEd = typeEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but the
    // inflater is never told to attach; when attachToParent is true, addView below does the
    // attaching before bind runs.
    View root = inflater.inflate(R.layout.education_dialog_add_idiom_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogAddIdiomTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any missing view skip the return and fall to the error below with id
    // still holding the id that failed; for example, if type_ed is absent, id is R.id.type_ed when
    // the block exits.
    missingId: {
      id = R.id.add_back;
      TextView addBack = rootView.findViewById(id);
      if (addBack == null) {
        break missingId;
      }

      id = R.id.add_sure;
      TextView addSure = rootView.findViewById(id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.back_cir;
      RoundConstraintLayout backCir = rootView.findViewById(id);
      if (backCir == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.type_ed;
      EditText typeEd = rootView.findViewById(id);
      if (typeEd == null) {
        break missingId;
      }

      return new EducationDialogAddIdiomTypeBinding((LinearLayout) rootView, addBack, addSure,
          backCir, ivClose, typeEd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
