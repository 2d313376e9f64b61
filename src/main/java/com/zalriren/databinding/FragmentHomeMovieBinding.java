/*
 * Binds the fragment_home_movie layout to typed fields. The inflate methods build the tree from
 * the layout resource and hand its root to bind. bind checks each child by id in field order and
 * builds an immutable holder only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

public final class FragmentHomeMovieBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lySpiner;

  @NonNull
  public final RelativeLayout lySpinerImage;

  @NonNull
  public final RecyclerView movieGrid;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so whatever class the layout puts under ripDrop satisfies the lookup;
   * only its absence fails bind.
   */
  @NonNull
  public final View ripDrop;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txtCategory;

  /**
   * Private, so bind, which has null-checked every argument, is the only way to get an instance.
   */
  private FragmentHomeMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lySpiner, @NonNull RelativeLayout lySpinerImage,
      @NonNull RecyclerView movieGrid, @NonNull ProgressBar progressBar, @NonNull View ripDrop,
      @NonNull Spinner spinner, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.lySpiner = lySpiner;
    this.lySpinerImage = lySpinerImage;
    this.movieGrid = movieGrid;
    this.progressBar = progressBar;
    this.ripDrop = ripDrop;
    this.spinner = spinner;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentHomeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches below, so the value handed to bind is the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_movie, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if lySpiner is found but lySpinerImage is not, id still holds R.id.lySpinerImage
   * at the break, and the exception names that entry even if movieGrid or later views are also
   * missing.
   */
  @NonNull
  public static FragmentHomeMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block always returns at its end, so falling out of it means some lookup came back null.
    missingId: {
      id = R.id.lySpiner;
      LinearLayout lySpiner = ViewBindings.findChildViewById(rootView, id);
      if (lySpiner == null) {
        break missingId;
      }

      id = R.id.lySpinerImage;
      RelativeLayout lySpinerImage = ViewBindings.findChildViewById(rootView, id);
      if (lySpinerImage == null) {
        break missingId;
      }

      id = R.id.movieGrid;
      RecyclerView movieGrid = ViewBindings.findChildViewById(rootView, id);
      if (movieGrid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ripDrop;
      View ripDrop = ViewBindings.findChildViewById(rootView, id);
      if (ripDrop == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentHomeMovieBinding((ConstraintLayout) rootView, lySpiner, lySpinerImage,
          movieGrid, progressBar, ripDrop, spinner, txtCategory);
    }
    // Converts the id recorded at the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
