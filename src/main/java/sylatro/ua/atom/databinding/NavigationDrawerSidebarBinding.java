/*
 * Binds the views of the navigation drawer's sidebar layout: an app icon and name, several entries
 * pairing a plain View with a TextView label, two Guidelines and a Group. It can be used on its
 * own through inflate, or built from a view already inside a larger tree, as
 * NavigationDrawerFragmentBinding does with the view under its sidebar ID. bind looks up all 21
 * children in declaration order and throws at the first absent one, naming its resource;
 * otherwise, the private constructor stores them.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class NavigationDrawerSidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Typed only as View, so callers get no subtype methods without a cast; the same holds for
   * fleetIcon, profile, rideHistory, subscription, support, wallet and
   * freeRideNavigationBarBackground.
   */
  @NonNull
  public final View fleet;

  @NonNull
  public final View fleetIcon;

  @NonNull
  public final TextView fleetLabel;

  @NonNull
  public final TextView fleetName;

  @NonNull
  public final TextView freeRide;

  @NonNull
  public final View freeRideNavigationBarBackground;

  /**
   * A ConstraintLayout Guideline, an invisible line that other views can be positioned against;
   * its position can be changed through this reference, for example with setGuidelineBegin.
   */
  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final View profile;

  @NonNull
  public final TextView profileLabel;

  @NonNull
  public final View rideHistory;

  @NonNull
  public final TextView rideHistoryLabel;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final View subscription;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists as its
   * members.
   */
  @NonNull
  public final Group subscriptionGroup;

  @NonNull
  public final TextView subscriptionLabel;

  @NonNull
  public final View support;

  @NonNull
  public final TextView supportLabel;

  @NonNull
  public final View wallet;

  @NonNull
  public final TextView walletLabel;

  /**
   * Private and reached only from bind, once all 21 views have been found.
   */
  private NavigationDrawerSidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull View fleet,
      @NonNull View fleetIcon, @NonNull TextView fleetLabel, @NonNull TextView fleetName,
      @NonNull TextView freeRide, @NonNull View freeRideNavigationBarBackground,
      @NonNull Guideline navigationBarGuideline, @NonNull View profile,
      @NonNull TextView profileLabel, @NonNull View rideHistory, @NonNull TextView rideHistoryLabel,
      @NonNull Guideline statusBarGuideline, @NonNull View subscription,
      @NonNull Group subscriptionGroup, @NonNull TextView subscriptionLabel, @NonNull View support,
      @NonNull TextView supportLabel, @NonNull View wallet, @NonNull TextView walletLabel) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.fleet = fleet;
    this.fleetIcon = fleetIcon;
    this.fleetLabel = fleetLabel;
    this.fleetName = fleetName;
    this.freeRide = freeRide;
    this.freeRideNavigationBarBackground = freeRideNavigationBarBackground;
    this.navigationBarGuideline = navigationBarGuideline;
    this.profile = profile;
    this.profileLabel = profileLabel;
    this.rideHistory = rideHistory;
    this.rideHistoryLabel = rideHistoryLabel;
    this.statusBarGuideline = statusBarGuideline;
    this.subscription = subscription;
    this.subscriptionGroup = subscriptionGroup;
    this.subscriptionLabel = subscriptionLabel;
    this.support = support;
    this.supportLabel = supportLabel;
    this.wallet = wallet;
    this.walletLabel = walletLabel;
  }

  /**
   * Returns the view bind was given, which, when nested, is the view the drawer binding found
   * under R.id.sidebar.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; addView below attaches the root only
    // on request.
    View root = inflater.inflate(R.layout.navigation_drawer_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerSidebarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that findViewById could not
    // resolve.
    int id;
    // If appIcon and appName exist but fleet does not, for example, the lookups stop at the third
    // step, id ends as R.id.fleet, and the message names that entry.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.fleet;
      View fleet = rootView.findViewById(id);
      if (fleet == null) {
        break missingId;
      }

      id = R.id.fleetIcon;
      View fleetIcon = rootView.findViewById(id);
      if (fleetIcon == null) {
        break missingId;
      }

      id = R.id.fleetLabel;
      TextView fleetLabel = rootView.findViewById(id);
      if (fleetLabel == null) {
        break missingId;
      }

      id = R.id.fleetName;
      TextView fleetName = rootView.findViewById(id);
      if (fleetName == null) {
        break missingId;
      }

      id = R.id.freeRide;
      TextView freeRide = rootView.findViewById(id);
      if (freeRide == null) {
        break missingId;
      }

      id = R.id.freeRideNavigationBarBackground;
      View freeRideNavigationBarBackground = rootView.findViewById(id);
      if (freeRideNavigationBarBackground == null) {
        break missingId;
      }

      // Guidelines and the Group below are views too, so findViewById resolves them like any other
      // child, and a missing one aborts the bind in the same way.
      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.profile;
      View profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileLabel;
      TextView profileLabel = rootView.findViewById(id);
      if (profileLabel == null) {
        break missingId;
      }

      id = R.id.rideHistory;
      View rideHistory = rootView.findViewById(id);
      if (rideHistory == null) {
        break missingId;
      }

      id = R.id.rideHistoryLabel;
      TextView rideHistoryLabel = rootView.findViewById(id);
      if (rideHistoryLabel == null) {
        break missingId;
      }

      id = R.id.statusBarGuideline;
      Guideline statusBarGuideline = rootView.findViewById(id);
      if (statusBarGuideline == null) {
        break missingId;
      }

      id = R.id.subscription;
      View subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscriptionGroup;
      Group subscriptionGroup = rootView.findViewById(id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      TextView subscriptionLabel = rootView.findViewById(id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.support;
      View support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportLabel;
      TextView supportLabel = rootView.findViewById(id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.wallet;
      View wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletLabel;
      TextView walletLabel = rootView.findViewById(id);
      if (walletLabel == null) {
        break missingId;
      }

      // All 21 lookups succeeded; the root cast also requires the bound view, including one passed
      // in from NavigationDrawerFragmentBinding, to be a ConstraintLayout, or else
      // ClassCastException is thrown.
      return new NavigationDrawerSidebarBinding((ConstraintLayout) rootView, appIcon, appName,
          fleet, fleetIcon, fleetLabel, fleetName, freeRide, freeRideNavigationBarBackground,
          navigationBarGuideline, profile, profileLabel, rideHistory, rideHistoryLabel,
          statusBarGuideline, subscription, subscriptionGroup, subscriptionLabel, support,
          supportLabel, wallet, walletLabel);
    }
    // The message carries the package:type/entry name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
