/*
 * Binds the activity_nointernet layout, whose root must be a LinearLayout: bind finds one message
 * view and three buttons by id and builds the holder, or throws a NullPointerException naming the
 * first of them that is absent.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalriren.R;

public final class ActivityNointernetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectMsg;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final Button settingBtn;

  /**
   * Private; only bind calls it, once all four child views have been found.
   */
  private ActivityNointernetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectMsg, @NonNull Button exitBtn, @NonNull Button retryBtn,
      @NonNull Button settingBtn) {
    this.rootView = rootView;
    this.connectMsg = connectMsg;
    this.exitBtn = exitBtn;
    this.retryBtn = retryBtn;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNointernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own LinearLayout; when attaching is asked
    // for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nointernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNointernetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run connect_msg, exit_btn, retry_btn, then setting_btn, and the first one that
    // returns null breaks out with id still holding its value.
    missingId: {
      id = R.id.connect_msg;
      TextView connectMsg = ViewBindings.findChildViewById(rootView, id);
      if (connectMsg == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // The root's type is checked only here, after the lookups, and the cast throws
      // ClassCastException if the root is another layout type.
      return new ActivityNointernetBinding((LinearLayout) rootView, connectMsg, exitBtn, retryBtn,
          settingBtn);
    }
    // Reached only by a break, so id is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
