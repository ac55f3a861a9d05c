/*
 * Binds the views of the activity_profile layout to typed final fields, giving callers direct
 * references to the containers, edit fields, icons, progress bars and labels it declares. inflate
 * builds the tree detached, adds it to a parent only when asked, then passes the root to bind.
 * bind looks up each of the thirty required children by id in the same order as the fields and
 * throws NullPointerException with the resource name of the first id it cannot find. The toolbar
 * include is wrapped in a nested CustomToolbarBinding. The root ConstraintLayout is kept only as
 * rootView and is not given any child field.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to build one, and every field is assigned
 * exactly once there.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast throws ClassCastException if the given root is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBirthDate;

  @NonNull
  public final ConstraintLayout clCalender;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBirthDate;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMobileNumber;

  @NonNull
  public final ImageView ivName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view at this id must be of that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ProgressBar pbEmailVerify;

  @NonNull
  public final ProgressBar pbUpdate;

  /**
   * Holds a nested binding built from the included toolbar view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvBirthDateValue;

  /**
   * Differs from tvBirthDateValue only in letter case, and the two are separate ids; renaming
   * either in the layout needs the matching field and lookup changed.
   */
  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailVerify;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Takes the root plus thirty views in the same order bind passes them. Many neighbours share a
   * type, so swapping two TextView or ImageView arguments would still compile but point the fields
   * at the wrong views.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBirthDate, @NonNull ConstraintLayout clCalender,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clMobileNumber, @NonNull ConstraintLayout clName,
      @NonNull EditText edtEmail, @NonNull EditText edtMobileNumber, @NonNull EditText edtName,
      @NonNull ImageView ivBirthDate, @NonNull ImageView ivCalender, @NonNull ImageView ivChecked,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEmail, @NonNull ImageView ivGender,
      @NonNull ImageView ivMobileNumber, @NonNull ImageView ivName, @NonNull CircleImageView ivUser,
      @NonNull ProgressBar pbEmailVerify, @NonNull ProgressBar pbUpdate,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvBirthDateValue,
      @NonNull TextView tvBirthdate, @NonNull TextView tvEmail, @NonNull TextView tvEmailVerify,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.clBirthDate = clBirthDate;
    this.clCalender = clCalender;
    this.clEmail = clEmail;
    this.clGender = clGender;
    this.clMobileNumber = clMobileNumber;
    this.clName = clName;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.ivBirthDate = ivBirthDate;
    this.ivCalender = ivCalender;
    this.ivChecked = ivChecked;
    this.ivEdit = ivEdit;
    this.ivEmail = ivEmail;
    this.ivGender = ivGender;
    this.ivMobileNumber = ivMobileNumber;
    this.ivName = ivName;
    this.ivUser = ivUser;
    this.pbEmailVerify = pbEmailVerify;
    this.pbUpdate = pbUpdate;
    this.toolbar = toolbar;
    this.tvBirthDateValue = tvBirthDateValue;
    this.tvBirthdate = tvBirthdate;
    this.tvEmail = tvEmail;
    this.tvEmailVerify = tvEmailVerify;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only supplies layout params. addView
    // runs afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error path after this block. A full set of views reaches the
    // return at its end, so the error path runs only when some view is missing.
    missingId: {
      // All six container layouts are searched below the root rather than taken from it, so each
      // one must carry its own id in the layout.
      id = R.id.clBirthDate;
      ConstraintLayout clBirthDate = rootView.findViewById(id);
      if (clBirthDate == null) {
        break missingId;
      }

      id = R.id.clCalender;
      ConstraintLayout clCalender = rootView.findViewById(id);
      if (clCalender == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = rootView.findViewById(id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clGender;
      ConstraintLayout clGender = rootView.findViewById(id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clMobileNumber;
      ConstraintLayout clMobileNumber = rootView.findViewById(id);
      if (clMobileNumber == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = rootView.findViewById(id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivBirthDate;
      ImageView ivBirthDate = rootView.findViewById(id);
      if (ivBirthDate == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivMobileNumber;
      ImageView ivMobileNumber = rootView.findViewById(id);
      if (ivMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.pbEmailVerify;
      ProgressBar pbEmailVerify = rootView.findViewById(id);
      if (pbEmailVerify == null) {
        break missingId;
      }

      id = R.id.pbUpdate;
      ProgressBar pbUpdate = rootView.findViewById(id);
      if (pbUpdate == null) {
        break missingId;
      }

      // The toolbar include is first found as a plain View, so a missing include is reported by id
      // like the other views.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped at once so the constructor receives the nested binding rather than the raw view.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvBirthDateValue;
      TextView tvBirthDateValue = rootView.findViewById(id);
      if (tvBirthDateValue == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = rootView.findViewById(id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailVerify;
      TextView tvEmailVerify = rootView.findViewById(id);
      if (tvEmailVerify == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGenderValue;
      TextView tvGenderValue = rootView.findViewById(id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = rootView.findViewById(id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the argument order here must match the
      // constructor's parameter order exactly.
      return new ActivityProfileBinding((ConstraintLayout) rootView, clBirthDate, clCalender,
          clEmail, clGender, clMobileNumber, clName, edtEmail, edtMobileNumber, edtName,
          ivBirthDate, ivCalender, ivChecked, ivEdit, ivEmail, ivGender, ivMobileNumber, ivName,
          ivUser, pbEmailVerify, pbUpdate, binding_toolbar, tvBirthDateValue, tvBirthdate, tvEmail,
          tvEmailVerify, tvGender, tvGenderValue, tvMobileNumber, tvName, tvUpdate);
    }
    // id holds the first id whose lookup failed, because each step sets id before searching. For
    // example, if ivChecked is absent, the message names ivChecked, and ivEdit and the lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a layout lacking any required view fails at
    // bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
