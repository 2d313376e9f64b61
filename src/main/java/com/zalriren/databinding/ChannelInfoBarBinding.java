/*
 * Gives typed, direct access to the views of the channel_info_bar layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout resource,
 * optionally add it to a parent, and hand the root to bind. bind looks up each required id under
 * the root in a fixed order. If all are found, it passes the views to the private constructor,
 * which stores them in final fields; otherwise it throws, naming the first missing id. The
 * constructor is private and only bind calls it, so every instance has all of its view fields set
 * to views found in one tree.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The other fields are
 * public and final, set once and never reassigned, so a binding stays tied to the tree it was
 * built from.
 */
public final class ChannelInfoBarBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAudiotrackOsd;

  @NonNull
  public final ImageView btnBackOsd;

  @NonNull
  public final ImageView btnBrightness;

  @NonNull
  public final ImageView btnEpgOsd;

  @NonNull
  public final ImageView btnFavouriteOsd;

  @NonNull
  public final ImageView btnMenuOsd;

  @NonNull
  public final ImageView btnQuality;

  @NonNull
  public final ImageView btnSubtitleOsd;

  /**
   * The only SeekBar in this binding; it refers to the view found in the tree, so changes made
   * through it show in the inflated layout.
   */
  @NonNull
  public final SeekBar channelSeekbar;

  /**
   * Declared as a plain View, so bind accepts any view class under this id, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View contLay;

  @NonNull
  public final TextView fourthTimeInfo;

  @NonNull
  public final TextView fourthTitleInfo;

  /**
   * Eight Guideline fields follow, guideline13 to guideline21 without a guideline19; bind requires
   * every one, so removing any of these ids from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lyEpg;

  @NonNull
  public final RelativeLayout lyRay;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView secondTimeInfo;

  @NonNull
  public final TextView secondTitleInfo;

  @NonNull
  public final TextView thirdTimeInfo;

  @NonNull
  public final TextView thirdTitleInfo;

  @NonNull
  public final TextView txtChannelDec;

  @NonNull
  public final TextView txtCurrentDec;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtFirstTimeInfo;

  @NonNull
  public final TextView txtFirstTitleInfo;

  @NonNull
  public final TextView txtNextDec;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, and called only from bind with the views in exactly this parameter order. Many
   * neighbouring parameters share a type, such as the TextViews, so swapping two arguments still
   * compiles but stores each view in the other's field.
   */
  private ChannelInfoBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAudiotrackOsd, @NonNull ImageView btnBackOsd,
      @NonNull ImageView btnBrightness, @NonNull ImageView btnEpgOsd,
      @NonNull ImageView btnFavouriteOsd, @NonNull ImageView btnMenuOsd,
      @NonNull ImageView btnQuality, @NonNull ImageView btnSubtitleOsd,
      @NonNull SeekBar channelSeekbar, @NonNull View contLay, @NonNull TextView fourthTimeInfo,
      @NonNull TextView fourthTitleInfo, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21, @NonNull ImageView infoImage,
      @NonNull TextView infoName, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lyEpg,
      @NonNull RelativeLayout lyRay, @NonNull ImageView refresh, @NonNull TextView secondTimeInfo,
      @NonNull TextView secondTitleInfo, @NonNull TextView thirdTimeInfo,
      @NonNull TextView thirdTitleInfo, @NonNull TextView txtChannelDec,
      @NonNull TextView txtCurrentDec, @NonNull TextView txtEnd,
      @NonNull TextView txtFirstTimeInfo, @NonNull TextView txtFirstTitleInfo,
      @NonNull TextView txtNextDec, @NonNull TextView txtStart, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAudiotrackOsd = btnAudiotrackOsd;
    this.btnBackOsd = btnBackOsd;
    this.btnBrightness = btnBrightness;
    this.btnEpgOsd = btnEpgOsd;
    this.btnFavouriteOsd = btnFavouriteOsd;
    this.btnMenuOsd = btnMenuOsd;
    this.btnQuality = btnQuality;
    this.btnSubtitleOsd = btnSubtitleOsd;
    this.channelSeekbar = channelSeekbar;
    this.contLay = contLay;
    this.fourthTimeInfo = fourthTimeInfo;
    this.fourthTitleInfo = fourthTitleInfo;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.infoImage = infoImage;
    this.infoName = infoName;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lyEpg = lyEpg;
    this.lyRay = lyRay;
    this.refresh = refresh;
    this.secondTimeInfo = secondTimeInfo;
    this.secondTitleInfo = secondTitleInfo;
    this.thirdTimeInfo = thirdTimeInfo;
    this.thirdTitleInfo = thirdTitleInfo;
    this.txtChannelDec = txtChannelDec;
    this.txtCurrentDec = txtCurrentDec;
    this.txtEnd = txtEnd;
    this.txtFirstTimeInfo = txtFirstTimeInfo;
    this.txtFirstTitleInfo = txtFirstTitleInfo;
    this.txtNextDec = txtNextDec;
    this.txtStart = txtStart;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root bind received, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes; a
   * container that adds it later supplies its own.
   */
  @NonNull
  public static ChannelInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes,
    // while attachToRoot false keeps the inflater from adding it; the add happens explicitly
    // below.
    View root = inflater.inflate(R.layout.channel_info_bar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding every required id, whether it came
   * from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ChannelInfoBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight past the return to the exception
    // code; the block never ends by falling off its end, since its last statement returns.
    missingId: {
      // Lookups run in this fixed order, and the first failure stops them. For example, if both
      // btn_back_osd and txtTitle are missing, only btn_back_osd is reported, and txtTitle is
      // never searched for.
      id = R.id.btn_audiotrack_osd;
      // The view's class comes from the variable's type. A view with this id but a class other
      // than ImageView fails here with ClassCastException instead of the missing-view error.
      ImageView btnAudiotrackOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnAudiotrackOsd == null) {
        break missingId;
      }

      id = R.id.btn_back_osd;
      ImageView btnBackOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnBackOsd == null) {
        break missingId;
      }

      id = R.id.btn_brightness;
      ImageView btnBrightness = ViewBindings.findChildViewById(rootView, id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btn_epg_osd;
      ImageView btnEpgOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnEpgOsd == null) {
        break missingId;
      }

      id = R.id.btn_favourite_osd;
      ImageView btnFavouriteOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnFavouriteOsd == null) {
        break missingId;
      }

      id = R.id.btn_menu_osd;
      ImageView btnMenuOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOsd == null) {
        break missingId;
      }

      id = R.id.btn_quality;
      ImageView btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.btn_subtitle_osd;
      ImageView btnSubtitleOsd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleOsd == null) {
        break missingId;
      }

      id = R.id.channel_seekbar;
      SeekBar channelSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (channelSeekbar == null) {
        break missingId;
      }

      id = R.id.contLay;
      // contLay accepts any View subclass, so this lookup can fail only by the id being absent.
      View contLay = ViewBindings.findChildViewById(rootView, id);
      if (contLay == null) {
        break missingId;
      }

      id = R.id.fourth_time_info;
      TextView fourthTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fourthTimeInfo == null) {
        break missingId;
      }

      id = R.id.fourth_title_info;
      TextView fourthTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitleInfo == null) {
        break missingId;
      }

      // Guidelines take part in the lookup like any other view: each id must be present under the
      // root, or bind breaks out here.
      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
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

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.info_image;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ly_epg;
      LinearLayout lyEpg = ViewBindings.findChildViewById(rootView, id);
      if (lyEpg == null) {
        break missingId;
      }

      id = R.id.lyRay;
      RelativeLayout lyRay = ViewBindings.findChildViewById(rootView, id);
      if (lyRay == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.second_time_info;
      TextView secondTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondTimeInfo == null) {
        break missingId;
      }

      id = R.id.second_title_info;
      TextView secondTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleInfo == null) {
        break missingId;
      }

      id = R.id.third_time_info;
      TextView thirdTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (thirdTimeInfo == null) {
        break missingId;
      }

      id = R.id.third_title_info;
      TextView thirdTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleInfo == null) {
        break missingId;
      }

      id = R.id.txtChannelDec;
      TextView txtChannelDec = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelDec == null) {
        break missingId;
      }

      id = R.id.txtCurrentDec;
      TextView txtCurrentDec = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDec == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtFirstTimeInfo;
      TextView txtFirstTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTimeInfo == null) {
        break missingId;
      }

      id = R.id.txtFirstTitleInfo;
      TextView txtFirstTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTitleInfo == null) {
        break missingId;
      }

      id = R.id.txtNextDec;
      TextView txtNextDec = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDec == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast runs last, so a root that is not
      // a ConstraintLayout fails with ClassCastException only when every child id was found.
      return new ChannelInfoBarBinding((ConstraintLayout) rootView, btnAudiotrackOsd, btnBackOsd,
          btnBrightness, btnEpgOsd, btnFavouriteOsd, btnMenuOsd, btnQuality, btnSubtitleOsd,
          channelSeekbar, contLay, fourthTimeInfo, fourthTitleInfo, guideline13, guideline14,
          guideline15, guideline16, guideline17, guideline18, guideline20, guideline21, infoImage,
          infoName, linearLayout, linearLayout2, lyEpg, lyRay, refresh, secondTimeInfo,
          secondTitleInfo, thirdTimeInfo, thirdTitleInfo, txtChannelDec, txtCurrentDec, txtEnd,
          txtFirstTimeInfo, txtFirstTitleInfo, txtNextDec, txtStart, txtTime, txtTitle);
    }
    // This is reached only through a break, and every break follows an assignment to id, so id
    // holds the missing view's id. getResourceName gives the full name, for example
    // "com.zalriren:id/txtTitle" when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, an unchecked exception, so bind and inflate declare no
    // throws clause, and a missing view propagates unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
