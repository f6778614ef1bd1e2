/*
 * Binds the two TextViews of the fragment_starter_workout layout, tickLabel and timeLabel, beneath
 * a LinearLayout root. inflate passes the inflated root to bind, which looks up both by id and
 * either builds the binding or throws a NullPointerException naming the first missing one.
 */
package stretching.fitness.app.executing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.executing.R;

public final class FragmentStarterWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tickLabel;

  @NonNull
  public final TextView timeLabel;

  private FragmentStarterWorkoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tickLabel,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.tickLabel = tickLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarterWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarterWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because false makes the inflater return the
    // layout's root. Attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_starter_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarterWorkoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // tickLabel is checked first, so if both views are absent the message names tickLabel.
      id = R.id.tickLabel;
      TextView tickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tickLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStarterWorkoutBinding((LinearLayout) rootView, tickLabel, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
