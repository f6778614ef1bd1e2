/*
 * Binds the welcome onboarding layout: a LinearLayout root holding a header, a body text and a top
 * image. Either inflate overload inflates the layout unattached, adds it to the parent only when
 * asked, and hands the root to bind. bind finds the three children by id one after another and
 * fails fast on the first one that is absent, with a NullPointerException naming that id.
 * Instances exist only through these static factories, since the constructor is private, and each
 * field is fixed at creation.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.R;

/**
 * Typed view references for the fragment_onboarding_welcome layout.
 */
public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.bodyLabel during bind. It is never reassigned, so it always refers to the
   * view of the layout this binding was made from.
   */
  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView topImageView;

  private FragmentOnboardingWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyLabel, @NonNull TextView headerLabel, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.headerLabel = headerLabel;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with attaching off. This is the one combination the three-argument form
   * accepts without a parent.
   */
  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      // Order of lookup is bodyLabel, headerLabel, top_image_view. If, say, both labels are
      // absent, the error names bodyLabel only.
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.top_image_view;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentOnboardingWelcomeBinding((LinearLayout) rootView, bodyLabel, headerLabel,
          topImageView);
    }
    // The resource name, not the integer id, goes into the message, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
