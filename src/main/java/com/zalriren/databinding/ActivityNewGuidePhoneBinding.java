/*
 * Binds the activity_new_guide_phone layout: inflate builds the tree and passes its root to bind,
 * which finds ten required children by id and hands them, with the root, to the private
 * constructor. A missing child makes bind throw a NullPointerException that names the first absent
 * id in lookup order. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

public final class ActivityNewGuidePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final RecyclerView daysEpgRv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RecyclerView epgInfoRv;

  @NonNull
  public final ProgressBar epgLoading;

  @NonNull
  public final TextView epgtxt;

  @NonNull
  public final Guideline guideline25;

  /**
   * A nested ConstraintLayout found by id, distinct from the private root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageBackground;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ActivityNewGuidePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelLogo, @NonNull TextView channelName,
      @NonNull RecyclerView daysEpgRv, @NonNull TextView descriptionTv,
      @NonNull RecyclerView epgInfoRv, @NonNull ProgressBar epgLoading, @NonNull TextView epgtxt,
      @NonNull Guideline guideline25, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageBackground) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
    this.channelName = channelName;
    this.daysEpgRv = daysEpgRv;
    this.descriptionTv = descriptionTv;
    this.epgInfoRv = epgInfoRv;
    this.epgLoading = epgLoading;
    this.epgtxt = epgtxt;
    this.guideline25 = guideline25;
    this.headerLayout = headerLayout;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGuidePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGuidePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself; a given parent
    // only supplies its layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_new_guide_phone, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, before any binding
    // takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGuidePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves with id set to the lookup that returned null; the only other way out is the
    // return at the end.
    missingId: {
      id = R.id.channel_logo;
      ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelLogo == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; no adapter or layout manager is set, so these
      // must be supplied after bind before either can show items.
      id = R.id.days_epg_rv;
      RecyclerView daysEpgRv = ViewBindings.findChildViewById(rootView, id);
      if (daysEpgRv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.epg_info_rv;
      RecyclerView epgInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (epgInfoRv == null) {
        break missingId;
      }

      id = R.id.epgLoading;
      ProgressBar epgLoading = ViewBindings.findChildViewById(rootView, id);
      if (epgLoading == null) {
        break missingId;
      }

      id = R.id.epgtxt;
      TextView epgtxt = ViewBindings.findChildViewById(rootView, id);
      if (epgtxt == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // the child lookups have already passed.
      return new ActivityNewGuidePhoneBinding((ConstraintLayout) rootView, channelLogo, channelName,
          daysEpgRv, descriptionTv, epgInfoRv, epgLoading, epgtxt, guideline25, headerLayout,
          imageBackground);
    }
    // getResourceName gives the full resource name of the failed id, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
