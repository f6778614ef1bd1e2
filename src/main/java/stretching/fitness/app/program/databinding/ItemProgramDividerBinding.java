/*
 * Wraps the divider item layout, whose only required child is the dividerIcon image view under a
 * FrameLayout root. inflate builds the view, adds it to the parent only when asked, and hands it
 * to bind. bind either returns the binding or throws, naming the missing id.
 */
package stretching.fitness.app.program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.program.R;

public final class ItemProgramDividerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView dividerIcon;

  private ItemProgramDividerBinding(FrameLayout rootView,
      ImageView dividerIcon) {
    this.rootView = rootView;
    this.dividerIcon = dividerIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProgramDividerBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ItemProgramDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_program_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgramDividerBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the throw, with id
    // still holding the divider icon's id.
    missingId: {
      id = R.id.divider_icon;
      ImageView dividerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dividerIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemProgramDividerBinding((FrameLayout) rootView, dividerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning a binding that
    // holds a null icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
