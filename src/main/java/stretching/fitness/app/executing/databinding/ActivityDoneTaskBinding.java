/*
 * Holds typed references to the views of the activity_done_task layout: a ConstraintLayout root
 * with two text labels, six Material buttons and a LinearLayout. Callers either inflate the layout
 * through one of the two inflate methods or wrap an already inflated tree with bind. Both paths
 * end in bind, which looks up every child by id and throws as soon as one is absent. Once built,
 * the object only hands out the same view instances, so its references stay tied to that one view
 * tree.
 */
package stretching.fitness.app.executing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.executing.R;

public final class ActivityDoneTaskBinding implements ViewBinding {
  /**
   * The tree's root, kept private and exposed through getRoot; bind fills it by casting the view
   * it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonFifth;

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonFourth;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final MaterialButton buttonThird;

  @NonNull
  public final TextView headlineLabel;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityDoneTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyLabel,
      @NonNull MaterialButton buttonContinue, @NonNull MaterialButton buttonFifth,
      @NonNull MaterialButton buttonFirst, @NonNull MaterialButton buttonFourth,
      @NonNull MaterialButton buttonSecond, @NonNull MaterialButton buttonThird,
      @NonNull TextView headlineLabel, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.buttonContinue = buttonContinue;
    this.buttonFifth = buttonFifth;
    this.buttonFirst = buttonFirst;
    this.buttonFourth = buttonFourth;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.headlineLabel = headlineLabel;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes from XML are not
    // turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the next step, which keeps both overloads on one path.
    View root = inflater.inflate(R.layout.activity_done_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if buttonFourth is absent, the four earlier lookups succeed and id becomes
    // R.id.buttonFourth. The break then skips the remaining checks and the constructor, and the
    // exception names that id.
    missingId: {
      id = R.id.bodyLabel;
      TextView bodyLabel = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonFifth;
      MaterialButton buttonFifth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFifth == null) {
        break missingId;
      }

      id = R.id.buttonFirst;
      MaterialButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      MaterialButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      MaterialButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      MaterialButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.headlineLabel;
      TextView headlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (headlineLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Every required child has been found by this point; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityDoneTaskBinding((ConstraintLayout) rootView, bodyLabel, buttonContinue,
          buttonFifth, buttonFirst, buttonFourth, buttonSecond, buttonThird, headlineLabel,
          linearLayout);
    }
    // Runs only after a break; getResourceName turns the int id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
