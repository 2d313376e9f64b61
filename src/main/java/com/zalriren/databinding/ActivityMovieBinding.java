/*
 * Gives typed access to the views of the activity_movie layout. The inflate overloads inflate
 * R.layout.activity_movie and pass its root to bind, which looks up each required child by id in a
 * fixed order and stops at the first one that is absent. When all are found, bind hands them to
 * the private constructor, which stores them in final fields, so a binding never holds a null
 * view. Otherwise bind throws a NullPointerException naming the missing id. The root must be a
 * ConstraintLayout, because it is both the value getRoot returns and the mainLay field.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

/**
 * Instances do not change after construction: every view field is final and public, and callers
 * reach the views directly rather than through getters.
 */
public final class ActivityMovieBinding implements ViewBinding {
  /**
   * The layout root that bind received. It is kept private, exposed through getRoot, and is the
   * same object as mainLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBottomLayout;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final RelativeLayout blurLyt;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ListView categoryListviewMovie;

  @NonNull
  public final LinearLayout defLay;

  @NonNull
  public final ImageView doteback;

  @NonNull
  public final ImageView dotedittext;

  @NonNull
  public final ImageView dotfavtext;

  @NonNull
  public final ImageView dotsearch;

  @NonNull
  public final TextView edittext;

  @NonNull
  public final TextView favtext;

  @NonNull
  public final LinearLayout footerLyt;

  @NonNull
  public final LinearLayout footerLytMovies;

  @NonNull
  public final LinearLayout fragmentLyt;

  /**
   * Guidelines are held like any other view, so bind fails if the layout lacks any of these five.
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
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageBackgroundOverlay;

  @NonNull
  public final RelativeLayout leftBgLyt;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final RelativeLayout lySurface;

  /**
   * Not found by an id lookup but taken from the root itself, so it is identical to rootView and
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final RecyclerView movieGrid;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ListView pageRecyclerviewMovie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final SurfaceView remoteSubtitlesSurface;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final TextView serviceListIconRed;

  @NonNull
  public final VideoView simpleVideoView;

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
  public final TextView textmenuoption;

  @NonNull
  public final TextClock timeLabel;

  @NonNull
  public final TextView txtCategory;

  /**
   * Bound as a plain View, so no subtype is assumed and any view class carrying this id satisfies
   * the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   * Argument order must match the call in bind exactly: many neighbouring parameters share a type,
   * so a swap would still compile and silently bind the wrong view.
   */
  private ActivityMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBottomLayout, @NonNull ImageView blurImage,
      @NonNull RelativeLayout blurLyt, @NonNull AppCompatButton btnBack,
      @NonNull ListView categoryListviewMovie, @NonNull LinearLayout defLay,
      @NonNull ImageView doteback, @NonNull ImageView dotedittext, @NonNull ImageView dotfavtext,
      @NonNull ImageView dotsearch, @NonNull TextView edittext, @NonNull TextView favtext,
      @NonNull LinearLayout footerLyt, @NonNull LinearLayout footerLytMovies,
      @NonNull LinearLayout fragmentLyt, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull ImageView imageBackground,
      @NonNull ImageView imageBackgroundOverlay, @NonNull RelativeLayout leftBgLyt,
      @NonNull ImageView logoHeader, @NonNull RelativeLayout lySurface,
      @NonNull ConstraintLayout mainLay, @NonNull RecyclerView movieGrid,
      @NonNull ImageView movieImage, @NonNull ListView pageRecyclerviewMovie,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarMain,
      @NonNull SurfaceView remoteSubtitlesSurface, @NonNull TextView searchTxt,
      @NonNull TextView serviceListIconRed, @NonNull VideoView simpleVideoView,
      @NonNull SurfaceView surfaceView, @NonNull TextView textExpire,
      @NonNull TextView textExpireDashboard, @NonNull TextView textback,
      @NonNull TextView textbackDashboard, @NonNull TextView textmenuoption,
      @NonNull TextClock timeLabel, @NonNull TextView txtCategory, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.appBottomLayout = appBottomLayout;
    this.blurImage = blurImage;
    this.blurLyt = blurLyt;
    this.btnBack = btnBack;
    this.categoryListviewMovie = categoryListviewMovie;
    this.defLay = defLay;
    this.doteback = doteback;
    this.dotedittext = dotedittext;
    this.dotfavtext = dotfavtext;
    this.dotsearch = dotsearch;
    this.edittext = edittext;
    this.favtext = favtext;
    this.footerLyt = footerLyt;
    this.footerLytMovies = footerLytMovies;
    this.fragmentLyt = fragmentLyt;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageBackground = imageBackground;
    this.imageBackgroundOverlay = imageBackgroundOverlay;
    this.leftBgLyt = leftBgLyt;
    this.logoHeader = logoHeader;
    this.lySurface = lySurface;
    this.mainLay = mainLay;
    this.movieGrid = movieGrid;
    this.movieImage = movieImage;
    this.pageRecyclerviewMovie = pageRecyclerviewMovie;
    this.progressBar = progressBar;
    this.progressBarMain = progressBarMain;
    this.remoteSubtitlesSurface = remoteSubtitlesSurface;
    this.searchTxt = searchTxt;
    this.serviceListIconRed = serviceListIconRed;
    this.simpleVideoView = simpleVideoView;
    this.surfaceView = surfaceView;
    this.textExpire = textExpire;
    this.textExpireDashboard = textExpireDashboard;
    this.textback = textback;
    this.textbackDashboard = textbackDashboard;
    this.textmenuoption = textmenuoption;
    this.timeLabel = timeLabel;
    this.txtCategory = txtCategory;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are generated for the root from its layout_
   * attributes, and the returned root is left detached.
   */
  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind would then search the wrong view. The parent is still
    // passed so the inflater builds the root's layout params for it, and the root is attached
    // separately below.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise parent.addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches the layout, not only one produced by inflate.
   * findChildViewById searches below rootView and skips rootView itself. A found view whose class
   * differs from the declared local type fails with ClassCastException at the assignment, not with
   * the missing-view error below.
   */
  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A labeled block replaces nested ifs. Each break leaves the block and falls to the error path
    // after it, and success leaves only through the return inside. The label shares its name with
    // the String below without conflict, since Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.app_bottom_layout;
      LinearLayout appBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBottomLayout == null) {
        break missingId;
      }

      // Worked case: if this lookup returns null, the break happens with id still equal to
      // R.id.blur_image. None of the later lookups run, and the thrown message names blur_image
      // rather than any view checked afterwards.
      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.blurLyt;
      RelativeLayout blurLyt = ViewBindings.findChildViewById(rootView, id);
      if (blurLyt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.category_listview_movie;
      ListView categoryListviewMovie = ViewBindings.findChildViewById(rootView, id);
      if (categoryListviewMovie == null) {
        break missingId;
      }

      id = R.id.defLay;
      LinearLayout defLay = ViewBindings.findChildViewById(rootView, id);
      if (defLay == null) {
        break missingId;
      }

      id = R.id.doteback;
      ImageView doteback = ViewBindings.findChildViewById(rootView, id);
      if (doteback == null) {
        break missingId;
      }

      id = R.id.dotedittext;
      ImageView dotedittext = ViewBindings.findChildViewById(rootView, id);
      if (dotedittext == null) {
        break missingId;
      }

      id = R.id.dotfavtext;
      ImageView dotfavtext = ViewBindings.findChildViewById(rootView, id);
      if (dotfavtext == null) {
        break missingId;
      }

      id = R.id.dotsearch;
      ImageView dotsearch = ViewBindings.findChildViewById(rootView, id);
      if (dotsearch == null) {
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

      id = R.id.fragmentLyt;
      LinearLayout fragmentLyt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLyt == null) {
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

      id = R.id.leftBgLyt;
      RelativeLayout leftBgLyt = ViewBindings.findChildViewById(rootView, id);
      if (leftBgLyt == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.lySurface;
      RelativeLayout lySurface = ViewBindings.findChildViewById(rootView, id);
      if (lySurface == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, but only after
      // every lookup above has succeeded. A view missing earlier is reported first.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.movie_grid;
      RecyclerView movieGrid = ViewBindings.findChildViewById(rootView, id);
      if (movieGrid == null) {
        break missingId;
      }

      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.page_recyclerview_movie;
      ListView pageRecyclerviewMovie = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerviewMovie == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_main;
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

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

      id = R.id.service_list_icon_red;
      TextView serviceListIconRed = ViewBindings.findChildViewById(rootView, id);
      if (serviceListIconRed == null) {
        break missingId;
      }

      id = R.id.simpleVideoView;
      VideoView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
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

      id = R.id.textmenuoption;
      TextView textmenuoption = ViewBindings.findChildViewById(rootView, id);
      if (textmenuoption == null) {
        break missingId;
      }

      // Bound by its own type, so a plain TextView carrying this id would pass the null check but
      // fail the cast on assignment.
      id = R.id.time_label;
      TextClock timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The last lookup. Reaching the statement after this check means every required id was
      // present.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView goes in twice: cast as the private root and again as mainLay, which was already
      // cast from it above.
      return new ActivityMovieBinding((ConstraintLayout) rootView, appBottomLayout, blurImage,
          blurLyt, btnBack, categoryListviewMovie, defLay, doteback, dotedittext, dotfavtext,
          dotsearch, edittext, favtext, footerLyt, footerLytMovies, fragmentLyt, guideline18,
          guideline19, guideline6, guideline7, guideline8, imageBackground, imageBackgroundOverlay,
          leftBgLyt, logoHeader, lySurface, mainLay, movieGrid, movieImage, pageRecyclerviewMovie,
          progressBar, progressBarMain, remoteSubtitlesSurface, searchTxt, serviceListIconRed,
          simpleVideoView, surfaceView, textExpire, textExpireDashboard, textback, textbackDashboard,
          textmenuoption, timeLabel, txtCategory, view3, view4);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry form, so a missing view is reported by
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
