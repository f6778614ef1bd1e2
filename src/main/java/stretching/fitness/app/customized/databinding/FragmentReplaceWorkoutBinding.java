/*
 * Holds the four named child views of the fragment_replace_workout layout, whose root is a
 * LinearLayout: a ShapeableImageView, a RecyclerView and two TextViews. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves all four children or throws with
 * the name of the first missing one.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import stretching.fitness.app.customized.R;

public final class FragmentReplaceWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView willReplaceView;

  private FragmentReplaceWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView previewView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull TextView willReplaceView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.willReplaceView = willReplaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so bind receives the layout root and not the
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_replace_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly that view;
    // checks run preview, recycler, title, then will_replace.
    missingId: {
      id = R.id.preview_view;
      ShapeableImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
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

      id = R.id.will_replace_view;
      TextView willReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (willReplaceView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass, so a root of another type
      // whose children match still fails here with ClassCastException.
      return new FragmentReplaceWorkoutBinding((LinearLayout) rootView, previewView, recyclerView,
          titleView, willReplaceView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
