/*
 * Binds the QR code screen layout: a CameraX PreviewView, an OverlayWithHoleImageView, a flashIcon
 * ImageView, a keyboardIcon TextView, a scannerBlock view, a Guideline and a toolbar nested as a
 * ToolbarWithCloseBinding. inflate produces the tree, and bind looks up the seven children in
 * declaration order. bind stops with a NullPointerException that names the first absent ID. The
 * toolbar view, checked last, is wrapped in its own binding just before the constructor runs.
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
import sylatro.ua.atom.helper.OverlayWithHoleImageView;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's result is cast to this declared type on assignment, so a view of another class
   * under this ID throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final OverlayWithHoleImageView background;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView keyboardIcon;

  @NonNull
  public final Guideline navigationBarGuideline;

  /**
   * A CameraX PreviewView; this binding only exposes it, and nothing here connects a camera to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View scannerBlock;

  /**
   * A nested binding, not a view, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private QrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OverlayWithHoleImageView background, @NonNull ImageView flashIcon,
      @NonNull TextView keyboardIcon, @NonNull Guideline navigationBarGuideline,
      @NonNull PreviewView previewView, @NonNull View scannerBlock,
      @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.flashIcon = flashIcon;
    this.keyboardIcon = keyboardIcon;
    this.navigationBarGuideline = navigationBarGuideline;
    this.previewView = previewView;
    this.scannerBlock = scannerBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; attaching is done below, and only when
    // requested.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.background;
      OverlayWithHoleImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      ImageView flashIcon = rootView.findViewById(id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.keyboardIcon;
      TextView keyboardIcon = rootView.findViewById(id);
      if (keyboardIcon == null) {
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

      id = R.id.scannerBlock;
      View scannerBlock = rootView.findViewById(id);
      if (scannerBlock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so every other view has been found before this nested
      // binding is created.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      return new QrCodeFragmentBinding((ConstraintLayout) rootView, background, flashIcon,
          keyboardIcon, navigationBarGuideline, previewView, scannerBlock, binding_toolbar);
    }
    // If previewView is absent, for example, the first four lookups succeed, id is left as
    // R.id.previewView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
