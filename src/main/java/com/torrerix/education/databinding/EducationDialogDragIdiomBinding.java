/*
 * Gives the drag-idiom dialog's code typed handles on its views: a close and a confirm button,
 * four included character tiles, four pinyin labels and three note texts. inflate builds the
 * layout from its resource and passes the root to bind, which can also be called on a view
 * inflated elsewhere. bind checks each child in field order; for the tiles it finds the included
 * root by id and wraps it in EducationItemDragIdiomBinding. The binding is constructed only after
 * every lookup succeeds, so none of its fields is null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

import unnamed.StringDecoder;

/**
 * Binds R.layout.education_dialog_drag_idiom: four included character tiles, their pinyin and the
 * idiom's notes.
 */
public final class EducationDialogDragIdiomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * idiom1 to idiom4 are bindings of the included tiles rather than plain views, so callers reach
   * a tile's inner views through these fields.
   */
  @NonNull
  public final EducationItemDragIdiomBinding idiom1;

  @NonNull
  public final EducationItemDragIdiomBinding idiom2;

  @NonNull
  public final EducationItemDragIdiomBinding idiom3;

  @NonNull
  public final EducationItemDragIdiomBinding idiom4;

  @NonNull
  public final TextView idiomExample;

  @NonNull
  public final TextView idiomExplain;

  @NonNull
  public final TextView idiomFrom;

  /**
   * pinyin1 to pinyin4 are separate labels in this dialog's own layout, not part of the included
   * tiles.
   */
  @NonNull
  public final TextView pinyin1;

  @NonNull
  public final TextView pinyin2;

  @NonNull
  public final TextView pinyin3;

  @NonNull
  public final TextView pinyin4;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, once all fourteen views, tile bindings included, have been found.
   */
  private EducationDialogDragIdiomBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull EducationItemDragIdiomBinding idiom1, @NonNull EducationItemDragIdiomBinding idiom2,
      @NonNull EducationItemDragIdiomBinding idiom3, @NonNull EducationItemDragIdiomBinding idiom4,
      @NonNull TextView idiomExample, @NonNull TextView idiomExplain, @NonNull TextView idiomFrom,
      @NonNull TextView pinyin1, @NonNull TextView pinyin2, @NonNull TextView pinyin3,
      @NonNull TextView pinyin4, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.close = close;
    this.idiom1 = idiom1;
    this.idiom2 = idiom2;
    this.idiom3 = idiom3;
    this.idiom4 = idiom4;
    this.idiomExample = idiomExample;
    this.idiomExplain = idiomExplain;
    this.idiomFrom = idiomFrom;
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no container, so the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when there is a parent; the parent then only shapes the root's
    // layout params, and addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.education_dialog_drag_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationDialogDragIdiomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed,
    // skipping the return and going to the error below.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // An included layout is looked up by the id set on its include tag, which gives its root
      // view; that view is checked for null before it is passed to the tile binding.
      id = R.id.idiom1;
      View idiom1 = rootView.findViewById(id);
      if (idiom1 == null) {
        break missingId;
      }
      // The tile's root is handed to EducationItemDragIdiomBinding.bind, and the binding it
      // returns is kept in place of the plain view.
      EducationItemDragIdiomBinding binding_idiom1 = EducationItemDragIdiomBinding.bind(idiom1);

      id = R.id.idiom2;
      View idiom2 = rootView.findViewById(id);
      if (idiom2 == null) {
        break missingId;
      }
      EducationItemDragIdiomBinding binding_idiom2 = EducationItemDragIdiomBinding.bind(idiom2);

      id = R.id.idiom3;
      View idiom3 = rootView.findViewById(id);
      if (idiom3 == null) {
        break missingId;
      }
      EducationItemDragIdiomBinding binding_idiom3 = EducationItemDragIdiomBinding.bind(idiom3);

      id = R.id.idiom4;
      View idiom4 = rootView.findViewById(id);
      if (idiom4 == null) {
        break missingId;
      }
      EducationItemDragIdiomBinding binding_idiom4 = EducationItemDragIdiomBinding.bind(idiom4);

      // From here on the remaining views are plain TextViews in this layout, checked in field
      // order, so with several missing the error names the first one in that order.
      id = R.id.idiom_example;
      TextView idiomExample = rootView.findViewById(id);
      if (idiomExample == null) {
        break missingId;
      }

      id = R.id.idiom_explain;
      TextView idiomExplain = rootView.findViewById(id);
      if (idiomExplain == null) {
        break missingId;
      }

      id = R.id.idiom_from;
      TextView idiomFrom = rootView.findViewById(id);
      if (idiomFrom == null) {
        break missingId;
      }

      id = R.id.pinyin1;
      TextView pinyin1 = rootView.findViewById(id);
      if (pinyin1 == null) {
        break missingId;
      }

      id = R.id.pinyin2;
      TextView pinyin2 = rootView.findViewById(id);
      if (pinyin2 == null) {
        break missingId;
      }

      id = R.id.pinyin3;
      TextView pinyin3 = rootView.findViewById(id);
      if (pinyin3 == null) {
        break missingId;
      }

      id = R.id.pinyin4;
      TextView pinyin4 = rootView.findViewById(id);
      if (pinyin4 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new EducationDialogDragIdiomBinding((LinearLayout) rootView, close, binding_idiom1,
          binding_idiom2, binding_idiom3, binding_idiom4, idiomExample, idiomExplain, idiomFrom,
          pinyin1, pinyin2, pinyin3, pinyin4, tvSure);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
