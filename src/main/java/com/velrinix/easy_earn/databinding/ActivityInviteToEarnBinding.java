/*
 * Binds the activity_invite_to_earn layout to typed final fields, all plain views with no nested
 * bindings. Either inflate overload produces the root and passes it to bind. bind looks up fifteen
 * ids in a fixed order and builds the object through the private constructor only when every one
 * is present. A returned instance therefore never holds a null field, and getRoot returns exactly
 * the view that bind received.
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

public final class ActivityInviteToEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMenuHolder;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTopHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsUp;

  @NonNull
  public final TextView tvInviteThrough;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralCodeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityInviteToEarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMenuHolder, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clTopHolder, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivMore, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsUp,
      @NonNull TextView tvInviteThrough, @NonNull TextView tvReferralCode,
      @NonNull TextView tvReferralCodeValue, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clBottomMenuHolder = clBottomMenuHolder;
    this.clToolbar = clToolbar;
    this.clTopHolder = clTopHolder;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivMore = ivMore;
    this.ivTwitter = ivTwitter;
    this.ivWhatsUp = ivWhatsUp;
    this.tvInviteThrough = tvInviteThrough;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCodeValue = tvReferralCodeValue;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout parameters from XML have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens through addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_invite_to_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteToEarnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Example: if tvReferralCodeValue is missing, the twelve lookups before it succeed. id is
    // R.id.tvReferralCodeValue when the break runs, and the exception message ends with that id's
    // resource name.
    missingId: {
      id = R.id.clBottomMenuHolder;
      // findViewById searches the whole subtree under rootView, so these views can sit at any
      // depth. The order of the checks only decides which id is reported when several are missing.
      ConstraintLayout clBottomMenuHolder = rootView.findViewById(id);
      if (clBottomMenuHolder == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clTopHolder;
      ConstraintLayout clTopHolder = rootView.findViewById(id);
      if (clTopHolder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = rootView.findViewById(id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsUp;
      ImageView ivWhatsUp = rootView.findViewById(id);
      if (ivWhatsUp == null) {
        break missingId;
      }

      id = R.id.tvInviteThrough;
      TextView tvInviteThrough = rootView.findViewById(id);
      if (tvInviteThrough == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = rootView.findViewById(id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCodeValue;
      TextView tvReferralCodeValue = rootView.findViewById(id);
      if (tvReferralCodeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout, and by then every lookup has already
      // run.
      return new ActivityInviteToEarnBinding((ConstraintLayout) rootView, clBottomMenuHolder,
          clToolbar, clTopHolder, ivBack, ivBanner, ivFacebook, ivGoogle, ivMore, ivTwitter,
          ivWhatsUp, tvInviteThrough, tvReferralCode, tvReferralCodeValue, tvTitle, tvToolbarTitle);
    }
    // getResourceName yields a package:type/entry string and is reached only through a break, so
    // id always holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
