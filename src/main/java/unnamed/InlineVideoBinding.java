/*
 * Binds the inline video layout. inflate adds the layout's views directly into the given parent
 * and then binds against that parent, so the binding's root is the parent itself. bind looks up
 * the player view and then the cover by id, and throws with the resource name of the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.video.sectionfront.ui.VideoCover;
import com.peltador.android.video.views.ExoPlayerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InlineVideoBinding implements ViewBinding {
    public final ExoPlayerView exoPlayerView;
    public final View rootView;
    public final VideoCover videoCover;

    public InlineVideoBinding(View view, ExoPlayerView exoPlayerView, VideoCover videoCover) {
        this.rootView = view;
        this.exoPlayerView = exoPlayerView;
        this.videoCover = videoCover;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static InlineVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null parent is rejected with a NullPointerException before anything is inflated,
        // because the views have to go into a parent.
        if (parent == null) {
            Intrinsics.throwJavaNpe("parent");
            return null;
        }
        // The two-argument inflate attaches the inflated views to parent, which is why the lookups
        // that follow search parent.
        layoutInflater.inflate(VideoLayouts.inline_video_contents, parent);
        return bind(parent);
    }

    public static InlineVideoBinding bind(View view) {
        // Holds the id of the view that is looked up last, for the error message.
        int i = VideoIds.exoPlayerView;
        ExoPlayerView exoPlayerView = (ExoPlayerView) ViewBindings.findChildViewById(view, i);
        if (exoPlayerView != null) {
            i = VideoIds.videoCover;
            VideoCover videoCover = (VideoCover) ViewBindings.findChildViewById(view, i);
            if (videoCover != null) {
                return new InlineVideoBinding(view, exoPlayerView, videoCover);
            }
        }
        // Reached when either lookup fails, and i names the view that was missing; for example,
        // with the player view present but no cover, the message shows the cover's resource name.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
