/*
 * View binding for a merge layout, whose views land directly in a parent, so the parent serves as
 * the binding's root. inflate fills the parent and then binds it. bind looks up the two required
 * views and wraps the included indicator in its own binding.
 */
package com.peltador.android.dailyfive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltador.android.dailyfive.R;

import java.util.Objects;

/**
 * Binding for R.layout.dots_progress_button (a merge layout) in the daily five module: the
 * included loading indicator and the button's text.
 */
public final class DotsProgressButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final DotsLoadingIndicatorBinding dotsLoadingIndicator;

  private DotsProgressButtonBinding(@NonNull View rootView, @NonNull TextView buttonText,
      @NonNull DotsLoadingIndicatorBinding dotsLoadingIndicator) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.dotsLoadingIndicator = dotsLoadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to hold its views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.dots_progress_button, parent);
    // The parent is bound because the merge layout adds no root of its own.
    return bind(parent);
  }

  @NonNull
  public static DotsProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the missing view. The
    // code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.dots_loading_indicator;
      View dotsLoadingIndicator = rootView.findViewById(id);
      if (dotsLoadingIndicator == null) {
        break missingId;
      }
      // The view found here must itself be an ImageView, since DotsLoadingIndicatorBinding.bind
      // casts it.
      DotsLoadingIndicatorBinding binding_dotsLoadingIndicator = DotsLoadingIndicatorBinding.bind(dotsLoadingIndicator);

      return new DotsProgressButtonBinding(rootView, buttonText, binding_dotsLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
