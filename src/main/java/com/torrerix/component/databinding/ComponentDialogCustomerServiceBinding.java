/*
 * Holds the customer service dialog's two TextViews, btn and content, and its del ImageView with
 * the LinearLayout root; inflate builds the tree and bind finds each view by id, so a binding
 * exists only with all three in place.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** Binds R.layout.component_dialog_customer_service. */
public final class ComponentDialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  private ComponentDialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn, @NonNull TextView content, @NonNull ImageView del) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.del = del;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the root is attached below so bind receives it and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_dialog_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Views are checked in the order btn, content, del, and id is set before each search; if
    // several are missing only the first is reported, and a layout lacking only del ends with id =
    // R.id.del.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ComponentDialogCustomerServiceBinding((LinearLayout) rootView, btn, content, del);
    }
    // The resource name gives a readable package:id/name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
