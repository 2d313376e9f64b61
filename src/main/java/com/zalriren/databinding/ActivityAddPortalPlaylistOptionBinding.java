/*
 * Gives typed access to the views of the activity_add_portal_playlist_option layout, whose root is
 * a RelativeLayout. Both inflate overloads end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up each of the fifteen child views by id and passes them
 * to the private constructor. The finished object keeps the root for getRoot and exposes the
 * children as public final fields, so a binding exists only when every required view was found.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

public final class ActivityAddPortalPlaylistOptionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the typed RelativeLayout, so callers need no cast to
   * reach the root.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind throws
   * before construction if any lookup fails. Fields, constructor parameters and bind lookups all
   * follow the same alphabetical-by-id order; keep the three in step when the layout changes.
   */
  public final ConstraintLayout addLoginLyt;
  public final AppCompatButton addM3uBtn;
  public final AppCompatButton addPortalBtn;
  public final LinearLayout btnLyt;
  public final Guideline guideline1;
  public final AppCompatButton importBtn;
  public final AppCompatButton loginBtn;
  public final ProgressBar loginProgress;
  public final ImageView logoCenter;
  public final EditText macEditText;
  public final TextView macText;
  public final EditText passwordEditText;
  public final TextView passwordText;
  public final EditText serialEditText;
  public final TextView serverUrlText;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional, and several
   * share a type, so swapping two EditText or TextView arguments would still compile but point a
   * field at the wrong view.
   */
  private ActivityAddPortalPlaylistOptionBinding(RelativeLayout rootView,
      ConstraintLayout addLoginLyt, AppCompatButton addM3uBtn, AppCompatButton addPortalBtn,
      LinearLayout btnLyt, Guideline guideline1, AppCompatButton importBtn, AppCompatButton loginBtn,
      ProgressBar loginProgress, ImageView logoCenter, EditText macEditText, TextView macText,
      EditText passwordEditText, TextView passwordText, EditText serialEditText,
      TextView serverUrlText) {
    this.rootView = rootView;
    this.addLoginLyt = addLoginLyt;
    this.addM3uBtn = addM3uBtn;
    this.addPortalBtn = addPortalBtn;
    this.btnLyt = btnLyt;
    this.guideline1 = guideline1;
    this.importBtn = importBtn;
    this.loginBtn = loginBtn;
    this.loginProgress = loginProgress;
    this.logoCenter = logoCenter;
    this.macEditText = macEditText;
    this.macText = macText;
    this.passwordEditText = passwordEditText;
    this.passwordText = passwordText;
    this.serialEditText = serialEditText;
    this.serverUrlText = serverUrlText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container is used to build the root's layout
   * params; the caller places getRoot itself.
   */
  public static ActivityAddPortalPlaylistOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPortalPlaylistOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root, and bind must receive the root. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_add_portal_playlist_option, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id rather than returning a binding with
   * null fields.
   */
  public static ActivityAddPortalPlaylistOptionBinding bind(View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one: if add_login_lyt
      // is found but add_m3u_btn is not, id still holds R.id.add_m3u_btn at the break and the
      // message names that resource.
      id = R.id.add_login_lyt;
      ConstraintLayout addLoginLyt = ViewBindings.findChildViewById(rootView, id);
      if (addLoginLyt == null) {
        break missingId;
      }

      id = R.id.add_m3u_btn;
      AppCompatButton addM3uBtn = ViewBindings.findChildViewById(rootView, id);
      if (addM3uBtn == null) {
        break missingId;
      }

      id = R.id.add_portal_btn;
      AppCompatButton addPortalBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPortalBtn == null) {
        break missingId;
      }

      id = R.id.btn_lyt;
      LinearLayout btnLyt = ViewBindings.findChildViewById(rootView, id);
      if (btnLyt == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.import_btn;
      AppCompatButton importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logo_center;
      ImageView logoCenter = ViewBindings.findChildViewById(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.mac_editText;
      EditText macEditText = ViewBindings.findChildViewById(rootView, id);
      if (macEditText == null) {
        break missingId;
      }

      id = R.id.mac_text;
      TextView macText = ViewBindings.findChildViewById(rootView, id);
      if (macText == null) {
        break missingId;
      }

      id = R.id.password_editText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.serial_editText;
      EditText serialEditText = ViewBindings.findChildViewById(rootView, id);
      if (serialEditText == null) {
        break missingId;
      }

      id = R.id.server_url_text;
      TextView serverUrlText = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityAddPortalPlaylistOptionBinding((RelativeLayout) rootView, addLoginLyt,
          addM3uBtn, addPortalBtn, btnLyt, guideline1, importBtn, loginBtn, loginProgress,
          logoCenter, macEditText, macText, passwordEditText, passwordText, serialEditText,
          serverUrlText);
    }
    // Reached only through a break, while id still holds the lookup that returned null;
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
