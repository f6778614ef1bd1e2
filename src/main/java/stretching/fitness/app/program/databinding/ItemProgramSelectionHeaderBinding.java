/*
 * Wraps the selection header layout, which has a ConstraintLayout root and one required
 * headerTitleView. inflate creates the layout and passes it to bind. If the title view is absent,
 * bind throws a NullPointerException carrying the id's resource name. Otherwise it returns a
 * binding whose getRoot yields the ConstraintLayout.
 */
package stretching.fitness.app.program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.program.R;

public final class ItemProgramSelectionHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView headerTitleView;

  private ItemProgramSelectionHeaderBinding(ConstraintLayout rootView,
      TextView headerTitleView) {
    this.rootView = rootView;
    this.headerTitleView = headerTitleView;
  }

  /**
   * Returns the narrower ConstraintLayout type, so callers can use constraint-specific methods
   * without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProgramSelectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProgramSelectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately after inflation, so a non-null parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.item_program_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgramSelectionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_title_view;
      // Null here means no view with header_title_view was found under rootView.
      TextView headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // even after the child lookup succeeded.
      return new ItemProgramSelectionHeaderBinding((ConstraintLayout) rootView, headerTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
