package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * A view binding class for the layout resource 'dialog_have_code'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class DialogHaveCodeBinding implements ViewBinding {

    /**
     * The dialog root, cast to ConstraintLayout in bind only after all five child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ConstraintLayout containing the code holder.
     */
    @NonNull
    public final ConstraintLayout clCodeHolder;

    /**
     * The AppCompatEditText for entering the referral code.
     */
    @NonNull
    public final AppCompatEditText edtReferralCode;

    /**
     * The TextView for the dialog description.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * The TextView prompting the user to enter a code.
     */
    @NonNull
    public final TextView tvHaveCode;

    /**
     * The TextView for submitting the entered code.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so each instance comes from bind, which requires every view to be present.
     */
    private DialogHaveCodeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clCodeHolder,
                                  @NonNull AppCompatEditText edtReferralCode,
                                  @NonNull TextView tvDescription,
                                  @NonNull TextView tvHaveCode,
                                  @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.clCodeHolder = clCodeHolder;
        this.edtReferralCode = edtReferralCode;
        this.tvDescription = tvDescription;
        this.tvHaveCode = tvHaveCode;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the referral code dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of DialogHaveCodeBinding
     */
    @NonNull
    public static DialogHaveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is left detached and receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the referral code dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of DialogHaveCodeBinding
     */
    @NonNull
    public static DialogHaveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the parent only supplies layout params, and attaching is done
        // separately. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_have_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the referral code dialog layout to the DialogHaveCodeBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of DialogHaveCodeBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static DialogHaveCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks to the throw. Because of the in-call assignment, id holds the ID
        // that was just tried.
        missingId:
        {
            // Unlike the root, this container is a nested view found by ID. A view with this ID of
            // another type throws ClassCastException.
            ConstraintLayout clCodeHolder = rootView.findViewById(id = R.id.clCodeHolder);
            if (clCodeHolder == null) {
                break missingId;
            }

            // The view with this ID must be an AppCompatEditText or a subclass, or the assignment
            // throws ClassCastException.
            AppCompatEditText edtReferralCode = rootView.findViewById(id = R.id.edtReferralCode);
            if (edtReferralCode == null) {
                break missingId;
            }

            TextView tvDescription = rootView.findViewById(id = R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            TextView tvHaveCode = rootView.findViewById(id = R.id.tvHaveCode);
            if (tvHaveCode == null) {
                break missingId;
            }

            TextView tvSubmit = rootView.findViewById(id = R.id.tvSubmit);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root is cast last, so a missing child view is reported before a root of the
            // wrong type.
            return new DialogHaveCodeBinding((ConstraintLayout) rootView, clCodeHolder, edtReferralCode,
                    tvDescription, tvHaveCode, tvSubmit);
        }
        // Reached only by a break. The message names the first ID in lookup order whose view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
