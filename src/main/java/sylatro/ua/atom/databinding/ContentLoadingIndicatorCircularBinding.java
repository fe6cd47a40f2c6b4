/*
 * Wraps the content_loading_indicator_circular layout, whose root is the CircularProgressIndicator
 * itself, so there are no child views to look up. inflate creates the layout and passes it to
 * bind.
 */
package sylatro.ua.atom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import sylatro.ua.atom.R;

public final class ContentLoadingIndicatorCircularBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  private ContentLoadingIndicatorCircularBinding(@NonNull CircularProgressIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the indicator comes back instead of the parent; attaching
    // by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_loading_indicator_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoadingIndicatorCircularBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new ContentLoadingIndicatorCircularBinding((CircularProgressIndicator) rootView);
  }
}
