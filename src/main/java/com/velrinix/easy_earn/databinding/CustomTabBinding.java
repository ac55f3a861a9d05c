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

/**
 * A view binding class for the layout resource 'custom_tab'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class CustomTabBinding implements ViewBinding {

    /**
     * The same object as clCustomTab, because bind uses the inflated root for both fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout of the custom tab.
     */
    @NonNull
    public final ConstraintLayout clCustomTab;

    /**
     * The ImageView representing the image for the tab.
     */
    @NonNull
    public final ImageView ivTabImage;

    /**
     * The TextView representing the title of the tab.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind after each required child view has been found.
     */
    private CustomTabBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout clCustomTab,
                             @NonNull ImageView ivTabImage,
                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clCustomTab = clCustomTab;
        this.ivTabImage = ivTabImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the custom tab.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of CustomTabBinding
     */
    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params instead of ones from a container,
        // and it stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the custom tab.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of CustomTabBinding
     */
    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed, so the parent only supplies layout params and attaching is done
        // by hand below. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the custom tab layout to the CustomTabBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of CustomTabBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null test, so a break lets the code below
        // name the first missing view.
        missingId:
        {
            // There is no lookup here: the root itself is the tab container. A root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout clCustomTab = (ConstraintLayout) rootView;

            id = R.id.ivTabImage;
            ImageView ivTabImage = rootView.findViewById(id);
            if (ivTabImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CustomTabBinding((ConstraintLayout) rootView, clCustomTab, ivTabImage, tvTitle);
        }
        // Reached only through a break. The message gives the resource name of the view that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
