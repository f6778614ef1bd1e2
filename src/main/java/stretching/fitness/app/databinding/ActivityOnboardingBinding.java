/*
 * Gives typed access to the onboarding screen's views: a continue button, a close button, a
 * special-offer label, a ViewPager2 and the FrameLayout root. Both inflate overloads end in bind.
 * bind looks up every required child by id and throws on the first one it cannot find, so a
 * finished binding never holds a null view. The root is stored twice, once as root and once as
 * rootView, and both are the same object.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

/**
 * Typed view references for the activity_onboarding layout.
 * The root has an id, so it is reachable both through getRoot and through the rootView field.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView specialOfferLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityOnboardingBinding(@NonNull FrameLayout root,
      @NonNull MaterialButton buttonContinue, @NonNull ImageButton closeButton,
      @NonNull FrameLayout rootView, @NonNull TextView specialOfferLabel,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.closeButton = closeButton;
    this.rootView = rootView;
    this.specialOfferLabel = specialOfferLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      // Lookups run in this order: continue button, close button, label, pager. If both the close
      // button and the pager are absent, the message names only the close button.
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.special_offer_label;
      TextView specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root is cast twice. A root that is not a FrameLayout throws ClassCastException
      // here, even after all four children were found.
      return new ActivityOnboardingBinding((FrameLayout) rootView, buttonContinue, closeButton,
          (FrameLayout) rootView, specialOfferLabel, viewPager);
    }
    // getResourceName returns the full package:type/name form, and that text goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
