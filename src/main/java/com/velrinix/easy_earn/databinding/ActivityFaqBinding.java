/*
 * Binds the activity_faq layout, whose root is a SwipeRefreshLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind checks clParent, noInternet, rvFAQ and toolbar in
 * that order, wraps the two includes in their bindings, and throws with the first missing id's
 * name. The swipe field is not looked up; it is the root view itself.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvFAQ;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityFaqBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull RecyclerView rvFAQ, @NonNull SwipeRefreshLayout swipe,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.noInternet = noInternet;
    this.rvFAQ = rvFAQ;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the parent only shapes layout params. Requesting
    // attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.rvFAQ;
      RecyclerView rvFAQ = rootView.findViewById(id);
      if (rvFAQ == null) {
        break missingId;
      }

      // The root is taken as the swipe view without a lookup. A root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      return new ActivityFaqBinding((SwipeRefreshLayout) rootView, clParent, binding_noInternet,
          rvFAQ, swipe, binding_toolbar);
    }
    // Only reached through a break. The resolved resource name identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
