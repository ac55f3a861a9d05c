/*
 * Binds the row_item_completed layout, a ConstraintLayout with four required children. inflate
 * builds the tree and passes the root to bind. bind fetches each child by ID with its concrete
 * widget type and returns a binding with typed fields that callers can fill without casting. The
 * first missing child stops the lookups and raises an exception that names its ID.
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

public final class RowItemCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * The field is typed as the RoundedImageView class from the roundedimageview library, so the
   * layout must use that widget under this ID.
   */
  @NonNull
  public final RoundedImageView ivCompanyLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private RowItemCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull RoundedImageView ivCompanyLogo, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done in the step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_item_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCompletedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in the order ivChecked, ivCompanyLogo, tvDescription, tvTitle. Only the
    // first one missing is reported.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      // The lookup result is cast to RoundedImageView. If a plain ImageView sits under this ID,
      // bind throws ClassCastException instead of the missing-ID exception.
      RoundedImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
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

      // The root cast requires a ConstraintLayout root.
      return new RowItemCompletedBinding((ConstraintLayout) rootView, ivChecked, ivCompanyLogo,
          tvDescription, tvTitle);
    }
    // This is reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
