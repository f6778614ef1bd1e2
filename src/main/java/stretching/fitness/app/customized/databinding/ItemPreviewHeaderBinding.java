/*
 * Wraps the item_preview_header layout: a ConstraintLayout root holding a Barrier, a
 * MaterialButton, a TextView and an ImageButton. Both inflate overloads inflate the layout and
 * call bind, which resolves the four children in a fixed order. bind returns a fully populated
 * binding or throws naming the first child that is absent.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.customized.R;

public final class ItemPreviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper rather than a drawn control, yet still required: if it is missing, bind throws
   * before any other view is checked.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView exercisesLabel;

  @NonNull
  public final ImageButton restartButton;

  private ItemPreviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull MaterialButton changeButton,
      @NonNull TextView exercisesLabel, @NonNull ImageButton restartButton) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.changeButton = changeButton;
    this.exercisesLabel = exercisesLabel;
    this.restartButton = restartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a requested attach is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier_header is checked first, then change_button, exercises_label and restart_button;
      // if several are missing, id names the earliest in that order.
      id = R.id.barrier_header;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.change_button;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.exercises_label;
      TextView exercisesLabel = ViewBindings.findChildViewById(rootView, id);
      if (exercisesLabel == null) {
        break missingId;
      }

      id = R.id.restart_button;
      ImageButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the four lookups, so it is the last point at which
      // bind can fail.
      return new ItemPreviewHeaderBinding((ConstraintLayout) rootView, barrierHeader, changeButton,
          exercisesLabel, restartButton);
    }
    // Reached only through a break, with id naming the child that was not found, so the message
    // names one specific view.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
