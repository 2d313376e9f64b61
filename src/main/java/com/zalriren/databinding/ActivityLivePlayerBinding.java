/*
 * Binds the live-player screen's layout to typed fields so callers can reach its views without
 * looking each one up. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which finds every required child
 * by id and calls the private constructor only if all of them are present. Once built, the object
 * holds final references to those views and to the root, which getRoot returns. A missing view
 * stops binding with a NullPointerException naming the first absent id.
 */
package com.zalriren.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalriren.R;

/**
 * One instance maps one inflated root, and its fields are final. Binding a different root needs a
 * new instance from bind.
 */
public final class ActivityLivePlayerBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the root to that type, so a root of any
   * other type fails with a ClassCastException and is never stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnForward;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final LinearLayout btnRewind;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final LinearLayout defLay;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final LinearLayout lyAudio;

  @NonNull
  public final LinearLayout lyAudioDelay;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyFav;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final LinearLayout lyResolution;

  @NonNull
  public final LinearLayout lySubtitle;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView remoteSubtitlesSurface;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView starSelect;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtCurrentDec;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtLastTime;

  @NonNull
  public final TextView txtNextDec;

  @NonNull
  public final TextView txtRemainTime;

  @NonNull
  public final TextView txtRss;

  @NonNull
  public final TextView txtSorry;

  @NonNull
  public final TextView txtTimePassed;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout videoSurfaceFrame;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument arrives as null.
   * The arguments come in the same order as the fields are declared.
   */
  private ActivityLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnForward, @NonNull LinearLayout btnPlay,
      @NonNull LinearLayout btnRewind, @NonNull TextView channelTitle,
      @NonNull LinearLayout defLay, @NonNull ImageView imageClock, @NonNull ImageView imageIcon,
      @NonNull RelativeLayout layHeader, @NonNull LinearLayout lyAudio,
      @NonNull LinearLayout lyAudioDelay, @NonNull LinearLayout lyBottom,
      @NonNull LinearLayout lyFav, @NonNull LinearLayout lyInfo, @NonNull LinearLayout lyResolution,
      @NonNull LinearLayout lySubtitle, @NonNull RelativeLayout mainLay,
      @NonNull ProgressBar progressBar, @NonNull SurfaceView remoteSubtitlesSurface,
      @NonNull SeekBar seekbar, @NonNull ImageView starSelect, @NonNull SurfaceView surfaceView,
      @NonNull TextView txtCurrentDec, @NonNull TextView txtDate, @NonNull TextView txtDec,
      @NonNull TextView txtLastTime, @NonNull TextView txtNextDec, @NonNull TextView txtRemainTime,
      @NonNull TextView txtRss, @NonNull TextView txtSorry, @NonNull TextView txtTimePassed,
      @NonNull TextView txtTitle, @NonNull FrameLayout videoSurfaceFrame) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.channelTitle = channelTitle;
    this.defLay = defLay;
    this.imageClock = imageClock;
    this.imageIcon = imageIcon;
    this.layHeader = layHeader;
    this.lyAudio = lyAudio;
    this.lyAudioDelay = lyAudioDelay;
    this.lyBottom = lyBottom;
    this.lyFav = lyFav;
    this.lyInfo = lyInfo;
    this.lyResolution = lyResolution;
    this.lySubtitle = lySubtitle;
    this.mainLay = mainLay;
    this.progressBar = progressBar;
    this.remoteSubtitlesSurface = remoteSubtitlesSurface;
    this.seekbar = seekbar;
    this.starSelect = starSelect;
    this.surfaceView = surfaceView;
    this.txtCurrentDec = txtCurrentDec;
    this.txtDate = txtDate;
    this.txtDec = txtDec;
    this.txtLastTime = txtLastTime;
    this.txtNextDec = txtNextDec;
    this.txtRemainTime = txtRemainTime;
    this.txtRss = txtRss;
    this.txtSorry = txtSorry;
    this.txtTimePassed = txtTimePassed;
    this.txtTitle = txtTitle;
    this.videoSurfaceFrame = videoSurfaceFrame;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root attributes get no layout
   * params from a container. The caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes can produce matching layout params.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the flag is applied separately below.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a later bind failure leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and stops at the first one missing. The labeled
   * block sends every failure to the single throw at the end, and the only normal exit is the
   * return inside it.
   */
  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return. Control reaches the code after the block only
    // when some lookup returned null.
    missingId: {
      id = R.id.btnForward;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id. If rootView is not a ViewGroup, every lookup returns null and
      // btnForward is reported as missing. The result is assigned to the declared type with no
      // check, so a view of another type under this id fails with a ClassCastException.
      LinearLayout btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      LinearLayout btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.channelTitle;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.defLay;
      LinearLayout defLay = ViewBindings.findChildViewById(rootView, id);
      if (defLay == null) {
        break missingId;
      }

      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layHeader;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lyAudio;
      LinearLayout lyAudio = ViewBindings.findChildViewById(rootView, id);
      if (lyAudio == null) {
        break missingId;
      }

      id = R.id.lyAudioDelay;
      LinearLayout lyAudioDelay = ViewBindings.findChildViewById(rootView, id);
      if (lyAudioDelay == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyFav;
      LinearLayout lyFav = ViewBindings.findChildViewById(rootView, id);
      if (lyFav == null) {
        break missingId;
      }

      id = R.id.lyInfo;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.lyResolution;
      LinearLayout lyResolution = ViewBindings.findChildViewById(rootView, id);
      if (lyResolution == null) {
        break missingId;
      }

      id = R.id.lySubtitle;
      LinearLayout lySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lySubtitle == null) {
        break missingId;
      }

      // mainLay is the root itself, not a looked-up child. This cast throws a ClassCastException
      // if the root is not a RelativeLayout, and that happens only after the fifteen lookups
      // before it have passed.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both this view and surfaceView below are SurfaceViews found under separate ids. Exchanging
      // the two ids would exchange the fields with no type error.
      id = R.id.remote_subtitles_surface;
      SurfaceView remoteSubtitlesSurface = ViewBindings.findChildViewById(rootView, id);
      if (remoteSubtitlesSurface == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.star_select;
      ImageView starSelect = ViewBindings.findChildViewById(rootView, id);
      if (starSelect == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txtCurrentDec;
      TextView txtCurrentDec = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDec == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDec;
      TextView txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txtLastTime;
      TextView txtLastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastTime == null) {
        break missingId;
      }

      id = R.id.txtNextDec;
      TextView txtNextDec = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDec == null) {
        break missingId;
      }

      id = R.id.txtRemainTime;
      TextView txtRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainTime == null) {
        break missingId;
      }

      id = R.id.txtRss;
      TextView txtRss = ViewBindings.findChildViewById(rootView, id);
      if (txtRss == null) {
        break missingId;
      }

      id = R.id.txtSorry;
      TextView txtSorry = ViewBindings.findChildViewById(rootView, id);
      if (txtSorry == null) {
        break missingId;
      }

      id = R.id.txtTimePassed;
      TextView txtTimePassed = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePassed == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_surface_frame;
      FrameLayout videoSurfaceFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceFrame == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. rootView is cast again here and is also
      // passed as mainLay, so both fields refer to one object.
      return new ActivityLivePlayerBinding((RelativeLayout) rootView, btnForward, btnPlay,
          btnRewind, channelTitle, defLay, imageClock, imageIcon, layHeader, lyAudio, lyAudioDelay,
          lyBottom, lyFav, lyInfo, lyResolution, lySubtitle, mainLay, progressBar,
          remoteSubtitlesSurface, seekbar, starSelect, surfaceView, txtCurrentDec, txtDate, txtDec,
          txtLastTime, txtNextDec, txtRemainTime, txtRss, txtSorry, txtTimePassed, txtTitle,
          videoSurfaceFrame);
    }
    // Gives the full resource name, for example "com.zalriren:id/surface_view". The
    // exception text then reads "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order. If several views are absent,
    // adding that one can expose the next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
