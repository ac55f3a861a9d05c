package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.velrinix.easy_earn.R;

/**
 * A view binding class for the layout resource 'dialog_gender'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class DialogGenderBinding implements ViewBinding {

    /**
     * The dialog root. bind casts it to ConstraintLayout after every child view has been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ImageView for canceling the dialog.
     */
    @NonNull
    public final ImageView ivCancel;

    /**
     * The RadioGroup for selecting gender.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The MaterialRadioButton for female gender.
     */
    @NonNull
    public final MaterialRadioButton rbFemale;

    /**
     * The MaterialRadioButton for male gender.
     */
    @NonNull
    public final MaterialRadioButton rbMale;

    /**
     * The TextView for the dialog title.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so each instance has passed the null checks in bind.
     */
    private DialogGenderBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView ivCancel,
                                @NonNull RadioGroup radioGroup,
                                @NonNull MaterialRadioButton rbFemale,
                                @NonNull MaterialRadioButton rbMale,
                                @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.radioGroup = radioGroup;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the gender dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of DialogGenderBinding
     */
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so no layout params come from a container and the root is returned
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the gender dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of DialogGenderBinding
     */
    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and addView below does it only on request.
        // Asking to attach with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the gender dialog layout to the DialogGenderBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of DialogGenderBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static DialogGenderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block. id still holds that lookup's ID, which the
        // message below uses.
        missingId:
        {
            // Found anywhere under the root, including the root itself. A view with this ID but of
            // another type throws ClassCastException.
            ImageView ivCancel = rootView.findViewById(id = R.id.ivCancel);
            if (ivCancel == null) {
                break missingId;
            }

            RadioGroup radioGroup = rootView.findViewById(id = R.id.radioGroup);
            if (radioGroup == null) {
                break missingId;
            }

            // Both radio buttons are looked up from the root, not from radioGroup, so bind does
            // not check that they sit inside it.
            MaterialRadioButton rbFemale = rootView.findViewById(id = R.id.rbFemale);
            if (rbFemale == null) {
                break missingId;
            }

            MaterialRadioButton rbMale = rootView.findViewById(id = R.id.rbMale);
            if (rbMale == null) {
                break missingId;
            }

            TextView txtTitle = rootView.findViewById(id = R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only here. A wrong root type is caught after, not
            // before, a missing child.
            return new DialogGenderBinding((ConstraintLayout) rootView, ivCancel, radioGroup,
                    rbFemale, rbMale, txtTitle);
        }
        // Only one missing view is reported: the first one in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
