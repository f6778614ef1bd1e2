/*
 * Binds the views of the fragment_rest_execution layout to typed final fields, including a nested
 * control layout, progress and ring views, and a skip button row. The inflate overloads create the
 * tree and pass its root to bind. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first required one it does not find. When all are present, it
 * passes them to the private constructor, so an instance only exists with every required field
 * filled. barrier2 is the single field that may be null, and getRoot returns the top-level
 * ConstraintLayout.
 */
package stretching.fitness.app.executing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.executing.R;
import stretching.fitness.app.executing.ShadowRingView;
import stretching.fitness.app.views.ArcProgressBar;
import stretching.fitness.app.views.WorkoutVideoWidget;

public final class FragmentRestExecutionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout, not
   * one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  /**
   * May hold null because bind stores the lookup result unchecked; test it before reading.
   */
  @Nullable
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * A ConstraintLayout nested below the root, so unlike rootView it is found by id like any other
   * child and must exist.
   */
  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final ImageView buttonControl;

  @NonNull
  public final ImageButton buttonPrevious;

  @NonNull
  public final MaterialButton buttonReadInstructions;

  @NonNull
  public final ImageView dividerView1;

  @NonNull
  public final ImageView dividerView2;

  @NonNull
  public final TextView gymnasticNameView;

  @NonNull
  public final TextView haveRestStaticLabel;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView nextExerciseNameView;

  @NonNull
  public final ArcProgressBar progressIndicator;

  @NonNull
  public final LinearLayout repeatsLayout;

  @NonNull
  public final TextView repeatsStaticLabel;

  @NonNull
  public final TextView repeatsView;

  @NonNull
  public final TextView setStaticLabel;

  @NonNull
  public final TextView setView;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final ShadowRingView shadowIndicator;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final WorkoutVideoWidget videoWidget;

  /**
   * Private so that only bind, after all required lookups succeed, can build an instance; it
   * copies the references without validating them.
   */
  private FragmentRestExecutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @Nullable Barrier barrier2, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull ImageView buttonControl,
      @NonNull ImageButton buttonPrevious, @NonNull MaterialButton buttonReadInstructions,
      @NonNull ImageView dividerView1, @NonNull ImageView dividerView2,
      @NonNull TextView gymnasticNameView, @NonNull TextView haveRestStaticLabel,
      @NonNull ImageButton nextButton, @NonNull TextView nextExerciseNameView,
      @NonNull ArcProgressBar progressIndicator, @NonNull LinearLayout repeatsLayout,
      @NonNull TextView repeatsStaticLabel, @NonNull TextView repeatsView,
      @NonNull TextView setStaticLabel, @NonNull TextView setView,
      @NonNull LinearLayout setsLayout, @NonNull ShadowRingView shadowIndicator,
      @NonNull MaterialButton skipButton, @NonNull LinearLayout skipLayout,
      @NonNull TextView timeLabel, @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierBottom = barrierBottom;
    this.bottomControlLayout = bottomControlLayout;
    this.buttonControl = buttonControl;
    this.buttonPrevious = buttonPrevious;
    this.buttonReadInstructions = buttonReadInstructions;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.gymnasticNameView = gymnasticNameView;
    this.haveRestStaticLabel = haveRestStaticLabel;
    this.nextButton = nextButton;
    this.nextExerciseNameView = nextExerciseNameView;
    this.progressIndicator = progressIndicator;
    this.repeatsLayout = repeatsLayout;
    this.repeatsStaticLabel = repeatsStaticLabel;
    this.repeatsView = repeatsView;
    this.setStaticLabel = setStaticLabel;
    this.setView = setView;
    this.setsLayout = setsLayout;
    this.shadowIndicator = shadowIndicator;
    this.skipButton = skipButton;
    this.skipLayout = skipLayout;
    this.timeLabel = timeLabel;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root has no container layout params until
   * someone adds it.
   */
  @NonNull
  public static FragmentRestExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than parent, which bind
    // needs. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rest_execution, parent, false);
    // Attaching is done here by hand; with attachToParent true and a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; the cast in the return throws
   * ClassCastException for any other type. Lookups run in the order below and the first failure
   * ends the method.
   */
  @NonNull
  public static FragmentRestExecutionBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.barrier1;
      // findChildViewById searches beneath rootView and yields null when no view has the id.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, R.id.barrier2);

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // Looked up like the leaf views; the search is not limited to direct children, so views
      // inside this nested layout are also found by the later lookups.
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.button_control;
      ImageView buttonControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonControl == null) {
        break missingId;
      }

      id = R.id.button_previous;
      ImageButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.button_read_instructions;
      MaterialButton buttonReadInstructions = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadInstructions == null) {
        break missingId;
      }

      id = R.id.divider_view_1;
      ImageView dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.divider_view_2;
      ImageView dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = R.id.gymnastic_name_view;
      TextView gymnasticNameView = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameView == null) {
        break missingId;
      }

      id = R.id.have_rest_static_label;
      TextView haveRestStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (haveRestStaticLabel == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_exercise_name_view;
      TextView nextExerciseNameView = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseNameView == null) {
        break missingId;
      }

      // The declared type on the left is what findChildViewById casts the found view to, so a view
      // with this id but another class fails with ClassCastException rather than a missing-view
      // error.
      id = R.id.progress_indicator;
      ArcProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.repeats_layout;
      LinearLayout repeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatsLayout == null) {
        break missingId;
      }

      id = R.id.repeats_static_label;
      TextView repeatsStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatsStaticLabel == null) {
        break missingId;
      }

      id = R.id.repeats_view;
      TextView repeatsView = ViewBindings.findChildViewById(rootView, id);
      if (repeatsView == null) {
        break missingId;
      }

      id = R.id.set_static_label;
      TextView setStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (setStaticLabel == null) {
        break missingId;
      }

      id = R.id.set_view;
      TextView setView = ViewBindings.findChildViewById(rootView, id);
      if (setView == null) {
        break missingId;
      }

      id = R.id.sets_layout;
      LinearLayout setsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setsLayout == null) {
        break missingId;
      }

      id = R.id.shadow_indicator;
      ShadowRingView shadowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shadowIndicator == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.video_widget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // Reached only after all twenty-four required lookups returned a view.
      return new FragmentRestExecutionBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrierBottom, bottomControlLayout, buttonControl, buttonPrevious, buttonReadInstructions,
          dividerView1, dividerView2, gymnasticNameView, haveRestStaticLabel, nextButton,
          nextExerciseNameView, progressIndicator, repeatsLayout, repeatsStaticLabel, repeatsView,
          setStaticLabel, setView, setsLayout, shadowIndicator, skipButton, skipLayout, timeLabel,
          videoWidget);
    }
    // Example: if skip_button is missing, every check from barrier1 through shadow_indicator
    // passes. id is then set to R.id.skip_button and the break lands here. The id is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures no caller gets a binding with a missing required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
