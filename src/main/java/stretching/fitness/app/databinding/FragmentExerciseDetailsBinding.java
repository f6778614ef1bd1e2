/*
 * Binds the views of R.layout.fragment_exercise_details under a ConstraintLayout root: an ad
 * container, title and body labels, a description header, a share button, a play button, a bottom
 * bar and the app's own WorkoutVideoWidget. The inflate methods inflate the layout and call bind,
 * which looks up eight IDs in order and constructs the binding only when all are present.
 * Otherwise it throws with the name of the first missing ID.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;
import stretching.fitness.app.views.WorkoutVideoWidget;

public final class FragmentExerciseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout, so whatever content it shows has to be added to it as a child at run
   * time.
   */
  @NonNull
  public final FrameLayout adsView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final TextView descriptionHeaderLabel;

  /**
   * An ImageButton kept apart from videoWidget, so any link between a tap and playback is made by
   * the code that uses this binding.
   */
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * A custom view type from the app's views package; the lookup succeeds only if the layout
   * declares this class or a subclass at that ID.
   */
  @NonNull
  public final WorkoutVideoWidget videoWidget;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private FragmentExerciseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsView, @NonNull TextView bodyLabel,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton buttonShare,
      @NonNull TextView descriptionHeaderLabel, @NonNull ImageButton playButton,
      @NonNull TextView titleLabel, @NonNull WorkoutVideoWidget videoWidget) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.bodyLabel = bodyLabel;
    this.bottomLayout = bottomLayout;
    this.buttonShare = buttonShare;
    this.descriptionHeaderLabel = descriptionHeaderLabel;
    this.playButton = playButton;
    this.titleLabel = titleLabel;
    this.videoWidget = videoWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; a fragment that wants a parent for layout params uses the
    // three-argument overload with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order declared below, and a break after a failed lookup leaves id set to
    // that lookup's ID.
    missingId: {
      id = R.id.ads_view;
      FrameLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.descriptionHeaderLabel;
      TextView descriptionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.videoWidget;
      WorkoutVideoWidget videoWidget = ViewBindings.findChildViewById(rootView, id);
      if (videoWidget == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentExerciseDetailsBinding((ConstraintLayout) rootView, adsView, bodyLabel,
          bottomLayout, buttonShare, descriptionHeaderLabel, playButton, titleLabel, videoWidget);
    }
    // Looks up the readable resource name of the ID that failed, for use in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
