/*
 * Binds the row_item_faq layout, a ConstraintLayout with an ImageView and two TextViews. inflate
 * builds the tree and passes the root to bind. bind checks the three IDs in a fixed order and
 * either returns a binding holding typed references or throws naming the first missing ID.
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

public final class RowItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as ImageView, so whatever widget has this ID must be an ImageView or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RowItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShowMore,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShowMore = ivShowMore;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent set to true needs a non-null parent
    // for the addView step below.
    View root = inflater.inflate(R.layout.row_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFaqBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in the order ivShowMore, tvDescription, tvTitle. Only the first one missing
    // is reported, so a layout missing all three names ivShowMore.
    missingId: {
      id = R.id.ivShowMore;
      ImageView ivShowMore = rootView.findViewById(id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowItemFaqBinding((ConstraintLayout) rootView, ivShowMore, tvDescription,
          tvTitle);
    }
    // This is reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
