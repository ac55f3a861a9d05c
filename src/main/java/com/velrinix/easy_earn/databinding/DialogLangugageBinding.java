package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * A view binding class for the layout resource 'dialog_langugage'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class DialogLangugageBinding implements ViewBinding {

    /**
     * The dialog root. bind casts it to ConstraintLayout only when building the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The RecyclerView displaying the list of languages.
     */
    @NonNull
    public final RecyclerView rvLanguage;

    /**
     * The TextView for the dialog description.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * The TextView for selecting a language.
     */
    @NonNull
    public final TextView tvSelect;

    /**
     * The TextView displaying the dialog title.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after all four views have been found.
     */
    private DialogLangugageBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView rvLanguage,
                                   @NonNull TextView tvDescription,
                                   @NonNull TextView tvSelect,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
        this.tvDescription = tvDescription;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the language selection dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of DialogLangugageBinding
     */
    @NonNull
    public static DialogLangugageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params come from a container and the returned root is not
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the language selection dialog.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of DialogLangugageBinding
     */
    @NonNull
    public static DialogLangugageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here means attaching happens only through the addView below. A true flag with a
        // null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_langugage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the language selection dialog layout to the DialogLangugageBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of DialogLangugageBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static DialogLangugageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw, and id keeps the ID that was tried last.
        missingId:
        {
            // The view with this ID must be a RecyclerView or a subclass, or the assignment throws
            // ClassCastException.
            RecyclerView rvLanguage = rootView.findViewById(id = R.id.rvLanguage);
            if (rvLanguage == null) {
                break missingId;
            }

            // The search covers only this root's subtree, so views with the same ID in other
            // layouts are never found here.
            TextView tvDescription = rootView.findViewById(id = R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            TextView tvSelect = rootView.findViewById(id = R.id.tvSelect);
            if (tvSelect == null) {
                break missingId;
            }

            TextView tvTitle = rootView.findViewById(id = R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups succeed.
            return new DialogLangugageBinding((ConstraintLayout) rootView, rvLanguage, tvDescription,
                    tvSelect, tvTitle);
        }
        // Only the first missing view in lookup order is named, even if later ones are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
