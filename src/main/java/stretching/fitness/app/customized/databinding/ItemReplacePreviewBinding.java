/*
 * Binds the item_replace_preview layout, whose root is a ConstraintLayout, to typed references for
 * an ImageView, a ShapeableImageView and a TextView. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up the three children by id in a fixed order. It builds the holder only
 * once all three are found, so every public field is non-null on any instance it returns.
 */
package stretching.fitness.app.customized.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import stretching.fitness.app.customized.R;

public final class ItemReplacePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewPreview;

    @NonNull
    public final ShapeableImageView previewView;

    @NonNull
    public final TextView titleView;

    private ItemReplacePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewPreview, @NonNull ShapeableImageView previewView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.imageViewPreview = imageViewPreview;
        this.previewView = previewView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must add it to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplacePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and then added by hand, so bind
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_replace_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplacePreviewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of the labeled block while id still holds the id just
        // searched. For example, if preview_view is absent, id equals R.id.preview_view and the
        // exception message names that resource.
        missingId: {
            id = R.id.image_view_preview;
            ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPreview == null) {
                break missingId;
            }

            id = R.id.preview_view;
            ShapeableImageView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even after all three children were found.
            return new ItemReplacePreviewBinding((ConstraintLayout) rootView, imageViewPreview,
                    previewView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
