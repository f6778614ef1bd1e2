/*
 * Gives typed access to the two views in R.layout.alert_downloading, a counter TextView and a
 * LinearProgressIndicator, under a LinearLayout root. inflate creates the layout and defers to
 * bind, which requires both IDs and throws with the resource name of the first one missing.
 */
package stretching.fitness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import stretching.fitness.app.R;

public final class AlertDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept separate from linearProgressView, so code that updates the indicator has to set the
   * counter text on its own.
   */
  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final LinearProgressIndicator linearProgressView;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private AlertDownloadingBinding(@NonNull LinearLayout rootView, @NonNull TextView counterLabel,
      @NonNull LinearProgressIndicator linearProgressView) {
    this.rootView = rootView;
    this.counterLabel = counterLabel;
    this.linearProgressView = linearProgressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation; when attachToParent is true it happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDownloadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // counterLabel is checked first, so if both views are missing the message names counterLabel.
    missingId: {
      id = R.id.counterLabel;
      TextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.linear_progress_view;
      LinearProgressIndicator linearProgressView = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new AlertDownloadingBinding((LinearLayout) rootView, counterLabel, linearProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
