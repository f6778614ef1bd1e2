/*
 * Wraps the week selection layout: a FrameLayout root that holds a ConstraintLayout and a Flow
 * helper. inflate builds the layout, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind looks up constraint_view first and then flow. If either is missing, it
 * throws a NullPointerException with that id's resource name.
 */
package stretching.fitness.app.program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.program.R;

public final class ItemProgramSelectionWeekBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout constraintView;

  /**
   * Flow is ConstraintLayout's virtual helper for arranging the views it references. It is not a
   * visible container itself.
   */
  public final Flow flow;

  private ItemProgramSelectionWeekBinding(FrameLayout rootView,
      ConstraintLayout constraintView, Flow flow) {
    this.rootView = rootView;
    this.constraintView = constraintView;
    this.flow = flow;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProgramSelectionWeekBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProgramSelectionWeekBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout parameters suited to that container without
    // being attached yet.
    View root = inflater.inflate(R.layout.item_program_selection_week, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgramSelectionWeekBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraint_view;
      ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.flow;
      // This lookup runs only after constraint_view was found. So if both views are missing, the
      // error names constraint_view.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemProgramSelectionWeekBinding((FrameLayout) rootView, constraintView, flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
