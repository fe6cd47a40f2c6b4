/*
 * Gives typed access to the end_ride_photo_fragment layout. It covers a camera PreviewView, the
 * flash and take-picture controls, and a guideline for the navigation bar. The included toolbar is
 * held as its own ToolbarWithCloseBinding. inflate builds the layout and hands the root to bind,
 * which resolves each view by id and refuses to build the binding if any is missing.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class EndRidePhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView takePictureBtn;

  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private EndRidePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flashBtn, @NonNull Guideline navigationBarGuideline,
      @NonNull PreviewView previewView, @NonNull TextView takePictureBtn,
      @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.flashBtn = flashBtn;
    this.navigationBarGuideline = navigationBarGuideline;
    this.previewView = previewView;
    this.takePictureBtn = takePictureBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view comes back; with attachToParent true, the parent must
    // not be null for the addView below.
    View root = inflater.inflate(R.layout.end_ride_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndRidePhotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing id, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.flashBtn;
      ImageView flashBtn = rootView.findViewById(id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.takePictureBtn;
      TextView takePictureBtn = rootView.findViewById(id);
      if (takePictureBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is the root of an included layout, which the nested
      // binding wraps.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's child views are resolved by its own binding class, not here.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      return new EndRidePhotoFragmentBinding((ConstraintLayout) rootView, flashBtn,
          navigationBarGuideline, previewView, takePictureBtn, binding_toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
