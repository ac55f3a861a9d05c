/*
 * Binds the layout_no_data_found layout to typed fields: its ConstraintLayout root, an ImageView
 * and a TextView. inflate passes the inflated root to bind. bind checks ivEarnings and then tvMsg
 * by id, throws a NullPointerException naming the first one missing, and otherwise builds the
 * binding.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class LayoutNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivEarnings;

  @NonNull
  public final TextView tvMsg;

  private LayoutNoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView ivEarnings, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.ivEarnings = ivEarnings;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static LayoutNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataFoundBinding bind(@NonNull View rootView) {
    // clNoData is not looked up; it is the root itself, so rootView and clNoData hold the same
    // object. This cast runs before any lookup, so a root of another type throws
    // ClassCastException even when both child views exist.
    ConstraintLayout clNoData = (ConstraintLayout) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If both children are absent, the message names ivEarnings, because its lookup comes first.
    missingId: {
      id = R.id.ivEarnings;
      ImageView ivEarnings = rootView.findViewById(id);
      if (ivEarnings == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Casting rootView again yields the very object already held in clNoData.
      return new LayoutNoDataFoundBinding((ConstraintLayout) rootView, clNoData, ivEarnings, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
