/*
 * Binds the start screen's layout, which holds three plain views and one included child layout.
 * The included layout is wrapped in a WelcomeLayoutBinding, so callers reach its views through
 * wlcView. inflate builds the layout and passes its root to bind, which constructs the object only
 * when all four ids are found.
 */
package com.zalriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalriren.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView waitText;

  /**
   * Holds a nested binding, not a View. That binding is built from the view found under the
   * wlcView id.
   */
  @NonNull
  public final WelcomeLayoutBinding wlcView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText,
      @NonNull ProgressBar progressBar, @NonNull TextView waitText,
      @NonNull WelcomeLayoutBinding wlcView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.waitText = waitText;
    this.wlcView = wlcView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wait_text;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.wlcView;
      // Looked up as a plain View, so no cast can fail here. The view is then passed to
      // WelcomeLayoutBinding.bind, and anything that call throws propagates out of this bind
      // unchanged.
      View wlcView = ViewBindings.findChildViewById(rootView, id);
      if (wlcView == null) {
        break missingId;
      }
      WelcomeLayoutBinding binding_wlcView = WelcomeLayoutBinding.bind(wlcView);

      return new ActivityMainBinding((RelativeLayout) rootView, loadingText, progressBar, waitText,
          binding_wlcView);
    }
    // For example, a missing wait_text is reported as "com.zalriren:id/wait_text", with the
    // package prefix taken from the resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
