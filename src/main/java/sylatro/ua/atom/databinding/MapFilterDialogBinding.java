/*
 * Holds typed references to the views of the map filter dialog layout so callers reach them
 * without repeated lookups. Both inflate overloads turn the layout into a view tree and hand its
 * root to bind. bind looks up each required child by ID in a fixed order, stops at the first one
 * that is absent and reports it by resource name, or else passes all of them to the private
 * constructor. The object keeps no state beyond these final references, all tied to the one view
 * tree it was built from.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

public final class MapFilterDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after every child lookup has
   * succeeded, so a root of another type raises ClassCastException rather than the missing-ID
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView selectedFilterCount;

  @NonNull
  public final View selectedFilterCountBg;

  @NonNull
  public final View showParkingDivider;

  @NonNull
  public final TextView showParkingLabel;

  @NonNull
  public final SwitchMaterial showParkingSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vehicleTypes;

  /**
   * Private and called only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private MapFilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearAll,
      @NonNull TextView close, @NonNull TextView selectedFilterCount,
      @NonNull View selectedFilterCountBg, @NonNull View showParkingDivider,
      @NonNull TextView showParkingLabel, @NonNull SwitchMaterial showParkingSwitch,
      @NonNull TextView title, @NonNull RecyclerView vehicleTypes) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.close = close;
    this.selectedFilterCount = selectedFilterCount;
    this.selectedFilterCountBg = selectedFilterCountBg;
    this.showParkingDivider = showParkingDivider;
    this.showParkingLabel = showParkingLabel;
    this.showParkingSwitch = showParkingSwitch;
    this.title = title;
    this.vehicleTypes = vehicleTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout parameters for the root, so its layout_*
   * attributes from the layout file are not applied, and the root is not attached anywhere.
   */
  @NonNull
  public static MapFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get layout parameters suited
    // to parent without being added to it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.map_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the same root whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MapFilterDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a lookup returns null, the break leaves it holding that view's
    // ID for the message below.
    int id;
    // Each findViewById searches the root and its descendants. The first view found absent in this
    // order decides the message: with clearAll present but close absent, id is R.id.close and the
    // error reads Missing required view with ID: <package>:id/close.
    missingId: {
      id = R.id.clearAll;
      TextView clearAll = rootView.findViewById(id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.selectedFilterCount;
      TextView selectedFilterCount = rootView.findViewById(id);
      if (selectedFilterCount == null) {
        break missingId;
      }

      id = R.id.selectedFilterCountBg;
      View selectedFilterCountBg = rootView.findViewById(id);
      if (selectedFilterCountBg == null) {
        break missingId;
      }

      id = R.id.showParkingDivider;
      View showParkingDivider = rootView.findViewById(id);
      if (showParkingDivider == null) {
        break missingId;
      }

      id = R.id.showParkingLabel;
      TextView showParkingLabel = rootView.findViewById(id);
      if (showParkingLabel == null) {
        break missingId;
      }

      id = R.id.showParkingSwitch;
      SwitchMaterial showParkingSwitch = rootView.findViewById(id);
      if (showParkingSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleTypes;
      RecyclerView vehicleTypes = rootView.findViewById(id);
      if (vehicleTypes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new MapFilterDialogBinding((ConstraintLayout) rootView, clearAll, close,
          selectedFilterCount, selectedFilterCountBg, showParkingDivider, showParkingLabel,
          showParkingSwitch, title, vehicleTypes);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
