/*
 * Connects the views of the activity_movie_info_large layout to typed final fields, so callers can
 * reach each child without their own lookups. The two inflate methods build the view tree with a
 * LayoutInflater and hand its root to bind. bind looks up forty-nine child ids one after another,
 * casts each result to its field type, and passes them all, with the root, to the private
 * constructor. If any id is absent, bind stops at that point and throws a NullPointerException
 * naming that id, so a binding either holds every view or is never created. getRoot then returns
 * the root for the caller to display or attach.
 */
package com.zalriren.databinding;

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
 * Instances do not change after construction: every field is final and set once in the
 * constructor. A binding therefore keeps pointing at the views of the tree it was built from, and
 * binding a freshly inflated tree needs a new instance from inflate or bind.
 */
public final class ActivityMovieInfoLargeBinding implements ViewBinding {
    /**
     * Same object as mainLayMovie, because bind casts the bound view itself to ConstraintLayout
     * and passes it for both parameters. It is kept private and exposed through getRoot, which
     * narrows the ViewBinding return type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field except mainLayMovie holds the child that bind found under a matching id.
     * For example, age comes from R.id.age, btnFav from R.id.btn_fav and singleCastDob from
     * R.id.singleCastDOB. None of them is null in an instance built by bind, because bind throws
     * rather than construct with a missing view.
     */
    public final TextView age;
    /**
     * btnFav and btnFav2 are bound from the separate ids btn_fav and btn_fav2 and have different
     * types, RelativeLayout and AppCompatButton. If the layout changes either view's class, the
     * field type here must change with it, or the cast in bind throws ClassCastException.
     */
    public final RelativeLayout btnFav;
    public final AppCompatButton btnFav2;
    public final RelativeLayout btnPlay;
    public final RelativeLayout btnResume;
    public final RelativeLayout btnTrailer;
    /**
     * Typed as plain View, so bind accepts whatever view carries R.id.btn_view without a cast. The
     * same holds for descriptionView and view5, which the layout can therefore change to any view
     * class without breaking bind.
     */
    public final View btnView;
    public final TextView cast;
    public final TextView castTxt;
    public final View descriptionView;
    public final TextView director;
    public final Guideline guideLine1;
    public final Guideline guideLine2;
    public final Guideline guideLine3;
    /**
     * Differs from guideLine3 only in letter case. The two come from the separate ids
     * R.id.guideLine3 and R.id.guideline3, and both ids must exist in the layout. Renaming one to
     * match the other would change which Guideline each field points to, or make bind fail.
     */
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline8;
    public final Guideline guideline9;
    public final ImageView imageBackground;
    public final ImageView imageBackgroundOverlay;
    public final ImageView imageFav;
    public final ImageView imagePlay;
    public final ImageView imageResume;
    public final ImageView imageSingleCast;
    public final ImageView imageTrailer;
    public final TextView length;
    /**
     * Not looked up by id: bind assigns the root view itself here. This is the same object as
     * rootView and as the value returned by getRoot().
     */
    public final ConstraintLayout mainLayMovie;
    public final ImageView movieImage;
    public final ProgressBar progressBarEp;
    public final RatingBar ratingBar;
    public final TextView release;
    public final TextView singleCastDesc;
    public final TextView singleCastDob;
    public final RelativeLayout singleCastLyt;
    public final TextView singleCastName;
    public final RecyclerView tmdbCastRv;
    public final TextView txtAddFav;
    public final TextView txtAge;
    public final TextView txtCast;
    public final TextView txtDescription;
    public final TextView txtDirector;
    public final TextView txtLength;
    public final TextView txtName;
    public final TextView txtPlay;
    public final TextView txtRating;
    public final TextView txtRelease;
    public final TextView txtResume;
    public final TextView txtTrailer;
    public final Guideline verticalGuideLine;
    public final View view5;

    /**
     * Private, so instances come only from bind. All fifty-one parameters are positional, and many
     * share a type, for example twenty-one TextView parameters. Reordering a parameter or a call
     * argument still compiles but silently attaches views to the wrong fields, so the parameter
     * order, the field order and the argument order in bind must be kept in step.
     */
    private ActivityMovieInfoLargeBinding(ConstraintLayout rootView, TextView age, RelativeLayout btnFav, AppCompatButton btnFav2, RelativeLayout btnPlay, RelativeLayout btnResume, RelativeLayout btnTrailer, View btnView, TextView cast, TextView castTxt, View descriptionView, TextView director, Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideline3, Guideline guideline4, Guideline guideline8, Guideline guideline9, ImageView imageBackground, ImageView imageBackgroundOverlay, ImageView imageFav, ImageView imagePlay, ImageView imageResume, ImageView imageSingleCast, ImageView imageTrailer, TextView length, ConstraintLayout mainLayMovie, ImageView movieImage, ProgressBar progressBarEp, RatingBar ratingBar, TextView release, TextView singleCastDesc, TextView singleCastDob, RelativeLayout singleCastLyt, TextView singleCastName, RecyclerView tmdbCastRv, TextView txtAddFav, TextView txtAge, TextView txtCast, TextView txtDescription, TextView txtDirector, TextView txtLength, TextView txtName, TextView txtPlay, TextView txtRating, TextView txtRelease, TextView txtResume, TextView txtTrailer, Guideline verticalGuideLine, View view5) {
        // The constructor only stores references and changes no view. Building a binding has no
        // visible effect on the layout by itself.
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
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        // guideline3 receives the view bound from R.id.guideline3, which bind holds in its local
        // guideline4. The assignment is correct only because argument positions line up, not
        // because the names do.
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
        // Receives the same ConstraintLayout that was passed as rootView.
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
     * Fulfils the ViewBinding contract by returning the view that bind received. For an instance
     * made by bind this is never null, and it is the same object as mainLayMovie.
     */
    @Override // A0.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent. Because no parent is given, the root's layout_ attributes
     * produce no LayoutParams, and nothing is attached. The caller adds getRoot() to a container
     * or window itself.
     */
    public static ActivityMovieInfoLargeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false. With z true and a null viewGroup, addView is
     * called on null and throws NullPointerException before bind runs. With z true, the inflated
     * root is added as the last child of viewGroup.
     */
    public static ActivityMovieInfoLargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
        // than the parent. viewGroup is still passed so that the root's layout_ attributes become
        // LayoutParams suited to that parent.
        View inflate = layoutInflater.inflate(R.layout.activity_movie_info_large, viewGroup, false);
        // Attaching is done here by hand rather than by LayoutInflater. This keeps the inflate
        // result pointing at the layout root, which bind needs in order to cast it to
        // ConstraintLayout and search its children.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView. If a required child is missing, the exception is
        // thrown after the root has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Accepts a view already inflated from this layout, as inflate supplies. The view must be a
     * ConstraintLayout containing all forty-nine looked-up ids with the expected types. A missing
     * id raises NullPointerException. A found view or a root of another class raises
     * ClassCastException.
     */
    public static ActivityMovieInfoLargeBinding bind(View view) {
        // i always holds the id of the lookup in progress. It is set before each findChildViewById
        // call, so when that lookup returns null and control falls through to the final throw, the
        // message names exactly that id. The initial value covers a failure on the very first
        // lookup.
        int i = R.id.age;
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when nothing matches. The cast on the result fails with
        // ClassCastException if the matching view has another type.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.age);
        if (textView != null) {
            i = R.id.btn_fav;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_fav);
            if (relativeLayout != null) {
                i = R.id.btn_fav2;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_fav2);
                if (appCompatButton != null) {
                    i = R.id.btn_play;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_play);
                    if (relativeLayout2 != null) {
                        i = R.id.btn_resume;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_resume);
                        if (relativeLayout3 != null) {
                            i = R.id.btn_trailer;
                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_trailer);
                            if (relativeLayout4 != null) {
                                i = R.id.btn_view;
                                // No cast is needed here because btnView is a plain View, so any
                                // view class with this id is accepted.
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.btn_view);
                                if (findChildViewById != null) {
                                    i = R.id.cast;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.cast);
                                    if (textView2 != null) {
                                        i = R.id.cast_txt;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.cast_txt);
                                        if (textView3 != null) {
                                            i = R.id.description_view;
                                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.description_view);
                                            if (findChildViewById2 != null) {
                                                i = R.id.director;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.director);
                                                if (textView4 != null) {
                                                    i = R.id.guideLine1;
                                                    // From this point the local names stop matching the
                                                    // field names. guideline holds guideLine1 and
                                                    // guideline3 holds guideLine3. guideline4 holds
                                                    // R.id.guideline3, guideline5 holds R.id.guideline4,
                                                    // guideline6 holds R.id.guideline8 and guideline7
                                                    // holds R.id.guideline9. The later local guideline8
                                                    // holds verticalGuideLine. Only the argument order
                                                    // in the final constructor call decides which field
                                                    // gets which view.
                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideLine1);
                                                    if (guideline != null) {
                                                        i = R.id.guideLine2;
                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideLine2);
                                                        if (guideline2 != null) {
                                                            i = R.id.guideLine3;
                                                            // R.id.guideLine3 here and R.id.guideline3 in the
                                                            // next lookup are different ids, and a layout must
                                                            // define both for bind to succeed.
                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideLine3);
                                                            if (guideline3 != null) {
                                                                i = R.id.guideline3;
                                                                Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline3);
                                                                if (guideline4 != null) {
                                                                    i = R.id.guideline4;
                                                                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline4);
                                                                    if (guideline5 != null) {
                                                                        i = R.id.guideline8;
                                                                        Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline8);
                                                                        if (guideline6 != null) {
                                                                            i = R.id.guideline9;
                                                                            Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline9);
                                                                            if (guideline7 != null) {
                                                                                i = R.id.image_background;
                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_background);
                                                                                if (imageView != null) {
                                                                                    i = R.id.image_background_overlay;
                                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_background_overlay);
                                                                                    if (imageView2 != null) {
                                                                                        i = R.id.image_fav;
                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_fav);
                                                                                        if (imageView3 != null) {
                                                                                            i = R.id.image_play;
                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_play);
                                                                                            if (imageView4 != null) {
                                                                                                i = R.id.image_resume;
                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_resume);
                                                                                                if (imageView5 != null) {
                                                                                                    i = R.id.image_single_cast;
                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_single_cast);
                                                                                                    if (imageView6 != null) {
                                                                                                        i = R.id.image_trailer;
                                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_trailer);
                                                                                                        if (imageView7 != null) {
                                                                                                            i = R.id.length;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.length);
                                                                                                            if (textView5 != null) {
                                                                                                                // The root is cast only after the first twenty-six
                                                                                                                // lookups have succeeded. If view is not a
                                                                                                                // ConstraintLayout, a ClassCastException is thrown
                                                                                                                // here instead of the missing-view
                                                                                                                // NullPointerException, even though the earlier
                                                                                                                // children were found.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                // mainLayMovie needs no lookup of its own because it
                                                                                                                // is the root cast just above. The search continues
                                                                                                                // with the next id, movie_image.
                                                                                                                i = R.id.movie_image;
                                                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.movie_image);
                                                                                                                if (imageView8 != null) {
                                                                                                                    i = R.id.progress_bar_ep;
                                                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_ep);
                                                                                                                    if (progressBar != null) {
                                                                                                                        i = R.id.rating_bar;
                                                                                                                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating_bar);
                                                                                                                        if (ratingBar != null) {
                                                                                                                            i = R.id.release;
                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.release);
                                                                                                                            if (textView6 != null) {
                                                                                                                                i = R.id.singleCastDesc;
                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.singleCastDesc);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    i = R.id.singleCastDOB;
                                                                                                                                    // The id is spelled singleCastDOB while the field is
                                                                                                                                    // singleCastDob. The layout must use the id spelling
                                                                                                                                    // shown here.
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.singleCastDOB);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        i = R.id.singleCastLyt;
                                                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.singleCastLyt);
                                                                                                                                        if (relativeLayout5 != null) {
                                                                                                                                            i = R.id.singleCastName;
                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.singleCastName);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                i = R.id.tmdb_cast_rv;
                                                                                                                                                // Only the RecyclerView itself is bound here. No
                                                                                                                                                // adapter or layout manager is set on it.
                                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tmdb_cast_rv);
                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                    i = R.id.txt_add_fav;
                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_add_fav);
                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                        i = R.id.txt_age;
                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_age);
                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                            i = R.id.txt_cast;
                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_cast);
                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                i = R.id.txt_description;
                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_description);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    i = R.id.txt_director;
                                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_director);
                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                        i = R.id.txt_length;
                                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_length);
                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                            i = R.id.txt_name;
                                                                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                i = R.id.txt_play;
                                                                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_play);
                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                    i = R.id.txt_rating;
                                                                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_rating);
                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                        i = R.id.txt_release;
                                                                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_release);
                                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                                            i = R.id.txt_resume;
                                                                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_resume);
                                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                                i = R.id.txt_trailer;
                                                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_trailer);
                                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                                    i = R.id.verticalGuideLine;
                                                                                                                                                                                                    // verticalGuideLine is the eighth and last Guideline
                                                                                                                                                                                                    // looked up. Its local is named guideline8, which is
                                                                                                                                                                                                    // unrelated to the field or id guideline8.
                                                                                                                                                                                                    Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, R.id.verticalGuideLine);
                                                                                                                                                                                                    if (guideline8 != null) {
                                                                                                                                                                                                        i = R.id.view5;
                                                                                                                                                                                                        View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.view5);
                                                                                                                                                                                                        if (findChildViewById3 != null) {
                                                                                                                                                                                                            // Reached only when all forty-nine lookups returned
                                                                                                                                                                                                            // non-null. constraintLayout is passed twice, as the
                                                                                                                                                                                                            // first argument for rootView and as the
                                                                                                                                                                                                            // twenty-eighth for mainLayMovie. The other
                                                                                                                                                                                                            // arguments follow the constructor's parameter
                                                                                                                                                                                                            // order, which matches the field declaration order.
                                                                                                                                                                                                            // For example, the eighth argument,
                                                                                                                                                                                                            // findChildViewById, becomes btnView, and the last,
                                                                                                                                                                                                            // findChildViewById3, becomes view5.
                                                                                                                                                                                                            return new ActivityMovieInfoLargeBinding(constraintLayout, textView, relativeLayout, appCompatButton, relativeLayout2, relativeLayout3, relativeLayout4, findChildViewById, textView2, textView3, findChildViewById2, textView4, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView5, constraintLayout, imageView8, progressBar, ratingBar, textView6, textView7, textView8, relativeLayout5, textView9, recyclerView, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, guideline8, findChildViewById3);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through the closing braces to here, because only the success
        // path returns. getResourceName turns the stored id into its full name of the form
        // package:id/entry, so a missing btn_play gives a message ending in id/btn_play. Throwing
        // instead of returning null means callers never receive a binding with some views absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
