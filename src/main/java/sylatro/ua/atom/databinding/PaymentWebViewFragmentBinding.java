/*
 * Binds the payment screen layout, a ConstraintLayout with a WebView, a ProgressBar, a Guideline
 * and a toolbar exposed as a nested ToolbarWithCloseBinding. inflate builds the tree and bind
 * resolves the four children in order. bind wraps the toolbar view as soon as it is found, before
 * the WebView lookup, and throws naming the first missing ID.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sylatro.ua.atom.R;

public final class PaymentWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline navigationBarGuideline;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding, not a view, built from the view under R.id.toolbar by
   * ToolbarWithCloseBinding.bind.
   */
  @NonNull
  public final ToolbarWithCloseBinding toolbar;

  @NonNull
  public final WebView webView;

  private PaymentWebViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline navigationBarGuideline, @NonNull ProgressBar progressBar,
      @NonNull ToolbarWithCloseBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.navigationBarGuideline = navigationBarGuideline;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWebViewFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which becomes the reported ID if a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.navigationBarGuideline;
      Guideline navigationBarGuideline = rootView.findViewById(id);
      if (navigationBarGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the WebView lookup, so any exception raised while wrapping the
      // toolbar surfaces before a missing webView could be reported.
      ToolbarWithCloseBinding binding_toolbar = ToolbarWithCloseBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root must also be a ConstraintLayout
      // for the cast to pass.
      return new PaymentWebViewFragmentBinding((ConstraintLayout) rootView, navigationBarGuideline,
          progressBar, binding_toolbar, webView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
