/*
 * Holds typed references to the nine child views of the jl_payment_sprint_dialog layout, plus its
 * FrameLayout root. Either inflate call builds the tree and delegates to bind, and bind can also
 * be called on a tree inflated elsewhere. bind resolves ids in a fixed order and throws on the
 * first one absent, so a constructed instance always carries non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlPaymentSprintDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBtn;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final View packet;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvCurrentMoney;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * This layout has the same fields as the retain dialog binding plus tvTime, which bind looks up
   * between tv_money and tv_title.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null.
   */
  private JlPaymentSprintDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBtn,
      @NonNull AppCompatImageView ivProgress, @NonNull View packet,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvCurrentMoney,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivProgress = ivProgress;
    this.packet = packet;
    this.tvBtn = tvBtn;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvLeave = tvLeave;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and nothing attached. No layout parameters are generated for
   * the root from its XML attributes.
   */
  @NonNull
  public static JlPaymentSprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlPaymentSprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets inflate build layout parameters for the root
    // from the parent while still returning the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.jl_payment_sprint_dialog, parent, false);
    // Attaching happens only here, after inflation. A null parent with attachToParent true fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlPaymentSprintDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is written before each findViewById, a break exits with the id of the missing
    // view. With tv_time absent, id is R.id.tv_time and tv_title is never searched.
    missingId: {
      id = R.id.fl_btn;
      FrameLayout flBtn = rootView.findViewById(id);
      if (flBtn == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.packet;
      View packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      AppCompatTextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      AppCompatTextView tvLeave = rootView.findViewById(id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the given root. A root that is not a FrameLayout throws ClassCastException here,
      // even when all its children are present.
      return new JlPaymentSprintDialogBinding((FrameLayout) rootView, flBtn, ivProgress, packet,
          tvBtn, tvCurrentMoney, tvLeave, tvMoney, tvTime, tvTitle);
    }
    // Converts the failed numeric id into its full package:type/entry resource name, so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
