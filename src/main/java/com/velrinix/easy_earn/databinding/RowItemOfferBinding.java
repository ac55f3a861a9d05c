/*
 * Binds the row_item_offer layout: a CardView root holding a banner image, a small icon and title,
 * description and amount text views, each exposed as a typed final field. Inflation through either
 * inflate overload and binding of an existing view both converge on bind, which checks the five
 * children in a fixed order and returns only when all are found.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class RowItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvTitle;

  private RowItemOfferBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull ImageView ivBanner, @NonNull ImageView ivSmallIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvOfferAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivBanner = ivBanner;
    this.ivSmallIcon = ivSmallIcon;
    this.tvDescription = tvDescription;
    this.tvOfferAmount = tvOfferAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The parent only shapes
    // the layout params, and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOfferBinding bind(@NonNull View rootView) {
    CardView cvParent = (CardView) rootView;

    int id;
    // Each step assigns id before the lookup, so a break carries the ID that failed. When several
    // are missing the first in this order is reported: with ivBanner present and ivSmallIcon and
    // tvTitle absent, the message names ivSmallIcon.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivSmallIcon;
      ImageView ivSmallIcon = rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      TextView tvOfferAmount = rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemOfferBinding((CardView) rootView, cvParent, ivBanner, ivSmallIcon,
          tvDescription, tvOfferAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
