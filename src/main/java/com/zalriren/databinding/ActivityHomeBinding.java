/*
 * Holds typed references to the views of the activity_home layout, so callers can reach each view
 * without their own id lookups. Both inflate overloads inflate R.layout.activity_home without
 * attaching it, add the root to the parent only when asked, and then hand the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does it call
 * the private constructor. The root view must be a ConstraintLayout, because bind casts it for
 * both rootView and mainLay.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

/**
 * Every field is final and set once in the private constructor, so a binding never changes after
 * bind returns. The public fields let callers read views directly, and bind is the only place that
 * builds an instance.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same root object here and as
   * mainLay, so rootView and mainLay always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton. If the view with this id in the layout has another class, the
   * cast during the lookup in bind fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final TextView btnPlaylistTxt;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextView btnSettingTxt;

  @NonNull
  public final LinearLayout cnLive;

  @NonNull
  public final LinearLayout cnMovie;

  @NonNull
  public final LinearLayout cnPackage;

  @NonNull
  public final LinearLayout cnRefresh;

  @NonNull
  public final LinearLayout cnSeries;

  @NonNull
  public final LinearLayout cnSetting;

  /**
   * TextClock takes its displayed value from the system clock by itself, so this reference is
   * needed only to change its format or style.
   */
  @NonNull
  public final TextClock dateLabel;

  @NonNull
  public final LinearLayout defLay;

  @NonNull
  public final TextView edittext;

  @NonNull
  public final TextView favtext;

  @NonNull
  public final LinearLayout footerLyt;

  @NonNull
  public final LinearLayout footerLytMovies;

  /**
   * Like every other field, bind requires each Guideline to be present. Removing one from the
   * layout therefore makes binding fail, even though code rarely touches it directly.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageBackgroundOverlay;

  @NonNull
  public final ImageView imgLiveIcon;

  @NonNull
  public final ImageView imgMovieIcon;

  @NonNull
  public final ImageView imgPlaylistIcon;

  @NonNull
  public final ImageView imgRadioIcon;

  @NonNull
  public final ImageView imgSeriesIcon;

  @NonNull
  public final ImageView imgSettingIcon;

  @NonNull
  public final ConstraintLayout listMenu;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final RelativeLayout lySurface;

  /**
   * Not found by id. bind casts the root itself to fill this field, so mainLay == getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView radioTxt;

  @NonNull
  public final SurfaceView remoteSubtitlesSurface;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final TextView seriesTxt;

  @NonNull
  public final TextView serviceListIconRed;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textExpire;

  @NonNull
  public final TextView textExpireDashboard;

  @NonNull
  public final TextView textback;

  @NonNull
  public final TextView textbackDashboard;

  @NonNull
  public final TextClock timeLabel;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewHeader;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull TextView btnPlaylistTxt, @NonNull AppCompatButton btnSearch,
      @NonNull TextView btnSettingTxt, @NonNull LinearLayout cnLive, @NonNull LinearLayout cnMovie,
      @NonNull LinearLayout cnPackage, @NonNull LinearLayout cnRefresh,
      @NonNull LinearLayout cnSeries, @NonNull LinearLayout cnSetting,
      @NonNull TextClock dateLabel, @NonNull LinearLayout defLay, @NonNull TextView edittext,
      @NonNull TextView favtext, @NonNull LinearLayout footerLyt,
      @NonNull LinearLayout footerLytMovies, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageBackground,
      @NonNull ImageView imageBackgroundOverlay, @NonNull ImageView imgLiveIcon,
      @NonNull ImageView imgMovieIcon, @NonNull ImageView imgPlaylistIcon,
      @NonNull ImageView imgRadioIcon, @NonNull ImageView imgSeriesIcon,
      @NonNull ImageView imgSettingIcon, @NonNull ConstraintLayout listMenu,
      @NonNull ImageView logo, @NonNull ImageView logoHeader, @NonNull RelativeLayout lySurface,
      @NonNull ConstraintLayout mainLay, @NonNull ImageView movieImage,
      @NonNull TextView movieTxt, @NonNull ProgressBar progressBar, @NonNull TextView radioTxt,
      @NonNull SurfaceView remoteSubtitlesSurface, @NonNull TextView searchTxt,
      @NonNull TextView seriesTxt, @NonNull TextView serviceListIconRed,
      @NonNull SurfaceView surfaceView, @NonNull TextView textExpire,
      @NonNull TextView textExpireDashboard, @NonNull TextView textback,
      @NonNull TextView textbackDashboard, @NonNull TextClock timeLabel, @NonNull TextView tvTxt,
      @NonNull View view3, @NonNull View view4, @NonNull View viewHeader) {
    // These are plain reference stores. No view is created or looked up here, and the fields keep
    // the views alive for as long as the binding is reachable.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlaylistTxt = btnPlaylistTxt;
    this.btnSearch = btnSearch;
    this.btnSettingTxt = btnSettingTxt;
    this.cnLive = cnLive;
    this.cnMovie = cnMovie;
    this.cnPackage = cnPackage;
    this.cnRefresh = cnRefresh;
    this.cnSeries = cnSeries;
    this.cnSetting = cnSetting;
    this.dateLabel = dateLabel;
    this.defLay = defLay;
    this.edittext = edittext;
    this.favtext = favtext;
    this.footerLyt = footerLyt;
    this.footerLytMovies = footerLytMovies;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imageBackground = imageBackground;
    this.imageBackgroundOverlay = imageBackgroundOverlay;
    this.imgLiveIcon = imgLiveIcon;
    this.imgMovieIcon = imgMovieIcon;
    this.imgPlaylistIcon = imgPlaylistIcon;
    this.imgRadioIcon = imgRadioIcon;
    this.imgSeriesIcon = imgSeriesIcon;
    this.imgSettingIcon = imgSettingIcon;
    this.listMenu = listMenu;
    this.logo = logo;
    this.logoHeader = logoHeader;
    this.lySurface = lySurface;
    this.mainLay = mainLay;
    this.movieImage = movieImage;
    this.movieTxt = movieTxt;
    this.progressBar = progressBar;
    this.radioTxt = radioTxt;
    this.remoteSubtitlesSurface = remoteSubtitlesSurface;
    this.searchTxt = searchTxt;
    this.seriesTxt = seriesTxt;
    this.serviceListIconRed = serviceListIconRed;
    this.surfaceView = surfaceView;
    this.textExpire = textExpire;
    this.textExpireDashboard = textExpireDashboard;
    this.textback = textback;
    this.textbackDashboard = textbackDashboard;
    this.timeLabel = timeLabel;
    this.tvTxt = tvTxt;
    this.view3 = view3;
    this.view4 = view4;
    this.viewHeader = viewHeader;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The inflater then has no parent to build layout params for
    // the root from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach. The inflater can still build the root's
    // LayoutParams from parent, while this method adds the view itself below. That way inflate
    // always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent makes addView throw
    // NullPointerException. Callers must pass a real parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root has been added to parent. If bind throws, the root stays attached to
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the descendants of rootView, through its
   * children, and never matches rootView itself. That is why the root is taken by cast further
   * down rather than by lookup.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error code with id still
    // holding the failing id. For example, if btn_back exists but btn_playlist_txt does not, the
    // break at the second check leaves id = R.id.btn_playlist_txt, and the exception names that
    // resource.
    missingId: {
      // id is assigned before each lookup so that a break always carries the id that was just
      // searched. Lookups run in field order, and only the first missing view is reported per
      // call; a layout lacking three of these views shows one error at a time.
      id = R.id.btn_back;
      // The generic return type is inferred from this variable's type, so a view whose class does
      // not match fails here with ClassCastException.
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_playlist_txt;
      TextView btnPlaylistTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylistTxt == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting_txt;
      TextView btnSettingTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTxt == null) {
        break missingId;
      }

      id = R.id.cnLive;
      LinearLayout cnLive = ViewBindings.findChildViewById(rootView, id);
      if (cnLive == null) {
        break missingId;
      }

      id = R.id.cnMovie;
      LinearLayout cnMovie = ViewBindings.findChildViewById(rootView, id);
      if (cnMovie == null) {
        break missingId;
      }

      id = R.id.cnPackage;
      LinearLayout cnPackage = ViewBindings.findChildViewById(rootView, id);
      if (cnPackage == null) {
        break missingId;
      }

      id = R.id.cnRefresh;
      LinearLayout cnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cnRefresh == null) {
        break missingId;
      }

      id = R.id.cnSeries;
      LinearLayout cnSeries = ViewBindings.findChildViewById(rootView, id);
      if (cnSeries == null) {
        break missingId;
      }

      id = R.id.cnSetting;
      LinearLayout cnSetting = ViewBindings.findChildViewById(rootView, id);
      if (cnSetting == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextClock dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.defLay;
      LinearLayout defLay = ViewBindings.findChildViewById(rootView, id);
      if (defLay == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextView edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.favtext;
      TextView favtext = ViewBindings.findChildViewById(rootView, id);
      if (favtext == null) {
        break missingId;
      }

      id = R.id.footerLyt;
      LinearLayout footerLyt = ViewBindings.findChildViewById(rootView, id);
      if (footerLyt == null) {
        break missingId;
      }

      id = R.id.footerLytMovies;
      LinearLayout footerLytMovies = ViewBindings.findChildViewById(rootView, id);
      if (footerLytMovies == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_background_overlay;
      ImageView imageBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.imgLiveIcon;
      ImageView imgLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveIcon == null) {
        break missingId;
      }

      id = R.id.imgMovieIcon;
      ImageView imgMovieIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMovieIcon == null) {
        break missingId;
      }

      id = R.id.imgPlaylistIcon;
      ImageView imgPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.imgRadioIcon;
      ImageView imgRadioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRadioIcon == null) {
        break missingId;
      }

      id = R.id.imgSeriesIcon;
      ImageView imgSeriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesIcon == null) {
        break missingId;
      }

      id = R.id.imgSettingIcon;
      ImageView imgSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingIcon == null) {
        break missingId;
      }

      id = R.id.listMenu;
      ConstraintLayout listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoHeader;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.lySurface;
      RelativeLayout lySurface = ViewBindings.findChildViewById(rootView, id);
      if (lySurface == null) {
        break missingId;
      }

      // There is no null check because the root is always present. This cast throws
      // ClassCastException when the root is not a ConstraintLayout. Since it comes after the
      // lySurface lookup, a missing view earlier in the order is reported before a wrong root
      // type.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movieTxt;
      TextView movieTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioTxt;
      TextView radioTxt = ViewBindings.findChildViewById(rootView, id);
      if (radioTxt == null) {
        break missingId;
      }

      id = R.id.remoteSubtitlesSurface;
      SurfaceView remoteSubtitlesSurface = ViewBindings.findChildViewById(rootView, id);
      if (remoteSubtitlesSurface == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      TextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.seriesTxt;
      TextView seriesTxt = ViewBindings.findChildViewById(rootView, id);
      if (seriesTxt == null) {
        break missingId;
      }

      id = R.id.serviceListIconRed;
      TextView serviceListIconRed = ViewBindings.findChildViewById(rootView, id);
      if (serviceListIconRed == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.text_expire;
      TextView textExpire = ViewBindings.findChildViewById(rootView, id);
      if (textExpire == null) {
        break missingId;
      }

      id = R.id.text_expire_dashboard;
      TextView textExpireDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textExpireDashboard == null) {
        break missingId;
      }

      id = R.id.textback;
      TextView textback = ViewBindings.findChildViewById(rootView, id);
      if (textback == null) {
        break missingId;
      }

      id = R.id.textback_dashboard;
      TextView textbackDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textbackDashboard == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextClock timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found.
      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // rootView is cast again here for the private rootView field, so it and mainLay are the same
      // object. The arguments must follow the constructor's parameter order exactly.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnBack, btnPlaylistTxt,
          btnSearch, btnSettingTxt, cnLive, cnMovie, cnPackage, cnRefresh, cnSeries, cnSetting,
          dateLabel, defLay, edittext, favtext, footerLyt, footerLytMovies, guideline18, guideline19,
          guideline6, guideline7, guideline8, guidelineBottom, guidelineTop, imageBackground,
          imageBackgroundOverlay, imgLiveIcon, imgMovieIcon, imgPlaylistIcon, imgRadioIcon,
          imgSeriesIcon, imgSettingIcon, listMenu, logo, logoHeader, lySurface, mainLay,
          movieImage, movieTxt, progressBar, radioTxt, remoteSubtitlesSurface, searchTxt, seriesTxt,
          serviceListIconRed, surfaceView, textExpire, textExpireDashboard, textback,
          textbackDashboard, timeLabel, tvTxt, view3, view4, viewHeader);
    }
    // Reached only through a break, so id is always one of the R.id values assigned above.
    // getResourceName turns it into the "package:type/entry" form, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. Callers that want to recover from a layout
    // lacking a required view must catch that type, because bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
