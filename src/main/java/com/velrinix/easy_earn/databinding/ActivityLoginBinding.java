/*
 * Gives typed, final references to the views of the login layout, so screen code reads fields
 * instead of calling findViewById each time. Either inflate method builds R.layout.activity_login
 * and passes its root to bind. bind looks up every required id in a fixed order and then calls the
 * private constructor. If any lookup returns null, bind stops at that id and throws with its
 * resource name, so no instance ever exists with a missing view. The layout's root must be a
 * ScrollView, because bind casts it to one for getRoot.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * Public fields match the layout ids one to one and never change after construction, since each is
 * final.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept as the concrete ScrollView so getRoot can return it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clMobileNumHolder;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivTrueCaller;

  @NonNull
  public final ProgressBar pbRequestOtp;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEarnFreeMoney;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvLoginNowTitle;

  @NonNull
  public final TextView tvLoginWithTrueCaller;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final View viewPrimary;

  @NonNull
  public final View viewPrimaryOr;

  @NonNull
  public final View viewSecondary;

  @NonNull
  public final View viewSecondaryOr;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout clMobileNumHolder, @NonNull ConstraintLayout clParent,
      @NonNull EditText edtMobileNumber, @NonNull ImageView ivLogo, @NonNull ImageView ivMobile,
      @NonNull ImageView ivTrueCaller, @NonNull ProgressBar pbRequestOtp,
      @NonNull TextView tvCountryCode, @NonNull TextView tvEarnFreeMoney,
      @NonNull TextView tvLoginNow, @NonNull TextView tvLoginNowTitle,
      @NonNull TextView tvLoginWithTrueCaller, @NonNull TextView tvOr, @NonNull TextView tvTnc,
      @NonNull View viewPrimary, @NonNull View viewPrimaryOr, @NonNull View viewSecondary,
      @NonNull View viewSecondaryOr) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clMobileNumHolder = clMobileNumHolder;
    this.clParent = clParent;
    this.edtMobileNumber = edtMobileNumber;
    this.ivLogo = ivLogo;
    this.ivMobile = ivMobile;
    this.ivTrueCaller = ivTrueCaller;
    this.pbRequestOtp = pbRequestOtp;
    this.tvCountryCode = tvCountryCode;
    this.tvEarnFreeMoney = tvEarnFreeMoney;
    this.tvLoginNow = tvLoginNow;
    this.tvLoginNowTitle = tvLoginNowTitle;
    this.tvLoginWithTrueCaller = tvLoginWithTrueCaller;
    this.tvOr = tvOr;
    this.tvTnc = tvTnc;
    this.viewPrimary = viewPrimary;
    this.viewPrimaryOr = viewPrimaryOr;
    this.viewSecondary = viewSecondary;
    this.viewSecondaryOr = viewSecondaryOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's XML layout params
   * against, so the caller must set layout params when it places the root somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the value given to bind is the
    // layout root and never the parent. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, whether it came from inflate or from
   * elsewhere; nothing is inflated here.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labelled block with id still holding the id that was
    // not found; only the path where all lookups succeed returns from inside it. For example, if
    // tvOr is absent, the thirteen lookups before it succeed, id becomes R.id.tvOr, and control
    // jumps straight to the throw below.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clMobileNumHolder;
      ConstraintLayout clMobileNumHolder = rootView.findViewById(id);
      if (clMobileNumHolder == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = rootView.findViewById(id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivTrueCaller;
      ImageView ivTrueCaller = rootView.findViewById(id);
      if (ivTrueCaller == null) {
        break missingId;
      }

      id = R.id.pbRequestOtp;
      ProgressBar pbRequestOtp = rootView.findViewById(id);
      if (pbRequestOtp == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvEarnFreeMoney;
      TextView tvEarnFreeMoney = rootView.findViewById(id);
      if (tvEarnFreeMoney == null) {
        break missingId;
      }

      id = R.id.tvLoginNow;
      TextView tvLoginNow = rootView.findViewById(id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tvLoginNowTitle;
      TextView tvLoginNowTitle = rootView.findViewById(id);
      if (tvLoginNowTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginWithTrueCaller;
      TextView tvLoginWithTrueCaller = rootView.findViewById(id);
      if (tvLoginWithTrueCaller == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = rootView.findViewById(id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.viewPrimary;
      View viewPrimary = rootView.findViewById(id);
      if (viewPrimary == null) {
        break missingId;
      }

      id = R.id.viewPrimaryOr;
      View viewPrimaryOr = rootView.findViewById(id);
      if (viewPrimaryOr == null) {
        break missingId;
      }

      id = R.id.viewSecondary;
      View viewSecondary = rootView.findViewById(id);
      if (viewSecondary == null) {
        break missingId;
      }

      id = R.id.viewSecondaryOr;
      View viewSecondaryOr = rootView.findViewById(id);
      if (viewSecondaryOr == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView, even when
      // every child id was found.
      return new ActivityLoginBinding((ScrollView) rootView, checkbox, clMobileNumHolder, clParent,
          edtMobileNumber, ivLogo, ivMobile, ivTrueCaller, pbRequestOtp, tvCountryCode,
          tvEarnFreeMoney, tvLoginNow, tvLoginNowTitle, tvLoginWithTrueCaller, tvOr, tvTnc,
          viewPrimary, viewPrimaryOr, viewSecondary, viewSecondaryOr);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound object. Only the
    // first missing id in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
