/*
 * Binds the day item layout, exposing its FrameLayout root, the activatingView container and the
 * dayLabel text view. inflate creates the layout, optionally adds it to a parent, and passes it to
 * bind. bind looks up activating_view first, then day_label. If either is missing, it throws a
 * NullPointerException naming the first absent id.
 */
package stretching.fitness.app.program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.program.R;

public final class ItemProgramDayBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout activatingView;

  public final TextView dayLabel;

  private ItemProgramDayBinding(FrameLayout rootView,
      FrameLayout activatingView, TextView dayLabel) {
    this.rootView = rootView;
    this.activatingView = activatingView;
    this.dayLabel = dayLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProgramDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProgramDayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step, so bind
    // always receives the item's own root.
    View root = inflater.inflate(R.layout.item_program_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgramDayBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activating_view;
      FrameLayout activatingView = ViewBindings.findChildViewById(rootView, id);
      if (activatingView == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so changing the layout's root type would make this throw
      // ClassCastException.
      return new ItemProgramDayBinding((FrameLayout) rootView, activatingView, dayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
