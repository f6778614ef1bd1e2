/*
 * Binds the fragment_details_executing layout: a NestedScrollView root holding the exercise name
 * and instruction text, a play button image and a WorkoutVideoWidget. bind checks the four
 * children in a fixed order and builds the object only when all are present. Otherwise it throws
 * with the resource name of the first one not found. inflate is a thin wrapper that produces the
 * tree first.
 */
package stretching.fitness.app.executing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.executing.R;
import stretching.fitness.app.views.WorkoutVideoWidget;

public final class FragmentDetailsExecutingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView gymnasticNameLabel;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final ImageView playButton;

  /**
   * The lookup in bind is typed to WorkoutVideoWidget, so a view of another class under
   * video_widget makes the assignment throw ClassCastException.
   */
  @NonNull
  public final WorkoutVideoWidget videoWidget;

  private FragmentDetailsExecutingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView gymnasticNameLabel, @NonNull TextView instructionLabel,
      @NonNull ImageView playButton, @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.gymnasticNameLabel = gymnasticNameLabel;
    this.instructionLabel = instructionLabel;
    this.playButton = playButton;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsExecutingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsExecutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_executing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since the root is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsExecutingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with gymnastic_name_label and instructionLabel found but play_button missing, id is
    // left at R.id.play_button and the video widget is never looked up.
    missingId: {
      id = R.id.gymnastic_name_label;
      TextView gymnasticNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameLabel == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      TextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_widget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // The NestedScrollView cast fails with ClassCastException if bind is given a root of another
      // type.
      return new FragmentDetailsExecutingBinding((NestedScrollView) rootView, gymnasticNameLabel,
          instructionLabel, playButton, videoWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
