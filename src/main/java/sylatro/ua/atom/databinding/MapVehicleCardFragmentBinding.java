/*
 * Wraps the views of the vehicle card layout in final, typed fields: text views, images, three
 * Lottie animation views, card containers and frame layouts. inflate builds the tree from that
 * layout, and bind resolves every field by ID, one at a time in declaration order. It aborts at
 * the first missing view with a NullPointerException that carries the view's resource name. One
 * field, rootLayout, is not looked up at all but is the root itself, so the root of the layout
 * must be a ConstraintLayout. The binding holds nothing but these references.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import sylatro.ua.atom.R;

public final class MapVehicleCardFragmentBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  /**
   * A ConstraintLayout found by ID inside the root, distinct from rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * This class neither loads nor plays an animation in this view, lottieReserveScooter or
   * pauseButtonLottie; it only hands out the references.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieReserveScooter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameCentered;

  @NonNull
  public final LottieAnimationView pauseButtonLottie;

  @NonNull
  public final TextView pauseButtonSubtitle;

  @NonNull
  public final TextView pauseButtonTitle;

  @NonNull
  public final FrameLayout pauseRideButtonBg;

  @NonNull
  public final ImageView reserveScooter;

  @NonNull
  public final TextView rideInfo;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final TextView rideTimeLabel;

  /**
   * Not a separate child: bind assigns it the root view cast to ConstraintLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView scooterSupport;

  @NonNull
  public final CardView startRide;

  @NonNull
  public final FrameLayout startRideBorder;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView supportText;

  /**
   * Private and called only from bind, which passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private MapVehicleCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull TextView buttonSubtitle,
      @NonNull TextView buttonTitle, @NonNull ConstraintLayout card, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieReserveScooter, @NonNull TextView name,
      @NonNull TextView nameCentered, @NonNull LottieAnimationView pauseButtonLottie,
      @NonNull TextView pauseButtonSubtitle, @NonNull TextView pauseButtonTitle,
      @NonNull FrameLayout pauseRideButtonBg, @NonNull ImageView reserveScooter,
      @NonNull TextView rideInfo, @NonNull TextView rideTime, @NonNull TextView rideTimeLabel,
      @NonNull ConstraintLayout rootLayout, @NonNull CardView scooterSupport,
      @NonNull CardView startRide, @NonNull FrameLayout startRideBorder, @NonNull TextView state,
      @NonNull TextView supportText) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
    this.card = card;
    this.icon = icon;
    this.image = image;
    this.lottie = lottie;
    this.lottieReserveScooter = lottieReserveScooter;
    this.name = name;
    this.nameCentered = nameCentered;
    this.pauseButtonLottie = pauseButtonLottie;
    this.pauseButtonSubtitle = pauseButtonSubtitle;
    this.pauseButtonTitle = pauseButtonTitle;
    this.pauseRideButtonBg = pauseRideButtonBg;
    this.reserveScooter = reserveScooter;
    this.rideInfo = rideInfo;
    this.rideTime = rideTime;
    this.rideTimeLabel = rideTimeLabel;
    this.rootLayout = rootLayout;
    this.scooterSupport = scooterSupport;
    this.startRide = startRide;
    this.startRideBorder = startRideBorder;
    this.state = state;
    this.supportText = supportText;
  }

  /**
   * Returns the view bind was given, the same instance also held in rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapVehicleCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapVehicleCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the view is added to it below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.map_vehicle_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the root whether or not it was
    // added.
    return bind(root);
  }

  @NonNull
  public static MapVehicleCardFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the ID reported if the block is left
    // through a break.
    int id;
    // Lookups run in declaration order and stop at the first null. If every view up to
    // rideTimeLabel exists but scooterSupport is absent, the break leaves id set to
    // R.id.scooterSupport, not to the ID checked before it.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.buttonSubtitle;
      TextView buttonSubtitle = rootView.findViewById(id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      TextView buttonTitle = rootView.findViewById(id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottieReserveScooter;
      LottieAnimationView lottieReserveScooter = rootView.findViewById(id);
      if (lottieReserveScooter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameCentered;
      TextView nameCentered = rootView.findViewById(id);
      if (nameCentered == null) {
        break missingId;
      }

      id = R.id.pauseButtonLottie;
      LottieAnimationView pauseButtonLottie = rootView.findViewById(id);
      if (pauseButtonLottie == null) {
        break missingId;
      }

      id = R.id.pauseButtonSubtitle;
      TextView pauseButtonSubtitle = rootView.findViewById(id);
      if (pauseButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.pauseButtonTitle;
      TextView pauseButtonTitle = rootView.findViewById(id);
      if (pauseButtonTitle == null) {
        break missingId;
      }

      id = R.id.pauseRideButtonBg;
      FrameLayout pauseRideButtonBg = rootView.findViewById(id);
      if (pauseRideButtonBg == null) {
        break missingId;
      }

      id = R.id.reserveScooter;
      ImageView reserveScooter = rootView.findViewById(id);
      if (reserveScooter == null) {
        break missingId;
      }

      id = R.id.rideInfo;
      TextView rideInfo = rootView.findViewById(id);
      if (rideInfo == null) {
        break missingId;
      }

      id = R.id.rideTime;
      TextView rideTime = rootView.findViewById(id);
      if (rideTime == null) {
        break missingId;
      }

      id = R.id.rideTimeLabel;
      TextView rideTimeLabel = rootView.findViewById(id);
      if (rideTimeLabel == null) {
        break missingId;
      }

      // Takes the root itself instead of looking up an ID, so it cannot trigger the missing-view
      // break and does not change id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining five lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scooterSupport;
      CardView scooterSupport = rootView.findViewById(id);
      if (scooterSupport == null) {
        break missingId;
      }

      id = R.id.startRide;
      CardView startRide = rootView.findViewById(id);
      if (startRide == null) {
        break missingId;
      }

      id = R.id.startRideBorder;
      FrameLayout startRideBorder = rootView.findViewById(id);
      if (startRideBorder == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = rootView.findViewById(id);
      if (supportText == null) {
        break missingId;
      }

      // All 23 ID lookups succeeded; together with rootLayout, they fill the 24 public fields.
      return new MapVehicleCardFragmentBinding((ConstraintLayout) rootView, additionalInfo,
          buttonSubtitle, buttonTitle, card, icon, image, lottie, lottieReserveScooter, name,
          nameCentered, pauseButtonLottie, pauseButtonSubtitle, pauseButtonTitle, pauseRideButtonBg,
          reserveScooter, rideInfo, rideTime, rideTimeLabel, rootLayout, scooterSupport, startRide,
          startRideBorder, state, supportText);
    }
    // getResourceName gives the package:type/entry form of the ID left by the break, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
