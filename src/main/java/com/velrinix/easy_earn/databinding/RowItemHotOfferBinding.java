/*
 * Wraps the row_item_hot_offer layout so callers reach its card root, two images and three text
 * views through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or hand an already inflated view
 * to bind directly. bind resolves each child by ID in a fixed order and either returns a fully
 * populated instance or throws, so every field of a returned object is non-null.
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

public final class RowItemHotOfferBinding implements ViewBinding {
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

  private RowItemHotOfferBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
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
  public static RowItemHotOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemHotOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching happens below. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.row_item_hot_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemHotOfferBinding bind(@NonNull View rootView) {
    // The root itself serves as cvParent, so the root must be a CardView. Any other root type
    // fails this cast with ClassCastException before any child lookup runs.
    CardView cvParent = (CardView) rootView;

    int id;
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

      return new RowItemHotOfferBinding((CardView) rootView, cvParent, ivBanner, ivSmallIcon,
          tvDescription, tvOfferAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
