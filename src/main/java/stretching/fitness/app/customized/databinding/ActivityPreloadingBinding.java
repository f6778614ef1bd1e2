/*
 * Binds the activity_preloading layout to a holder with its two TextViews and a
 * LinearProgressIndicator. inflate builds the tree from the layout and optionally attaches it.
 * bind then looks up each required child by id and either returns the filled holder or throws,
 * naming the first view not found.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import stretching.fitness.app.customized.R;

public final class ActivityPreloadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView downloadingLabelView;

  public final TextView getReadyView;

  public final LinearProgressIndicator progressBar;

  private ActivityPreloadingBinding(ConstraintLayout rootView,
      TextView downloadingLabelView, TextView getReadyView,
      LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.downloadingLabelView = downloadingLabelView;
    this.getReadyView = getReadyView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPreloadingBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPreloadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreloadingBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    TextView downloadingLabelView;
    TextView getReadyView;
    LinearProgressIndicator progressBar;
    int id;
// Lookups run in a fixed order, and id is updated before each one, so on failure it still holds
// the id that was just searched. Example: if downloading_label_view and get_ready_view are found
// but progress_bar is not, id equals R.id.progress_bar and the exception names that resource.
missingId: {
      id = R.id.downloading_label_view;
      downloadingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLabelView == null) {
        break missingId;
      }

      id = R.id.get_ready_view;
      getReadyView = ViewBindings.findChildViewById(rootView, id);
      if (getReadyView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPreloadingBinding((ConstraintLayout) rootView, downloadingLabelView,
          getReadyView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
