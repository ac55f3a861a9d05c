/*
 * Binds the row_item_upload_image layout, a ConstraintLayout holding a cancel image and an upload
 * image. The inflate overloads inflate the layout and defer to bind, which finds both images by ID
 * and either builds the binding or throws a NullPointerException naming the missing one.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class RowItemUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivUploadImage;

  private RowItemUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivUploadImage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivUploadImage = ivUploadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attachment happens through addView
    // when requested.
    View root = inflater.inflate(R.layout.row_item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // ivCancel is checked first, so if both images are absent the message names ivCancel.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivUploadImage;
      ImageView ivUploadImage = rootView.findViewById(id);
      if (ivUploadImage == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root other than ConstraintLayout fails here
      // with ClassCastException.
      return new RowItemUploadImageBinding((ConstraintLayout) rootView, ivCancel, ivUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
