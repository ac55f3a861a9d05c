/*
 * Binds the row_item_step_to_follow layout, exposing its ConstraintLayout root twice, privately as
 * rootView and publicly as clParent, alongside a circular step image, two text views and a plain
 * View. Both inflate overloads pass the inflated root to bind, which resolves the four children in
 * order and returns a binding only when all are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowItemStepToFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircleImageView ivStep;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final View view;

  private RowItemStepToFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CircleImageView ivStep,
      @NonNull TextView tvDescription, @NonNull TextView tvSteps, @NonNull View view) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivStep = ivStep;
    this.tvDescription = tvDescription;
    this.tvSteps = tvSteps;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemStepToFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemStepToFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_step_to_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemStepToFollowBinding bind(@NonNull View rootView) {
    // clParent is the root itself, not a looked-up child, so no ID check guards it. A root that is
    // not a ConstraintLayout throws ClassCastException before any lookup.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivStep;
      CircleImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type carrying this ID satisfies the check.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new RowItemStepToFollowBinding((ConstraintLayout) rootView, clParent, ivStep,
          tvDescription, tvSteps, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
