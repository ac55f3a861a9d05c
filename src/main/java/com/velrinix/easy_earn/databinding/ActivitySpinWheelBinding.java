/*
 * Inflates activity_spin_wheel and exposes only its root. No child view is looked up, so bind
 * cannot fail on a missing id, only on a null or wrongly typed root.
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

/**
 * Holds the root of activity_spin_wheel, whose views carry no ids.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A null root fails here with
    // the message rootView instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivitySpinWheelBinding((ConstraintLayout) rootView);
  }
}
