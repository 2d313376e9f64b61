/*
 * Holds typed references to the brightness dialog's views. inflate builds the layout and passes
 * its root to bind. bind looks up the seek bar and then the percentage text by id, and returns a
 * binding only when both are found. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.zalriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalriren.R;

/** Binding for R.layout.dlg_brightness: the brightness seek bar and its percentage. */
public final class DlgBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final TextView txtPercentage;

  private DlgBrightnessBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbarBrightness,
      @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.seekbarBrightness = seekbarBrightness;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always gets the layout's own root, because inflating
    // attached would return the parent. When attachToParent is true, parent must not be null for
    // the addView below.
    View root = inflater.inflate(R.layout.dlg_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgBrightnessBinding bind(@NonNull View rootView) {
    int id = R.id.seekbar_brightness;
    SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
    if (seekbarBrightness != null) {
      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage != null) {
        return new DlgBrightnessBinding((LinearLayout) rootView, seekbarBrightness, txtPercentage);
      }
    }
    // Reached when either lookup returns null. id was reassigned before the second lookup, so the
    // message names the view that was actually missing: the seek bar if the first lookup failed,
    // the percentage text otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
