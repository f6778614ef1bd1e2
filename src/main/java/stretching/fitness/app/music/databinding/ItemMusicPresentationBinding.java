/*
 * Holds typed references to the four views of the item_music_presentation row layout, whose root
 * must be a ConstraintLayout. inflate() creates the view tree and passes its root to bind(), which
 * looks up each child by id. bind() returns a binding only when every view is found and otherwise
 * throws with the name of the first missing id.
 */
package stretching.fitness.app.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import stretching.fitness.app.music.R;

public final class ItemMusicPresentationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); typed as ConstraintLayout because bind() casts the root to
   * that type.
   */
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor; bind() checks each before construction, so none is null
   * in a returned binding.
   */
  public final ImageButton controlButton;

  public final ImageButton downloadView;

  public final CircularProgressIndicator progressView;

  public final TextView titleView;

  private ItemMusicPresentationBinding(ConstraintLayout rootView,
      ImageButton controlButton, ImageButton downloadView,
      CircularProgressIndicator progressView, TextView titleView) {
    this.rootView = rootView;
    this.controlButton = controlButton;
    this.downloadView = downloadView;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMusicPresentationBinding inflate(LayoutInflater inflater) {
    // With a null parent the row is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemMusicPresentationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_music_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMusicPresentationBinding bind(View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view; with
    // control_button and title_view both absent, only control_button is reported.
    missingId: {
      id = R.id.control_button;
      ImageButton controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.download_view;
      ImageButton downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMusicPresentationBinding((ConstraintLayout) rootView, controlButton,
          downloadView, progressView, titleView);
    }
    // Converts the id to its resource name for the message; an unknown id makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
