/*
 * Wraps the activity_bid_splash layout: inflate builds the view tree and passes it to bind, which
 * finds the ad container FrameLayout and keeps it with the root, so callers reach both without
 * further lookups.
 */
package com.dorvoro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvoro.common.R;

/**
 * Binds R.layout.activity_bid_splash: the container the splash ad is shown in.
 */
public final class ActivityBidSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ActivityBidSplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is done below, so the inflated root,
    // not the parent, is what gets bound; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bid_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidSplashBinding bind(@NonNull View rootView) {
    int id = R.id.ad_container;
    FrameLayout adContainer = rootView.findViewById(id);
    // A layout without ad_container fails here at once, naming the id, instead of later when the
    // container is used.
    if (adContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityBidSplashBinding((FrameLayout) rootView, adContainer);
  }
}
