/*
 * Gives typed access to the views of R.layout.activity_subscription: three option rows with their
 * labels, pricing texts and check images, a continue button, a close button, a rating bar and
 * several labels. Both inflate methods inflate that layout and hand the result to bind; callers
 * that already hold a root view call bind directly. bind looks up nineteen views by ID, stops at
 * the first one it cannot find, and otherwise passes them with the root to the private
 * constructor. The references never change after construction, and getRoot returns the
 * ConstraintLayout that callers set as the screen content.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RelativeLayout rather than a Button, so a click listener for this option goes on
   * the container row itself; buttonQuarter and buttonTrial follow the same pattern.
   */
  @NonNull
  public final RelativeLayout buttonAnnual;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final RelativeLayout buttonQuarter;

  @NonNull
  public final RelativeLayout buttonTrial;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Each option has its own check image, and the three are independent fields, so any code that
   * shows one and hides the others has to update all three itself.
   */
  @NonNull
  public final ImageView fillCheckAnnualIndicator;

  @NonNull
  public final ImageView fillCheckQuarterIndicator;

  @NonNull
  public final ImageView fillCheckTrialIndicator;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelAnnual;

  @NonNull
  public final TextView labelAnnualPricing;

  @NonNull
  public final TextView labelQuarter;

  @NonNull
  public final TextView labelQuarterPricing;

  @NonNull
  public final TextView labelSubscriptionTrial;

  @NonNull
  public final TextView labelTrialPricing;

  /**
   * Holds the AppCompat rating bar, so the lookup in bind only succeeds if the layout declares
   * this type or a subclass of it.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView textLabel;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a null
   * check there before it reaches this constructor.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonAnnual, @NonNull MaterialButton buttonContinue,
      @NonNull RelativeLayout buttonQuarter, @NonNull RelativeLayout buttonTrial,
      @NonNull ImageButton closeButton, @NonNull ImageView fillCheckAnnualIndicator,
      @NonNull ImageView fillCheckQuarterIndicator, @NonNull ImageView fillCheckTrialIndicator,
      @NonNull TextView firstLabel, @NonNull ImageView imageView, @NonNull TextView labelAnnual,
      @NonNull TextView labelAnnualPricing, @NonNull TextView labelQuarter,
      @NonNull TextView labelQuarterPricing, @NonNull TextView labelSubscriptionTrial,
      @NonNull TextView labelTrialPricing, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView ratingLabel, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonAnnual = buttonAnnual;
    this.buttonContinue = buttonContinue;
    this.buttonQuarter = buttonQuarter;
    this.buttonTrial = buttonTrial;
    this.closeButton = closeButton;
    this.fillCheckAnnualIndicator = fillCheckAnnualIndicator;
    this.fillCheckQuarterIndicator = fillCheckQuarterIndicator;
    this.fillCheckTrialIndicator = fillCheckTrialIndicator;
    this.firstLabel = firstLabel;
    this.imageView = imageView;
    this.labelAnnual = labelAnnual;
    this.labelAnnualPricing = labelAnnualPricing;
    this.labelQuarter = labelQuarter;
    this.labelQuarterPricing = labelQuarterPricing;
    this.labelSubscriptionTrial = labelSubscriptionTrial;
    this.labelTrialPricing = labelTrialPricing;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand below; passing parent here still
    // lets the inflater build layout params that match it.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // Calling this with attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same ID checks apply whether the layout is inflated here
    // or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before the lookup, so when a break leaves the block, id still holds the
    // ID that failed. The checks run in a fixed order and only the first missing view is reported:
    // if closeButton and ratingBar were both absent, the message would name closeButton.
    missingId: {
      id = R.id.buttonAnnual;
      // A missing ID gives null and ends the block. A view of another type does not give null; the
      // typed assignment throws ClassCastException instead.
      RelativeLayout buttonAnnual = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnnual == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonQuarter;
      RelativeLayout buttonQuarter = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuarter == null) {
        break missingId;
      }

      id = R.id.buttonTrial;
      RelativeLayout buttonTrial = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrial == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fillCheckAnnualIndicator;
      ImageView fillCheckAnnualIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckAnnualIndicator == null) {
        break missingId;
      }

      id = R.id.fillCheckQuarterIndicator;
      ImageView fillCheckQuarterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckQuarterIndicator == null) {
        break missingId;
      }

      id = R.id.fillCheckTrialIndicator;
      ImageView fillCheckTrialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fillCheckTrialIndicator == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelAnnual;
      TextView labelAnnual = ViewBindings.findChildViewById(rootView, id);
      if (labelAnnual == null) {
        break missingId;
      }

      id = R.id.labelAnnualPricing;
      TextView labelAnnualPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelAnnualPricing == null) {
        break missingId;
      }

      id = R.id.labelQuarter;
      TextView labelQuarter = ViewBindings.findChildViewById(rootView, id);
      if (labelQuarter == null) {
        break missingId;
      }

      id = R.id.labelQuarterPricing;
      TextView labelQuarterPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelQuarterPricing == null) {
        break missingId;
      }

      id = R.id.labelSubscriptionTrial;
      TextView labelSubscriptionTrial = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscriptionTrial == null) {
        break missingId;
      }

      id = R.id.labelTrialPricing;
      TextView labelTrialPricing = ViewBindings.findChildViewById(rootView, id);
      if (labelTrialPricing == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even when every child lookup succeeded.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, buttonAnnual,
          buttonContinue, buttonQuarter, buttonTrial, closeButton, fillCheckAnnualIndicator,
          fillCheckQuarterIndicator, fillCheckTrialIndicator, firstLabel, imageView, labelAnnual,
          labelAnnualPricing, labelQuarter, labelQuarterPricing, labelSubscriptionTrial,
          labelTrialPricing, ratingBar, ratingLabel, textLabel);
    }
    // Turns the numeric ID into its resource name, so the error shows a readable name rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
