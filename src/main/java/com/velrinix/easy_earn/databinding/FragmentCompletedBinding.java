package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinix.easy_earn.R;

/**
 * A view binding class for the layout resource 'fragment_completed'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class FragmentCompletedBinding implements ViewBinding {

    /**
     * The root is the SwipeRefreshLayout itself, and bind stores the same object in swipe.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Layout for displaying when there are no earnings.
     */
    @NonNull
    public final LayoutNoEarningsBinding clNoData;

    /**
     * Layout for displaying when there is no internet connection.
     */
    @NonNull
    public final LayoutNoInternetBinding clNoInternet;

    /**
     * RecyclerView for displaying completed items.
     */
    @NonNull
    public final RecyclerView rvCompleted;

    /**
     * SwipeRefreshLayout for refreshing the content.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * Private, so every instance holds child bindings that were already built by their own bind
     * methods.
     */
    private FragmentCompletedBinding(@NonNull SwipeRefreshLayout rootView,
                                     @NonNull LayoutNoEarningsBinding clNoData,
                                     @NonNull LayoutNoInternetBinding clNoInternet,
                                     @NonNull RecyclerView rvCompleted,
                                     @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.clNoInternet = clNoInternet;
        this.rvCompleted = rvCompleted;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the fragment completed view.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of FragmentCompletedBinding
     */
    @NonNull
    public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it is returned detached with no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the fragment completed view.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of FragmentCompletedBinding
     */
    @NonNull
    public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False means attaching happens only through addView below. attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the fragment completed layout to the FragmentCompletedBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of FragmentCompletedBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static FragmentCompletedBinding bind(@NonNull View rootView) {
        int id;
        // Failing one of the outer null tests falls out of this block just like a break would, so
        // every miss reaches the same throw.
        missingId:
        {
            id = R.id.clNoData;
            View clNoData = rootView.findViewById(id);
            if (clNoData != null) {
                // The included layout is bound through its own bind. A view missing inside it
                // throws from there, before the next lookup in this method.
                LayoutNoEarningsBinding binding_clNoData = LayoutNoEarningsBinding.bind(clNoData);

                id = R.id.clNoInternet;
                View clNoInternet = rootView.findViewById(id);
                if (clNoInternet != null) {
                    LayoutNoInternetBinding binding_clNoInternet = LayoutNoInternetBinding.bind(clNoInternet);

                    id = R.id.rvCompleted;
                    RecyclerView rvCompleted = rootView.findViewById(id);
                    if (rvCompleted == null) {
                        break missingId;
                    }

                    // There is no lookup: swipe is the root itself. A root that is not a
                    // SwipeRefreshLayout throws ClassCastException here.
                    SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
                    return new FragmentCompletedBinding((SwipeRefreshLayout) rootView, binding_clNoData,
                            binding_clNoInternet, rvCompleted, swipe);
                }
            }
        }
        // id still holds the ID that failed, which is clNoData, clNoInternet or rvCompleted, in
        // that lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
