/*
 * Binds the activity_season layout to typed, non-null references for its child views. Callers
 * either inflate the layout through one of the inflate overloads or pass an already-inflated root
 * to bind, and both paths end in bind. bind looks up every required child by resource id in a
 * fixed order and only then calls the private constructor, so a binding object exists only when
 * every lookup succeeded. Its fields are final and never change after construction. The root
 * itself must be a ConstraintLayout, because bind casts it before constructing.
 */
package com.zalriren.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

/**
 * Implements ViewBinding so code that only knows the interface can reach the layout root through
 * getRoot. Every other view is exposed as a public final field instead of through a getter.
 */
public final class ActivitySeasonBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It holds the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RelativeLayout btnFav;

  @NonNull
  public final AppCompatButton btnFav2;

  /**
   * Declared as a plain View, so only the base View API is available on it without a further cast
   * by the caller.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final RelativeLayout btnWatchSeason;

  @NonNull
  public final TextView cast;

  @NonNull
  public final View descriptionView;

  @NonNull
  public final TextView director;

  /**
   * Guideline fields refer to layout helpers of the ConstraintLayout root. bind requires each one
   * to be present just like the visible views, so removing a guideline from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageBackgroundOverlay;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final RelativeLayout leftBgLyt;

  @NonNull
  public final TextView length;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ProgressBar progressBarEp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView release;

  /**
   * Declared as a ListView, while rvSeriesSeasonRv below is a RecyclerView. Whoever uses these two
   * fields must use the adapter API that matches each declared type.
   */
  @NonNull
  public final ListView rvSeriesEpRV;

  @NonNull
  public final RecyclerView rvSeriesSeasonRv;

  @NonNull
  public final RelativeLayout seasonEpisodeLyt;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final TextView txtAddFav;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtCast;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDirector;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPlay;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRelease;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Another plain View. As with btnView and descriptionView, its concrete class in the layout does
   * not matter to bind.
   */
  @NonNull
  public final View view5;

  private ActivitySeasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RelativeLayout btnFav, @NonNull AppCompatButton btnFav2, @NonNull View btnView,
      @NonNull RelativeLayout btnWatchSeason, @NonNull TextView cast,
      @NonNull View descriptionView, @NonNull TextView director, @NonNull Guideline guideLine1,
      @NonNull Guideline guideLine2, @NonNull Guideline guideLine3, @NonNull Guideline guideline10,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView imageBackground,
      @NonNull ImageView imageBackgroundOverlay, @NonNull ImageView imageFav,
      @NonNull ImageView imagePlay, @NonNull RelativeLayout leftBgLyt, @NonNull TextView length,
      @NonNull ImageView movieImage, @NonNull ProgressBar progressBarEp,
      @NonNull RatingBar ratingBar, @NonNull TextView release, @NonNull ListView rvSeriesEpRV,
      @NonNull RecyclerView rvSeriesSeasonRv, @NonNull RelativeLayout seasonEpisodeLyt,
      @NonNull TextView seasonName, @NonNull TextView txtAddFav, @NonNull TextView txtAge,
      @NonNull TextView txtCast, @NonNull TextView txtDescription, @NonNull TextView txtDirector,
      @NonNull TextView txtLength, @NonNull TextView txtName, @NonNull TextView txtPlay,
      @NonNull TextView txtRating, @NonNull TextView txtRelease,
      @NonNull Guideline verticalGuideLine, @NonNull View view5) {
    // Stores each reference exactly once. The fields are final, so a binding never points at views
    // from a different inflation.
    this.rootView = rootView;
    this.age = age;
    this.btnFav = btnFav;
    this.btnFav2 = btnFav2;
    this.btnView = btnView;
    this.btnWatchSeason = btnWatchSeason;
    this.cast = cast;
    this.descriptionView = descriptionView;
    this.director = director;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideline10 = guideline10;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageBackground = imageBackground;
    this.imageBackgroundOverlay = imageBackgroundOverlay;
    this.imageFav = imageFav;
    this.imagePlay = imagePlay;
    this.leftBgLyt = leftBgLyt;
    this.length = length;
    this.movieImage = movieImage;
    this.progressBarEp = progressBarEp;
    this.ratingBar = ratingBar;
    this.release = release;
    this.rvSeriesEpRV = rvSeriesEpRV;
    this.rvSeriesSeasonRv = rvSeriesSeasonRv;
    this.seasonEpisodeLyt = seasonEpisodeLyt;
    this.seasonName = seasonName;
    this.txtAddFav = txtAddFav;
    this.txtAge = txtAge;
    this.txtCast = txtCast;
    this.txtDescription = txtDescription;
    this.txtDirector = txtDirector;
    this.txtLength = txtLength;
    this.txtName = txtName;
    this.txtPlay = txtPlay;
    this.txtRating = txtRating;
    this.txtRelease = txtRelease;
    this.verticalGuideLine = verticalGuideLine;
    this.view5 = view5;
  }

  /**
   * Returns the layout root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The root is created without
   * parent-derived layout params and is not added to any hierarchy.
   */
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null.
   */
  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. Given a non-null
    // parent, the inflater still uses it to build layout params for the root. Attaching is done in
    // a separate step below, so the value this returns is always the layout root itself.
    View root = inflater.inflate(R.layout.activity_season, parent, false);
    // Adds the root only after inflation, so it joins the parent's children whether or not bind
    // later succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach. If a required child is missing, the exception from
    // bind reaches the caller while the root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose descendants carry the expected ids. The root must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static ActivitySeasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Leaving this labeled block with break skips the constructor call, so control falls through
    // to the error path with id still set to the lookup that failed.
    missingId: {
      // Each step assigns id before searching, and that order is what lets the error path name the
      // failing id. For example, if R.id.btnFav is absent, the break leaves id equal to
      // R.id.btnFav, and that resource name goes into the message.
      id = R.id.age;
      // ViewBindings.findChildViewById is generic, so assigning its result to a TextView inserts a
      // runtime cast. If the layout puts a different widget class under this id, the result is a
      // ClassCastException, not the missing-view error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.btnFav;
      RelativeLayout btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnFav2;
      AppCompatButton btnFav2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFav2 == null) {
        break missingId;
      }

      id = R.id.btnView;
      // The View type accepts any widget class for this id, so this lookup can fail only when the
      // id is absent.
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.btnWatchSeason;
      RelativeLayout btnWatchSeason = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchSeason == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.guideLine3;
      Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine3 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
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

      id = R.id.image_fav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.leftBgLyt;
      RelativeLayout leftBgLyt = ViewBindings.findChildViewById(rootView, id);
      if (leftBgLyt == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.movieImage;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.progressBarEp;
      ProgressBar progressBarEp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEp == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.rv_series_ep_RV;
      // The declared ListView type is checked by the runtime cast on assignment. A RecyclerView
      // under this id would throw ClassCastException here.
      ListView rvSeriesEpRV = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesEpRV == null) {
        break missingId;
      }

      id = R.id.rv_series_season_rv;
      RecyclerView rvSeriesSeasonRv = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesSeasonRv == null) {
        break missingId;
      }

      id = R.id.seasonEpisodeLyt;
      RelativeLayout seasonEpisodeLyt = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpisodeLyt == null) {
        break missingId;
      }

      id = R.id.seasonName;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.txt_add_fav;
      TextView txtAddFav = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFav == null) {
        break missingId;
      }

      id = R.id.txt_age;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_cast;
      TextView txtCast = ViewBindings.findChildViewById(rootView, id);
      if (txtCast == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_director;
      TextView txtDirector = ViewBindings.findChildViewById(rootView, id);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txt_length;
      TextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_play;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_release;
      TextView txtRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter order exactly, because several neighbouring parameters share a
      // type and the compiler would accept a swap between them.
      return new ActivitySeasonBinding((ConstraintLayout) rootView, age, btnFav, btnFav2, btnView,
          btnWatchSeason, cast, descriptionView, director, guideLine1, guideLine2, guideLine3,
          guideline10, guideline3, guideline4, guideline8, guideline9, imageBackground,
          imageBackgroundOverlay, imageFav, imagePlay, leftBgLyt, length, movieImage,
          progressBarEp, ratingBar, release, rvSeriesEpRV, rvSeriesSeasonRv, seasonEpisodeLyt,
          seasonName, txtAddFav, txtAge, txtCast, txtDescription, txtDirector, txtLength, txtName,
          txtPlay, txtRating, txtRelease, verticalGuideLine, view5);
    }
    // Turns the numeric id into its full resource name, so the message points at the layout entry.
    // The lookup goes through the root's Resources, so it uses the same package the layout was
    // inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partially bound object. Only the first absent view is reported, even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
