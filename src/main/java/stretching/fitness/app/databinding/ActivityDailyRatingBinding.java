/*
 * Wraps an inflated activity_daily_rating tree: a FrameLayout root, a close button, a card, a send
 * button and five star images. inflate hands the new tree to bind, which looks up the eight
 * children below the root in order and throws NullPointerException naming the first missing id.
 * The root is never looked up. bind casts rootView and passes it twice, so getRoot and
 * activityDailyRating return the same object.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import stretching.fitness.app.R;

/**
 * Typed view references for the activity_daily_rating layout.
 * The root has an id, so it is reachable both through getRoot and through activityDailyRating.
 */
public final class ActivityDailyRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Not found by id lookup, because findChildViewById searches only below the root; bind fills it
   * with the cast root instead.
   */
  @NonNull
  public final FrameLayout activityDailyRating;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final MaterialButton clickSend;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Private; bind is the only caller and has already checked that all eight children exist.
   */
  private ActivityDailyRatingBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout activityDailyRating, @NonNull ImageButton buttonClose,
      @NonNull MaterialCardView cardContent, @NonNull MaterialButton clickSend,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5) {
    this.root = root;
    this.activityDailyRating = activityDailyRating;
    this.buttonClose = buttonClose;
    this.cardContent = cardContent;
    this.clickSend = clickSend;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root's own layout_ attributes are dropped and the caller attaches the
   * view itself.
   */
  @NonNull
  public static ActivityDailyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens here, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_daily_rating, parent, false);
    // The root joins the parent as its last child and keeps the params generated from parent
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRatingBinding bind(@NonNull View rootView) {
    int id;
    // id names the first view that is not found; it is reported below.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.click_send;
      MaterialButton clickSend = ViewBindings.findChildViewById(rootView, id);
      if (clickSend == null) {
        break missingId;
      }

      // The stars are checked from star1 up, so if star2 and star4 are both absent the message
      // names star2.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivityDailyRatingBinding((FrameLayout) rootView, (FrameLayout) rootView,
          buttonClose, cardContent, clickSend, star1, star2, star3, star4, star5);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/star3 when
    // star3 alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
