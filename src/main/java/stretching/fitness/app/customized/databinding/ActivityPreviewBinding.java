/*
 * Binds the activity_preview layout to a holder that exposes sixteen named child views. These
 * include toolbar and app bar parts, buttons, two circular progress indicators, a recycler view,
 * and text and image views. inflate builds the tree and delegates to bind, which resolves every
 * child by id in one fixed sequence. bind either returns a holder with all sixteen fields set or
 * throws, naming the first id that could not be found, so a caller never sees a partly filled
 * holder.
 */
package stretching.fitness.app.customized.databinding;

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

import stretching.fitness.app.customized.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  private final FrameLayout rootView;

  public final LinearLayout advertisingView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout blockingView;

  public final TextView bodyView;

  public final LinearLayout bottomLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final MaterialButton continueButton;

  /**
   * Found as a descendant of the root FrameLayout, not as the root itself.
   */
  public final CoordinatorLayout coordinatorView;

  public final MaterialButton getPremiumButton;

  public final ImageView previewHeaderImageView;

  /**
   * The two indicators have the same type and are told apart only by their ids, progress_bar and
   * progress_bar_1.
   */
  public final CircularProgressIndicator progressBar;

  public final CircularProgressIndicator progressBar1;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  public final MaterialButton watchButton;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null after its
   * checks.
   */
  private ActivityPreviewBinding(FrameLayout rootView,
      LinearLayout advertisingView, AppBarLayout appBarLayout,
      FrameLayout blockingView, TextView bodyView,
      LinearLayout bottomLayout, CollapsingToolbarLayout collapsingToolbar,
      MaterialButton continueButton, CoordinatorLayout coordinatorView,
      MaterialButton getPremiumButton, ImageView previewHeaderImageView,
      CircularProgressIndicator progressBar,
      CircularProgressIndicator progressBar1, RecyclerView recyclerView,
      TextView titleView, MaterialToolbar toolbar,
      MaterialButton watchButton) {
    this.rootView = rootView;
    this.advertisingView = advertisingView;
    this.appBarLayout = appBarLayout;
    this.blockingView = blockingView;
    this.bodyView = bodyView;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.continueButton = continueButton;
    this.coordinatorView = coordinatorView;
    this.getPremiumButton = getPremiumButton;
    this.previewHeaderImageView = previewHeaderImageView;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.watchButton = watchButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only supplies layout parameters, and
    // addView attaches afterwards. If attachToParent is true and parent is null, the call throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an existing view, provided its root is a FrameLayout and it contains all
   * sixteen ids.
   */
  public static ActivityPreviewBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    LinearLayout advertisingView;
    AppBarLayout appBarLayout;
    FrameLayout blockingView;
    TextView bodyView;
    LinearLayout bottomLayout;
    CollapsingToolbarLayout collapsingToolbar;
    MaterialButton continueButton;
    CoordinatorLayout coordinatorView;
    MaterialButton getPremiumButton;
    ImageView previewHeaderImageView;
    CircularProgressIndicator progressBar;
    CircularProgressIndicator progressBar1;
    RecyclerView recyclerView;
    TextView titleView;
    MaterialToolbar toolbar;
    MaterialButton watchButton;
    int id;
// Each step assigns id before searching, so when a lookup returns null and breaks out, id names
// that view. The order therefore decides which view is reported when several are absent: if both
// toolbar and watch_button are missing, the block stops at toolbar and only its name appears in
// the message.
missingId: {
      id = R.id.advertising_view;
      advertisingView = ViewBindings.findChildViewById(rootView, id);
      if (advertisingView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blocking_view;
      blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.body_view;
      bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.continue_button;
      continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.get_premium_button;
      getPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.preview_header_image_view;
      previewHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewHeaderImageView == null) {
        break missingId;
      }

      // progress_bar is looked up before progress_bar_1, and both must be present.
      id = R.id.progress_bar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_1;
      progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all sixteen lookups
      // succeeded.
      id = R.id.watch_button;
      watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when every child was
      // found.
      return new ActivityPreviewBinding((FrameLayout) rootView, advertisingView, appBarLayout,
          blockingView, bodyView, bottomLayout, collapsingToolbar, continueButton, coordinatorView,
          getPremiumButton, previewHeaderImageView, progressBar, progressBar1, recyclerView,
          titleView, toolbar, watchButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's own id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
