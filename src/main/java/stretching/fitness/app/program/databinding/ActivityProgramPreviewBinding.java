/*
 * Holds typed references to the program preview screen's views, so callers reach them without
 * repeated lookups. inflate builds the layout from a LayoutInflater and passes the root view to
 * bind. bind searches that root for ten required child views in a fixed order. It either
 * constructs the binding or throws, naming the first view it could not find. Callers that already
 * have an inflated view can call bind directly, and getRoot then returns the FrameLayout the views
 * were found under.
 */
package stretching.fitness.app.program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import stretching.fitness.app.program.R;

public final class ActivityProgramPreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Every public field is final and non-null once a binding exists, because bind refuses to
   * construct one with a missing view.
   */
  public final AppBarLayout appBarLayout;

  public final TextView bodyView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialButton continueButton;

  public final CoordinatorLayout coordinatorView;

  public final ImageView previewHeaderImageView;

  public final CircularProgressIndicator progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  private ActivityProgramPreviewBinding(FrameLayout rootView,
      AppBarLayout appBarLayout, TextView bodyView,
      CollapsingToolbarLayout collapsingToolbar, MaterialButton continueButton,
      CoordinatorLayout coordinatorView, ImageView previewHeaderImageView,
      CircularProgressIndicator progressBar, RecyclerView recyclerView,
      TextView titleView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bodyView = bodyView;
    this.collapsingToolbar = collapsingToolbar;
    this.continueButton = continueButton;
    this.coordinatorView = coordinatorView;
    this.previewHeaderImageView = previewHeaderImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityProgramPreviewBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityProgramPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but never attached by inflate itself. This way the
    // root passed to bind is always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_program_preview, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in source order, starting with app_bar_layout and ending with toolbar. So when
   * several views are missing, the message names the first one in this order.
   */
  public static ActivityProgramPreviewBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means no view with this id was found under rootView.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.preview_header_image_view;
      ImageView previewHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewHeaderImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all the child checks have passed.
      return new ActivityProgramPreviewBinding((FrameLayout) rootView, appBarLayout, bodyView,
          collapsingToolbar, continueButton, coordinatorView, previewHeaderImageView, progressBar,
          recyclerView, titleView, toolbar);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
