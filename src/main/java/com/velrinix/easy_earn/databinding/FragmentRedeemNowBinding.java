/*
 * Binds the views of the fragment_redeem_now layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the twenty-one child views by id, stops at the first one it
 * cannot find and throws. Otherwise it builds one instance through the private constructor. The
 * instance only holds references: nothing here reads or changes the views, and every field is
 * final, so a binding stays tied to the tree it was built from.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * The fields form four sets named AvailableAmount, MyReward(s), RedeemAmount and TotalPoints. Each
 * set has a ConstraintLayout, an ImageView, a ProgressBar and two TextViews, and tvRedeem is a
 * twenty-first view outside the sets.
 */
public final class FragmentRedeemNowBinding implements ViewBinding {
  /**
   * The layout's own root view, reachable only through getRoot; bind casts it to NestedScrollView,
   * so the layout's root element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAvailableAmount;

  @NonNull
  public final ConstraintLayout clMyRewards;

  @NonNull
  public final ConstraintLayout clRedeemAmount;

  @NonNull
  public final ConstraintLayout clTotalPoints;

  @NonNull
  public final ImageView ivAvailableAmount;

  @NonNull
  public final ImageView ivMyReward;

  @NonNull
  public final ImageView ivRedeemAmount;

  @NonNull
  public final ImageView ivTotalPoints;

  @NonNull
  public final ProgressBar pbAvailableAmount;

  @NonNull
  public final ProgressBar pbMyRewards;

  @NonNull
  public final ProgressBar pbRedeemAmount;

  @NonNull
  public final ProgressBar pbTotalPoints;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountValue;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvMyRewardValue;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvRedeemAmount;

  @NonNull
  public final TextView tvRedeemAmountValue;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvTotalPointsValue;

  /**
   * Private, so bind is the only way to get an instance; references are stored as given without
   * checks because bind has already rejected every missing view.
   */
  private FragmentRedeemNowBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAvailableAmount, @NonNull ConstraintLayout clMyRewards,
      @NonNull ConstraintLayout clRedeemAmount, @NonNull ConstraintLayout clTotalPoints,
      @NonNull ImageView ivAvailableAmount, @NonNull ImageView ivMyReward,
      @NonNull ImageView ivRedeemAmount, @NonNull ImageView ivTotalPoints,
      @NonNull ProgressBar pbAvailableAmount, @NonNull ProgressBar pbMyRewards,
      @NonNull ProgressBar pbRedeemAmount, @NonNull ProgressBar pbTotalPoints,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvAvailableAmountValue,
      @NonNull TextView tvMyReward, @NonNull TextView tvMyRewardValue, @NonNull TextView tvRedeem,
      @NonNull TextView tvRedeemAmount, @NonNull TextView tvRedeemAmountValue,
      @NonNull TextView tvTotalPoints, @NonNull TextView tvTotalPointsValue) {
    this.rootView = rootView;
    this.clAvailableAmount = clAvailableAmount;
    this.clMyRewards = clMyRewards;
    this.clRedeemAmount = clRedeemAmount;
    this.clTotalPoints = clTotalPoints;
    this.ivAvailableAmount = ivAvailableAmount;
    this.ivMyReward = ivMyReward;
    this.ivRedeemAmount = ivRedeemAmount;
    this.ivTotalPoints = ivTotalPoints;
    this.pbAvailableAmount = pbAvailableAmount;
    this.pbMyRewards = pbMyRewards;
    this.pbRedeemAmount = pbRedeemAmount;
    this.pbTotalPoints = pbTotalPoints;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountValue = tvAvailableAmountValue;
    this.tvMyReward = tvMyReward;
    this.tvMyRewardValue = tvMyRewardValue;
    this.tvRedeem = tvRedeem;
    this.tvRedeemAmount = tvRedeemAmount;
    this.tvRedeemAmountValue = tvRedeemAmountValue;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsValue = tvTotalPointsValue;
  }

  /**
   * Returns the narrowed NestedScrollView type, a covariant override of ViewBinding.getRoot, so
   * callers can use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build LayoutParams for the root from the
   * layout's layout_ attributes; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentRedeemNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because with true LayoutInflater returns parent
   * instead of the layout's root, and bind needs the root. parent is still passed so the root gets
   * LayoutParams of the parent's type. When attachToParent is true, the root is added by hand,
   * which needs a non-null parent since addView is called on it directly.
   */
  @NonNull
  public static FragmentRedeemNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_redeem_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, so the first absent id in that order is the one reported: if
   * both ivMyReward and tvRedeem are absent, the message names ivMyReward. Each typed assignment
   * also checks the view's class, so a view of another type under one of these ids throws
   * ClassCastException. The root is cast only at the end, after all lookups succeed.
   */
  @NonNull
  public static FragmentRedeemNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break skips the return and lands on the throw below, with id still holding the lookup
    // that failed; the block itself can only end in that return.
    missingId: {
      id = R.id.clAvailableAmount;
      ConstraintLayout clAvailableAmount = rootView.findViewById(id);
      if (clAvailableAmount == null) {
        break missingId;
      }

      id = R.id.clMyRewards;
      ConstraintLayout clMyRewards = rootView.findViewById(id);
      if (clMyRewards == null) {
        break missingId;
      }

      id = R.id.clRedeemAmount;
      ConstraintLayout clRedeemAmount = rootView.findViewById(id);
      if (clRedeemAmount == null) {
        break missingId;
      }

      id = R.id.clTotalPoints;
      ConstraintLayout clTotalPoints = rootView.findViewById(id);
      if (clTotalPoints == null) {
        break missingId;
      }

      id = R.id.ivAvailableAmount;
      ImageView ivAvailableAmount = rootView.findViewById(id);
      if (ivAvailableAmount == null) {
        break missingId;
      }

      id = R.id.ivMyReward;
      ImageView ivMyReward = rootView.findViewById(id);
      if (ivMyReward == null) {
        break missingId;
      }

      id = R.id.ivRedeemAmount;
      ImageView ivRedeemAmount = rootView.findViewById(id);
      if (ivRedeemAmount == null) {
        break missingId;
      }

      id = R.id.ivTotalPoints;
      ImageView ivTotalPoints = rootView.findViewById(id);
      if (ivTotalPoints == null) {
        break missingId;
      }

      id = R.id.pbAvailableAmount;
      ProgressBar pbAvailableAmount = rootView.findViewById(id);
      if (pbAvailableAmount == null) {
        break missingId;
      }

      id = R.id.pbMyRewards;
      ProgressBar pbMyRewards = rootView.findViewById(id);
      if (pbMyRewards == null) {
        break missingId;
      }

      id = R.id.pbRedeemAmount;
      ProgressBar pbRedeemAmount = rootView.findViewById(id);
      if (pbRedeemAmount == null) {
        break missingId;
      }

      id = R.id.pbTotalPoints;
      ProgressBar pbTotalPoints = rootView.findViewById(id);
      if (pbTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = rootView.findViewById(id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmountValue;
      TextView tvAvailableAmountValue = rootView.findViewById(id);
      if (tvAvailableAmountValue == null) {
        break missingId;
      }

      id = R.id.tvMyReward;
      TextView tvMyReward = rootView.findViewById(id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tvMyRewardValue;
      TextView tvMyRewardValue = rootView.findViewById(id);
      if (tvMyRewardValue == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvRedeemAmount;
      TextView tvRedeemAmount = rootView.findViewById(id);
      if (tvRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tvRedeemAmountValue;
      TextView tvRedeemAmountValue = rootView.findViewById(id);
      if (tvRedeemAmountValue == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsValue;
      TextView tvTotalPointsValue = rootView.findViewById(id);
      if (tvTotalPointsValue == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, so every argument meets the
      // @NonNull fields.
      return new FragmentRedeemNowBinding((NestedScrollView) rootView, clAvailableAmount,
          clMyRewards, clRedeemAmount, clTotalPoints, ivAvailableAmount, ivMyReward,
          ivRedeemAmount, ivTotalPoints, pbAvailableAmount, pbMyRewards, pbRedeemAmount,
          pbTotalPoints, tvAvailableAmount, tvAvailableAmountValue, tvMyReward, tvMyRewardValue,
          tvRedeem, tvRedeemAmount, tvRedeemAmountValue, tvTotalPoints, tvTotalPointsValue);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/entry form
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; a layout missing
    // any bound view fails when it is bound rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
