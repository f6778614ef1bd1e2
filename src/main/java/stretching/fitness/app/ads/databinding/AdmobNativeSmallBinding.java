/*
 * Wraps the admob_native_small layout, which, unlike the default native layout, has no main image
 * view and uses a ShapeableImageView icon. inflate builds the layout and passes its root to bind.
 * bind resolves five required children by ID and throws, naming the first one missing. adLayout
 * and the root are the same NativeAdView.
 */
package stretching.fitness.app.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import stretching.fitness.app.ads.R;

public final class AdmobNativeSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView adLayout;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MaterialButton callToActionView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final TextView titleView;

  private AdmobNativeSmallBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adLayout,
      @NonNull Barrier barrier1, @NonNull TextView bodyView,
      @NonNull MaterialButton callToActionView, @NonNull ShapeableImageView iconView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.barrier1 = barrier1;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Adding it to the
    // parent happens afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.admob_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeSmallBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a NativeAdView.
    NativeAdView adLayout = (NativeAdView) rootView;

    int id;
    // id is assigned before each lookup, so after a break it holds the ID that was not found.
    // Lookups go in order: barrier1, body, call to action, icon, title.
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
      // Declared here as ShapeableImageView, so the icon in this layout must be that type, or the
      // generic lookup fails with a cast error.
      ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new AdmobNativeSmallBinding((NativeAdView) rootView, adLayout, barrier1, bodyView,
          callToActionView, iconView, titleView);
    }
    // Reached only after a break. The resource name replaces the bare integer in the exception
    // message, so the missing view is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
