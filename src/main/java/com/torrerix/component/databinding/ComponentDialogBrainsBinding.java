/*
 * Holds the result, reason and next TextViews of the brain-teaser dialog layout with its
 * LinearLayout root; inflate builds the tree and bind finds each view by id, and BrainsDialog
 * fills them in once its content is set.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** Binds R.layout.component_dialog_brains. */
public final class ComponentDialogBrainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brainsNext;

  @NonNull
  public final TextView brainsReason;

  @NonNull
  public final TextView brainsResult;

  private ComponentDialogBrainsBinding(@NonNull LinearLayout rootView, @NonNull TextView brainsNext,
      @NonNull TextView brainsReason, @NonNull TextView brainsResult) {
    this.rootView = rootView;
    this.brainsNext = brainsNext;
    this.brainsReason = brainsReason;
    this.brainsResult = brainsResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDialogBrainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDialogBrainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done separately so bind gets the
    // inflated root. A null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.component_dialog_brains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDialogBrainsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each search, so a break leaves it on the missing view; if brains_reason is
    // absent, the block exits with id = R.id.brains_reason and brains_result is never looked up.
    missingId: {
      id = R.id.brains_next;
      TextView brainsNext = rootView.findViewById(id);
      if (brainsNext == null) {
        break missingId;
      }

      id = R.id.brains_reason;
      TextView brainsReason = rootView.findViewById(id);
      if (brainsReason == null) {
        break missingId;
      }

      id = R.id.brains_result;
      TextView brainsResult = rootView.findViewById(id);
      if (brainsResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ComponentDialogBrainsBinding((LinearLayout) rootView, brainsNext, brainsReason,
          brainsResult);
    }
    // The resource name makes the message show package:id/name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
