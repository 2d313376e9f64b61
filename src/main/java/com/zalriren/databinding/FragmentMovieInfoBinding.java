/*
 * Binds the fragment_movie_info layout to one typed field per required view. inflate builds the
 * tree from the layout resource and passes its root to bind, which checks each child by id in
 * field order and stops at the first absent one. The root serves twice, through getRoot and as the
 * mainLay field, because it is taken by a cast rather than a lookup. Instances exist only after
 * every lookup has succeeded, so callers may use any field without null checks. Failures surface
 * as a NullPointerException naming the missing id, or as a ClassCastException when a view is of
 * the wrong class.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root through
 * getRoot.
 */
public final class FragmentMovieInfoBinding implements ViewBinding {
  /**
   * The same object as mainLay; bind passes the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTrackTitle;

  /**
   * Declared as plain View, so any class under the bottomView id satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View bottomView;

  /**
   * Field names differ from some ids, such as btnAudiotrackOsd for btnAudiotrackOSD; the exception
   * message in bind uses the id's spelling, not the field's.
   */
  @NonNull
  public final ImageView btnAudiotrackOsd;

  @NonNull
  public final ImageView btnBackOsd;

  @NonNull
  public final ImageView btnBrightness;

  @NonNull
  public final ImageView btnFavouriteOsd;

  @NonNull
  public final ImageView btnMenuOsd;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final ImageView btnResOsd;

  @NonNull
  public final ImageView btnSubtitleOsd;

  @NonNull
  public final TextView episodeTitle;

  /**
   * The four guidelines are required like every other view here: a layout without one of them
   * makes bind throw, even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageAbout;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imagePrevious;

  @NonNull
  public final ImageView imageRewind;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imageTrack;

  /**
   * Typed as ConstraintLayout, so the view under the linearLayout3 id must be a ConstraintLayout
   * or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Holds the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final LinearLayout menuClickLyt;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final LinearLayout resolutionLyt;

  /**
   * A ListView, which takes a ListAdapter, unlike rvSeriesEpRV2Fragment, which is a RecyclerView
   * and takes a RecyclerView.Adapter.
   */
  @NonNull
  public final ListView resolutionlist;

  @NonNull
  public final RecyclerView rvSeriesEpRV2Fragment;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subTrackTitle;

  @NonNull
  public final ListView sublist;

  @NonNull
  public final LinearLayout subtitlesLyt;

  @NonNull
  public final TextView textRes;

  @NonNull
  public final TextView textTitle;

  /**
   * Plain View like bottomView; any class under that id is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private; bind is the only caller and passes the root for both rootView and mainLay.
   */
  private FragmentMovieInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTrackTitle, @NonNull View bottomView,
      @NonNull ImageView btnAudiotrackOsd, @NonNull ImageView btnBackOsd,
      @NonNull ImageView btnBrightness, @NonNull ImageView btnFavouriteOsd,
      @NonNull ImageView btnMenuOsd, @NonNull ImageView btnQuality, @NonNull ImageView btnResOsd,
      @NonNull ImageView btnSubtitleOsd, @NonNull TextView episodeTitle,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull ImageView imageAbout, @NonNull ImageView imageAudio,
      @NonNull ImageView imageForward, @NonNull ImageView imageNext, @NonNull ImageView imagePlay,
      @NonNull ImageView imagePrevious, @NonNull ImageView imageRewind,
      @NonNull ImageView imageSwitch, @NonNull ImageView imageTrack,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout mainLay,
      @NonNull LinearLayout menuClickLyt, @NonNull ImageView refresh,
      @NonNull LinearLayout resolutionLyt, @NonNull ListView resolutionlist,
      @NonNull RecyclerView rvSeriesEpRV2Fragment, @NonNull SeekBar seekBar,
      @NonNull TextView subTrackTitle, @NonNull ListView sublist,
      @NonNull LinearLayout subtitlesLyt, @NonNull TextView textRes, @NonNull TextView textTitle,
      @NonNull View topView, @NonNull TextView txtEndTime, @NonNull TextView txtName,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.audioTrackTitle = audioTrackTitle;
    this.bottomView = bottomView;
    this.btnAudiotrackOsd = btnAudiotrackOsd;
    this.btnBackOsd = btnBackOsd;
    this.btnBrightness = btnBrightness;
    this.btnFavouriteOsd = btnFavouriteOsd;
    this.btnMenuOsd = btnMenuOsd;
    this.btnQuality = btnQuality;
    this.btnResOsd = btnResOsd;
    this.btnSubtitleOsd = btnSubtitleOsd;
    this.episodeTitle = episodeTitle;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.imageAbout = imageAbout;
    this.imageAudio = imageAudio;
    this.imageForward = imageForward;
    this.imageNext = imageNext;
    this.imagePlay = imagePlay;
    this.imagePrevious = imagePrevious;
    this.imageRewind = imageRewind;
    this.imageSwitch = imageSwitch;
    this.imageTrack = imageTrack;
    this.linearLayout3 = linearLayout3;
    this.mainLay = mainLay;
    this.menuClickLyt = menuClickLyt;
    this.refresh = refresh;
    this.resolutionLyt = resolutionLyt;
    this.resolutionlist = resolutionlist;
    this.rvSeriesEpRV2Fragment = rvSeriesEpRV2Fragment;
    this.seekBar = seekBar;
    this.subTrackTitle = subTrackTitle;
    this.sublist = sublist;
    this.subtitlesLyt = subtitlesLyt;
    this.textRes = textRes;
    this.textTitle = textTitle;
    this.topView = topView;
    this.txtEndTime = txtEndTime;
    this.txtName = txtName;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment happens below, so bind always receives the layout's
    // own root and not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_movie_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from audioTrackTitle to txtStartTime. For example, with
   * audioTrackTitle, bottomView and btnAudiotrackOSD present but btnBackOSD absent, id holds
   * R.id.btnBackOSD at the break and the message names it, even if later views are missing too.
   */
  @NonNull
  public static FragmentMovieInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block ends in a return, so the lines after it run only after a break from a null lookup.
    missingId: {
      id = R.id.audioTrackTitle;
      TextView audioTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackTitle == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnAudiotrackOSD;
      ImageView btnAudiotrackOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnAudiotrackOsd == null) {
        break missingId;
      }

      id = R.id.btnBackOSD;
      ImageView btnBackOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOsd == null) {
        break missingId;
      }

      id = R.id.btnBrightness;
      ImageView btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btnFavouriteOSD;
      ImageView btnFavouriteOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnFavouriteOsd == null) {
        break missingId;
      }

      id = R.id.btnMenuOSD;
      ImageView btnMenuOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOsd == null) {
        break missingId;
      }

      id = R.id.btnQuality;
      ImageView btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btnResOSD;
      ImageView btnResOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnResOsd == null) {
        break missingId;
      }

      id = R.id.btnSubtitleOSD;
      ImageView btnSubtitleOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleOsd == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.imageAbout;
      ImageView imageAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageAbout == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageForward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imageNext;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imagePrevious;
      ImageView imagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevious == null) {
        break missingId;
      }

      id = R.id.imageRewind;
      ImageView imageRewind = ViewBindings.findChildViewById(rootView, id);
      if (imageRewind == null) {
        break missingId;
      }

      id = R.id.imageSwitch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.imageTrack;
      ImageView imageTrack = ViewBindings.findChildViewById(rootView, id);
      if (imageTrack == null) {
        break missingId;
      }

      // The result is cast to ConstraintLayout when assigned, so a different class under this id
      // throws here rather than reaching the null check.
      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so the
      // root's own entry is taken by casting rootView. It needs no null check and can never
      // trigger the missing-view path.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.menuClickLyt;
      LinearLayout menuClickLyt = ViewBindings.findChildViewById(rootView, id);
      if (menuClickLyt == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.resolutionLyt;
      LinearLayout resolutionLyt = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLyt == null) {
        break missingId;
      }

      id = R.id.resolutionlist;
      ListView resolutionlist = ViewBindings.findChildViewById(rootView, id);
      if (resolutionlist == null) {
        break missingId;
      }

      id = R.id.rvSeriesEpRV2Fragment;
      RecyclerView rvSeriesEpRV2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesEpRV2Fragment == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.subTrackTitle;
      TextView subTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTrackTitle == null) {
        break missingId;
      }

      id = R.id.sublist;
      ListView sublist = ViewBindings.findChildViewById(rootView, id);
      if (sublist == null) {
        break missingId;
      }

      id = R.id.subtitlesLyt;
      LinearLayout subtitlesLyt = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesLyt == null) {
        break missingId;
      }

      id = R.id.textRes;
      TextView textRes = ViewBindings.findChildViewById(rootView, id);
      if (textRes == null) {
        break missingId;
      }

      // The id is text_title while the field is textTitle, so a failure here reports text_title.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root goes in twice, as rootView and as mainLay.
      // The arguments must follow the constructor's parameter order exactly, because many
      // neighbours share a type and a swapped pair would still compile.
      return new FragmentMovieInfoBinding((ConstraintLayout) rootView, audioTrackTitle, bottomView,
          btnAudiotrackOsd, btnBackOsd, btnBrightness, btnFavouriteOsd, btnMenuOsd, btnQuality,
          btnResOsd, btnSubtitleOsd, episodeTitle, guideline14, guideline15, guideline16,
          guideline17, imageAbout, imageAudio, imageForward, imageNext, imagePlay, imagePrevious,
          imageRewind, imageSwitch, imageTrack, linearLayout3, mainLay, menuClickLyt, refresh,
          resolutionLyt, resolutionlist, rvSeriesEpRV2Fragment, seekBar, subTrackTitle, sublist,
          subtitlesLyt, textRes, textTitle, topView, txtEndTime, txtName, txtStartTime);
    }
    // getResourceName turns the id recorded at the failing lookup into its full package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
