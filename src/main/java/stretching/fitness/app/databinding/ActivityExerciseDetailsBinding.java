package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import stretching.fitness.app.R;

/**
 * Typed view references for the activity_exercise_details layout. toolbar is null where a layout variant has none.
 */
public final class ActivityExerciseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout detailsFragment;

  @Nullable
  public final MaterialToolbar toolbar;

  private ActivityExerciseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout detailsFragment, @Nullable MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.detailsFragment = detailsFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_exercise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      id = R.id.detailsFragment;
      FrameLayout detailsFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailsFragment == null) {
        break missingId;
      }

      // Optional: a layout variant may leave it out.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityExerciseDetailsBinding((LinearLayout) rootView, detailsFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
