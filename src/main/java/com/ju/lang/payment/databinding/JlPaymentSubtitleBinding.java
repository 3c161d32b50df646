/*
 * Binds the jl_payment_subtitle layout, whose root is a LinearLayout, to an avatar image view and
 * a message text view. inflate creates the tree and calls bind, which finds both children by id or
 * throws with the name of the first one absent.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringDecoder;

public final class JlPaymentSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMsg;

  private JlPaymentSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvMsg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root itself. Attaching, if
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.jl_payment_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSubtitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById is generic, so a view with id iv_avatar of a type other than
      // QMUIRadiusImageView fails with ClassCastException at this assignment.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new JlPaymentSubtitleBinding((LinearLayout) rootView, ivAvatar, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
