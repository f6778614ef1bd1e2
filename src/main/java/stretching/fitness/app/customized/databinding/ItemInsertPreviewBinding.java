/*
 * Wraps the item_insert_preview layout: a ConstraintLayout root with an ImageView, a
 * ShapeableImageView and a TextView. Either inflate overload inflates the layout and calls bind,
 * which resolves the three children in order. bind returns a binding with no null field or throws
 * naming the first child it could not find.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import stretching.fitness.app.customized.R;

public final class ItemInsertPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ShapeableImageView previewView;

  @NonNull
  public final TextView titleView;

  private ItemInsertPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAdd, @NonNull ShapeableImageView previewView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageViewAdd = imageViewAdd;
    this.previewView = previewView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment, if requested, is a separate
    // addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insert_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_add;
      ImageView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      // The preview_view and title_view ids also appear in FragmentReplaceWorkoutBinding; lookups
      // search only below this rootView, so the shared names resolve to this item's own views.
      id = R.id.preview_view;
      ShapeableImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new ItemInsertPreviewBinding((ConstraintLayout) rootView, imageViewAdd, previewView,
          titleView);
    }
    // id still holds the last id tried, so for a root lacking image_view_add the message names
    // that id, because it is checked first.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
