/*
 * Binds the views of the activity_home_large layout to typed, final fields, so callers can reach
 * each one without doing their own lookups. Both inflate methods build the view tree from that
 * layout and hand it to bind, which can also be called on a tree that was inflated elsewhere. bind
 * resolves each required child by id in one fixed order and casts each to its declared type. Only
 * when all of them are present does it pass them to the private constructor. The first absent id
 * ends the search and is named in a NullPointerException. The root must be a ConstraintLayout, and
 * it is exposed both through getRoot and through the mainLay field.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps referring to the same views for its whole life.
 */
public final class ActivityHomeLargeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object that mainLay holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button fields hold AppCompatButton children. The declared type is checked when bind
   * assigns each lookup result, so a layout element of another class fails there with a
   * ClassCastException rather than later at use.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnMenu;

  @NonNull
  public final AppCompatButton btnPlaylist;

  @NonNull
  public final TextView btnPlaylistTxt;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnSearchHeader;

  @NonNull
  public final TextView btnSettingTxt;

  @NonNull
  public final AppCompatButton btnSettings;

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
   * Guidelines are bound and required like any other child. Removing one from the layout makes
   * bind throw, even if no code reads the field.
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
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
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
   * These three are typed as plain View, so an element of any view class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewHeader;

  /**
   * Receives views that bind has already found and type-checked. The argument order in bind must
   * match this list exactly. Many parameters share a type, such as TextView or Guideline, so two
   * swapped arguments would still compile and silently bind the wrong views.
   */
  private ActivityHomeLargeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnMenu, @NonNull AppCompatButton btnPlaylist,
      @NonNull TextView btnPlaylistTxt, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnSearchHeader, @NonNull TextView btnSettingTxt,
      @NonNull AppCompatButton btnSettings, @NonNull LinearLayout cnLive,
      @NonNull LinearLayout cnMovie, @NonNull LinearLayout cnPackage,
      @NonNull LinearLayout cnRefresh, @NonNull LinearLayout cnSeries,
      @NonNull LinearLayout cnSetting, @NonNull TextClock dateLabel,
      @NonNull LinearLayout defLay, @NonNull TextView edittext, @NonNull TextView favtext,
      @NonNull LinearLayout footerLyt, @NonNull LinearLayout footerLytMovies,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView imageBackground, @NonNull ImageView imageBackgroundOverlay,
      @NonNull ImageView imgLiveIcon, @NonNull ImageView imgMovieIcon,
      @NonNull ImageView imgPlaylistIcon, @NonNull ImageView imgRadioIcon,
      @NonNull ImageView imgSeriesIcon, @NonNull ImageView imgSettingIcon,
      @NonNull ConstraintLayout listMenu, @NonNull ImageView logo, @NonNull ImageView logoHeader,
      @NonNull RelativeLayout lySurface, @NonNull ConstraintLayout mainLay,
      @NonNull ImageView movieImage, @NonNull TextView movieTxt, @NonNull ProgressBar progressBar,
      @NonNull TextView radioTxt, @NonNull SurfaceView remoteSubtitlesSurface,
      @NonNull TextView searchTxt, @NonNull TextView seriesTxt,
      @NonNull TextView serviceListIconRed, @NonNull SurfaceView surfaceView,
      @NonNull TextView textExpire, @NonNull TextView textExpireDashboard,
      @NonNull TextView textback, @NonNull TextView textbackDashboard,
      @NonNull TextClock timeLabel, @NonNull TextView tvTxt, @NonNull View view3,
      @NonNull View view4, @NonNull View viewHeader) {
    // Plain assignment with no validation, because the null checks have already been done in bind.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnPlaylist = btnPlaylist;
    this.btnPlaylistTxt = btnPlaylistTxt;
    this.btnSearch = btnSearch;
    this.btnSearchHeader = btnSearchHeader;
    this.btnSettingTxt = btnSettingTxt;
    this.btnSettings = btnSettings;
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
   * Returns ConstraintLayout rather than the View declared by ViewBinding, which matches the cast
   * bind made on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so a given parent only supplies layout
    // parameters. Attaching is left to addView, so bind always receives the inflated layout root
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_home_large, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws a
    // NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // This is a labeled block, not a loop. Each failed check breaks out of it and skips the
    // return, landing on the exception code after the block with id still holding the view that
    // was just searched for.
    missingId: {
      // id is written before each lookup so that, on failure, it names the view that was not
      // found. The order of these steps decides which view is reported when several are missing.
      // For example, if btnBack is present but btnMenu and btnPlaylist are both absent, the break
      // happens with id equal to R.id.btnMenu, and btnPlaylist is never searched.
      id = R.id.btnBack;
      // findChildViewById returns null when no view with that id is found under rootView. Its
      // result is cast to AppCompatButton on assignment.
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // A null here aborts the whole bind. No partial binding is ever returned.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      AppCompatButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPlaylist;
      AppCompatButton btnPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }

      id = R.id.btnPlaylistTxt;
      TextView btnPlaylistTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylistTxt == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchHeader;
      AppCompatButton btnSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchHeader == null) {
        break missingId;
      }

      id = R.id.btnSettingTxt;
      TextView btnSettingTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingTxt == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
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

      // The assignment cast requires the element with this id to be a TextClock; a plain TextView
      // would fail.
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

      // The layout ids guideline_bottom and guideline_top use underscores while the fields use
      // camel case. Renaming an id in the layout means changing the R.id reference here as well as
      // the field.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageBackgroundOverlay;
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

      id = R.id.logo_header;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      // The id ly_Surface maps to the field lySurface in the same way.
      id = R.id.ly_Surface;
      RelativeLayout lySurface = ViewBindings.findChildViewById(rootView, id);
      if (lySurface == null) {
        break missingId;
      }

      // The root itself serves as mainLay, so it is cast instead of looked up and needs no null
      // check. A root that is not a ConstraintLayout throws a ClassCastException at this point,
      // after lySurface has been found but before movieImage is searched.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.movieImage;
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

      // The underscored id remote_subtitles_surface maps to the field remoteSubtitlesSurface.
      id = R.id.remote_subtitles_surface;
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

      id = R.id.textExpire;
      TextView textExpire = ViewBindings.findChildViewById(rootView, id);
      if (textExpire == null) {
        break missingId;
      }

      id = R.id.textExpireDashboard;
      TextView textExpireDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textExpireDashboard == null) {
        break missingId;
      }

      id = R.id.textback;
      TextView textback = ViewBindings.findChildViewById(rootView, id);
      if (textback == null) {
        break missingId;
      }

      id = R.id.textbackDashboard;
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

      // This is the last required lookup. Reaching the return below means every id was found.
      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the rootView and mainLay arguments
      // are the same object. The argument order mirrors the constructor's parameter list.
      return new ActivityHomeLargeBinding((ConstraintLayout) rootView, btnBack, btnMenu,
          btnPlaylist, btnPlaylistTxt, btnSearch, btnSearchHeader, btnSettingTxt, btnSettings,
          cnLive, cnMovie, cnPackage, cnRefresh, cnSeries, cnSetting, dateLabel, defLay, edittext,
          favtext, footerLyt, footerLytMovies, guideline18, guideline19, guideline6, guideline7,
          guideline8, guidelineBottom, guidelineTop, imageBackground, imageBackgroundOverlay,
          imgLiveIcon, imgMovieIcon, imgPlaylistIcon, imgRadioIcon, imgSeriesIcon, imgSettingIcon,
          listMenu, logo, logoHeader, lySurface, mainLay, movieImage, movieTxt, progressBar,
          radioTxt, remoteSubtitlesSurface, searchTxt, seriesTxt, serviceListIconRed, surfaceView,
          textExpire, textExpireDashboard, textback, textbackDashboard, timeLabel, tvTxt, view3,
          view4, viewHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the btnMenu entry from the earlier example
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException and no binding object is created. Callers that want to
    // handle a missing view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
