/*
 * Wraps the inflated activity_redeem_paytm layout. bind checks fourteen ids in the order they are
 * listed and stops at the first one absent from the tree, so an exception names exactly one id
 * even when several are missing. The form and the receipt are both resolved up front, so a caller
 * can switch between them without another lookup. The toolbar child is stored as its own binding,
 * not as a bare view.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * Holds the views of activity_redeem_paytm: the redeem form (svRedeemPaytm) and the receipt shown after
 * a successful redeem (svRedeemPaytmSuccess). bind resolves every field, so none is null once
 * constructed.
 */
public final class ActivityRedeemPaytmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ProgressBar pbContinue;

  /**
   * bind sets no visibility on either scroll view, so which of the two is shown is left entirely
   * to the caller.
   */
  @NonNull
  public final NestedScrollView svRedeemPaytm;

  @NonNull
  public final NestedScrollView svRedeemPaytmSuccess;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumberSuccess;

  @NonNull
  public final TextView tvMobileNumberValue;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaytmOrderAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferredText;

  /**
   * Private, so the only instances are those bind builds after all fourteen checks pass.
   */
  private ActivityRedeemPaytmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAmount, @NonNull ProgressBar pbContinue,
      @NonNull NestedScrollView svRedeemPaytm, @NonNull NestedScrollView svRedeemPaytmSuccess,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvClose,
      @NonNull TextView tvContinue, @NonNull TextView tvDate,
      @NonNull TextView tvMobileNumberSuccess, @NonNull TextView tvMobileNumberValue,
      @NonNull TextView tvOrderId, @NonNull TextView tvPaytmOrderAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTransferredText) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.pbContinue = pbContinue;
    this.svRedeemPaytm = svRedeemPaytm;
    this.svRedeemPaytmSuccess = svRedeemPaytmSuccess;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvContinue = tvContinue;
    this.tvDate = tvDate;
    this.tvMobileNumberSuccess = tvMobileNumberSuccess;
    this.tvMobileNumberValue = tvMobileNumberValue;
    this.tvOrderId = tvOrderId;
    this.tvPaytmOrderAmount = tvPaytmOrderAmount;
    this.tvTime = tvTime;
    this.tvTransferredText = tvTransferredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemPaytmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is this layout's root rather than the
    // parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_redeem_paytm, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the same effect as attaching, but requires a non-null parent
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemPaytmBinding bind(@NonNull View rootView) {
    // Records the id currently being checked, so the error path can name it after the labeled
    // block.
    int id;
    // A failed lookup leaves the block with break. A successful pass never reaches the code after
    // it, because it returns inside.
    missingId: {
      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.pbContinue;
      ProgressBar pbContinue = rootView.findViewById(id);
      if (pbContinue == null) {
        break missingId;
      }

      id = R.id.svRedeemPaytm;
      NestedScrollView svRedeemPaytm = rootView.findViewById(id);
      if (svRedeemPaytm == null) {
        break missingId;
      }

      id = R.id.svRedeemPaytmSuccess;
      NestedScrollView svRedeemPaytmSuccess = rootView.findViewById(id);
      if (svRedeemPaytmSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding wraps the found view, so callers reach its children through
      // toolbar rather than by id.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberSuccess;
      TextView tvMobileNumberSuccess = rootView.findViewById(id);
      if (tvMobileNumberSuccess == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberValue;
      TextView tvMobileNumberValue = rootView.findViewById(id);
      if (tvMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaytmOrderAmount;
      TextView tvPaytmOrderAmount = rootView.findViewById(id);
      if (tvPaytmOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransferredText;
      TextView tvTransferredText = rootView.findViewById(id);
      if (tvTransferredText == null) {
        break missingId;
      }

      // The root cast requires activity_redeem_paytm to have a ConstraintLayout at its top.
      // Otherwise a ClassCastException is thrown here.
      return new ActivityRedeemPaytmBinding((ConstraintLayout) rootView, edtAmount, pbContinue,
          svRedeemPaytm, svRedeemPaytmSuccess, binding_toolbar, tvClose, tvContinue, tvDate,
          tvMobileNumberSuccess, tvMobileNumberValue, tvOrderId, tvPaytmOrderAmount, tvTime,
          tvTransferredText);
    }
    // getResourceName gives the full resource name for the numeric id, for example an id/tvTime
    // entry when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
