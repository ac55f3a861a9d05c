/*
 * Holds references into the placeholder_hot_offer layout, whose root is a CardView. inflate builds
 * the tree and passes the root to bind. bind checks five required child IDs in a fixed order and
 * either returns a binding that holds them all or throws, naming the first one that is absent. The
 * root also serves as cvParent, so getRoot and cvParent return the same object.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class PlaceholderHotOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final View ivBanner;

  @NonNull
  public final View ivSmallIcon;

  @NonNull
  public final View tvDescription;

  @NonNull
  public final View tvOfferAmount;

  @NonNull
  public final View tvTitle;

  private PlaceholderHotOfferBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull View ivBanner, @NonNull View ivSmallIcon, @NonNull View tvDescription,
      @NonNull View tvOfferAmount, @NonNull View tvTitle) {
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
  public static PlaceholderHotOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderHotOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done in the step below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_hot_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderHotOfferBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any ID is checked.
      CardView cvParent = (CardView) rootView;

      // Each child is fetched as a plain View, so only its presence is checked and any widget type
      // passes.
      id = R.id.ivBanner;
      View ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivSmallIcon;
      View ivSmallIcon = rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      View tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferAmount;
      View tvOfferAmount = rootView.findViewById(id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only when the other four children are all
      // present.
      id = R.id.tvTitle;
      View tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlaceholderHotOfferBinding((CardView) rootView, cvParent, ivBanner, ivSmallIcon,
          tvDescription, tvOfferAmount, tvTitle);
    }
    // This is reached only through a break, with id still holding the ID that failed.
    // getResourceName turns it into the package:type/entry form, such as
    // com.velrinix.easy_earn:id/tvTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
