/*
 * Binds the views of R.layout.activity_types, which has a FrameLayout root, to typed final fields:
 * an app bar with a collapsing toolbar and header image, a coordinator, a RecyclerView, a circular
 * progress indicator, a title, a toolbar and a bottom LinearLayout. The two inflate methods
 * inflate the layout and call bind. bind resolves nine IDs in a fixed order and either builds the
 * instance or throws with the name of the first ID it could not find.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import stretching.fitness.app.R;

public final class ActivityTypesBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, not the coordinator; code that needs the CoordinatorLayout,
   * for example to anchor a snackbar, must use coordinatorView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as LinearLayout because this layout declares bottom_layout that way;
   * FragmentMainProgramsBinding binds the same ID name as a FrameLayout, so each field's type
   * comes from its own layout file.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final ImageView previewHeaderImageView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private ActivityTypesBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout bottomLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorView, @NonNull ImageView previewHeaderImageView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorView = coordinatorView;
    this.previewHeaderImageView = previewHeaderImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller has to place the returned root itself,
    // usually by setting it as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation and is done with addView afterwards, so both paths
    // return a root that has gone through bind in the same way.
    View root = inflater.inflate(R.layout.activity_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after the block report the exact ID that was
    // missing.
    missingId: {
      // The snake_case resource IDs map to camelCase fields, so app_bar_layout becomes
      // appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout, which makes this binding
      // usable only with roots from activity_types.
      return new ActivityTypesBinding((FrameLayout) rootView, appBarLayout, bottomLayout,
          collapsingToolbar, coordinatorView, previewHeaderImageView, progressBar, recyclerView,
          titleView, toolbar);
    }
    // Raises NullPointerException with the resource name, so a layout that no longer matches fails
    // here rather than later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
