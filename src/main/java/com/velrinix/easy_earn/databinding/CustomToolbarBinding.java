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
 * A view binding class for the layout resource 'custom_toolbar'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class CustomToolbarBinding implements ViewBinding {

    /**
     * bind casts the root to ConstraintLayout only after all five child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ConstraintLayout containing the offer amount.
     */
    @NonNull
    public final ConstraintLayout clOfferAmount;

    /**
     * The ImageView for back navigation.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * The ImageView for wallet.
     */
    @NonNull
    public final ImageView ivWallet;

    /**
     * The TextView for the toolbar title.
     */
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * The TextView for the wallet amount.
     */
    @NonNull
    public final TextView tvWalletAmount;

    /**
     * Private, so instances only come from bind with all five views already checked for null.
     */
    private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clOfferAmount,
                                 @NonNull ImageView ivBack,
                                 @NonNull ImageView ivWallet,
                                 @NonNull TextView tvToolbarTitle,
                                 @NonNull TextView tvWalletAmount) {
        this.rootView = rootView;
        this.clOfferAmount = clOfferAmount;
        this.ivBack = ivBack;
        this.ivWallet = ivWallet;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvWalletAmount = tvWalletAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the custom toolbar.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of CustomToolbarBinding
     */
    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the custom toolbar.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of CustomToolbarBinding
     */
    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params while attaching stays under
        // attachToParent. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the custom toolbar layout to the CustomToolbarBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of CustomToolbarBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static CustomToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, with id
        // holding the ID that failed.
        missingId:
        {
            // Assigning inside the call keeps id matched to the view being looked up. A view with
            // this ID but of another type throws ClassCastException instead of breaking out.
            ConstraintLayout clOfferAmount = rootView.findViewById(id = R.id.clOfferAmount);
            if (clOfferAmount == null) {
                break missingId;
            }

            ImageView ivBack = rootView.findViewById(id = R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            ImageView ivWallet = rootView.findViewById(id = R.id.ivWallet);
            if (ivWallet == null) {
                break missingId;
            }

            TextView tvToolbarTitle = rootView.findViewById(id = R.id.tvToolbarTitle);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            TextView tvWalletAmount = rootView.findViewById(id = R.id.tvWalletAmount);
            if (tvWalletAmount == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a root of the wrong
            // type.
            return new CustomToolbarBinding((ConstraintLayout) rootView, clOfferAmount, ivBack,
                    ivWallet, tvToolbarTitle, tvWalletAmount);
        }
        // Lookups run in field order, so when several views are missing only the first one is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
