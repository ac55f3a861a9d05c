/*
 * Binds the views of the activity_offer_details layout to typed final fields, so callers reach
 * each view without their own findViewById calls. A binding comes from inflate, which builds the
 * view tree without attaching it, optionally adds it to a parent and then calls bind, or from bind
 * directly on a tree that is already inflated. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find, throwing NullPointerException with that id's
 * resource name. The root ConstraintLayout is also exposed as clParent, and the included toolbar
 * is wrapped in its own CustomToolbarBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrinix.easy_earn.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class ActivityOfferDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as clParent, kept separately so getRoot can return it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivShowMoreDisclaimer;

  @NonNull
  public final ImageView ivShowMoreStep;

  @NonNull
  public final NestedScrollView nsvToolbar;

  @NonNull
  public final ProgressBar pbClaim;

  @NonNull
  public final RecyclerView rvDisclaimer;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvOfferAmt;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvStepsToFollow;

  @NonNull
  public final View viewToolbar;

  /**
   * Only stores references, because bind has already checked that every view is present before it
   * calls this.
   */
  private ActivityOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivOffer,
      @NonNull ImageView ivShowMoreDisclaimer, @NonNull ImageView ivShowMoreStep,
      @NonNull NestedScrollView nsvToolbar, @NonNull ProgressBar pbClaim,
      @NonNull RecyclerView rvDisclaimer, @NonNull RecyclerView rvSteps,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvDisclaimer, @NonNull TextView tvOfferAmt,
      @NonNull TextView tvOfferName, @NonNull TextView tvOpen, @NonNull TextView tvStepsToFollow,
      @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivOffer = ivOffer;
    this.ivShowMoreDisclaimer = ivShowMoreDisclaimer;
    this.ivShowMoreStep = ivShowMoreStep;
    this.nsvToolbar = nsvToolbar;
    this.pbClaim = pbClaim;
    this.rvDisclaimer = rvDisclaimer;
    this.rvSteps = rvSteps;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOfferAmt = tvOfferAmt;
    this.tvOfferName = tvOfferName;
    this.tvOpen = tvOpen;
    this.tvStepsToFollow = tvStepsToFollow;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root comes back detached and the caller must place it.
   */
  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the parent is passed only so the root gets layout
    // params generated from it. Attaching is done on the next lines with addView, so a caller that
    // passes attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block can be left only by a break after a null lookup or by the return at its end, so
    // the code after it runs only when a view is missing.
    missingId: {
      // The root itself serves as clParent, so it is not looked up; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivOffer;
      ImageView ivOffer = rootView.findViewById(id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivShowMoreDisclaimer;
      ImageView ivShowMoreDisclaimer = rootView.findViewById(id);
      if (ivShowMoreDisclaimer == null) {
        break missingId;
      }

      id = R.id.ivShowMoreStep;
      ImageView ivShowMoreStep = rootView.findViewById(id);
      if (ivShowMoreStep == null) {
        break missingId;
      }

      id = R.id.nsvToolbar;
      NestedScrollView nsvToolbar = rootView.findViewById(id);
      if (nsvToolbar == null) {
        break missingId;
      }

      id = R.id.pbClaim;
      ProgressBar pbClaim = rootView.findViewById(id);
      if (pbClaim == null) {
        break missingId;
      }

      id = R.id.rvDisclaimer;
      RecyclerView rvDisclaimer = rootView.findViewById(id);
      if (rvDisclaimer == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      RecyclerView rvSteps = rootView.findViewById(id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then passed to
      // CustomToolbarBinding.bind, which yields the nested binding stored in the toolbar field.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvOfferAmt;
      TextView tvOfferAmt = rootView.findViewById(id);
      if (tvOfferAmt == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = rootView.findViewById(id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvStepsToFollow;
      TextView tvStepsToFollow = rootView.findViewById(id);
      if (tvStepsToFollow == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = rootView.findViewById(id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast once more to fill the typed
      // rootView field.
      return new ActivityOfferDetailsBinding((ConstraintLayout) rootView, clParent, ivOffer,
          ivShowMoreDisclaimer, ivShowMoreStep, nsvToolbar, pbClaim, rvDisclaimer, rvSteps,
          shimmerViewContainer, binding_toolbar, tvDescription, tvDisclaimer, tvOfferAmt,
          tvOfferName, tvOpen, tvStepsToFollow, viewToolbar);
    }
    // id still holds the last id tried, which is the first missing one. For example, if
    // ivShowMoreStep is absent, the message names that id, and the lookups after it never run.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at call sites, and a layout that lacks a required
    // view fails when bound rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
