/*
 * Binds the jl_payment_user_item layout: a FrameLayout root with an avatar image, a money text and
 * a nickname text. inflate builds the tree and calls bind, which finds the three children by id in
 * that order. bind throws with the name of the first child absent; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringDecoder;

public final class JlPaymentUserItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvNick;

  private JlPaymentUserItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
  }

  /**
   * Returns the root that bind cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation. inflate is called with attachToRoot false so that it returns the root rather
   * than the parent.
   */
  @NonNull
  public static JlPaymentUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jl_payment_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentUserItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id tracks the current lookup, so after a break it holds the missing view's id. With tv_money
    // absent, tv_nick is not searched.
    missingId: {
      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      return new JlPaymentUserItemBinding((FrameLayout) rootView, ivAvatar, tvMoney, tvNick);
    }
    // The exception message is the text from StringDecoder.decode with the missing view's
    // package:type/entry resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
