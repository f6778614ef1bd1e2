/*
 * Wraps the admob_native_default layout and exposes its native ad views as fields. inflate builds
 * the layout, then hands the root to bind. bind finds each required child by ID and fails with the
 * missing view's resource name if any is absent. getRoot returns the same NativeAdView that
 * adLayout holds.
 */
package stretching.fitness.app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import stretching.fitness.app.ads.R;

public final class AdmobNativeDefaultBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * This is the same object as rootView, because the layout's root is itself the NativeAdView.
   */
  @NonNull
  public final NativeAdView adLayout;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mainImageView;

  @NonNull
  public final TextView titleView;

  private AdmobNativeDefaultBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adLayout,
      @NonNull Barrier barrier1, @NonNull TextView bodyView,
      @NonNull MaterialButton callToActionView, @NonNull ImageView iconView,
      @NonNull MediaView mainImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.barrier1 = barrier1;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.mainImageView = mainImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout root rather than the parent.
    // When attachment is asked for, it is done by hand on the next line.
    View root = inflater.inflate(R.layout.admob_native_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeDefaultBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a NativeAdView, before any child
    // lookup happens.
    NativeAdView adLayout = (NativeAdView) rootView;

    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.call_to_action_view;
      MaterialButton callToActionView = ViewBindings.findChildViewById(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.main_image_view;
      MediaView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeeded.
      return new AdmobNativeDefaultBinding((NativeAdView) rootView, adLayout, barrier1, bodyView,
          callToActionView, iconView, mainImageView, titleView);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing
    // title_view gives a name of the form package:id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
