/*
 * Holds references to the seventeen named views of the item_preview layout under its
 * ConstraintLayout root. Besides text and image views, these include a nested ConstraintLayout, a
 * constraint Barrier, and image buttons and text views grouped under two LinearLayouts for repeats
 * and sets. Both inflate overloads end in bind, which resolves every view in a fixed order. bind
 * returns a binding with all fields set, or throws NullPointerException naming the first missing
 * id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import stretching.fitness.app.customized.R;

public final class ItemPreviewBinding implements ViewBinding {
  /**
   * The outer item root, distinct from contentLayout below; getRoot returns this one, which is
   * what a parent list or container should hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addRepeatButton;

  /**
   * A ConstraintLayout Barrier is a View subclass, so it is found and null-checked like any drawn
   * view; a layout lacking it makes bind fail just as a missing button would.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView bodyView;

  /**
   * A ConstraintLayout nested inside the root; it is looked up by its own id and is never the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton decRepeatButton;

  @NonNull
  public final ImageButton decSetsButton;

  @NonNull
  public final ImageButton incSetsButton;

  @NonNull
  public final ShapeableImageView previewView;

  @NonNull
  public final ImageView reorderView;

  @NonNull
  public final LinearLayout repeatsLayout;

  @NonNull
  public final TextView repeatsView;

  @NonNull
  public final ImageButton replaceView;

  @NonNull
  public final TextView setsLabelView;

  @NonNull
  public final LinearLayout setsLayout;

  @NonNull
  public final TextView setsView;

  @NonNull
  public final TextView shortTypeView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every instance comes from bind with all seventeen views already checked for null.
   */
  private ItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addRepeatButton, @NonNull Barrier barrier1, @NonNull TextView bodyView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageButton decRepeatButton,
      @NonNull ImageButton decSetsButton, @NonNull ImageButton incSetsButton,
      @NonNull ShapeableImageView previewView, @NonNull ImageView reorderView,
      @NonNull LinearLayout repeatsLayout, @NonNull TextView repeatsView,
      @NonNull ImageButton replaceView, @NonNull TextView setsLabelView,
      @NonNull LinearLayout setsLayout, @NonNull TextView setsView,
      @NonNull TextView shortTypeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addRepeatButton = addRepeatButton;
    this.barrier1 = barrier1;
    this.bodyView = bodyView;
    this.contentLayout = contentLayout;
    this.decRepeatButton = decRepeatButton;
    this.decSetsButton = decSetsButton;
    this.incSetsButton = incSetsButton;
    this.previewView = previewView;
    this.reorderView = reorderView;
    this.repeatsLayout = repeatsLayout;
    this.repeatsView = repeatsView;
    this.replaceView = replaceView;
    this.setsLabelView = setsLabelView;
    this.setsLayout = setsLayout;
    this.setsView = setsView;
    this.shortTypeView = shortTypeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item root; when attachToParent is true the root is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id on the
    // first view that was absent. For example, if add_repeat_button and barrier1 are found but
    // body_view is not, the third check breaks and body_view is reported.
    missingId: {
      id = R.id.add_repeat_button;
      ImageButton addRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (addRepeatButton == null) {
        break missingId;
      }

      // Checks run in alphabetical order of id name, from add_repeat_button through title_view;
      // that order alone decides which missing view is reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.inc_sets_button;
      ImageButton incSetsButton = ViewBindings.findChildViewById(rootView, id);
      if (incSetsButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      ShapeableImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.reorder_view;
      ImageView reorderView = ViewBindings.findChildViewById(rootView, id);
      if (reorderView == null) {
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

      id = R.id.replace_view;
      ImageButton replaceView = ViewBindings.findChildViewById(rootView, id);
      if (replaceView == null) {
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

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast to ConstraintLayout then
      // applies to the root itself, so a root of another type throws ClassCastException here.
      return new ItemPreviewBinding((ConstraintLayout) rootView, addRepeatButton, barrier1,
          bodyView, contentLayout, decRepeatButton, decSetsButton, incSetsButton, previewView,
          reorderView, repeatsLayout, repeatsView, replaceView, setsLabelView, setsLayout, setsView,
          shortTypeView, titleView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout entry rather than a raw number.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
