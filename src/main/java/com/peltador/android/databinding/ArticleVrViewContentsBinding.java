/*
 * Binds the article VR view contents, a caption text view and an inline VR view, inflated directly
 * into a required parent that becomes the binding's root. inflate attaches the layout's views to
 * the parent before bind searches the parent for both IDs. The first missing ID is named in the
 * thrown exception.
 */
package com.peltador.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.media.vrvideo.ui.views.InlineVrView;
import com.peltador.android.widget.CustomFontTextView;

import androidx.viewbinding.ViewBinding;

public final class ArticleVrViewContentsBinding implements ViewBinding {
    public final CustomFontTextView videoCaption;
    public final InlineVrView videoContainer;
    private final View rootView;

    private ArticleVrViewContentsBinding( View rootView,  CustomFontTextView videoCaption,
             InlineVrView videoContainer) {
        this.rootView = rootView;
        this.videoCaption = videoCaption;
        this.videoContainer = videoContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ArticleVrViewContentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent throws with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views end up inside parent and bind receives parent, so getRoot returns the
        // caller's ViewGroup.
        inflater.inflate(R.layout.article_vr_view_contents, parent);
        return bind(parent);
    }

    public static ArticleVrViewContentsBinding bind(View rootView) {
        // Each lookup records the field name; a missing view breaks out to the throw below.
        String missingId;
        missingId: {
            missingId = "videoCaption";
            CustomFontTextView videoCaption = rootView.findViewById(R.id.video_caption);
            if (videoCaption == null) {
                break missingId;
            }

            missingId = "videoContainer";
            InlineVrView videoContainer = rootView.findViewById(R.id.video_container);
            if (videoContainer == null) {
                break missingId;
            }

            // Lookup order decides which name is reported: with both views absent, the message
            // names videoCaption.
            return new ArticleVrViewContentsBinding(rootView, videoCaption, videoContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
