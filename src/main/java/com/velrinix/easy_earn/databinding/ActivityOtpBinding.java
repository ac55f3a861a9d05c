/*
 * Binds the views of the activity_otp layout, whose root is a ScrollView, to typed final fields.
 * inflate builds the tree detached, adds it to the parent only when asked, then hands the root to
 * bind. bind looks up every required child by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. Here clParent is a child looked up by id, not the root.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.velrinix.easy_earn.R;

/**
 * The fields are filled once in the private constructor, which only bind calls, so each field
 * refers to a view in the tree passed to bind.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Typed as ScrollView; the cast in bind throws ClassCastException if the given root is any other
   * view type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as PinView from the com.chaos.view library, so the view at this id must be of that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final ProgressBar pbRequestOtp;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvForVerification;

  @NonNull
  public final TextView tvHaveReferralCode;

  @NonNull
  public final TextView tvLoginNowTitle;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVerifyNow;

  @NonNull
  public final View viewPrimary;

  @NonNull
  public final View viewSecondary;

  private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivLogo, @NonNull PinView otpPinView, @NonNull ProgressBar pbRequestOtp,
      @NonNull TextView tvEnterOtp, @NonNull TextView tvForVerification,
      @NonNull TextView tvHaveReferralCode, @NonNull TextView tvLoginNowTitle,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvResendOtp, @NonNull TextView tvTimer,
      @NonNull TextView tvVerifyNow, @NonNull View viewPrimary, @NonNull View viewSecondary) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivLogo = ivLogo;
    this.otpPinView = otpPinView;
    this.pbRequestOtp = pbRequestOtp;
    this.tvEnterOtp = tvEnterOtp;
    this.tvForVerification = tvForVerification;
    this.tvHaveReferralCode = tvHaveReferralCode;
    this.tvLoginNowTitle = tvLoginNowTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
    this.tvVerifyNow = tvVerifyNow;
    this.viewPrimary = viewPrimary;
    this.viewSecondary = viewSecondary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only supplies layout params. It is
    // added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path below, and a complete set of views ends at the
    // return, so the error path runs only for a missing view.
    missingId: {
      // Unlike the root, clParent is searched for below it, so a missing container is reported by
      // name like any other view.
      id = R.id.clParent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      PinView otpPinView = rootView.findViewById(id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.pbRequestOtp;
      ProgressBar pbRequestOtp = rootView.findViewById(id);
      if (pbRequestOtp == null) {
        break missingId;
      }

      id = R.id.tvEnterOtp;
      TextView tvEnterOtp = rootView.findViewById(id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tvForVerification;
      TextView tvForVerification = rootView.findViewById(id);
      if (tvForVerification == null) {
        break missingId;
      }

      id = R.id.tvHaveReferralCode;
      TextView tvHaveReferralCode = rootView.findViewById(id);
      if (tvHaveReferralCode == null) {
        break missingId;
      }

      id = R.id.tvLoginNowTitle;
      TextView tvLoginNowTitle = rootView.findViewById(id);
      if (tvLoginNowTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvVerifyNow;
      TextView tvVerifyNow = rootView.findViewById(id);
      if (tvVerifyNow == null) {
        break missingId;
      }

      id = R.id.viewPrimary;
      View viewPrimary = rootView.findViewById(id);
      if (viewPrimary == null) {
        break missingId;
      }

      id = R.id.viewSecondary;
      View viewSecondary = rootView.findViewById(id);
      if (viewSecondary == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast to ScrollView here for
      // the rootView field.
      return new ActivityOtpBinding((ScrollView) rootView, clParent, ivLogo, otpPinView,
          pbRequestOtp, tvEnterOtp, tvForVerification, tvHaveReferralCode, tvLoginNowTitle,
          tvMobileNumber, tvResendOtp, tvTimer, tvVerifyNow, viewPrimary, viewSecondary);
    }
    // id still holds the failed lookup's id. For example, if tvTimer is missing, the message names
    // tvTimer, and tvVerifyNow and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
