/*
 * Binds the packet-list dialog layout, whose root is a ConstraintLayout holding an input row, a
 * RecyclerView and a nickname text view. Callers get an instance from inflate, which inflates
 * R.layout.jl_wx_packet_list_dialog, or from bind on an existing tree. bind looks up each of the
 * three ids in turn and throws on the first one missing, so a returned instance never has a null
 * field.
 */
package com.ju.lang.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ju.lang.payment.R;

import unnamed.StringDecoder;

public final class JlWxPacketListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ivInput;

  @NonNull
  public final RecyclerView rvPacket;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * Reached only from bind once all three children are found.
   */
  private JlWxPacketListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ivInput, @NonNull RecyclerView rvPacket,
      @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.ivInput = ivInput;
    this.rvPacket = rvPacket;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is created detached and without parent layout params.
   */
  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlWxPacketListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted. The manual addView below does the
    // attaching, and the parent is only used for layout params.
    View root = inflater.inflate(R.layout.jl_wx_packet_list_dialog, parent, false);
    // A null parent combined with true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlWxPacketListDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labeled block sends control to the error path with id set to the lookup
    // that came back null.
    missingId: {
      id = R.id.iv_input;
      LinearLayoutCompat ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = rootView.findViewById(id);
      if (rvPacket == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new JlWxPacketListDialogBinding((ConstraintLayout) rootView, ivInput, rvPacket, tvNick);
    }
    // Converts the failed id to its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("CgcUMhgcHVMKDyhEWwg2UmcYDiQGUg0aDAJ5eHZAcw==").concat(missingId));
  }
}
