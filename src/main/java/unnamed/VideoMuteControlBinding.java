/*
 * Binds the mute control's two image views. Its layout is a merge layout, so inflate adds the
 * views straight into the given parent and then binds against that parent, and getRoot returns the
 * parent, not a view of the layout's own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.R;

import java.util.Objects;

/**
 * Binding for R.layout.video_mute_control (a merge layout): the mute icon and the content it
 * reveals.
 */
public final class VideoMuteControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mainContent;

  @NonNull
  public final ImageView revealedContent;

  private VideoMuteControlBinding(@NonNull View rootView, @NonNull ImageView mainContent,
      @NonNull ImageView revealedContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.revealedContent = revealedContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMuteControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to take its views, so a null parent fails
    // here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_mute_control, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoMuteControlBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so when a view is missing the code after the block names
    // that id; e.g. a root with main_content but no revealed_content throws naming
    // revealed_content.
    missingId: {
      id = R.id.main_content;
      ImageView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.revealed_content;
      ImageView revealedContent = rootView.findViewById(id);
      if (revealedContent == null) {
        break missingId;
      }

      return new VideoMuteControlBinding(rootView, mainContent, revealedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
