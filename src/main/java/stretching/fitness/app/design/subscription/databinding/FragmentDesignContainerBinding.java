/*
 * Gives typed access to the fragment_design_container layout. inflate loads the layout and passes
 * the root to bind, which looks up the single frame_layout child and wraps it together with the
 * root. The root must be a ConstraintLayout, and a missing frame_layout makes bind throw instead
 * of returning.
 */
package stretching.fitness.app.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.design.subscription.R;

public final class FragmentDesignContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's top element, not the frame_layout child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private FragmentDesignContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root is built without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root itself. Attaching
    // happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_design_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // With one required view, the block either returns the binding or breaks with id holding
    // frame_layout's ID.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new FragmentDesignContainerBinding((ConstraintLayout) rootView, frameLayout);
    }
    // Only reached when frame_layout is absent. The message carries the full resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
