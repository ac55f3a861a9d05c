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
 * A view binding class for the layout resource 'fragment_redeem_history'.
 * This class provides binding for the UI elements within the layout file.
 */
public final class FragmentRedeemHistoryBinding implements ViewBinding {

    /**
     * The root is the SwipeRefreshLayout, and the swipe field refers to the same object.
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
     * RecyclerView for displaying redeem history.
     */
    @NonNull
    public final RecyclerView rvRedeemHistory;

    /**
     * SwipeRefreshLayout for refreshing the content.
     */
    @NonNull
    public final SwipeRefreshLayout swipe;

    /**
     * Private, so instances come only from bind, after both included layouts and the list have
     * been found.
     */
    private FragmentRedeemHistoryBinding(@NonNull SwipeRefreshLayout rootView,
                                         @NonNull LayoutNoEarningsBinding clNoData,
                                         @NonNull LayoutNoInternetBinding clNoInternet,
                                         @NonNull RecyclerView rvRedeemHistory,
                                         @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.clNoData = clNoData;
        this.clNoInternet = clNoInternet;
        this.rvRedeemHistory = rvRedeemHistory;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the fragment redeem history view.
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of FragmentRedeemHistoryBinding
     */
    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the fragment redeem history view.
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent the parent ViewGroup to which the layout will be attached
     * @param attachToParent whether to attach the inflated layout to the parent
     * @return a new instance of FragmentRedeemHistoryBinding
     */
    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent provide layout params without attaching. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_redeem_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of the fragment redeem history layout to the FragmentRedeemHistoryBinding object.
     * @param rootView the root view of the layout
     * @return a new instance of FragmentRedeemHistoryBinding
     * @throws NullPointerException if any view is not found in the layout
     */
    @NonNull
    public static FragmentRedeemHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The nested null tests drop out of this block when a lookup fails, which ends at the same
        // throw as the explicit break.
        missingId:
        {
            id = R.id.clNoData;
            View clNoData = rootView.findViewById(id);
            if (clNoData != null) {
                // The included layout's own bind runs immediately. A child missing inside it
                // raises that method's exception first.
                LayoutNoEarningsBinding binding_clNoData = LayoutNoEarningsBinding.bind(clNoData);

                id = R.id.clNoInternet;
                View clNoInternet = rootView.findViewById(id);
                if (clNoInternet != null) {
                    LayoutNoInternetBinding binding_clNoInternet = LayoutNoInternetBinding.bind(clNoInternet);

                    // The RecyclerView is only searched for after both included layouts have bound
                    // successfully.
                    id = R.id.rvRedeemHistory;
                    RecyclerView rvRedeemHistory = rootView.findViewById(id);
                    if (rvRedeemHistory == null) {
                        break missingId;
                    }

                    // swipe is the root itself, found without a lookup. A root of any other type
                    // throws ClassCastException.
                    SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
                    return new FragmentRedeemHistoryBinding((SwipeRefreshLayout) rootView, binding_clNoData,
                            binding_clNoInternet, rvRedeemHistory, swipe);
                }
            }
        }
        // The error names whichever of clNoData, clNoInternet or rvRedeemHistory was the first one
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
