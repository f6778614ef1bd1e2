/*
 * Gives typed access to the views of the activity_design_subscription layout. inflate loads the
 * layout and hands its root to bind. bind finds the frame layout, subscription button and toolbar
 * by ID and stores them as final fields. If any of the three is absent, bind throws
 * NullPointerException naming the missing ID rather than returning a partial binding. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package stretching.fitness.app.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.design.subscription.R;

public final class ActivityDesignSubscriptionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and distinct from the frameLayout child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MaterialButton subscriptionButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDesignSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull MaterialButton subscriptionButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.subscriptionButton = subscriptionButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the root
    // view itself is what reaches bind. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_design_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. Only when
    // all three are found does the method return from inside it. Lookups run in field order, so if
    // both subscription_button and toolbar are absent, subscription_button is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      MaterialButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityDesignSubscriptionBinding((FrameLayout) rootView, frameLayout,
          subscriptionButton, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
