/*
 * Gives typed access to the views of the spend-discount success dialog layout: a button frame, one
 * image and six text views. The field set and lookup order match the plain spend-discount binding,
 * but the tree comes from R.layout.jl_spend_discount_success_dialog, so that layout must carry all
 * eight ids itself. inflate produces the tree and hands it to bind, and bind builds an instance
 * only once every id resolves. Otherwise bind throws and names the missing id.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlSpendDiscountSuccessDialogBinding implements ViewBinding {
  /**
   * The inflated root. bind assumes it is a LinearLayoutCompat and casts without checking.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivLiantong;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPayType;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private so that bind is the only path in. Every argument has already been checked non-null
   * there.
   */
  private JlSpendDiscountSuccessDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBtn, @NonNull AppCompatImageView ivLiantong,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvPayType, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivLiantong = ivLiantong;
    this.tvAccount = tvAccount;
    this.tvBtn = tvBtn;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root's own layout_ attributes are
   * therefore not applied.
   */
  @NonNull
  public static JlSpendDiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlSpendDiscountSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Inflating detached and then calling addView
    // keeps the parent-derived layout params while leaving the decision to the caller.
    View root = inflater.inflate(R.layout.jl_spend_discount_success_dialog, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlSpendDiscountSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    // A break from anywhere inside this block falls through to the error path below, carrying the
    // last id assigned.
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one. For example, if both
      // tv_date and tv_price were absent, tv_date would be the one reported.
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_liantong;
      AppCompatImageView ivLiantong = rootView.findViewById(id);
      if (ivLiantong == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      AppCompatTextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the layout's root is some other view
      // type.
      return new JlSpendDiscountSuccessDialogBinding((LinearLayoutCompat) rootView, flBtn,
          ivLiantong, tvAccount, tvBtn, tvDate, tvMoney, tvPayType, tvPrice);
    }
    // Resolves the failed numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
