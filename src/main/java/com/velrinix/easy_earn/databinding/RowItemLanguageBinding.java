/*
 * Gives typed access to the single radio button inside the row_item_language layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout and hands the root to bind,
 * which looks the button up and returns a binding or throws if it is absent.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class RowItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbLanguage;

  private RowItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbLanguage) {
    this.rootView = rootView;
    this.rbLanguage = rbLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves this block with id still holding the ID just tried. The
    // lines after the block turn that ID into a readable resource name for the exception message.
    missingId: {
      id = R.id.rbLanguage;
      RadioButton rbLanguage = rootView.findViewById(id);
      if (rbLanguage == null) {
        break missingId;
      }

      return new RowItemLanguageBinding((ConstraintLayout) rootView, rbLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
