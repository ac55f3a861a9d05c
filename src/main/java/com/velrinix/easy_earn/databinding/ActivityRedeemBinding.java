/*
 * Wraps the inflated activity_redeem layout. inflate builds the view tree, and bind then looks up
 * six required ids in a fixed order. bind either returns a binding that holds them all or throws
 * with the name of the first id it could not find. The toolbar id points at an included layout, so
 * that view is wrapped in its own CustomToolbarBinding before it is stored. Callers use getRoot as
 * the content view and reach the children through the public fields.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * Holds the views of activity_redeem; bind resolves every field, so none is null once constructed.
 */
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPaytm;

  @NonNull
  public final ProgressBar pbRedeemAmount;

  @NonNull
  public final ProgressBar pbTotalPoints;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvRedeemAmountValue;

  @NonNull
  public final TextView tvTotalPointsValue;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private ActivityRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPaytm,
      @NonNull ProgressBar pbRedeemAmount, @NonNull ProgressBar pbTotalPoints,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvRedeemAmountValue,
      @NonNull TextView tvTotalPointsValue) {
    this.rootView = rootView;
    this.cvPaytm = cvPaytm;
    this.pbRedeemAmount = pbRedeemAmount;
    this.pbTotalPoints = pbTotalPoints;
    this.toolbar = toolbar;
    this.tvRedeemAmountValue = tvRedeemAmountValue;
    this.tvTotalPointsValue = tvTotalPointsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind casts. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which lookup failed.
    int id;
    // Any missing view breaks out of this block. A complete pass returns from inside it, so the
    // lines after the block run only on a miss.
    missingId: {
      id = R.id.cvPaytm;
      CardView cvPaytm = rootView.findViewById(id);
      if (cvPaytm == null) {
        break missingId;
      }

      id = R.id.pbRedeemAmount;
      ProgressBar pbRedeemAmount = rootView.findViewById(id);
      if (pbRedeemAmount == null) {
        break missingId;
      }

      id = R.id.pbTotalPoints;
      ProgressBar pbTotalPoints = rootView.findViewById(id);
      if (pbTotalPoints == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Once the toolbar view is found, the toolbar's own binding wraps it.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvRedeemAmountValue;
      TextView tvRedeemAmountValue = rootView.findViewById(id);
      if (tvRedeemAmountValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsValue;
      TextView tvTotalPointsValue = rootView.findViewById(id);
      if (tvTotalPointsValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, cvPaytm, pbRedeemAmount,
          pbTotalPoints, binding_toolbar, tvRedeemAmountValue, tvTotalPointsValue);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, a
    // missing tvTotalPointsValue reports an id/tvTotalPointsValue entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
