/*
 * Inflates or wraps the activity_season_large layout and resolves 42 of its descendant views by
 * resource id into public final fields, keeping the ConstraintLayout root private behind getRoot.
 * Both inflate overloads end in bind, which performs every lookup. The private constructor only
 * stores what bind found, so an instance exists only when all 42 views were present. Because the
 * fields are final, a binding always points at the views of the tree it was built from; a newly
 * inflated tree needs a new binding.
 */
package com.zalriren.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, leaving inflate and bind as the only ways to obtain one.
 */
public final class ActivitySeasonLargeBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed ConstraintLayout because bind casts the supplied root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RelativeLayout btnFav;

  /**
   * Despite the shared prefix, btnFav is a RelativeLayout while btnFav1 is an AppCompatButton;
   * they are found under separate ids and are distinct views.
   */
  @NonNull
  public final AppCompatButton btnFav1;

  /**
   * Typed as plain View, as are descriptionView and view5, so only View methods are available on
   * them without a cast.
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
   * Nine Guideline fields are bound in total, counting verticalGuideLine; guideLine3 and
   * guideline3 differ only in letter case and come from two different ids.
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
   * Held as a ListView, not a RecyclerView, despite the rv prefix; it takes a ListAdapter, whereas
   * rvSeriesSeasonRv below takes a RecyclerView.Adapter.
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

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, after every lookup has succeeded; arguments follow field declaration
   * order, so adding a view means changing the parameter list, the assignments and the call in
   * bind together.
   */
  private ActivitySeasonLargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RelativeLayout btnFav, @NonNull AppCompatButton btnFav1, @NonNull View btnView,
      @NonNull RelativeLayout btnWatchSeason, @NonNull TextView cast, @NonNull View descriptionView,
      @NonNull TextView director, @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull Guideline guideline10, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imageBackground, @NonNull ImageView imageBackgroundOverlay,
      @NonNull ImageView imageFav, @NonNull ImageView imagePlay, @NonNull RelativeLayout leftBgLyt,
      @NonNull TextView length, @NonNull ImageView movieImage, @NonNull ProgressBar progressBarEp,
      @NonNull RatingBar ratingBar, @NonNull TextView release, @NonNull ListView rvSeriesEpRV,
      @NonNull RecyclerView rvSeriesSeasonRv, @NonNull RelativeLayout seasonEpisodeLyt,
      @NonNull TextView seasonName, @NonNull TextView txtAddFav, @NonNull TextView txtAge,
      @NonNull TextView txtCast, @NonNull TextView txtDescription, @NonNull TextView txtDirector,
      @NonNull TextView txtLength, @NonNull TextView txtName, @NonNull TextView txtPlay,
      @NonNull TextView txtRating, @NonNull TextView txtRelease,
      @NonNull Guideline verticalGuideLine, @NonNull View view5) {
    this.rootView = rootView;
    this.age = age;
    this.btnFav = btnFav;
    this.btnFav1 = btnFav1;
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
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: inflation supplies no parent layout params to the root, and the root
   * is not attached anywhere.
   */
  @NonNull
  public static ActivitySeasonLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySeasonLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_season_large, parent, false);
    // Attaching by hand afterwards keeps root as the layout root, which bind needs because it
    // casts it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. It throws NullPointerException naming
   * the first missing id, and ClassCastException if every child is found but rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivitySeasonLargeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code below,
    // and only the full success path returns from inside it.
    missingId: {
      // Each step assigns id before searching, so the id reported on failure is exactly the one
      // just tried. Lookups run in field order, so if both age and btnFav are absent the message
      // names age.
      id = R.id.age;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. A view of another class under this id fails
      // the assignment with ClassCastException.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      // A null result ends binding at once; the views after it are not searched.
      if (age == null) {
        break missingId;
      }

      id = R.id.btnFav;
      RelativeLayout btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnFav1;
      AppCompatButton btnFav1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFav1 == null) {
        break missingId;
      }

      id = R.id.btnView;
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

      id = R.id.imageFav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.imagePlay;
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

      // The view under this id must be a ListView (or subclass) in the layout; a RecyclerView here
      // would fail the assignment.
      id = R.id.rvSeriesEpRV;
      ListView rvSeriesEpRV = ViewBindings.findChildViewById(rootView, id);
      if (rvSeriesEpRV == null) {
        break missingId;
      }

      // Searched under its own id, separate from rvSeriesEpRV; both lists are required.
      id = R.id.rvSeriesSeasonRv;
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

      id = R.id.txtAddFav;
      TextView txtAddFav = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFav == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtCast;
      TextView txtCast = ViewBindings.findChildViewById(rootView, id);
      if (txtCast == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDirector;
      TextView txtDirector = ViewBindings.findChildViewById(rootView, id);
      if (txtDirector == null) {
        break missingId;
      }

      id = R.id.txtLength;
      TextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPlay;
      TextView txtPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRelease;
      TextView txtRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 42 views were found.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass, so a root of the wrong
      // class that also lacks a child reports the missing id rather than a ClassCastException.
      return new ActivitySeasonLargeBinding((ConstraintLayout) rootView, age, btnFav, btnFav1,
          btnView, btnWatchSeason, cast, descriptionView, director, guideLine1, guideLine2,
          guideLine3, guideline10, guideline3, guideline4, guideline8, guideline9, imageBackground,
          imageBackgroundOverlay, imageFav, imagePlay, leftBgLyt, length, movieImage,
          progressBarEp, ratingBar, release, rvSeriesEpRV, rvSeriesSeasonRv, seasonEpisodeLyt,
          seasonName, txtAddFav, txtAge, txtCast, txtDescription, txtDirector, txtLength, txtName,
          txtPlay, txtRating, txtRelease, verticalGuideLine, view5);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form of the
    // failing id, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, in line with the non-null contract of the fields; no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
