/*
 * Binds the row_item_offer_category layout, a ConstraintLayout holding a nested RecyclerView plus
 * category and view-all text views. Both inflate overloads delegate to bind, which resolves the
 * three children in order and either returns a binding with all fields set or throws naming the
 * first ID not found.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class RowItemOfferCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvViewAll;

  private RowItemOfferCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffer, @NonNull TextView tvCategory, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvOffer = rvOffer;
    this.tvCategory = tvCategory;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_offer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOfferCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Order here is rvOffer, tvCategory, tvViewAll. If the RecyclerView is absent the message
    // names it even when the text views are also missing. getResourceName yields the full
    // package:type/entry form of the ID.
    missingId: {
      id = R.id.rvOffer;
      RecyclerView rvOffer = rootView.findViewById(id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A root of another
      // type therefore throws ClassCastException here rather than the missing-view error.
      return new RowItemOfferCategoryBinding((ConstraintLayout) rootView, rvOffer, tvCategory,
          tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
