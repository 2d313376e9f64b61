/*
 * Wraps the welcome panel's root view and binds no child views. bind does no lookups; it only
 * casts the root to LinearLayout, and inflate feeds it the freshly inflated layout.
 */
package com.zalriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalriren.R;

/** Binding for R.layout.welcome_layout, the welcome panel that activity_main includes. */
public final class WelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WelcomeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view handed to bind is the panel's root, not the parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new WelcomeLayoutBinding((LinearLayout) rootView);
  }
}
