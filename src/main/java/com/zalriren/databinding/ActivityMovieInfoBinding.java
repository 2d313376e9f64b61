/*
 * Wraps the inflated movie info screen layout by looking up each required child view once by id
 * and keeping it in a public final field, so callers can reach the views directly without repeated
 * lookups. Both inflate overloads build the view tree from the activity_movie_info layout and then
 * pass its root to bind. bind can also be called on a tree that is already inflated. bind resolves
 * the views in a fixed order, and the first id it cannot find stops the lookup with a
 * NullPointerException that names that id. Apart from these view references, an instance holds no
 * state.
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
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * inflate {@link com.zalriren.R.layout#activity_movie_info} and
 * obtain an instance of {@link ActivityMovieInfoBinding}
 * */
public final class ActivityMovieInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. This is the same object that mainLayMovie holds,
   * because bind passes the root view as both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RelativeLayout btnFav;

  @NonNull
  public final AppCompatButton btnFav2;

  @NonNull
  public final RelativeLayout btnPlay;

  @NonNull
  public final RelativeLayout btnResume;

  @NonNull
  public final RelativeLayout btnTrailer;

  /**
   * Declared as plain View rather than a widget subclass, so through this field only View methods
   * are available. The same holds for descriptionView and view5.
   */
  @NonNull
  public final View btnView;

  @NonNull
  public final TextView cast;

  @NonNull
  public final TextView castTxt;

  @NonNull
  public final View descriptionView;

  @NonNull
  public final TextView director;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine11;

  @NonNull
  public final Guideline guideLine2;

  /**
   * guideLine3 and guideline3 are two separate fields bound to two separate ids that differ only
   * in letter case, so take care to use the intended one when editing.
   */
  @NonNull
  public final Guideline guideLine3;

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
  public final ImageView imageResume;

  @NonNull
  public final ImageView imageSingleCast;

  @NonNull
  public final ImageView imageTrailer;

  @NonNull
  public final TextView length;

  /**
   * Not found by a child lookup. bind sets it to the root view cast to ConstraintLayout, so it is
   * always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayMovie;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final ProgressBar progressBarEp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView singleCastDesc;

  @NonNull
  public final TextView singleCastDob;

  @NonNull
  public final RelativeLayout singleCastLyt;

  @NonNull
  public final TextView singleCastName;

  @NonNull
  public final RecyclerView tmdbCastRv;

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
  public final TextView txtResume;

  @NonNull
  public final TextView txtTrailer;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final View view5;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * has been found. Many parameters share a type, such as the TextViews and Guidelines. Swapping
   * two of them in the call would still compile but would bind the wrong view to a field, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityMovieInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull RelativeLayout btnFav, @NonNull AppCompatButton btnFav2,
      @NonNull RelativeLayout btnPlay, @NonNull RelativeLayout btnResume,
      @NonNull RelativeLayout btnTrailer, @NonNull View btnView, @NonNull TextView cast,
      @NonNull TextView castTxt, @NonNull View descriptionView, @NonNull TextView director,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine11, @NonNull Guideline guideLine2,
      @NonNull Guideline guideLine3, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imageBackground, @NonNull ImageView imageBackgroundOverlay,
      @NonNull ImageView imageFav, @NonNull ImageView imagePlay, @NonNull ImageView imageResume,
      @NonNull ImageView imageSingleCast, @NonNull ImageView imageTrailer, @NonNull TextView length,
      @NonNull ConstraintLayout mainLayMovie, @NonNull ImageView movieImage,
      @NonNull ProgressBar progressBarEp, @NonNull RatingBar ratingBar, @NonNull TextView release,
      @NonNull TextView singleCastDesc, @NonNull TextView singleCastDob,
      @NonNull RelativeLayout singleCastLyt, @NonNull TextView singleCastName,
      @NonNull RecyclerView tmdbCastRv, @NonNull TextView txtAddFav, @NonNull TextView txtAge,
      @NonNull TextView txtCast, @NonNull TextView txtDescription, @NonNull TextView txtDirector,
      @NonNull TextView txtLength, @NonNull TextView txtName, @NonNull TextView txtPlay,
      @NonNull TextView txtRating, @NonNull TextView txtRelease, @NonNull TextView txtResume,
      @NonNull TextView txtTrailer, @NonNull Guideline verticalGuideLine, @NonNull View view5) {
    // Each field keeps a reference to a view in the inflated tree, not a copy. Changes made
    // through a field therefore show up directly in the displayed layout.
    this.rootView = rootView;
    this.age = age;
    this.btnFav = btnFav;
    this.btnFav2 = btnFav2;
    this.btnPlay = btnPlay;
    this.btnResume = btnResume;
    this.btnTrailer = btnTrailer;
    this.btnView = btnView;
    this.cast = cast;
    this.castTxt = castTxt;
    this.descriptionView = descriptionView;
    this.director = director;
    this.guideLine1 = guideLine1;
    this.guideLine11 = guideLine11;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageBackground = imageBackground;
    this.imageBackgroundOverlay = imageBackgroundOverlay;
    this.imageFav = imageFav;
    this.imagePlay = imagePlay;
    this.imageResume = imageResume;
    this.imageSingleCast = imageSingleCast;
    this.imageTrailer = imageTrailer;
    this.length = length;
    this.mainLayMovie = mainLayMovie;
    this.movieImage = movieImage;
    this.progressBarEp = progressBarEp;
    this.ratingBar = ratingBar;
    this.release = release;
    this.singleCastDesc = singleCastDesc;
    this.singleCastDob = singleCastDob;
    this.singleCastLyt = singleCastLyt;
    this.singleCastName = singleCastName;
    this.tmdbCastRv = tmdbCastRv;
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
    this.txtResume = txtResume;
    this.txtTrailer = txtTrailer;
    this.verticalGuideLine = verticalGuideLine;
    this.view5 = view5;
  }

  /**
   * Implements ViewBinding. The return type is narrowed to ConstraintLayout, so callers get the
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. As usual for LayoutInflater, the layout_ attributes on the layout's
    // root element then have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. Passing true would make LayoutInflater
    // return the parent instead of the inflated root, which bind could not use. Any parent that is
    // passed is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_movie_info, parent, false);
    // Attaching is done here by hand, after inflation. A true attachToParent therefore needs a
    // non-null parent, because with a null parent this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the inflated root goes through the same checks as a direct
    // bind call. A layout missing any required view therefore fails here, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMovieInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break. Each step writes the id
    // before its lookup, so after a break the variable holds the id of the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block with break on a null result, skipping the constructor
    // call. Control then falls through to the error path below. The only normal exit is the return
    // at the end of the block.
    missingId: {
      id = R.id.age;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared local type. A view that exists under this id but has a different class fails with
      // ClassCastException instead of reaching the missing-id path. For example, if the age id
      // belongs to an ImageView, the assignment to a TextView throws.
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

      id = R.id.btnPlay;
      RelativeLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnResume;
      RelativeLayout btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btnTrailer;
      RelativeLayout btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
        break missingId;
      }

      id = R.id.btnView;
      View btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cast;
      TextView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.castTxt;
      TextView castTxt = ViewBindings.findChildViewById(rootView, id);
      if (castTxt == null) {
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

      id = R.id.guideLine11;
      Guideline guideLine11 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine11 == null) {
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

      id = R.id.imageResume;
      ImageView imageResume = ViewBindings.findChildViewById(rootView, id);
      if (imageResume == null) {
        break missingId;
      }

      id = R.id.imageSingleCast;
      ImageView imageSingleCast = ViewBindings.findChildViewById(rootView, id);
      if (imageSingleCast == null) {
        break missingId;
      }

      id = R.id.imageTrailer;
      ImageView imageTrailer = ViewBindings.findChildViewById(rootView, id);
      if (imageTrailer == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // Not checked for null and not looked up by id. The root itself is cast here, which throws
      // ClassCastException if the layout root is not a ConstraintLayout. This runs before the
      // remaining lookups, so a wrong root type is reported before any later missing id.
      ConstraintLayout mainLayMovie = (ConstraintLayout) rootView;

      // The lookups continue in the same pattern. Because they run in order, when several views
      // are absent only the first one in this sequence is reported.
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

      id = R.id.singleCastDesc;
      TextView singleCastDesc = ViewBindings.findChildViewById(rootView, id);
      if (singleCastDesc == null) {
        break missingId;
      }

      id = R.id.singleCastDob;
      TextView singleCastDob = ViewBindings.findChildViewById(rootView, id);
      if (singleCastDob == null) {
        break missingId;
      }

      id = R.id.singleCastLyt;
      RelativeLayout singleCastLyt = ViewBindings.findChildViewById(rootView, id);
      if (singleCastLyt == null) {
        break missingId;
      }

      id = R.id.singleCastName;
      TextView singleCastName = ViewBindings.findChildViewById(rootView, id);
      if (singleCastName == null) {
        break missingId;
      }

      id = R.id.tmdbCastRv;
      RecyclerView tmdbCastRv = ViewBindings.findChildViewById(rootView, id);
      if (tmdbCastRv == null) {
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

      id = R.id.txtResume;
      TextView txtResume = ViewBindings.findChildViewById(rootView, id);
      if (txtResume == null) {
        break missingId;
      }

      id = R.id.txtTrailer;
      TextView txtTrailer = ViewBindings.findChildViewById(rootView, id);
      if (txtTrailer == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every one of the looked-up views is non-null,
      // which is what allows every field to carry @NonNull.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView field. The cast at
      // mainLayMovie has already succeeded by this point, so this cast cannot fail.
      return new ActivityMovieInfoBinding((ConstraintLayout) rootView, age, btnFav, btnFav2,
          btnPlay, btnResume, btnTrailer, btnView, cast, castTxt, descriptionView, director,
          guideLine1, guideLine11, guideLine2, guideLine3, guideline3, guideline4, guideline8,
          guideline9, imageBackground, imageBackgroundOverlay, imageFav, imagePlay, imageResume,
          imageSingleCast, imageTrailer, length, mainLayMovie, movieImage, progressBarEp, ratingBar,
          release, singleCastDesc, singleCastDob, singleCastLyt, singleCastName, tmdbCastRv,
          txtAddFav, txtAge, txtCast, txtDescription, txtDirector, txtLength, txtName, txtPlay,
          txtRating, txtRelease, txtResume, txtTrailer, verticalGuideLine, view5);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its resource
    // name in package:type/entry form, which is far easier to match against the layout than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the message. For example,
    // a missing txtRating view yields a message ending in the full resource name for the txtRating
    // id. Callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
