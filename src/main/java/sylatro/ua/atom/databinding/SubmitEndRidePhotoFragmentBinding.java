/*
 * Wraps the views of the submit_end_ride_photo_fragment layout in one object whose public fields
 * hold them, so callers need no lookups of their own. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up each required view by ID in field order and hands the
 * toolbar's subtree to ToolbarWithCloseBinding.bind. It builds the instance only when every lookup
 * succeeds, and afterwards the object just hands out the references it was given.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class SubmitEndRidePhotoFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final TextView createAccountTextView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final FrameLayout retake;

  @NonNull
  public final TextView retakeLabel;

  @NonNull
  public final TextView scooterLocked;

  @NonNull
  public final TextView scooterParked;

  @NonNull
  public final TextView shouldSee;

  @NonNull
  public final CardView submit;

  /**
   * Nested binding for the toolbar's close and title views, built from the view with ID toolbar
   * rather than stored as a plain view.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  private SubmitEndRidePhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout border, @NonNull TextView createAccountTextView,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull ImageView photo, @NonNull FrameLayout retake, @NonNull TextView retakeLabel,
      @NonNull TextView scooterLocked, @NonNull TextView scooterParked, @NonNull TextView shouldSee,
      @NonNull CardView submit, @NonNull ToolbarWithCloseBinding toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.createAccountTextView = createAccountTextView;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.photo = photo;
    this.retake = retake;
    this.retakeLabel = retakeLabel;
    this.scooterLocked = scooterLocked;
    this.scooterParked = scooterParked;
    this.shouldSee = shouldSee;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static SubmitEndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitEndRidePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; the next step attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.submit_end_ride_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitEndRidePhotoFragmentBinding bind(@NonNull View rootView) {
    // The ID is assigned before each lookup, so after a break it still holds the ID of the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.border;
      // findViewById searches rootView and its whole subtree, so a view at any depth passes the
      // check; with duplicate IDs only the first match found is used.
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      TextView createAccountTextView = rootView.findViewById(id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.retake;
      FrameLayout retake = rootView.findViewById(id);
      if (retake == null) {
        break missingId;
      }

      id = R.id.retakeLabel;
      TextView retakeLabel = rootView.findViewById(id);
      if (retakeLabel == null) {
        break missingId;
      }

      id = R.id.scooterLocked;
      TextView scooterLocked = rootView.findViewById(id);
      if (scooterLocked == null) {
        break missingId;
      }

      id = R.id.scooterParked;
      TextView scooterParked = rootView.findViewById(id);
      if (scooterParked == null) {
        break missingId;
      }

      id = R.id.shouldSee;
      TextView shouldSee = rootView.findViewById(id);
      if (shouldSee == null) {
        break missingId;
      }

      id = R.id.submit;
      CardView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This call can throw on its own if the toolbar's close or title view is absent, before this
      // binding is built.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new SubmitEndRidePhotoFragmentBinding((ConstraintLayout) rootView, border,
          createAccountTextView, lottie, navigationBarGuideline, photo, retake, retakeLabel,
          scooterLocked, scooterParked, shouldSee, submit, binding_toolbar);
    }
    // Reached only through a break. The ID becomes its full resource name for the message; for
    // example, if only retake is missing, the message names R.id.retake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
