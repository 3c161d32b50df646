/*
 * Collects typed references to the seventeen child views of a layout with a LinearLayout root:
 * eleven text views, three image views, a plain View, a RecyclerView and a nested LinearLayout.
 * Either inflate overload builds the tree and hands its root to bind. bind resolves the seventeen
 * ids in the order the fields are declared and returns a binding only when all are present.
 * Callers therefore receive every field non-null, or an exception.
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
 * Binds R.layout.education_view_answer_scaffold: the question page of the question bank with its
 * options, answer, tips and paging and submit buttons.
 */
public final class EducationViewAnswerScaffoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView backNav;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView checkout1;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyContainer;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView previous;

  @NonNull
  public final TextView question;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores references. bind is its sole caller and passes them in the same
   * order as the fields are declared.
   */
  private EducationViewAnswerScaffoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView backNav, @NonNull TextView checkout,
      @NonNull TextView checkout1, @NonNull View divider, @NonNull TextView emptyContainer,
      @NonNull TextView explain, @NonNull TextView next, @NonNull RecyclerView options,
      @NonNull ImageView pic, @NonNull TextView previous, @NonNull TextView question,
      @NonNull LinearLayout questionContainer, @NonNull TextView serialText,
      @NonNull ImageView star, @NonNull ImageView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.backNav = backNav;
    this.checkout = checkout;
    this.checkout1 = checkout1;
    this.divider = divider;
    this.emptyContainer = emptyContainer;
    this.explain = explain;
    this.next = next;
    this.options = options;
    this.pic = pic;
    this.previous = previous;
    this.question = question;
    this.questionContainer = questionContainer;
    this.serialText = serialText;
    this.star = star;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is known, so the root's layout_ attributes do not become layout
   * params and the caller must attach the root itself.
   */
  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater only derives layout params from parent. The explicit
    // addView attaches once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.education_view_answer_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewAnswerScaffoldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // There are seventeen checks in sequence. If both star and tips were missing, the block exits
    // at star, the fifteenth lookup, and tips is never searched.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.back_nav;
      TextView backNav = rootView.findViewById(id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.checkout;
      TextView checkout = rootView.findViewById(id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout1;
      TextView checkout1 = rootView.findViewById(id);
      if (checkout1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast happens for divider, so only its absence, not its class, can make bind fail here.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_container;
      TextView emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      // Assigning to RecyclerView casts the found view; a view with id options of another class
      // throws ClassCastException instead of the missing-view exception.
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.previous;
      TextView previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_container;
      // This cast applies to the nested container and is separate from the cast of the root in the
      // return below.
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.serial_text;
      TextView serialText = rootView.findViewById(id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, so a root of another type throws
      // ClassCastException only after all seventeen children were found.
      return new EducationViewAnswerScaffoldBinding((LinearLayout) rootView, answer, backNav,
          checkout, checkout1, divider, emptyContainer, explain, next, options, pic, previous,
          question, questionContainer, serialText, star, tips, title);
    }
    // id holds the value set just before the break, so this names the first missing view's
    // resource in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is a fixed prefix and the resource name is appended with concat, so the
    // message is that prefix followed by the failing id's name.
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
