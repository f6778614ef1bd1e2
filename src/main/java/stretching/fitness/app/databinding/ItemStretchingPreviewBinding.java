/*
 * Binds the views of the item_stretching_preview layout. It either inflates that layout or takes
 * an already inflated root, then looks up five required child views by id. It keeps those views in
 * public final fields next to the ConstraintLayout root. Both inflate overloads end in bind, so
 * all lookups and the missing-view failure happen in one place.
 */
package stretching.fitness.app.databinding;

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

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.R;

public final class ItemStretchingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView giftCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton openButton;

  @NonNull
  public final TextView titleView;

  private ItemStretchingPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countView, @NonNull ImageView giftCardView, @NonNull ImageView imageView,
      @NonNull MaterialButton openButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.giftCardView = giftCardView;
    this.imageView = imageView;
    this.openButton = openButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStretchingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStretchingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout root itself and not
    // the parent. Passing parent still lets the root's layout params be built for that parent
    // type. parent must be non-null whenever attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_stretching_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStretchingPreviewBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with a single break.
    // Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.gift_card_view;
      ImageView giftCardView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.open_button;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemStretchingPreviewBinding((ConstraintLayout) rootView, countView, giftCardView,
          imageView, openButton, titleView);
    }
    // Reached only through a break. Example: if gift_card_view is absent, id still holds
    // R.id.gift_card_view, and the message ends with its qualified name in
    // package:id/gift_card_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
