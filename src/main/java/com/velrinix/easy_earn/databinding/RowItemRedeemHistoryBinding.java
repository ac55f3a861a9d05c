/*
 * Binds the row_item_redeem_history layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout around the offer amount, a rounded logo image, four icon images and seven text
 * views. The inflate overloads and direct use of bind all finish in bind, which looks up those
 * thirteen children one by one in a fixed order. Only when every lookup succeeds is the private
 * constructor called, so a returned binding never holds a null field. Otherwise a
 * NullPointerException names the first ID that could not be found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrinix.easy_earn.R;

public final class RowItemRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container of its own, distinct from the private root, and found by findViewById like
   * the other views.
   */
  @NonNull
  public final ConstraintLayout clOfferAmount;

  /**
   * Typed as RoundedImageView, so the view carrying this ID must be that class. The assignment
   * from findViewById is an unchecked generic cast, and a mismatch surfaces as ClassCastException
   * inside bind.
   */
  @NonNull
  public final RoundedImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RowItemRedeemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferAmount, @NonNull RoundedImageView ivCompanyLogo,
      @NonNull ImageView ivDate, @NonNull ImageView ivMobile, @NonNull ImageView ivOrder,
      @NonNull ImageView ivTime, @NonNull TextView tvDate, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvOfferAmount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOfferAmount = clOfferAmount;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivDate = ivDate;
    this.ivMobile = ivMobile;
    this.ivOrder = ivOrder;
    this.ivTime = ivTime;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever attachToParent is. The parent only provides layout
    // params, and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRedeemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID just tried. For example, with only tvStatus missing, the ten lookups before it
    // succeed and the message names tvStatus.
    missingId: {
      id = R.id.clOfferAmount;
      ConstraintLayout clOfferAmount = rootView.findViewById(id);
      if (clOfferAmount == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      RoundedImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemRedeemHistoryBinding((ConstraintLayout) rootView, clOfferAmount,
          ivCompanyLogo, ivDate, ivMobile, ivOrder, ivTime, tvDate, tvMobileNumber, tvOfferAmount,
          tvOrderNumber, tvStatus, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. This
    // runs only after a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
