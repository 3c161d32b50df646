/*
 * Holds the journey question dialog's again button and text TextViews and its image ImageView with
 * the LinearLayout root; inflate creates the tree and bind finds each view by id, so a binding is
 * only made when all three are present and callers reach them as fields.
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

/** Binds R.layout.dialog_journey_west_que. */
public final class DialogJourneyWestQueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView journeyWestDialogAgain;

  @NonNull
  public final ImageView journeyWestDialogImg;

  @NonNull
  public final TextView journeyWestDialogText;

  private DialogJourneyWestQueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView journeyWestDialogAgain, @NonNull ImageView journeyWestDialogImg,
      @NonNull TextView journeyWestDialogText) {
    this.rootView = rootView;
    this.journeyWestDialogAgain = journeyWestDialogAgain;
    this.journeyWestDialogImg = journeyWestDialogImg;
    this.journeyWestDialogText = journeyWestDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyWestQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attaching happens below so the inflated root, not the
    // parent, is bound. With attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_journey_west_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyWestQueBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order again, img, text, each setting id first; a break leaves id on the
    // first missing view, so a layout lacking journey_west_dialog_img exits with that id and the
    // text view is never searched.
    missingId: {
      id = R.id.journey_west_dialog_again;
      TextView journeyWestDialogAgain = rootView.findViewById(id);
      if (journeyWestDialogAgain == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_img;
      ImageView journeyWestDialogImg = rootView.findViewById(id);
      if (journeyWestDialogImg == null) {
        break missingId;
      }

      id = R.id.journey_west_dialog_text;
      TextView journeyWestDialogText = rootView.findViewById(id);
      if (journeyWestDialogText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogJourneyWestQueBinding((LinearLayout) rootView, journeyWestDialogAgain,
          journeyWestDialogImg, journeyWestDialogText);
    }
    // The resource name turns the id into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
