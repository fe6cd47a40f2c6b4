/*
 * Wraps the toolbar_with_close layout, whose root must be a ConstraintLayout holding close and
 * title views. inflate loads the layout and hands its root to bind.
 * SubmitEndRidePhotoFragmentBinding also calls bind on the toolbar view it finds, so the same
 * checks apply to that toolbar.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class ToolbarWithCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView title;

  private ToolbarWithCloseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close first, then title. The first one missing ends the block with its ID kept
    // in id, and that ID's resource name goes into the exception message.
    missingId: {
      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWithCloseBinding((ConstraintLayout) rootView, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
