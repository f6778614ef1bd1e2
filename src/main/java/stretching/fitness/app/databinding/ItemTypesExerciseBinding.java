/*
 * Binds the item_types_exercise layout. It inflates the layout or accepts an inflated root, finds
 * the image, the name label and the open button by id, and keeps them in final fields beside the
 * FrameLayout root. Both inflate overloads delegate to bind, where the lookups and the
 * missing-view failure live.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

public final class ItemTypesExerciseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MaterialButton openButton;

  private ItemTypesExerciseBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameLabel, @NonNull MaterialButton openButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameLabel = nameLabel;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypesExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypesExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, while
    // parent still shapes the layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_types_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypesExerciseBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order image_view, name_label, open_button. The first one that returns
    // null breaks out, so later ids are neither checked nor reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.open_button;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemTypesExerciseBinding((FrameLayout) rootView, imageView, nameLabel,
          openButton);
    }
    // Example: with name_label absent, id equals R.id.name_label here, and getResourceName turns
    // it into the qualified name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
