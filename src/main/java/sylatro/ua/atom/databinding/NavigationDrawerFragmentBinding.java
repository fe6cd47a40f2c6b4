/*
 * Binds the drawer screen layout, whose root is a DrawerLayout holding a map container, a
 * FrameLayout and a sidebar. bind checks the three child IDs in order. For the sidebar, it hands
 * the found view to NavigationDrawerSidebarBinding.bind, so the sidebar's own views become a
 * nested binding exposed as one field.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class NavigationDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root cast to DrawerLayout, so it is the same object
   * as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final FrameLayout navigationView;

  /**
   * A binding rather than a view; its getRoot is the view found under R.id.sidebar.
   */
  @NonNull
  public final NavigationDrawerSidebarBinding sidebar;

  private NavigationDrawerFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView mapContainer,
      @NonNull FrameLayout navigationView, @NonNull NavigationDrawerSidebarBinding sidebar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mapContainer = mapContainer;
    this.navigationView = navigationView;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type throws ClassCastException before
      // the missing-ID checks run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      FrameLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      View sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If the sidebar lacks one of its views, the exception
      // names that inner ID, not R.id.sidebar, and the sidebar view itself must be a
      // ConstraintLayout.
      NavigationDrawerSidebarBinding binding_sidebar = NavigationDrawerSidebarBinding.bind(sidebar);

      return new NavigationDrawerFragmentBinding((DrawerLayout) rootView, drawerLayout,
          mapContainer, navigationView, binding_sidebar);
    }
    // Reached only through a break, with id naming whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
