/*
 * Binds the views of the activity_help layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds every required id beneath that root, wraps the toolbar subtree in its own
 * CustomToolbarBinding, and passes all results to the private constructor. Instances come only
 * from bind, so a returned object never holds a null view; a layout lacking any of the ids fails
 * with an exception instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only way out, and it returns exactly the view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCaptureImage;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSubject;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ImageView ivCaptureImage;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ProgressBar pbParent;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Not a view but a nested binding built from the toolbar subtree, so that subtree's children are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvCaptureImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHaveSomeQuestion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendNow;

  @NonNull
  public final TextView tvSubject;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCaptureImage, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clSubject, @NonNull EditText edtDescription,
      @NonNull EditText edtEmail, @NonNull EditText edtName, @NonNull EditText edtSubject,
      @NonNull ImageView ivCaptureImage, @NonNull ImageView ivChecked,
      @NonNull ImageView ivDescription, @NonNull ImageView ivEmail, @NonNull ImageView ivName,
      @NonNull ImageView ivSubject, @NonNull ProgressBar pbParent, @NonNull RecyclerView rvImages,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvCaptureImage,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail,
      @NonNull TextView tvHaveSomeQuestion, @NonNull TextView tvName, @NonNull TextView tvSendNow,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.clCaptureImage = clCaptureImage;
    this.clDescription = clDescription;
    this.clEmail = clEmail;
    this.clName = clName;
    this.clSubject = clSubject;
    this.edtDescription = edtDescription;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtSubject = edtSubject;
    this.ivCaptureImage = ivCaptureImage;
    this.ivChecked = ivChecked;
    this.ivDescription = ivDescription;
    this.ivEmail = ivEmail;
    this.ivName = ivName;
    this.ivSubject = ivSubject;
    this.pbParent = pbParent;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvCaptureImage = tvCaptureImage;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvHaveSomeQuestion = tvHaveSomeQuestion;
    this.tvName = tvName;
    this.tvSendNow = tvSendNow;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout parameters only. Attaching is done
    // separately below, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id surfaces here as
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming the last looked-up id.
    int id;
    // Example: if ivChecked is absent, the ten lookups before it succeed, id is R.id.ivChecked at
    // the break, and the message ends with that resource's name, such as
    // com.velrinix.easy_earn:id/ivChecked.
    missingId: {
      id = R.id.clCaptureImage;
      // findViewById searches rootView and all its descendants, so nesting depth in the layout
      // does not matter. The order of these checks only decides which id is reported when several
      // are missing.
      ConstraintLayout clCaptureImage = rootView.findViewById(id);
      if (clCaptureImage == null) {
        break missingId;
      }

      id = R.id.clDescription;
      ConstraintLayout clDescription = rootView.findViewById(id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = rootView.findViewById(id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clSubject;
      ConstraintLayout clSubject = rootView.findViewById(id);
      if (clSubject == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      EditText edtDescription = rootView.findViewById(id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EditText edtSubject = rootView.findViewById(id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.ivCaptureImage;
      ImageView ivCaptureImage = rootView.findViewById(id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivDescription;
      ImageView ivDescription = rootView.findViewById(id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivSubject;
      ImageView ivSubject = rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.pbParent;
      ProgressBar pbParent = rootView.findViewById(id);
      if (pbParent == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its subtree is used. It goes to
      // CustomToolbarBinding.bind right after this check, before the remaining text views are
      // looked up.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before tvCaptureImage and the later ids are checked, so it executes
      // even when one of those later views turns out to be missing.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvCaptureImage;
      TextView tvCaptureImage = rootView.findViewById(id);
      if (tvCaptureImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHaveSomeQuestion;
      TextView tvHaveSomeQuestion = rootView.findViewById(id);
      if (tvHaveSomeQuestion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSendNow;
      TextView tvSendNow = rootView.findViewById(id);
      if (tvSendNow == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The cast requires the layout's top element
      // to be a ConstraintLayout; otherwise ClassCastException is thrown here, after every lookup
      // has already run.
      return new ActivityHelpBinding((ConstraintLayout) rootView, clCaptureImage, clDescription,
          clEmail, clName, clSubject, edtDescription, edtEmail, edtName, edtSubject, ivCaptureImage,
          ivChecked, ivDescription, ivEmail, ivName, ivSubject, pbParent, rvImages, binding_toolbar,
          tvCaptureImage, tvDescription, tvEmail, tvHaveSomeQuestion, tvName, tvSendNow, tvSubject);
    }
    // getResourceName gives a package:type/entry string and is reached only through a break, so id
    // here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
