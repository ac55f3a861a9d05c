/*
 * Wraps the placeholder_dashboard layout so callers can reach its views through fields. inflate
 * builds the view tree and passes the root to bind. bind finds the two required children, wraps
 * the placeholder child in its own PlaceHolderAllOffersBinding and stores everything in final
 * fields. If a child is missing, bind throws instead of returning a binding. getRoot returns the
 * ConstraintLayout to attach to a parent or hand to a screen.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class PlaceholderDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceHolderAllOffersBinding placeholder;

  @NonNull
  public final View view1;

  private PlaceholderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceHolderAllOffersBinding placeholder, @NonNull View view1) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the step below, so attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.placeholder_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderDashboardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block at once, so only the first missing ID, in lookup
    // order, is ever reported.
    missingId: {
      id = R.id.placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }
      // The nested binding is built before view1 is checked, so a view missing inside the
      // placeholder child is reported ahead of a missing view1.
      PlaceHolderAllOffersBinding binding_placeholder = PlaceHolderAllOffersBinding.bind(placeholder);

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new PlaceholderDashboardBinding((ConstraintLayout) rootView, binding_placeholder,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
