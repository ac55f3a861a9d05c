/*
 * Binds the layout_under_construction layout, whose root must be a LinearLayout, to a TextView and
 * an ImageView. inflate builds the tree and passes its root to bind. bind finds btnClose and then
 * ivNoData, throwing a NullPointerException naming the first missing id, or returns a binding that
 * holds all three views.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class LayoutUnderConstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view under this id must be a TextView or a subclass; bind's assignment
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivNoData;

  private LayoutUnderConstructionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is attached through
   * parent.addView.
   */
  @NonNull
  public static LayoutUnderConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_under_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderConstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If both views are absent, btnClose is named, being looked up first.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The LinearLayout cast happens only once both children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new LayoutUnderConstructionBinding((LinearLayout) rootView, btnClose, ivNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
