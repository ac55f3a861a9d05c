/*
 * Wraps the inflated activity_setting layout: six ConstraintLayout rows plus the toolbar. bind
 * checks them one at a time in a fixed order, and the toolbar comes last. The first absent id ends
 * the lookup and becomes the exception message. If a layout lacks both clTnc and toolbar, the
 * error names clTnc. On success the root and all seven children are stored in final fields.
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

/**
 * Holds the views of activity_setting; bind resolves every field, so none is null once constructed.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clChooseLanguage;

  @NonNull
  public final ConstraintLayout clFaq;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clInviteToEarn;

  @NonNull
  public final ConstraintLayout clTnc;

  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, and only after every row and the toolbar were found.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clChooseLanguage,
      @NonNull ConstraintLayout clFaq, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clInviteToEarn, @NonNull ConstraintLayout clTnc,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clChooseLanguage = clChooseLanguage;
    this.clFaq = clFaq;
    this.clHelp = clHelp;
    this.clInviteToEarn = clInviteToEarn;
    this.clTnc = clTnc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, not the parent, which is the view
    // bind casts.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, read after the labeled block to name the missing view.
    int id;
    // Leaving through break means a lookup failed. Reaching the return inside means all seven were
    // found.
    missingId: {
      id = R.id.clAboutUs;
      ConstraintLayout clAboutUs = rootView.findViewById(id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clChooseLanguage;
      ConstraintLayout clChooseLanguage = rootView.findViewById(id);
      if (clChooseLanguage == null) {
        break missingId;
      }

      id = R.id.clFaq;
      ConstraintLayout clFaq = rootView.findViewById(id);
      if (clFaq == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.clInviteToEarn;
      ConstraintLayout clInviteToEarn = rootView.findViewById(id);
      if (clInviteToEarn == null) {
        break missingId;
      }

      id = R.id.clTnc;
      ConstraintLayout clTnc = rootView.findViewById(id);
      if (clTnc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only runs after the null check, so the toolbar's own binding always receives a real view.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The root cast expects a ConstraintLayout at the top of activity_setting, and any other
      // type throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAboutUs, clChooseLanguage,
          clFaq, clHelp, clInviteToEarn, clTnc, binding_toolbar);
    }
    // Builds the message from the full resource name, for example an id/clFaq entry when clFaq is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
