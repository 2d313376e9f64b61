/*
 * Binds the fragment_slide layout, whose root is a LinearLayout, to typed fields. The inflate
 * methods build the tree and pass its root to bind, which looks up each child by id in field order
 * and stops at the first absent one. The constraintLayout field is filled from the root itself, so
 * it refers to the same object that getRoot returns.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalriren.R;

public final class FragmentSlideBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed into the constructorLayout slot as constraintLayout, since
   * bind hands the same root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from rootView by a cast, not by a child lookup, so it never causes the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layLabel;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView tvBody;

  private FragmentSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout layLabel, @NonNull TextView sectionLabel, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.layLabel = layLabel;
    this.sectionLabel = sectionLabel;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below, so bind receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with imageView found but layLabel absent, id holds R.id.layLabel at the break and
   * the exception names it.
   */
  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById never matches the root itself, so the root is cast here before id is
      // first assigned. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layLabel;
      LinearLayout layLabel = ViewBindings.findChildViewById(rootView, id);
      if (layLabel == null) {
        break missingId;
      }

      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout, so both refer to the same
      // view.
      return new FragmentSlideBinding((LinearLayout) rootView, constraintLayout, imageView,
          layLabel, sectionLabel, tvBody);
    }
    // Resolves the id of the first failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
