/*
 * Gives typed access to the views of the dlg_add_playlist layout, whose root must be a
 * LinearLayout. inflate builds the tree from that layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up ten required ids in a fixed order and either passes the
 * views to the private constructor or throws, naming the first missing one. All fields of a built
 * instance are non-null and refer to views in that one tree.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zalriren.R;

public final class DlgAddPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addPlaylistBtn;

  @NonNull
  public final EditText playlistName;

  @NonNull
  public final EditText playlistUrl;

  /**
   * The RadioGroup and its four RadioButton fields are looked up separately by id; bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radiofastcode;

  @NonNull
  public final RadioButton radiom3u;

  @NonNull
  public final RadioButton radioplaylist;

  @NonNull
  public final RadioButton radioportal;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUrl;

  /**
   * Private and called only from bind. The four RadioButton parameters sit next to each other, so
   * a swapped argument compiles but stores a button in the wrong field.
   */
  private DlgAddPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addPlaylistBtn, @NonNull EditText playlistName,
      @NonNull EditText playlistUrl, @NonNull RadioGroup radio, @NonNull RadioButton radiofastcode,
      @NonNull RadioButton radiom3u, @NonNull RadioButton radioplaylist,
      @NonNull RadioButton radioportal, @NonNull TextView textName, @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.addPlaylistBtn = addPlaylistBtn;
    this.playlistName = playlistName;
    this.playlistUrl = playlistUrl;
    this.radio = radio;
    this.radiofastcode = radiofastcode;
    this.radiom3u = radiom3u;
    this.radioplaylist = radioplaylist;
    this.radioportal = radioportal;
    this.textName = textName;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DlgAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, while attachToRoot false leaves the add to the
    // explicit call below; that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dlg_add_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAddPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup in the fixed order; if addPlaylistBtn and textUrl are both missing, only
      // addPlaylistBtn is reported.
      id = R.id.addPlaylistBtn;
      // A view with this id that is not an AppCompatButton fails here with ClassCastException, not
      // with the missing-view error.
      AppCompatButton addPlaylistBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistBtn == null) {
        break missingId;
      }

      id = R.id.playlistName;
      EditText playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.playlistUrl;
      EditText playlistUrl = ViewBindings.findChildViewById(rootView, id);
      if (playlistUrl == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radiofastcode;
      RadioButton radiofastcode = ViewBindings.findChildViewById(rootView, id);
      if (radiofastcode == null) {
        break missingId;
      }

      id = R.id.radiom3u;
      RadioButton radiom3u = ViewBindings.findChildViewById(rootView, id);
      if (radiom3u == null) {
        break missingId;
      }

      id = R.id.radioplaylist;
      RadioButton radioplaylist = ViewBindings.findChildViewById(rootView, id);
      if (radioplaylist == null) {
        break missingId;
      }

      id = R.id.radioportal;
      RadioButton radioportal = ViewBindings.findChildViewById(rootView, id);
      if (radioportal == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUrl;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // The root cast runs last, after all ten lookups succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException only when every child id was found.
      return new DlgAddPlaylistBinding((LinearLayout) rootView, addPlaylistBtn, playlistName,
          playlistUrl, radio, radiofastcode, radiom3u, radioplaylist, radioportal, textName,
          textUrl);
    }
    // id holds the first missing view in lookup order, for example
    // "com.zalriren:id/textUrl" when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception, and a missing view propagates unless a
    // caller catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
