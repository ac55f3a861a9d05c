/*
 * Binds the layout_no_internet layout to typed fields: its ConstraintLayout root, one ImageView,
 * four TextViews and one plain View. inflate passes the inflated root to bind. bind resolves six
 * children in a fixed order and throws a NullPointerException naming the first one absent, or
 * otherwise builds the binding. The root is also exposed a second time as clNoInternet.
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

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvUrOffline;

  /**
   * Typed as plain View, so any view class under this id is accepted; callers that need a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View view;

  private LayoutNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInternet, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvTryAgain,
      @NonNull TextView tvUrOffline, @NonNull View view) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
    this.tvUrOffline = tvUrOffline;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, since parent is used
   * unchecked there.
   */
  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // clNoInternet is the root rather than a looked-up child, so it and rootView are one object.
    // The cast comes first, so a root that is not a ConstraintLayout fails before any lookup.
    ConstraintLayout clNoInternet = (ConstraintLayout) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order ivImage, tvDescription, tvTitle, tvTryAgain, tvUrOffline, view. If
    // both tvTitle and view are absent, the message names tvTitle. The four TextView assignments
    // also throw ClassCastException if their id belongs to another view class.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tvTryAgain;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tvUrOffline;
      TextView tvUrOffline = rootView.findViewById(id);
      if (tvUrOffline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six children exist, so every field is set to a non-null view.
      return new LayoutNoInternetBinding((ConstraintLayout) rootView, clNoInternet, ivImage,
          tvDescription, tvTitle, tvTryAgain, tvUrOffline, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
