/*
 * Gives typed access to the views of the map screen layout: four MaterialButtons, three
 * FragmentContainerViews and the ConstraintLayout root. inflate builds the view tree from that
 * layout and delegates to bind. bind finds each child by ID in declaration order, then either
 * builds the binding or throws, naming the first ID it could not find.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import sylatro.ua.atom.R;

public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton filter;

  /**
   * Refers to the container view only; the binding holds no reference to any fragment placed
   * inside it, and the same applies to map and vehicleCard.
   */
  @NonNull
  public final FragmentContainerView locationMandatory;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final MaterialButton qrCode;

  @NonNull
  public final MaterialButton tutorial;

  @NonNull
  public final FragmentContainerView vehicleCard;

  private MapFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton filter,
      @NonNull FragmentContainerView locationMandatory, @NonNull FragmentContainerView map,
      @NonNull MaterialButton menu, @NonNull MaterialButton qrCode,
      @NonNull MaterialButton tutorial, @NonNull FragmentContainerView vehicleCard) {
    this.rootView = rootView;
    this.filter = filter;
    this.locationMandatory = locationMandatory;
    this.map = map;
    this.menu = menu;
    this.qrCode = qrCode;
    this.tutorial = tutorial;
    this.vehicleCard = vehicleCard;
  }

  /**
   * Returns the view bind was given, cast to ConstraintLayout; when built through inflate, this is
   * the freshly inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching is left to addView so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.filter;
      MaterialButton filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.locationMandatory;
      FragmentContainerView locationMandatory = rootView.findViewById(id);
      if (locationMandatory == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.qrCode;
      MaterialButton qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tutorial;
      MaterialButton tutorial = rootView.findViewById(id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.vehicleCard;
      FragmentContainerView vehicleCard = rootView.findViewById(id);
      if (vehicleCard == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast still throws ClassCastException if the bound
      // view is not a ConstraintLayout.
      return new MapFragmentBinding((ConstraintLayout) rootView, filter, locationMandatory, map,
          menu, qrCode, tutorial, vehicleCard);
    }
    // If map is absent, for example, the lookups stop there with id equal to R.id.map, and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
