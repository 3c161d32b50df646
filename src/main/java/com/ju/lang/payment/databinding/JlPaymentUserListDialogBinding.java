/*
 * Binds the jl_payment_user_list_dialog layout to typed final fields: a FrameLayout root holding
 * two image views, a FrameLayout and a LinearLayoutCompat. inflate builds the tree and calls bind,
 * and bind can also be applied to a tree inflated elsewhere. bind looks up the four ids in a fixed
 * order. It either returns an instance with every field non-null or throws for the first id it
 * could not find.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentUserListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUsers;

  @NonNull
  public final AppCompatImageView ivMy;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * llUsers is typed LinearLayoutCompat, so the view with id ll_users must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llUsers;

  private JlPaymentUserListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flUsers, @NonNull AppCompatImageView ivMy,
      @NonNull AppCompatImageView ivTitle, @NonNull LinearLayoutCompat llUsers) {
    this.rootView = rootView;
    this.flUsers = flUsers;
    this.ivMy = ivMy;
    this.ivTitle = ivTitle;
    this.llUsers = llUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root. A passed parent only supplies
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.jl_payment_user_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // With iv_title absent, ll_users is never searched.
    missingId: {
      id = R.id.fl_users;
      FrameLayout flUsers = rootView.findViewById(id);
      if (flUsers == null) {
        break missingId;
      }

      id = R.id.iv_my;
      AppCompatImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_users;
      LinearLayoutCompat llUsers = rootView.findViewById(id);
      if (llUsers == null) {
        break missingId;
      }

      // The given root must be a FrameLayout. The cast runs only after all four lookups succeed.
      return new JlPaymentUserListDialogBinding((FrameLayout) rootView, flUsers, ivMy, ivTitle,
          llUsers);
    }
    // The message is the result of StringDecoder.decode with the missing view's full resource name
    // appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
