/*
 * Binds the login screen's ConstraintLayout-rooted layout to typed fields through the same
 * inflate-then-bind flow as the live-player binding. inflate builds the layout and hands its root
 * to bind. bind looks up each required child in a fixed order and constructs the object only when
 * all of them are found. The fields are final and set once, and getRoot returns the root. Any
 * absent view ends binding with a NullPointerException that names the first missing id.
 */
package com.zalriren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalriren.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionCode;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView goPurchase;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView loginMacAddress;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainLay;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtSecondDec;

  /**
   * Typed as plain View, so a view of any type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final WebView webviewMain;

  /**
   * Private, and bind is its only caller. Every argument has been checked non-null beforehand, and
   * mainLay is the root itself.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersionCode,
      @NonNull TextView expiryDate, @NonNull TextView goPurchase, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageView imageBackground,
      @NonNull ImageView imageView5, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout linearLayout4, @NonNull TextView loginMacAddress,
      @NonNull ProgressBar loginProgress, @NonNull ImageView logo,
      @NonNull ConstraintLayout mainLay, @NonNull TextView txtDec, @NonNull TextView txtSecondDec,
      @NonNull View view2, @NonNull WebView webviewMain) {
    this.rootView = rootView;
    this.appVersionCode = appVersionCode;
    this.expiryDate = expiryDate;
    this.goPurchase = goPurchase;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imageBackground = imageBackground;
    this.imageView5 = imageView5;
    this.layBottom = layBottom;
    this.linearLayout4 = linearLayout4;
    this.loginMacAddress = loginMacAddress;
    this.loginProgress = loginProgress;
    this.logo = logo;
    this.mainLay = mainLay;
    this.txtDec = txtDec;
    this.txtSecondDec = txtSecondDec;
    this.view2 = view2;
    this.webviewMain = webviewMain;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root itself. Attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Lookups run in the order below, and the first null breaks to the throw. Later ids are never
    // checked once one is missing.
    missingId: {
      id = R.id.appVersionCode;
      TextView appVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCode == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.goPurchase;
      TextView goPurchase = ViewBindings.findChildViewById(rootView, id);
      if (goPurchase == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a ConstraintLayout helper view with no drawn content. It is still required
      // here, so removing it from the layout makes bind fail like a missing widget would.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.login_mac_address;
      TextView loginMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (loginMacAddress == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root serves as mainLay instead of a child lookup. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout, and only after the twelve
      // lookups above have passed.
      ConstraintLayout mainLay = (ConstraintLayout) rootView;

      id = R.id.txtDec;
      TextView txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txtSecondDec;
      TextView txtSecondDec = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondDec == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view type under this id passes, because the target type is View.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webview_main;
      WebView webviewMain = ViewBindings.findChildViewById(rootView, id);
      if (webviewMain == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once cast again as mainLay, so both fields
      // refer to one object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appVersionCode, expiryDate,
          goPurchase, guideline, guideline1, imageBackground, imageView5, layBottom, linearLayout4,
          loginMacAddress, loginProgress, logo, mainLay, txtDec, txtSecondDec, view2, webviewMain);
    }
    // Example: a missing webview_main is reported as "com.zalriren:id/webview_main".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message, even if others are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
