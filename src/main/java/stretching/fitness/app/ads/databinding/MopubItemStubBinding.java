/*
 * Binds the mopub_item_stub layout, whose root FrameLayout is the only view exposed. There are no
 * child lookups, so bind just checks and casts the root.
 */
package stretching.fitness.app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import stretching.fitness.app.ads.R;

public final class MopubItemStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MopubItemStubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, then added to the parent
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.mopub_item_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubItemStubBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException. A root that is not a FrameLayout
    // fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MopubItemStubBinding((FrameLayout) rootView);
  }
}
