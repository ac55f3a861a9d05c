/*
 * Binds the main screen layout, whose root is a DrawerLayout, to typed final fields so screen code
 * can reach each view directly. Either inflate method builds R.layout.activity_main detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required id in a
 * fixed order and wraps the customNavigation and noInternet sections in their own binding classes.
 * It then passes everything to the private constructor. A lookup that returns null ends bind with
 * an exception naming that id, so no instance holds a missing view.
 */
package com.velrinix.easy_earn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.velrinix.easy_earn.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and set once in the constructor; two fields hold nested bindings
 * rather than views, and drawerLayout is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root to both constructor parameters.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clAllOffers;

  /**
   * Declared as plain View, so screen code must cast it before calling any ConstraintLayout
   * methods on it.
   */
  @NonNull
  public final View clBottomMenuHolder;

  @NonNull
  public final ConstraintLayout clFanGame;

  @NonNull
  public final ConstraintLayout clHotOffers;

  @NonNull
  public final ConstraintLayout clMenuHolder;

  @NonNull
  public final ConstraintLayout clMoneyGame;

  @NonNull
  public final ConstraintLayout clOfferAmount;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * Nested binding for the section found under R.id.customNavigation; its views are reached
   * through that binding's own fields, not through lookups on this class.
   */
  @NonNull
  public final CustomNavigationBinding customNavigation;

  /**
   * Not looked up by id: bind casts the root to DrawerLayout and stores it here, so this field and
   * getRoot return the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivEarnings;

  @NonNull
  public final ImageView ivEarningsHistory;

  @NonNull
  public final ImageView ivFanGame;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHotOffer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMoneyGame;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CircleImageView ivSpinWheel;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final NavigationView navigation;

  /**
   * Nested binding built the same way as customNavigation, wrapping the view found under
   * R.id.noInternet.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAllOffers;

  @NonNull
  public final TextView tvEasyEarn;

  @NonNull
  public final TextView tvFanGame;

  @NonNull
  public final TextView tvHotOffers;

  @NonNull
  public final TextView tvMoneyGame;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final ViewPager vpSlider;

  /**
   * Private, so instances come only from bind, after every view has been null-checked and both
   * nested bindings have been built.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clAllOffers, @NonNull View clBottomMenuHolder,
      @NonNull ConstraintLayout clFanGame, @NonNull ConstraintLayout clHotOffers,
      @NonNull ConstraintLayout clMenuHolder, @NonNull ConstraintLayout clMoneyGame,
      @NonNull ConstraintLayout clOfferAmount, @NonNull ConstraintLayout clToolbar,
      @NonNull CustomNavigationBinding customNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivEarnings, @NonNull ImageView ivEarningsHistory,
      @NonNull ImageView ivFanGame, @NonNull ImageView ivHome, @NonNull ImageView ivHotOffer,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMenu, @NonNull ImageView ivMoneyGame,
      @NonNull ImageView ivOffer, @NonNull ImageView ivProfile,
      @NonNull CircleImageView ivSpinWheel, @NonNull ImageView ivWallet, @NonNull LinearLayout llDots,
      @NonNull NavigationView navigation, @NonNull LayoutNoInternetBinding noInternet,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvOffer,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvAllOffers, @NonNull TextView tvEasyEarn, @NonNull TextView tvFanGame,
      @NonNull TextView tvHotOffers, @NonNull TextView tvMoneyGame, @NonNull TextView tvNoData,
      @NonNull TextView tvWalletAmount, @NonNull ViewPager vpSlider) {
    this.rootView = rootView;
    this.clAllOffers = clAllOffers;
    this.clBottomMenuHolder = clBottomMenuHolder;
    this.clFanGame = clFanGame;
    this.clHotOffers = clHotOffers;
    this.clMenuHolder = clMenuHolder;
    this.clMoneyGame = clMoneyGame;
    this.clOfferAmount = clOfferAmount;
    this.clToolbar = clToolbar;
    this.customNavigation = customNavigation;
    this.drawerLayout = drawerLayout;
    this.ivEarnings = ivEarnings;
    this.ivEarningsHistory = ivEarningsHistory;
    this.ivFanGame = ivFanGame;
    this.ivHome = ivHome;
    this.ivHotOffer = ivHotOffer;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivMoneyGame = ivMoneyGame;
    this.ivOffer = ivOffer;
    this.ivProfile = ivProfile;
    this.ivSpinWheel = ivSpinWheel;
    this.ivWallet = ivWallet;
    this.llDots = llDots;
    this.navigation = navigation;
    this.noInternet = noInternet;
    this.nsv = nsv;
    this.rvOffer = rvOffer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipe = swipe;
    this.tvAllOffers = tvAllOffers;
    this.tvEasyEarn = tvEasyEarn;
    this.tvFanGame = tvFanGame;
    this.tvHotOffers = tvHotOffers;
    this.tvMoneyGame = tvMoneyGame;
    this.tvNoData = tvNoData;
    this.tvWalletAmount = tvWalletAmount;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container; the caller sets them when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the DrawerLayout
    // root rather than the parent. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree containing these ids; it inflates nothing and can bind a tree built
   * elsewhere.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id left at the failing id; only a
    // fully successful pass returns from inside. For example, if vpSlider were missing but
    // everything else present, every earlier lookup and both nested binds would run. id would end
    // as R.id.vpSlider, and the throw below would name it.
    missingId: {
      id = R.id.clAllOffers;
      ConstraintLayout clAllOffers = rootView.findViewById(id);
      if (clAllOffers == null) {
        break missingId;
      }

      // Looked up as a plain View to match the field's type, so a view of any class under this id
      // passes the check.
      id = R.id.clBottomMenuHolder;
      View clBottomMenuHolder = rootView.findViewById(id);
      if (clBottomMenuHolder == null) {
        break missingId;
      }

      id = R.id.clFanGame;
      ConstraintLayout clFanGame = rootView.findViewById(id);
      if (clFanGame == null) {
        break missingId;
      }

      id = R.id.clHotOffers;
      ConstraintLayout clHotOffers = rootView.findViewById(id);
      if (clHotOffers == null) {
        break missingId;
      }

      id = R.id.clMenuHolder;
      ConstraintLayout clMenuHolder = rootView.findViewById(id);
      if (clMenuHolder == null) {
        break missingId;
      }

      id = R.id.clMoneyGame;
      ConstraintLayout clMoneyGame = rootView.findViewById(id);
      if (clMoneyGame == null) {
        break missingId;
      }

      id = R.id.clOfferAmount;
      ConstraintLayout clOfferAmount = rootView.findViewById(id);
      if (clOfferAmount == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.customNavigation;
      // customNavigation is null-checked like any other view and then handed to its own binding
      // class; the raw view is not stored.
      View customNavigation = rootView.findViewById(id);
      if (customNavigation == null) {
        break missingId;
      }
      // Any exception thrown by CustomNavigationBinding.bind propagates straight out of this
      // method, bypassing the missingId handling below.
      CustomNavigationBinding binding_customNavigation = CustomNavigationBinding.bind(customNavigation);

      // Runs before the remaining lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here, ahead of any later missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivEarnings;
      ImageView ivEarnings = rootView.findViewById(id);
      if (ivEarnings == null) {
        break missingId;
      }

      id = R.id.ivEarningsHistory;
      ImageView ivEarningsHistory = rootView.findViewById(id);
      if (ivEarningsHistory == null) {
        break missingId;
      }

      id = R.id.ivFanGame;
      ImageView ivFanGame = rootView.findViewById(id);
      if (ivFanGame == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivHotOffer;
      ImageView ivHotOffer = rootView.findViewById(id);
      if (ivHotOffer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMoneyGame;
      ImageView ivMoneyGame = rootView.findViewById(id);
      if (ivMoneyGame == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = rootView.findViewById(id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSpinWheel;
      // The assignment from findViewById is an unchecked cast, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view message.
      CircleImageView ivSpinWheel = rootView.findViewById(id);
      if (ivSpinWheel == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }
      // Same pattern as customNavigation: the found view is wrapped, and only the nested binding
      // is kept.
      LayoutNoInternetBinding binding_noInternet = LayoutNoInternetBinding.bind(noInternet);

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rvOffer;
      RecyclerView rvOffer = rootView.findViewById(id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvAllOffers;
      TextView tvAllOffers = rootView.findViewById(id);
      if (tvAllOffers == null) {
        break missingId;
      }

      id = R.id.tvEasyEarn;
      TextView tvEasyEarn = rootView.findViewById(id);
      if (tvEasyEarn == null) {
        break missingId;
      }

      id = R.id.tvFanGame;
      TextView tvFanGame = rootView.findViewById(id);
      if (tvFanGame == null) {
        break missingId;
      }

      id = R.id.tvHotOffers;
      TextView tvHotOffers = rootView.findViewById(id);
      if (tvHotOffers == null) {
        break missingId;
      }

      id = R.id.tvMoneyGame;
      TextView tvMoneyGame = rootView.findViewById(id);
      if (tvMoneyGame == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = rootView.findViewById(id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager vpSlider = rootView.findViewById(id);
      if (vpSlider == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; drawerLayout above already refers to
      // the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, clAllOffers, clBottomMenuHolder,
          clFanGame, clHotOffers, clMenuHolder, clMoneyGame, clOfferAmount, clToolbar,
          binding_customNavigation, drawerLayout, ivEarnings, ivEarningsHistory, ivFanGame, ivHome,
          ivHotOffer, ivLogo, ivMenu, ivMoneyGame, ivOffer, ivProfile, ivSpinWheel, ivWallet,
          llDots, navigation, binding_noInternet, nsv, rvOffer, shimmerViewContainer, swipe,
          tvAllOffers, tvEasyEarn, tvFanGame, tvHotOffers, tvMoneyGame, tvNoData, tvWalletAmount,
          vpSlider);
    }
    // getResourceName renders the id in package:type/name form, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; a later missing id shows up only
    // after this one is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
