/*
 * Wraps the activity_earnings layout, with a ConstraintLayout root holding an app bar, a tab strip
 * and a view pager, in typed fields. inflate produces the tree and delegates to bind. bind finds
 * each required view by id, turns the two included layouts into their own bindings, and throws
 * naming the first id it cannot find. The private constructor means fields are only ever filled
 * from that checked lookup.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrinix.easy_earn.R;

public final class ActivityEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarRedeem;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPagerRedeem;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarRedeem, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull TabLayout tabLayout, @NonNull CustomToolbarBinding toolbar, @NonNull View view,
      @NonNull ViewPager viewPagerRedeem) {
    this.rootView = rootView;
    this.appbarRedeem = appbarRedeem;
    this.noInternet = noInternet;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view = view;
    this.viewPagerRedeem = viewPagerRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only influences layout params, and
    // attaching is done manually, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so on a break id names the first absent view. The order is
    // appbarRedeem, noInternet, tabLayout, toolbar, view, viewPagerRedeem.
    missingId: {
      id = R.id.appbarRedeem;
      AppBarLayout appbarRedeem = rootView.findViewById(id);
      if (appbarRedeem == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // Binding the include can itself throw if a view inside it is missing.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPagerRedeem;
      ViewPager viewPagerRedeem = rootView.findViewById(id);
      if (viewPagerRedeem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityEarningsBinding((ConstraintLayout) rootView, appbarRedeem,
          binding_noInternet, tabLayout, binding_toolbar, view, viewPagerRedeem);
    }
    // Reached only on a break. The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
