/*
 * Resolves twelve views of the activity_terms layout by resource id into public final fields
 * beside the private ConstraintLayout root. Both inflate overloads inflate without attaching, add
 * the root to the parent only on request, and then call bind, which does every lookup. bind either
 * returns a fully populated binding or throws, so a constructed instance holds no null field.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * agreeBtn, disagreeBtn, no and yes are AppCompatButton; only btnOk is declared as the framework
   * Button class.
   */
  @NonNull
  public final AppCompatButton agreeBtn;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final AppCompatButton disagreeBtn;

  @NonNull
  public final ImageView exitBackground;

  @NonNull
  public final LinearLayout exitDlgLyt;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private; bind passes the found views in field declaration order.
   */
  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton agreeBtn,
      @NonNull Button btnOk, @NonNull TextView contactValue, @NonNull AppCompatButton disagreeBtn,
      @NonNull ImageView exitBackground, @NonNull LinearLayout exitDlgLyt,
      @NonNull Guideline guideline1, @NonNull ImageView imageBackground,
      @NonNull ImageView logoCenter, @NonNull AppCompatButton no, @NonNull TextView termsTitle,
      @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.btnOk = btnOk;
    this.contactValue = contactValue;
    this.disagreeBtn = disagreeBtn;
    this.exitBackground = exitBackground;
    this.exitDlgLyt = exitDlgLyt;
    this.guideline1 = guideline1;
    this.imageBackground = imageBackground;
    this.logoCenter = logoCenter;
    this.no = no;
    this.termsTitle = termsTitle;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation gives the root no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. attachToParent true with a null parent
    // fails at addView below with NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from agreeBtn to yes, and id is set before each one, so the first
    // missing id in that order is the one reported.
    missingId: {
      id = R.id.agreeBtn;
      AppCompatButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // The view under this id must be a Button or a subclass in the layout; another class here
      // throws ClassCastException on assignment.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.contactValue;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.disagreeBtn;
      AppCompatButton disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.exitBackground;
      ImageView exitBackground = ViewBindings.findChildViewById(rootView, id);
      if (exitBackground == null) {
        break missingId;
      }

      id = R.id.exitDlgLyt;
      LinearLayout exitDlgLyt = ViewBindings.findChildViewById(rootView, id);
      if (exitDlgLyt == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.logoCenter;
      ImageView logoCenter = ViewBindings.findChildViewById(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast runs last, so a missing child
      // is reported before a wrong root class.
      return new ActivityTermsBinding((ConstraintLayout) rootView, agreeBtn, btnOk, contactValue,
          disagreeBtn, exitBackground, exitDlgLyt, guideline1, imageBackground, logoCenter, no,
          termsTitle, yes);
    }
    // getResourceName returns the full package:type/entry name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view aborts binding with NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
