/*
 * Binds the fragment_finished_sharing layout, a LinearLayout root with close, dismiss and share
 * buttons, a card, and text labels for congratulations and calories. Construction goes through
 * bind, directly or via inflate, and bind requires all eight children. It looks each one up by id
 * in turn and throws a NullPointerException naming the first absent id, so a returned object never
 * holds a null view. The root is reached only through getRoot.
 */
package stretching.fitness.app.executing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.executing.R;

public final class FragmentFinishedSharingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonClose and buttonShare are MaterialButtons, while buttonDismiss is a plain ImageButton.
   * The lookups in bind are typed the same way, so a mismatched view class under these ids throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ImageButton buttonDismiss;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final TextView caloriesStaticLabel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView congratulationDetailsLabel;

  @NonNull
  public final TextView congratulationsLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentFinishedSharingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull ImageButton buttonDismiss,
      @NonNull MaterialButton buttonShare, @NonNull TextView caloriesLabel,
      @NonNull TextView caloriesStaticLabel, @NonNull CardView cardView,
      @NonNull TextView congratulationDetailsLabel, @NonNull TextView congratulationsLabel) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDismiss = buttonDismiss;
    this.buttonShare = buttonShare;
    this.caloriesLabel = caloriesLabel;
    this.caloriesStaticLabel = caloriesStaticLabel;
    this.cardView = cardView;
    this.congratulationDetailsLabel = congratulationDetailsLabel;
    this.congratulationsLabel = congratulationsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentFinishedSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root itself; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_finished_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedSharingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if cardView is absent, button_close through calories_static_label are found and id
    // becomes R.id.cardView. The two congratulation labels are then never looked up.
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_dismiss;
      ImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_share;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.calories_static_label;
      TextView caloriesStaticLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesStaticLabel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.congratulation_details_label;
      TextView congratulationDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (congratulationDetailsLabel == null) {
        break missingId;
      }

      id = R.id.congratulations_label;
      TextView congratulationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsLabel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was handed a root of another type.
      return new FragmentFinishedSharingBinding((LinearLayout) rootView, buttonClose, buttonDismiss,
          buttonShare, caloriesLabel, caloriesStaticLabel, cardView, congratulationDetailsLabel,
          congratulationsLabel);
    }
    // Only reached via a break; getResourceName throws Resources.NotFoundException instead if the
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
