/*
 * Binds the placeho_common_listings_like layout, whose root must be a ShimmerFrameLayout, to typed
 * fields: four plain Views, a ConstraintLayout, and the root a second time as rootShimmer. inflate
 * passes the inflated root to bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first missing id. The root cast sits midway through the lookups.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrinix.easy_earn.R;

public final class PlacehoCommonListingsLikeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View pckgIv;

  @NonNull
  public final View pckgTitleTv;

  @NonNull
  public final ConstraintLayout rootItemSelPackage;

  /**
   * The same object as rootView, exposed under a second public name.
   */
  @NonNull
  public final ShimmerFrameLayout rootShimmer;

  @NonNull
  public final View vv;

  @NonNull
  public final View vv2;

  private PlacehoCommonListingsLikeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View pckgIv, @NonNull View pckgTitleTv,
      @NonNull ConstraintLayout rootItemSelPackage, @NonNull ShimmerFrameLayout rootShimmer,
      @NonNull View vv, @NonNull View vv2) {
    this.rootView = rootView;
    this.pckgIv = pckgIv;
    this.pckgTitleTv = pckgTitleTv;
    this.rootItemSelPackage = rootItemSelPackage;
    this.rootShimmer = rootShimmer;
    this.vv = vv;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacehoCommonListingsLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is acceptable only with attachToParent false, since the root is otherwise added
   * through parent.addView.
   */
  @NonNull
  public static PlacehoCommonListingsLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeho_common_listings_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacehoCommonListingsLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run pckgIv, pckgTitleTv, rootItemSelPackage, then vv and vv2; the first one missing
    // is named. pckgIv, pckgTitleTv, vv and vv2 are plain Views, so only rootItemSelPackage's id
    // has to belong to a ConstraintLayout.
    missingId: {
      id = R.id.pckgIv;
      View pckgIv = rootView.findViewById(id);
      if (pckgIv == null) {
        break missingId;
      }

      id = R.id.pckgTitleTv;
      View pckgTitleTv = rootView.findViewById(id);
      if (pckgTitleTv == null) {
        break missingId;
      }

      id = R.id.rootItemSelPackage;
      ConstraintLayout rootItemSelPackage = rootView.findViewById(id);
      if (rootItemSelPackage == null) {
        break missingId;
      }

      // Not a lookup but a cast of the root. It runs only after the first three children are found
      // and before vv, so a wrong root type throws ClassCastException ahead of the vv and vv2
      // checks.
      ShimmerFrameLayout rootShimmer = (ShimmerFrameLayout) rootView;

      id = R.id.vv;
      View vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      id = R.id.vv2;
      View vv2 = rootView.findViewById(id);
      if (vv2 == null) {
        break missingId;
      }

      // Casting rootView again yields the object already held in rootShimmer, so both fields refer
      // to one view.
      return new PlacehoCommonListingsLikeBinding((ShimmerFrameLayout) rootView, pckgIv, pckgTitleTv,
          rootItemSelPackage, rootShimmer, vv, vv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
