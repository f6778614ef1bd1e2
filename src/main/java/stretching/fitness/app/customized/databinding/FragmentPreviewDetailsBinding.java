/*
 * Holds direct references to the views of the fragment_preview_details layout, whose root is a
 * NestedScrollView. That layout holds text labels, a play image, a WorkoutVideoWidget, and image
 * buttons and text views for repeats and sets. Both inflate overloads end in bind, and bind can
 * also be handed a root that was inflated elsewhere. bind looks up fourteen views in a fixed
 * order. It either returns an instance with every field filled, or throws naming the first id it
 * could not find, so a returned binding never carries a null view.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import stretching.fitness.app.customized.R;
import stretching.fitness.app.views.WorkoutVideoWidget;

public final class FragmentPreviewDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton addRepeatButton;

  @NonNull
  public final ImageButton decRepeatButton;

  @NonNull
  public final ImageButton decSetsButton;

  @NonNull
  public final TextView gymnasticNameLabel;

  @NonNull
  public final ImageButton incSetsButton;

  @NonNull
  public final TextView instructionLabel;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout repeatsLayout;

  @NonNull
  public final TextView repeatsView;

  @NonNull
  public final TextView setsLabelView;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final TextView setsView;

  @NonNull
  public final TextView shortTypeView;

  /**
   * A project widget type, looked up the same way as the platform widgets; bind treats its absence
   * as fatal like every other field.
   */
  @NonNull
  public final WorkoutVideoWidget tftVideoWidget;

  /**
   * Private so that instances only come from bind, after each argument has been checked for null.
   */
  private FragmentPreviewDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton addRepeatButton, @NonNull ImageButton decRepeatButton,
      @NonNull ImageButton decSetsButton, @NonNull TextView gymnasticNameLabel,
      @NonNull ImageButton incSetsButton, @NonNull TextView instructionLabel,
      @NonNull ImageView playButton, @NonNull LinearLayout repeatsLayout,
      @NonNull TextView repeatsView, @NonNull TextView setsLabelView,
      @NonNull LinearLayout setsLayout, @NonNull TextView setsView,
      @NonNull TextView shortTypeView, @NonNull WorkoutVideoWidget tftVideoWidget) {
    this.rootView = rootView;
    this.addRepeatButton = addRepeatButton;
    this.decRepeatButton = decRepeatButton;
    this.decSetsButton = decSetsButton;
    this.gymnasticNameLabel = gymnasticNameLabel;
    this.incSetsButton = incSetsButton;
    this.instructionLabel = instructionLabel;
    this.playButton = playButton;
    this.repeatsLayout = repeatsLayout;
    this.repeatsView = repeatsView;
    this.setsLabelView = setsLabelView;
    this.setsLayout = setsLayout;
    this.setsView = setsView;
    this.shortTypeView = shortTypeView;
    this.tftVideoWidget = tftVideoWidget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params built
   * for any container.
   */
  @NonNull
  public static FragmentPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout root itself and not
    // the parent. The parent is still passed so LayoutInflater can build layout params that match
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_preview_details, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent makes addView
    // throw NullPointerException, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each step writes its id before searching, so a
    // break leaves id naming the view that was not found among rootView's descendants.
    missingId: {
      // Order matters for the error only: if add_repeat_button is present but dec_repeat_button is
      // not, the second check breaks out and the message names dec_repeat_button even if later
      // views are missing too.
      id = R.id.add_repeat_button;
      ImageButton addRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (addRepeatButton == null) {
        break missingId;
      }

      id = R.id.dec_repeat_button;
      ImageButton decRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (decRepeatButton == null) {
        break missingId;
      }

      id = R.id.dec_sets_button;
      ImageButton decSetsButton = ViewBindings.findChildViewById(rootView, id);
      if (decSetsButton == null) {
        break missingId;
      }

      id = R.id.gymnasticNameLabel;
      TextView gymnasticNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gymnasticNameLabel == null) {
        break missingId;
      }

      id = R.id.inc_sets_button;
      ImageButton incSetsButton = ViewBindings.findChildViewById(rootView, id);
      if (incSetsButton == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      TextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.repeats_layout;
      LinearLayout repeatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatsLayout == null) {
        break missingId;
      }

      id = R.id.repeats_view;
      TextView repeatsView = ViewBindings.findChildViewById(rootView, id);
      if (repeatsView == null) {
        break missingId;
      }

      id = R.id.sets_label_view;
      TextView setsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (setsLabelView == null) {
        break missingId;
      }

      id = R.id.sets_layout;
      LinearLayout setsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setsLayout == null) {
        break missingId;
      }

      id = R.id.sets_view;
      TextView setsView = ViewBindings.findChildViewById(rootView, id);
      if (setsView == null) {
        break missingId;
      }

      id = R.id.short_type_view;
      TextView shortTypeView = ViewBindings.findChildViewById(rootView, id);
      if (shortTypeView == null) {
        break missingId;
      }

      id = R.id.tftVideoWidget;
      WorkoutVideoWidget tftVideoWidget = ViewBindings.findChildViewById(rootView, id);
      if (tftVideoWidget == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast then assumes the root is a
      // NestedScrollView, and any other root type fails here with ClassCastException instead of
      // the missing-id message.
      return new FragmentPreviewDetailsBinding((NestedScrollView) rootView, addRepeatButton,
          decRepeatButton, decSetsButton, gymnasticNameLabel, incSetsButton, instructionLabel,
          playButton, repeatsLayout, repeatsView, setsLabelView, setsLayout, setsView,
          shortTypeView, tftVideoWidget);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends in
    // something like id/dec_repeat_button, which points straight at the layout entry to check.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
