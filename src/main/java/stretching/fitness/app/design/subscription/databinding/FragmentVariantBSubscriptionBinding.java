/*
 * Gives typed access to the fragment_variant_b_subscription layout, whose root is a
 * ConstraintLayout holding text views, a header image, a cover layout and two guidelines with a
 * barrier. inflate loads the layout and passes its root to bind. bind looks up all seventeen child
 * views in a fixed order, stopping at the first one that is absent. A complete binding is returned
 * only when every view exists with the expected type. Otherwise bind throws NullPointerException
 * naming the missing ID.
 */
package stretching.fitness.app.design.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.design.subscription.R;

public final class FragmentVariantBSubscriptionBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout, which is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveView;

  @NonNull
  public final TextView annualView;

  @NonNull
  public final TextView bottomPrivacyView;

  /**
   * Looked up as a ConstraintLayout, so the cover_view element in the layout must be one.
   */
  @NonNull
  public final ConstraintLayout coverView;

  @NonNull
  public final TextView difMuscleGroup;

  /**
   * Guideline and barrier helpers have IDs too and are required like the visible views, even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final TextView lossProgramView;

  @NonNull
  public final TextView monthlyView;

  @NonNull
  public final TextView periodDescriptionView;

  @NonNull
  public final TextView periodPriceView;

  @NonNull
  public final TextView periodicallyCancelView;

  @NonNull
  public final ImageView topHeaderImg;

  @NonNull
  public final TextView unlimitedView;

  @NonNull
  public final TextView weeklyView;

  @NonNull
  public final TextView workoutView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentVariantBSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveView, @NonNull TextView annualView,
      @NonNull TextView bottomPrivacyView, @NonNull ConstraintLayout coverView,
      @NonNull TextView difMuscleGroup, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull Barrier labelsBarrier, @NonNull TextView lossProgramView,
      @NonNull TextView monthlyView, @NonNull TextView periodDescriptionView,
      @NonNull TextView periodPriceView, @NonNull TextView periodicallyCancelView,
      @NonNull ImageView topHeaderImg, @NonNull TextView unlimitedView,
      @NonNull TextView weeklyView, @NonNull TextView workoutView) {
    this.rootView = rootView;
    this.achieveView = achieveView;
    this.annualView = annualView;
    this.bottomPrivacyView = bottomPrivacyView;
    this.coverView = coverView;
    this.difMuscleGroup = difMuscleGroup;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.labelsBarrier = labelsBarrier;
    this.lossProgramView = lossProgramView;
    this.monthlyView = monthlyView;
    this.periodDescriptionView = periodDescriptionView;
    this.periodPriceView = periodPriceView;
    this.periodicallyCancelView = periodicallyCancelView;
    this.topHeaderImg = topHeaderImg;
    this.unlimitedView = unlimitedView;
    this.weeklyView = weeklyView;
    this.workoutView = workoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariantBSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariantBSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own top view.
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_variant_b_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariantBSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Every failed lookup breaks out of this block with id set to the view just searched. The
    // return inside is reached only if all seventeen lookups succeed.
    missingId: {
      // Lookups follow field order, so only the first missing view is reported. For example, if
      // monthly_view and weekly_view are both absent, monthly_view is named and weekly_view is
      // never checked.
      id = R.id.achieve_view;
      TextView achieveView = ViewBindings.findChildViewById(rootView, id);
      if (achieveView == null) {
        break missingId;
      }

      id = R.id.annual_view;
      TextView annualView = ViewBindings.findChildViewById(rootView, id);
      if (annualView == null) {
        break missingId;
      }

      id = R.id.bottom_privacy_view;
      TextView bottomPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrivacyView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      // The generic lookup result is cast on assignment, so a cover_view of another view type
      // throws ClassCastException here instead of breaking out.
      ConstraintLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.dif_muscle_group;
      TextView difMuscleGroup = ViewBindings.findChildViewById(rootView, id);
      if (difMuscleGroup == null) {
        break missingId;
      }

      id = R.id.guide_end;
      // guide_end and guide_start must be Guideline elements, for the same cast reason as
      // cover_view.
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.labels_barrier;
      // labels_barrier is typed as a Barrier and is required, so removing the barrier from the
      // layout makes bind fail.
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.loss_program_view;
      TextView lossProgramView = ViewBindings.findChildViewById(rootView, id);
      if (lossProgramView == null) {
        break missingId;
      }

      id = R.id.monthly_view;
      TextView monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.period_description_view;
      TextView periodDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (periodDescriptionView == null) {
        break missingId;
      }

      id = R.id.period_price_view;
      TextView periodPriceView = ViewBindings.findChildViewById(rootView, id);
      if (periodPriceView == null) {
        break missingId;
      }

      id = R.id.periodically_cancel_view;
      TextView periodicallyCancelView = ViewBindings.findChildViewById(rootView, id);
      if (periodicallyCancelView == null) {
        break missingId;
      }

      id = R.id.top_header_img;
      // top_header_img is the only ImageView lookup; the remaining text lookups below all expect
      // TextView.
      ImageView topHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderImg == null) {
        break missingId;
      }

      id = R.id.unlimited_view;
      TextView unlimitedView = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedView == null) {
        break missingId;
      }

      id = R.id.weekly_view;
      TextView weeklyView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyView == null) {
        break missingId;
      }

      id = R.id.workout_view;
      TextView workoutView = ViewBindings.findChildViewById(rootView, id);
      if (workoutView == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. Casting the root
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentVariantBSubscriptionBinding((ConstraintLayout) rootView, achieveView,
          annualView, bottomPrivacyView, coverView, difMuscleGroup, guideEnd, guideStart,
          labelsBarrier, lossProgramView, monthlyView, periodDescriptionView, periodPriceView,
          periodicallyCancelView, topHeaderImg, unlimitedView, weeklyView, workoutView);
    }
    // Reached only through a break, with id holding the ID of the view that was not found.
    // getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
