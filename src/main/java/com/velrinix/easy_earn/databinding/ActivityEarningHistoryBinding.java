/*
 * Maps the activity_earning_history layout onto typed fields whose root is a SwipeRefreshLayout.
 * inflate creates the tree and hands it to bind. bind resolves each required id in a fixed order,
 * wraps the three included layouts in their own bindings, and fails with the first missing id's
 * name. The swipe field is not looked up at all; it is the root itself.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class ActivityEarningHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutNoEarningsBinding clNoEarningHistory;

  /**
   * clNoInternet and noInternet below share a binding type but come from two distinct ids. Each
   * one wraps its own included view.
   */
  @NonNull
  public final LayoutNoInternetBinding clNoInternet;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final ProgressBar pbClaim;

  @NonNull
  public final RecyclerView rvEarningHistory;

  /**
   * Refers to the same object as rootView, so refresh handling and getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final View view;

  private ActivityEarningHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutNoEarningsBinding clNoEarningHistory,
      @NonNull LayoutNoInternetBinding clNoInternet,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull ProgressBar pbClaim,
      @NonNull RecyclerView rvEarningHistory, @NonNull SwipeRefreshLayout swipe,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvRedeem, @NonNull View view) {
    this.rootView = rootView;
    this.clNoEarningHistory = clNoEarningHistory;
    this.clNoInternet = clNoInternet;
    this.noInternet = noInternet;
    this.pbClaim = pbClaim;
    this.rvEarningHistory = rvEarningHistory;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvRedeem = tvRedeem;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching happens
    // afterward when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_earning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. After a break it holds the first missing id in this
    // order: clNoEarningHistory, clNoInternet, noInternet, pbClaim, rvEarningHistory, toolbar,
    // tvRedeem, view.
    missingId: {
      id = R.id.clNoEarningHistory;
      View clNoEarningHistory = rootView.findViewById(id);
      if (clNoEarningHistory == null) {
        break missingId;
      }
      // The nested bind validates the included layout's children and may throw before the
      // remaining ids here are checked.
      LayoutNoEarningsBinding binding_clNoEarningHistory = LayoutNoEarningsBinding.bind(clNoEarningHistory);

      id = R.id.clNoInternet;
      View clNoInternet = rootView.findViewById(id);
      if (clNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_clNoInternet = LayoutNoInternetBinding.bind(clNoInternet);

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.pbClaim;
      ProgressBar pbClaim = rootView.findViewById(id);
      if (pbClaim == null) {
        break missingId;
      }

      id = R.id.rvEarningHistory;
      RecyclerView rvEarningHistory = rootView.findViewById(id);
      if (rvEarningHistory == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the swipe view. The cast fails with
      // ClassCastException if the layout root is another type.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvRedeem;
      TextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and swipe are passed as the same instance, so the two fields stay identical.
      return new ActivityEarningHistoryBinding((SwipeRefreshLayout) rootView,
          binding_clNoEarningHistory, binding_clNoInternet, binding_noInternet, pbClaim,
          rvEarningHistory, swipe, binding_toolbar, tvRedeem, view);
    }
    // Runs only after a break. The resource name of the failing id makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
