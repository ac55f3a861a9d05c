/*
 * Binds the views of the activity_about_us layout to typed fields so callers skip repeated
 * findViewById calls. inflate builds the view tree and always finishes in bind. bind looks each
 * required view up by id, wraps the two included layouts in their own binding types, and throws if
 * any is absent. Instances exist only through bind, so every field refers to a view found in one
 * tree.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAboutUsContent;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the sole creator and every argument has already passed bind's null checks.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LayoutNoInternetBinding noInternet, @NonNull ProgressBar progressBar,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvAboutUsContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAboutUsContent = tvAboutUsContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and attaching
    // is done by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view.
    // Lookups run in the order ivLogo, noInternet, progressBar, toolbar, tvAboutUsContent,
    // webView.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // The included layout's own bind checks its children and can throw on its own.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvAboutUsContent;
      TextView tvAboutUsContent = rootView.findViewById(id);
      if (tvAboutUsContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, binding_noInternet,
          progressBar, binding_toolbar, tvAboutUsContent, webView);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
