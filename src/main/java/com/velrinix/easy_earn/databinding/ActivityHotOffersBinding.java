/*
 * Binds the activity_hot_offers layout, whose root is itself a SwipeRefreshLayout, to typed
 * fields. Both inflate overloads end in bind. bind checks six ids under the root, wraps three of
 * the found views in nested bindings, and hands everything to the private constructor. The swipe
 * field and getRoot refer to the same object, because bind takes swipe from the root rather than
 * from a lookup.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrinix.easy_earn.R;

public final class ActivityHotOffersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding clNoData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvHotOffers;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View viewToolbar;

  private ActivityHotOffersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutNoDataFoundBinding clNoData, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull RecyclerView rvHotOffers, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipe, @NonNull CustomToolbarBinding toolbar,
      @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.noInternet = noInternet;
    this.rvHotOffers = rvHotOffers;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotOffersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    missingId: {
      id = R.id.clNoData;
      View clNoData = rootView.findViewById(id);
      if (clNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its host view is found, so it runs even if a later
      // id such as rvHotOffers turns out to be missing.
      LayoutNoDataFoundBinding binding_clNoData = LayoutNoDataFoundBinding.bind(clNoData);

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rvHotOffers;
      RecyclerView rvHotOffers = rootView.findViewById(id);
      if (rvHotOffers == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the swipe view. If the layout's top
      // element is another type, this cast throws ClassCastException before the toolbar and
      // viewToolbar lookups run.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.viewToolbar;
      View viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new ActivityHotOffersBinding((SwipeRefreshLayout) rootView, binding_clNoData,
          binding_noInternet, rvHotOffers, shimmerViewContainer, swipe, binding_toolbar,
          viewToolbar);
    }
    // Example: with no viewToolbar in the layout, the five lookups before it succeed, and the
    // message names viewToolbar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
