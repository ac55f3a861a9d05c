/*
 * Binds the placeholder_offer_detail layout, a ConstraintLayout with seventeen required child
 * views. inflate builds the tree and gives the root to bind. bind looks up all seventeen IDs one
 * after another in a fixed order and passes them to the private constructor by position. The
 * binding is built only if every lookup succeeds. Otherwise bind stops at the first missing ID and
 * throws an exception that names it.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class PlaceholderOfferDetailBinding implements ViewBinding {
  /**
   * This is the same view that bind received, returned by getRoot for attaching to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is a plain View. Callers get only View methods such as visibility and layout
   * changes, and must cast for anything more specific.
   */
  @NonNull
  public final View ivOfferP;

  @NonNull
  public final View ivStepP;

  @NonNull
  public final View ivStepSecondP;

  @NonNull
  public final View ivStepThirdP;

  @NonNull
  public final View tvDesP;

  @NonNull
  public final View tvDesSecondP;

  @NonNull
  public final View tvDesThirdP;

  @NonNull
  public final View tvDescriptionP;

  @NonNull
  public final View tvOfferAmtP;

  @NonNull
  public final View tvOfferNameP;

  @NonNull
  public final View tvOpenP;

  @NonNull
  public final View tvStepsP;

  @NonNull
  public final View tvStepsSecondP;

  @NonNull
  public final View tvStepsThirdP;

  @NonNull
  public final View tvStepsToFollowP;

  @NonNull
  public final View viewP;

  @NonNull
  public final View viewSecondP;

  /**
   * All seventeen parameters share the type View and are matched by position. Swapping two
   * arguments here or at the call in bind would still compile but would store the wrong view in a
   * field, so the order must match the fields.
   */
  private PlaceholderOfferDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View ivOfferP,
      @NonNull View ivStepP, @NonNull View ivStepSecondP, @NonNull View ivStepThirdP,
      @NonNull View tvDesP, @NonNull View tvDesSecondP, @NonNull View tvDesThirdP,
      @NonNull View tvDescriptionP, @NonNull View tvOfferAmtP, @NonNull View tvOfferNameP,
      @NonNull View tvOpenP, @NonNull View tvStepsP, @NonNull View tvStepsSecondP,
      @NonNull View tvStepsThirdP, @NonNull View tvStepsToFollowP, @NonNull View viewP,
      @NonNull View viewSecondP) {
    this.rootView = rootView;
    this.ivOfferP = ivOfferP;
    this.ivStepP = ivStepP;
    this.ivStepSecondP = ivStepSecondP;
    this.ivStepThirdP = ivStepThirdP;
    this.tvDesP = tvDesP;
    this.tvDesSecondP = tvDesSecondP;
    this.tvDesThirdP = tvDesThirdP;
    this.tvDescriptionP = tvDescriptionP;
    this.tvOfferAmtP = tvOfferAmtP;
    this.tvOfferNameP = tvOfferNameP;
    this.tvOpenP = tvOpenP;
    this.tvStepsP = tvStepsP;
    this.tvStepsSecondP = tvStepsSecondP;
    this.tvStepsThirdP = tvStepsThirdP;
    this.tvStepsToFollowP = tvStepsToFollowP;
    this.viewP = viewP;
    this.viewSecondP = viewSecondP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload gives a detached tree that has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, the
    // root is added in the step below, so a null parent would throw there.
    View root = inflater.inflate(R.layout.placeholder_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderOfferDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom and the first miss breaks out. For example, if tvOpenP and viewP
    // are both absent, the first ten lookups succeed, the eleventh breaks with id equal to
    // R.id.tvOpenP, and viewP is never checked.
    missingId: {
      id = R.id.ivOfferP;
      // findViewById searches the root and its descendants, so the view may sit anywhere in the
      // tree under this ID.
      View ivOfferP = rootView.findViewById(id);
      if (ivOfferP == null) {
        break missingId;
      }

      id = R.id.ivStepP;
      View ivStepP = rootView.findViewById(id);
      if (ivStepP == null) {
        break missingId;
      }

      id = R.id.ivStepSecondP;
      View ivStepSecondP = rootView.findViewById(id);
      if (ivStepSecondP == null) {
        break missingId;
      }

      id = R.id.ivStepThirdP;
      View ivStepThirdP = rootView.findViewById(id);
      if (ivStepThirdP == null) {
        break missingId;
      }

      id = R.id.tvDesP;
      View tvDesP = rootView.findViewById(id);
      if (tvDesP == null) {
        break missingId;
      }

      id = R.id.tvDesSecondP;
      View tvDesSecondP = rootView.findViewById(id);
      if (tvDesSecondP == null) {
        break missingId;
      }

      id = R.id.tvDesThirdP;
      View tvDesThirdP = rootView.findViewById(id);
      if (tvDesThirdP == null) {
        break missingId;
      }

      id = R.id.tvDescriptionP;
      View tvDescriptionP = rootView.findViewById(id);
      if (tvDescriptionP == null) {
        break missingId;
      }

      id = R.id.tvOfferAmtP;
      View tvOfferAmtP = rootView.findViewById(id);
      if (tvOfferAmtP == null) {
        break missingId;
      }

      id = R.id.tvOfferNameP;
      View tvOfferNameP = rootView.findViewById(id);
      if (tvOfferNameP == null) {
        break missingId;
      }

      id = R.id.tvOpenP;
      View tvOpenP = rootView.findViewById(id);
      if (tvOpenP == null) {
        break missingId;
      }

      id = R.id.tvStepsP;
      View tvStepsP = rootView.findViewById(id);
      if (tvStepsP == null) {
        break missingId;
      }

      id = R.id.tvStepsSecondP;
      View tvStepsSecondP = rootView.findViewById(id);
      if (tvStepsSecondP == null) {
        break missingId;
      }

      id = R.id.tvStepsThirdP;
      View tvStepsThirdP = rootView.findViewById(id);
      if (tvStepsThirdP == null) {
        break missingId;
      }

      id = R.id.tvStepsToFollowP;
      View tvStepsToFollowP = rootView.findViewById(id);
      if (tvStepsToFollowP == null) {
        break missingId;
      }

      id = R.id.viewP;
      View viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      // viewSecondP is the last lookup. Reaching the constructor means all seventeen IDs were
      // found.
      id = R.id.viewSecondP;
      View viewSecondP = rootView.findViewById(id);
      if (viewSecondP == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order one for one. The root
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PlaceholderOfferDetailBinding((ConstraintLayout) rootView, ivOfferP, ivStepP,
          ivStepSecondP, ivStepThirdP, tvDesP, tvDesSecondP, tvDesThirdP, tvDescriptionP, tvOfferAmtP,
          tvOfferNameP, tvOpenP, tvStepsP, tvStepsSecondP, tvStepsThirdP, tvStepsToFollowP, viewP,
          viewSecondP);
    }
    // This runs only after a break, with id still set to the failed lookup's ID, whose resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
