/*
 * Holds typed references to the views of the wallet_fragment layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required view by id in a fixed order, wraps the two included sub-layouts in their
 * own binding classes, and passes all results to the private constructor. If any view is absent,
 * bind throws instead of returning a partial binding. getRoot returns the root the binding was
 * built from.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import sylatro.ua.atom.R;

public final class WalletFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout to fill this field, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addBalance;

  @NonNull
  public final TextView addBalanceLabel;

  @NonNull
  public final TextView addEditCart;

  @NonNull
  public final ImageView addEditCartSeperator;

  @NonNull
  public final TextView addPromo;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView autoTopUpDescription;

  @NonNull
  public final TextView autoTopUpLabel;

  @NonNull
  public final ConstraintLayout autoTopUpLayout;

  @NonNull
  public final ImageView autoTopUpLayoutDivider;

  @NonNull
  public final SwitchMaterial autoTopUpSwitch;

  @NonNull
  public final LottieAnimationView autoTopUpSwitchProgressIndicator;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceDescription;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView clickHere;

  /**
   * Not a raw view but a binding for a nested layout, created by
   * ContentLoadingIndicatorCircularBinding.bind from the view found under
   * R.id.contentLoadingIndicator.
   */
  @NonNull
  public final ContentLoadingIndicatorCircularBinding contentLoadingIndicator;

  @NonNull
  public final TextView debt;

  @NonNull
  public final ImageView debtLine;

  @NonNull
  public final ImageView decoreLine;

  @NonNull
  public final LinearLayout disabledTopUpsFlowLayout;

  @NonNull
  public final TextView havePromo;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final TextView postLabel;

  @NonNull
  public final LinearLayout promo;

  /**
   * Also a nested binding, built by ToolbarWithCloseBinding.bind from the view found under
   * R.id.toolbar. Views inside the toolbar layout are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final HorizontalScrollView topUpsItems;

  /**
   * Private so that instances come only from bind, which passes a non-null reference for every
   * parameter once all lookups succeed. The constructor itself only stores them.
   */
  private WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addBalance,
      @NonNull TextView addBalanceLabel, @NonNull TextView addEditCart,
      @NonNull ImageView addEditCartSeperator, @NonNull TextView addPromo,
      @NonNull TextView amountTitle, @NonNull TextView autoTopUpDescription,
      @NonNull TextView autoTopUpLabel, @NonNull ConstraintLayout autoTopUpLayout,
      @NonNull ImageView autoTopUpLayoutDivider, @NonNull SwitchMaterial autoTopUpSwitch,
      @NonNull LottieAnimationView autoTopUpSwitchProgressIndicator, @NonNull TextView balance,
      @NonNull TextView balanceDescription, @NonNull LinearLayout body,
      @NonNull FrameLayout border, @NonNull RelativeLayout bottom, @NonNull TextView clickHere,
      @NonNull ContentLoadingIndicatorCircularBinding contentLoadingIndicator,
      @NonNull TextView debt, @NonNull ImageView debtLine, @NonNull ImageView decoreLine,
      @NonNull LinearLayout disabledTopUpsFlowLayout, @NonNull TextView havePromo,
      @NonNull LottieAnimationView lottie, @NonNull Guideline navigationBarGuideline,
      @NonNull LinearLayout plansLayout, @NonNull TextView postLabel, @NonNull LinearLayout promo,
      @NonNull ToolbarWithCloseBinding toolbar, @NonNull HorizontalScrollView topUpsItems) {
    this.rootView = rootView;
    this.addBalance = addBalance;
    this.addBalanceLabel = addBalanceLabel;
    this.addEditCart = addEditCart;
    this.addEditCartSeperator = addEditCartSeperator;
    this.addPromo = addPromo;
    this.amountTitle = amountTitle;
    this.autoTopUpDescription = autoTopUpDescription;
    this.autoTopUpLabel = autoTopUpLabel;
    this.autoTopUpLayout = autoTopUpLayout;
    this.autoTopUpLayoutDivider = autoTopUpLayoutDivider;
    this.autoTopUpSwitch = autoTopUpSwitch;
    this.autoTopUpSwitchProgressIndicator = autoTopUpSwitchProgressIndicator;
    this.balance = balance;
    this.balanceDescription = balanceDescription;
    this.body = body;
    this.border = border;
    this.bottom = bottom;
    this.clickHere = clickHere;
    this.contentLoadingIndicator = contentLoadingIndicator;
    this.debt = debt;
    this.debtLine = debtLine;
    this.decoreLine = decoreLine;
    this.disabledTopUpsFlowLayout = disabledTopUpsFlowLayout;
    this.havePromo = havePromo;
    this.lottie = lottie;
    this.navigationBarGuideline = navigationBarGuideline;
    this.plansLayout = plansLayout;
    this.postLabel = postLabel;
    this.promo = promo;
    this.toolbar = toolbar;
    this.topUpsItems = topUpsItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build fitting layout params for that
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same bind path, so inflate fails the same way as
    // bind if the layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the message below can name it.
    int id;
    // Each required view is looked up in turn, and the first null result breaks out of this block,
    // skipping every later lookup and the return. For example, if addBalance is found but
    // addBalanceLabel is not, id is R.id.addBalanceLabel when control reaches the throw below.
    missingId: {
      id = R.id.addBalance;
      // findViewById checks rootView itself and its descendants. Assigning the result to a
      // CardView local inserts a cast, so a view of another type under this id fails with
      // ClassCastException rather than a null.
      CardView addBalance = rootView.findViewById(id);
      if (addBalance == null) {
        break missingId;
      }

      id = R.id.addBalanceLabel;
      TextView addBalanceLabel = rootView.findViewById(id);
      if (addBalanceLabel == null) {
        break missingId;
      }

      id = R.id.addEditCart;
      TextView addEditCart = rootView.findViewById(id);
      if (addEditCart == null) {
        break missingId;
      }

      id = R.id.addEditCartSeperator;
      ImageView addEditCartSeperator = rootView.findViewById(id);
      if (addEditCartSeperator == null) {
        break missingId;
      }

      id = R.id.addPromo;
      TextView addPromo = rootView.findViewById(id);
      if (addPromo == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.autoTopUpDescription;
      TextView autoTopUpDescription = rootView.findViewById(id);
      if (autoTopUpDescription == null) {
        break missingId;
      }

      id = R.id.autoTopUpLabel;
      TextView autoTopUpLabel = rootView.findViewById(id);
      if (autoTopUpLabel == null) {
        break missingId;
      }

      id = R.id.autoTopUpLayout;
      ConstraintLayout autoTopUpLayout = rootView.findViewById(id);
      if (autoTopUpLayout == null) {
        break missingId;
      }

      id = R.id.autoTopUpLayoutDivider;
      ImageView autoTopUpLayoutDivider = rootView.findViewById(id);
      if (autoTopUpLayoutDivider == null) {
        break missingId;
      }

      id = R.id.autoTopUpSwitch;
      SwitchMaterial autoTopUpSwitch = rootView.findViewById(id);
      if (autoTopUpSwitch == null) {
        break missingId;
      }

      id = R.id.autoTopUpSwitchProgressIndicator;
      LottieAnimationView autoTopUpSwitchProgressIndicator = rootView.findViewById(id);
      if (autoTopUpSwitchProgressIndicator == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceDescription;
      TextView balanceDescription = rootView.findViewById(id);
      if (balanceDescription == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clickHere;
      TextView clickHere = rootView.findViewById(id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.contentLoadingIndicator;
      // The included layout is fetched as a plain View because only its root is needed here. Its
      // inner views are handled by the nested binding created next.
      View contentLoadingIndicator = rootView.findViewById(id);
      if (contentLoadingIndicator == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before any of the later
      // lookups run.
      ContentLoadingIndicatorCircularBinding binding_contentLoadingIndicator = ContentLoadingIndicatorCircularBinding.bind(contentLoadingIndicator);

      id = R.id.debt;
      TextView debt = rootView.findViewById(id);
      if (debt == null) {
        break missingId;
      }

      id = R.id.debtLine;
      ImageView debtLine = rootView.findViewById(id);
      if (debtLine == null) {
        break missingId;
      }

      id = R.id.decoreLine;
      ImageView decoreLine = rootView.findViewById(id);
      if (decoreLine == null) {
        break missingId;
      }

      id = R.id.disabledTopUpsFlowLayout;
      LinearLayout disabledTopUpsFlowLayout = rootView.findViewById(id);
      if (disabledTopUpsFlowLayout == null) {
        break missingId;
      }

      id = R.id.havePromo;
      TextView havePromo = rootView.findViewById(id);
      if (havePromo == null) {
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

      id = R.id.plansLayout;
      LinearLayout plansLayout = rootView.findViewById(id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.postLabel;
      TextView postLabel = rootView.findViewById(id);
      if (postLabel == null) {
        break missingId;
      }

      id = R.id.promo;
      LinearLayout promo = rootView.findViewById(id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the loading indicator: the include is found as a View and wrapped by its
      // own binding class before the next lookup.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.topUpsItems;
      HorizontalScrollView topUpsItems = rootView.findViewById(id);
      if (topUpsItems == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout. Arguments must stay in the constructor's
      // parameter order, since many share a type, such as the TextViews.
      return new WalletFragmentBinding((ConstraintLayout) rootView, addBalance, addBalanceLabel,
          addEditCart, addEditCartSeperator, addPromo, amountTitle, autoTopUpDescription,
          autoTopUpLabel, autoTopUpLayout, autoTopUpLayoutDivider, autoTopUpSwitch,
          autoTopUpSwitchProgressIndicator, balance, balanceDescription, body, border, bottom,
          clickHere, binding_contentLoadingIndicator, debt, debtLine, decoreLine,
          disabledTopUpsFlowLayout, havePromo, lottie, navigationBarGuideline, plansLayout,
          postLabel, promo, binding_toolbar, topUpsItems);
    }
    // getResourceName gives the full name, for example "sylatro.ua.atom:id/balance", which is
    // more useful in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name instead of returning a partial binding, so a layout lacking
    // one of these ids fails at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
