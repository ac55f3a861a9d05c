/*
 * Binds the layout_no_earnings layout to its ConstraintLayout root, an ImageView and a TextView.
 * It has the same fields and lookup ids as LayoutNoDataFoundBinding, and only the inflated layout
 * differs. inflate hands the new root to bind. bind resolves ivEarnings and tvMsg in that order
 * and throws a NullPointerException for the first one it cannot find.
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

public final class LayoutNoEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivEarnings;

  @NonNull
  public final TextView tvMsg;

  private LayoutNoEarningsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNoEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static LayoutNoEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoEarningsBinding bind(@NonNull View rootView) {
    // The root itself serves as clNoData, so both fields point at one view. Casting it first means
    // a root of the wrong type fails with ClassCastException before either child lookup runs.
    ConstraintLayout clNoData = (ConstraintLayout) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      // Both children were found, so the binding holds four non-null references, two of them the
      // same root.
      return new LayoutNoEarningsBinding((ConstraintLayout) rootView, clNoData, ivEarnings, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
