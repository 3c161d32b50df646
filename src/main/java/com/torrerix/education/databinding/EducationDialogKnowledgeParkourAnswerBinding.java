/*
 * Keeps typed references to the six views of one inflated dialog layout: an image, four text views
 * and a RoundConstraintLayout. The inflate overloads produce a view tree and delegate to bind.
 * bind looks each id up under the given root in a fixed order and returns a binding only after
 * every lookup succeeds; otherwise it throws.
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
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_dialog_knowledge_parkour_answer: avatar, title, body and two buttons.
 */
public final class EducationDialogKnowledgeParkourAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RoundConstraintLayout cancelContainer;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, so every public field is set to a view that bind found
   * non-null.
   */
  private EducationDialogKnowledgeParkourAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView cancel,
      @NonNull RoundConstraintLayout cancelContainer, @NonNull TextView confirm,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancel = cancel;
    this.cancelContainer = cancelContainer;
    this.confirm = confirm;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container: the root is inflated with no parent and left
   * unattached.
   */
  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so that attaching happens at most once, through the addView below,
    // and only when attachToParent is true. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.education_dialog_knowledge_parkour_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogKnowledgeParkourAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run avatar, cancel, cancel_container, confirm, text, title. If cancel and title were
    // both absent, the block is left at cancel and the message names only cancel.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_container;
      // The generic findViewById result is cast to RoundConstraintLayout on assignment. A view
      // with this id but another class throws ClassCastException here instead of the missing-view
      // exception.
      RoundConstraintLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EducationDialogKnowledgeParkourAnswerBinding((LinearLayout) rootView, avatar,
          cancel, cancelContainer, confirm, text, title);
    }
    // Reaching this point means the labeled block was left by a break, and id still holds the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
