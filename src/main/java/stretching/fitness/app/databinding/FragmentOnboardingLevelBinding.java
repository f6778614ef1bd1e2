/*
 * Holds typed references to the onboarding level layout's root, its two buttons and its label.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only on
 * request, then pass the root to bind. bind looks up each child by id in a fixed order, stops at
 * the first one that is absent and reports its resource name in a NullPointerException. Only when
 * all three children are found does bind build an instance through the private constructor, so
 * every public field of a returned binding is non-null.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

/**
 * Typed view references for the fragment_onboarding_level layout.
 */
public final class FragmentOnboardingLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor from the child found under R.id.buttonLite. Like every field
   * here, it is final and keeps that view for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton buttonLite;

  @NonNull
  public final MaterialButton buttonPro;

  @NonNull
  public final TextView textLabel;

  private FragmentOnboardingLevelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonLite, @NonNull MaterialButton buttonPro,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonLite = buttonLite;
    this.buttonPro = buttonPro;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The inflated root
   * therefore gets no layout params from any container.
   */
  @NonNull
  public static FragmentOnboardingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_onboarding_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLevelBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      // Lookups run as buttonLite, buttonPro, textLabel. When several children are missing, only
      // the first in this order appears in the exception.
      id = R.id.buttonLite;
      MaterialButton buttonLite = ViewBindings.findChildViewById(rootView, id);
      if (buttonLite == null) {
        break missingId;
      }

      id = R.id.buttonPro;
      MaterialButton buttonPro = ViewBindings.findChildViewById(rootView, id);
      if (buttonPro == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentOnboardingLevelBinding((LinearLayout) rootView, buttonLite, buttonPro,
          textLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
