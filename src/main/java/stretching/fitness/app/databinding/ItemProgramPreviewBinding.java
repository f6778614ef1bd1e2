/*
 * Wraps the program preview item layout: a FrameLayout root with a card, a count text, an image
 * and a title. The inflate overloads inflate without attaching, optionally add the root to the
 * given parent, and then call bind. bind resolves the four children by id in sequence; the first
 * absent one aborts the binding with a NullPointerException carrying its resource name. A binding
 * is therefore only ever returned with all four views present. Because the constructor is private,
 * bind is the single place where an instance is made.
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

import com.google.android.material.card.MaterialCardView;

import stretching.fitness.app.R;

/**
 * Typed view references for the item_program_preview layout.
 */
public final class ItemProgramPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card comes from R.id.card_view. ViewBindings.findChildViewById searches only the root's
   * descendants, not the root itself, so the root cannot stand in for it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private ItemProgramPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView countView,
      @NonNull ImageView imageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countView = countView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Use the three-argument form inside a RecyclerView
   * or other container so layout params are taken from it.
   */
  @NonNull
  public static ItemProgramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_program_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      // Children are checked as card_view, count_view, image_view, title_view. A layout lacking
      // both count_view and title_view reports count_view, the first failure in this order.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemProgramPreviewBinding((FrameLayout) rootView, cardView, countView, imageView,
          titleView);
    }
    // Here id still holds the last value assigned above, which is the lookup that failed.
    // getResourceName maps it to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
