/*
 * Gives typed access to one exercise row layout: a LinearLayout root containing an image, a name
 * label and an open button. The inflate methods build the view tree unattached, attach it to the
 * parent only when asked, and delegate to bind. bind finds the image, then the label, then the
 * button by id; the first missing one ends the search with a NullPointerException naming its id.
 * Only a complete set of views reaches the private constructor, so callers can use every field
 * without null checks.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

/**
 * Typed view references for the item_stretching_exercises_item layout.
 */
public final class ItemStretchingExercisesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.image_view. The field is final and set only in the constructor, so it is
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final MaterialButton openButton;

  private ItemStretchingExercisesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameLabel,
      @NonNull MaterialButton openButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameLabel = nameLabel;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching, which the three-argument overload accepts
   * because it touches the parent only when attaching.
   */
  @NonNull
  public static ItemStretchingExercisesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStretchingExercisesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_stretching_exercises_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStretchingExercisesItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      // Sequence is image_view, nameLabel, open_button. With only the button missing, the error
      // names open_button after the other two lookups succeed.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.open_button;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemStretchingExercisesItemBinding((LinearLayout) rootView, imageView, nameLabel,
          openButton);
    }
    // The message uses getResourceName, giving package:type/name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
