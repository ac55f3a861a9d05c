/*
 * Wraps the inflated custom_navigation layout. It holds twenty-three required children: ten
 * ImageViews, one CircleImageView and twelve TextViews. bind walks them in declaration order and
 * stops at the first id it cannot find, so only one missing id is ever reported. The resulting
 * fields give callers typed access to every row icon, label and user detail without repeated
 * lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of custom_navigation, the drawer content that activity_main includes with the id
 * customNavigation. bind resolves every field, so none is null once constructed.
 */
public final class CustomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseLanguage;

  @NonNull
  public final ImageView ivEarnings;

  @NonNull
  public final ImageView ivEarningsHistory;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInviteToEarn;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivRateApplication;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as CircleImageView, so the layout must declare that class for this id. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView tvChooseLanguage;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvInviteToEarn;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRateApplication;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserMobileNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Private, so only bind creates instances, after all twenty-three lookups succeed.
   */
  private CustomNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseLanguage, @NonNull ImageView ivEarnings,
      @NonNull ImageView ivEarningsHistory, @NonNull ImageView ivEdit, @NonNull ImageView ivHome,
      @NonNull ImageView ivInviteToEarn, @NonNull ImageView ivLogout,
      @NonNull ImageView ivRateApplication, @NonNull ImageView ivSetting,
      @NonNull CircleImageView ivUserProfile, @NonNull TextView tvChooseLanguage,
      @NonNull TextView tvEarning, @NonNull TextView tvHistory, @NonNull TextView tvHome,
      @NonNull TextView tvInviteToEarn, @NonNull TextView tvLogout,
      @NonNull TextView tvRateApplication, @NonNull TextView tvRedeem, @NonNull TextView tvSetting,
      @NonNull TextView tvUserMobileNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChooseLanguage = ivChooseLanguage;
    this.ivEarnings = ivEarnings;
    this.ivEarningsHistory = ivEarningsHistory;
    this.ivEdit = ivEdit;
    this.ivHome = ivHome;
    this.ivInviteToEarn = ivInviteToEarn;
    this.ivLogout = ivLogout;
    this.ivRateApplication = ivRateApplication;
    this.ivSetting = ivSetting;
    this.ivUserProfile = ivUserProfile;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvEarning = tvEarning;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvInviteToEarn = tvInviteToEarn;
    this.tvLogout = tvLogout;
    this.tvRateApplication = tvRateApplication;
    this.tvRedeem = tvRedeem;
    this.tvSetting = tvSetting;
    this.tvUserMobileNumber = tvUserMobileNumber;
    this.tvUserName = tvUserName;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.custom_navigation, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavigationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, read after the labeled block to name a missing view.
    int id;
    // findViewById searches the root and all of its descendants. If an id appears twice in this
    // tree, the first view found is bound. Any miss breaks out, and a complete pass returns
    // inside.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChooseLanguage;
      ImageView ivChooseLanguage = rootView.findViewById(id);
      if (ivChooseLanguage == null) {
        break missingId;
      }

      id = R.id.ivEarnings;
      ImageView ivEarnings = rootView.findViewById(id);
      if (ivEarnings == null) {
        break missingId;
      }

      id = R.id.ivEarningsHistory;
      ImageView ivEarningsHistory = rootView.findViewById(id);
      if (ivEarningsHistory == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivInviteToEarn;
      ImageView ivInviteToEarn = rootView.findViewById(id);
      if (ivInviteToEarn == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivRateApplication;
      ImageView ivRateApplication = rootView.findViewById(id);
      if (ivRateApplication == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      // The generic findViewById result is cast on assignment, so a plain ImageView with this id
      // fails here with ClassCastException rather than with the missing-id message.
      CircleImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvChooseLanguage;
      TextView tvChooseLanguage = rootView.findViewById(id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = rootView.findViewById(id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvInviteToEarn;
      TextView tvInviteToEarn = rootView.findViewById(id);
      if (tvInviteToEarn == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvRateApplication;
      TextView tvRateApplication = rootView.findViewById(id);
      if (tvRateApplication == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvUserMobileNumber;
      TextView tvUserMobileNumber = rootView.findViewById(id);
      if (tvUserMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = rootView.findViewById(id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // Requires custom_navigation's top view to be a ConstraintLayout, or the cast throws.
      return new CustomNavigationBinding((ConstraintLayout) rootView, ivBack, ivChooseLanguage,
          ivEarnings, ivEarningsHistory, ivEdit, ivHome, ivInviteToEarn, ivLogout,
          ivRateApplication, ivSetting, ivUserProfile, tvChooseLanguage, tvEarning, tvHistory,
          tvHome, tvInviteToEarn, tvLogout, tvRateApplication, tvRedeem, tvSetting,
          tvUserMobileNumber, tvUserName, tvWalletAmount);
    }
    // Names the first missing view by its full resource name, for example an id/tvWalletAmount
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
