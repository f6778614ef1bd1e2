/*
 * Binds the exo_player_view_1 layout to a typed holder. inflate builds the view tree, and bind
 * looks up the required PlayerView under it and wraps both, while getRoot hands back the root
 * FrameLayout.
 */
package stretching.fitness.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import stretching.fitness.app.base.R;

public final class ExoPlayerView1Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final PlayerView playerView;

  private ExoPlayerView1Binding(FrameLayout rootView, PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ExoPlayerView1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlayerView1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // explicitly below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.exo_player_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlayerView1Binding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    PlayerView playerView;
    int id;
missingId: {
      id = R.id.playerView;
      playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new ExoPlayerView1Binding((FrameLayout) rootView, playerView);
    }
    // Turns the numeric id into its resource name so the error message names the missing view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
