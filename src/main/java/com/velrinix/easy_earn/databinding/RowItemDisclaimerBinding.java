/*
 * Binds the row_item_disclaimer layout, a ConstraintLayout with a disclaimer TextView and a second
 * child kept as a plain View. inflate builds the tree and passes the root to bind. bind checks
 * both IDs in order and returns a binding that holds them, or throws naming the first one missing.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class RowItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * This child is kept as a plain View, so only its presence is checked and any widget type is
   * accepted.
   */
  @NonNull
  public final View view;

  private RowItemDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDisclaimer, @NonNull View view) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for the addView step below.
    View root = inflater.inflate(R.layout.row_item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDisclaimerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // tvDisclaimer is looked up first, so if both children are missing only tvDisclaimer is named.
    missingId: {
      id = R.id.tvDisclaimer;
      // tvDisclaimer is cast to TextView on assignment. A view of another type with this ID throws
      // ClassCastException.
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new RowItemDisclaimerBinding((ConstraintLayout) rootView, tvDisclaimer, view);
    }
    // This is reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
