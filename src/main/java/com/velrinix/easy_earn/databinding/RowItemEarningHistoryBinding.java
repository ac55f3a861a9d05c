/*
 * Binds the row_item_earning_history layout, a ConstraintLayout row with seven required children.
 * One of these children is itself a ConstraintLayout. inflate builds the tree and passes the root
 * to bind. bind fetches each child by ID with its concrete type, in a fixed order, and passes them
 * to the constructor. If any child is missing, bind throws an exception that names the first
 * absent ID, and no binding is created.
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

public final class RowItemEarningHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is found by ID like the other children. It is a separate field
   * from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clOfferAmount;

  @NonNull
  public final ImageView ivCalender;

  /**
   * This field is typed as RoundedImageView, so the layout must use that widget class under this
   * ID.
   */
  @NonNull
  public final RoundedImageView ivCompanyLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvTitle;

  private RowItemEarningHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOfferAmount, @NonNull ImageView ivCalender,
      @NonNull RoundedImageView ivCompanyLogo, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvOfferAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOfferAmount = clOfferAmount;
    this.ivCalender = ivCalender;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvOfferAmount = tvOfferAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemEarningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemEarningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the step below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_earning_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemEarningHistoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // There are seven lookups, each breaking out on a miss. For example, with tvDate absent, the
    // first three succeed, the fourth breaks with id set to R.id.tvDate, and the remaining three
    // are never checked.
    missingId: {
      id = R.id.clOfferAmount;
      // The typed assignment casts the result, so a view of the wrong class under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      ConstraintLayout clOfferAmount = rootView.findViewById(id);
      if (clOfferAmount == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      RoundedImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The arguments follow the constructor's parameter order. The root cast requires a
      // ConstraintLayout root.
      return new RowItemEarningHistoryBinding((ConstraintLayout) rootView, clOfferAmount, ivCalender,
          ivCompanyLogo, tvDate, tvDescription, tvOfferAmount, tvTitle);
    }
    // This runs only after a break, so id holds the failed lookup's ID, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
