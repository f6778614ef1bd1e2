/*
 * Holds typed references to the eleven views of the activity_music layout, so callers need no
 * repeated id lookups. inflate() turns the layout into a view tree and passes its root to bind().
 * bind() finds each required child by id and builds the binding only when all are present;
 * otherwise it throws with the name of the first missing id. The root must be a FrameLayout,
 * because bind() casts it.
 */
package stretching.fitness.app.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import stretching.fitness.app.music.R;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it typed as FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * The view fields are public and final and are set once by the constructor; because bind()
   * checks each lookup first, none is null in a returned binding.
   */
  public final AppBarLayout appBarLayout;

  public final TextView bodyView;

  public final LinearLayout bottomLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorView;

  public final MaterialButton doneButton;

  public final ImageView previewHeaderImageView;

  public final CircularProgressIndicator progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  /**
   * Private, so bind() is the only way in and its presence checks always run before a binding
   * exists.
   */
  private ActivityMusicBinding(FrameLayout rootView, AppBarLayout appBarLayout,
      TextView bodyView, LinearLayout bottomLayout,
      CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorView, MaterialButton doneButton,
      ImageView previewHeaderImageView,
      CircularProgressIndicator progressBar, RecyclerView recyclerView,
      TextView titleView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bodyView = bodyView;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorView = coordinatorView;
    this.doneButton = doneButton;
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

  public static ActivityMusicBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMusicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches by hand below; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMusicBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id still holds the view
    // that was missing. Checks run in a fixed order and stop at the first gap: if both body_view
    // and toolbar are absent, only body_view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityMusicBinding((FrameLayout) rootView, appBarLayout, bodyView, bottomLayout,
          collapsingToolbar, coordinatorView, doneButton, previewHeaderImageView, progressBar,
          recyclerView, titleView, toolbar);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never receive a partially bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
