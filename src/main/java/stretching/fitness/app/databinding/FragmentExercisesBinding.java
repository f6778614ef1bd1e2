/*
 * Binds R.layout.fragment_exercises, a FrameLayout that holds a circular progress indicator and a
 * RecyclerView, to two typed fields. The inflate methods inflate the layout and pass it to bind,
 * which finds both views by ID or throws with the name of the first one missing.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import stretching.fitness.app.R;

public final class FragmentExercisesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept separate from recyclerView, so code that shows one while the other loads has to toggle
   * both itself.
   */
  @NonNull
  public final CircularProgressIndicator progressCircularView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind can create an instance, after both lookups have returned non-null views.
   */
  private FragmentExercisesBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressCircularView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressCircularView = progressCircularView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, if requested, happens next through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The progress indicator is checked before the list, so if both are missing the message names
    // progress_circular_view.
    missingId: {
      id = R.id.progress_circular_view;
      CircularProgressIndicator progressCircularView = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentExercisesBinding((FrameLayout) rootView, progressCircularView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message contains the resource name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
