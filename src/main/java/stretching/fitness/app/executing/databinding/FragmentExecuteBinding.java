/*
 * Binds the fragment_execute layout, a ConstraintLayout with playback and navigation buttons,
 * progress and shadow ring indicators, set and repeat counters, labels, layout barriers and a
 * WorkoutVideoWidget. bind walks twenty ids in a fixed order, stopping at the first required one
 * that is missing and throwing with its resource name. barrier2 is the one view allowed to be
 * absent and is stored as null. Callers reach bind through inflate or call it on a tree they
 * already inflated, then read the public fields. Every field but barrier2 can be used without a
 * null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.executing.R;
import stretching.fitness.app.executing.ShadowRingView;
import stretching.fitness.app.views.ArcProgressBar;
import stretching.fitness.app.views.WorkoutVideoWidget;

public final class FragmentExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier fields are written with their full package name throughout the file rather than
   * imported.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier1;

  /**
   * The one nullable field. It is null when the inflated layout has no barrier2, so any use must
   * check for null first.
   */
  @Nullable
  public final androidx.constraintlayout.widget.Barrier barrier2;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierBottom;

  @NonNull
  public final ImageView buttonControl;

  @NonNull
  public final ImageButton buttonPrevious;

  @NonNull
  public final MaterialButton buttonReadInstructions;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final TextView gymnasticNameView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final TextView nextExerciseNameView;

  /**
   * ArcProgressBar, ShadowRingView and WorkoutVideoWidget are app view types. The lookups in bind
   * are typed to them, so a view of another class under their ids throws ClassCastException.
   */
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
  public final TextView timeLabel;

  @NonNull
  public final WorkoutVideoWidget videoWidget;

  /**
   * Takes all twenty views in the order bind finds them; only barrier2 may be null.
   */
  private FragmentExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Barrier barrier1,
      @Nullable androidx.constraintlayout.widget.Barrier barrier2,
      @NonNull androidx.constraintlayout.widget.Barrier barrierBottom,
      @NonNull ImageView buttonControl, @NonNull ImageButton buttonPrevious,
      @NonNull MaterialButton buttonReadInstructions, @NonNull ImageView dividerView,
      @NonNull TextView gymnasticNameView, @NonNull ImageButton nextButton,
      @NonNull TextView nextExerciseNameView, @NonNull ArcProgressBar progressIndicator,
      @NonNull LinearLayout repeatsLayout, @NonNull TextView repeatsStaticLabel,
      @NonNull TextView repeatsView, @NonNull TextView setStaticLabel, @NonNull TextView setView,
      @NonNull LinearLayout setsLayout, @NonNull ShadowRingView shadowIndicator,
      @NonNull TextView timeLabel, @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrierBottom = barrierBottom;
    this.buttonControl = buttonControl;
    this.buttonPrevious = buttonPrevious;
    this.buttonReadInstructions = buttonReadInstructions;
    this.dividerView = dividerView;
    this.gymnasticNameView = gymnasticNameView;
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
    this.timeLabel = timeLabel;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExecuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if repeats_view is missing, the twelve required lookups before it succeed and id is
    // set to R.id.repeats_view. The break then skips the remaining checks and the constructor.
    missingId: {
      id = R.id.barrier1;
      androidx.constraintlayout.widget.Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      androidx.constraintlayout.widget.Barrier barrier2 = ViewBindings.findChildViewById(rootView, R.id.barrier2);

      // The barrier2 lookup above leaves id unchanged, and id is reset here. A missing barrier2
      // can therefore never be the id reported.
      id = R.id.barrier_bottom;
      androidx.constraintlayout.widget.Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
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

      id = R.id.divider_view;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gymnastic_name_view;
      TextView gymnasticNameView = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameView == null) {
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

      // A view under progress_indicator that is not an ArcProgressBar fails at this assignment
      // rather than at the null check.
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
      // Same typed lookup as the progress bar: the view under shadow_indicator must be a
      // ShadowRingView.
      ShadowRingView shadowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shadowIndicator == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // video_widget is also the id name used by the details layout. The lookup only searches
      // beneath this rootView, so the two layouts do not interfere.
      id = R.id.video_widget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // barrier2 is passed as found, possibly null. The ConstraintLayout cast throws
      // ClassCastException for a root of another type.
      return new FragmentExecuteBinding((ConstraintLayout) rootView, barrier1, barrier2,
          barrierBottom, buttonControl, buttonPrevious, buttonReadInstructions, dividerView,
          gymnasticNameView, nextButton, nextExerciseNameView, progressIndicator, repeatsLayout,
          repeatsStaticLabel, repeatsView, setStaticLabel, setView, setsLayout, shadowIndicator,
          timeLabel, videoWidget);
    }
    // Runs only after a break. The message carries the full resource name of the missing id, such
    // as package:id/repeats_view in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
