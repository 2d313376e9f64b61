/*
 * Gives typed access to the views of the activity_buy_pro_version layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up the thirty-seven child
 * views by id in a fixed order and hands them to the private constructor. The finished object
 * holds the root for getRoot and the children as public final fields. No binding is ever built
 * with a null view, so code using it need not null-check the fields. A layout missing any of the
 * ids fails at bind time with that id in the exception message.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

public final class ActivityBuyProVersionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; typed as ConstraintLayout because bind casts the inflated
   * root to that type.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is never null after bind succeeds.
   * Fields, constructor parameters and bind lookups all follow the same alphabetical-by-id order;
   * a view added to or removed from the layout needs a matching change in all three places.
   */
  public final LinearLayout activationLyt;
  public final TextView activationTxt;
  public final TextView activationTxtValue;
  public final TextView backPortal;
  public final LinearLayout buttonRedLyt;
  public final ImageView customerImg;
  public final TextView demoPortal;
  public final LinearLayout deviceIdLyt;
  /**
   * Guideline views draw nothing at runtime, yet bind requires them like every other field, so
   * removing one from the layout makes bind throw.
   */
  public final Guideline guideline1;
  public final Guideline guideline2;
  public final Guideline guideline3;
  public final Guideline guideline5;
  public final Guideline guideline6;
  public final ImageView imageBackground;
  public final ImageView imageviewQrcode;
  public final ImageView logoHeader;
  public final ImageView mobileIcon;
  public final LinearLayout msgServerLyt;
  public final TextView okPortal;
  public final TextView redButton;
  public final TextView reloadPortal;
  public final TextView serverDownTxt;
  public final TextView textCustomer;
  public final TextView textCustomerMsg;
  public final TextView textDevice;
  public final TextView textDeviceValue;
  public final TextView textFirstInst;
  public final TextView textPhone;
  public final TextView textPlaylistCode;
  public final TextView textPortal;
  public final TextView textPortalName;
  public final TextView textPortalName2;
  public final TextView textQrCode;
  public final TextView textQrCodeInst;
  public final TextView textSecondInst;
  /**
   * TextClock refreshes its own text from the system clock, so the binding only needs to hold the
   * reference; no caller has to tick it.
   */
  public final TextClock timeLabel;
  public final TextView titleMain;

  /**
   * Private, so bind is the only way to build an instance. It takes the root plus the thirty-seven
   * children in field order. Most parameters are TextView, so two swapped arguments would compile
   * and silently bind a field to the wrong view; the order here must match both the field list and
   * the call in bind.
   */
  private ActivityBuyProVersionBinding(ConstraintLayout rootView, LinearLayout activationLyt,
      TextView activationTxt, TextView activationTxtValue, TextView backPortal,
      LinearLayout buttonRedLyt, ImageView customerImg, TextView demoPortal,
      LinearLayout deviceIdLyt, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline5, Guideline guideline6, ImageView imageBackground,
      ImageView imageviewQrcode, ImageView logoHeader, ImageView mobileIcon,
      LinearLayout msgServerLyt, TextView okPortal, TextView redButton, TextView reloadPortal,
      TextView serverDownTxt, TextView textCustomer, TextView textCustomerMsg, TextView textDevice,
      TextView textDeviceValue, TextView textFirstInst, TextView textPhone,
      TextView textPlaylistCode, TextView textPortal, TextView textPortalName,
      TextView textPortalName2, TextView textQrCode, TextView textQrCodeInst,
      TextView textSecondInst, TextClock timeLabel, TextView titleMain) {
    // The root is stored first but has no dependency on the children; the assignments only copy
    // the arguments into the matching final fields.
    this.rootView = rootView;
    this.activationLyt = activationLyt;
    this.activationTxt = activationTxt;
    this.activationTxtValue = activationTxtValue;
    this.backPortal = backPortal;
    this.buttonRedLyt = buttonRedLyt;
    this.customerImg = customerImg;
    this.demoPortal = demoPortal;
    this.deviceIdLyt = deviceIdLyt;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageBackground = imageBackground;
    this.imageviewQrcode = imageviewQrcode;
    this.logoHeader = logoHeader;
    this.mobileIcon = mobileIcon;
    this.msgServerLyt = msgServerLyt;
    this.okPortal = okPortal;
    this.redButton = redButton;
    this.reloadPortal = reloadPortal;
    this.serverDownTxt = serverDownTxt;
    this.textCustomer = textCustomer;
    this.textCustomerMsg = textCustomerMsg;
    this.textDevice = textDevice;
    this.textDeviceValue = textDeviceValue;
    this.textFirstInst = textFirstInst;
    this.textPhone = textPhone;
    this.textPlaylistCode = textPlaylistCode;
    this.textPortal = textPortal;
    this.textPortalName = textPortalName;
    this.textPortalName2 = textPortalName2;
    this.textQrCode = textQrCode;
    this.textQrCodeInst = textQrCodeInst;
    this.textSecondInst = textSecondInst;
    this.timeLabel = timeLabel;
    this.titleMain = titleMain;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container is used to build the root's layout
   * params; the caller is left to place getRoot itself.
   */
  public static ActivityBuyProVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBuyProVersionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root, and bind must receive the root. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_buy_pro_version, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains all thirty-seven ids and is
   * itself a ConstraintLayout. Fails with a NullPointerException naming the first missing id
   * rather than returning a binding with null fields.
   */
  public static ActivityBuyProVersionBinding bind(View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first missing one: if activation_lyt
      // and activation_txt are found but activation_txt_value is not, id still holds
      // R.id.activation_txt_value at the break and the message names that resource.
      id = R.id.activation_lyt;
      LinearLayout activationLyt = ViewBindings.findChildViewById(rootView, id);
      if (activationLyt == null) {
        break missingId;
      }

      id = R.id.activation_txt;
      TextView activationTxt = ViewBindings.findChildViewById(rootView, id);
      if (activationTxt == null) {
        break missingId;
      }

      id = R.id.activation_txt_value;
      TextView activationTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (activationTxtValue == null) {
        break missingId;
      }

      id = R.id.back_portal;
      TextView backPortal = ViewBindings.findChildViewById(rootView, id);
      if (backPortal == null) {
        break missingId;
      }

      id = R.id.button_red_lyt;
      LinearLayout buttonRedLyt = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedLyt == null) {
        break missingId;
      }

      id = R.id.customer_img;
      ImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.demo_portal;
      TextView demoPortal = ViewBindings.findChildViewById(rootView, id);
      if (demoPortal == null) {
        break missingId;
      }

      id = R.id.device_id_lyt;
      LinearLayout deviceIdLyt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLyt == null) {
        break missingId;
      }

      // The guideline checks run in numeric order. If guideline3 is missing, the scan stops before
      // guideline5 is tried, so a layout with several gaps reports only the first one; fixing it
      // can reveal the next.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageview_qrcode;
      ImageView imageviewQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageviewQrcode == null) {
        break missingId;
      }

      id = R.id.logo_header;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.mobile_icon;
      ImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.msg_server_lyt;
      LinearLayout msgServerLyt = ViewBindings.findChildViewById(rootView, id);
      if (msgServerLyt == null) {
        break missingId;
      }

      id = R.id.ok_portal;
      TextView okPortal = ViewBindings.findChildViewById(rootView, id);
      if (okPortal == null) {
        break missingId;
      }

      // Ids spelled in camelCase, such as redButton here and timeLabel below, are looked up
      // exactly like the snake_case ones; only the R.id name differs.
      id = R.id.redButton;
      TextView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.reload_portal;
      TextView reloadPortal = ViewBindings.findChildViewById(rootView, id);
      if (reloadPortal == null) {
        break missingId;
      }

      id = R.id.server_down_txt;
      TextView serverDownTxt = ViewBindings.findChildViewById(rootView, id);
      if (serverDownTxt == null) {
        break missingId;
      }

      id = R.id.text_customer;
      TextView textCustomer = ViewBindings.findChildViewById(rootView, id);
      if (textCustomer == null) {
        break missingId;
      }

      id = R.id.text_customer_msg;
      TextView textCustomerMsg = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerMsg == null) {
        break missingId;
      }

      id = R.id.text_device;
      TextView textDevice = ViewBindings.findChildViewById(rootView, id);
      if (textDevice == null) {
        break missingId;
      }

      id = R.id.text_device_value;
      TextView textDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceValue == null) {
        break missingId;
      }

      id = R.id.text_first_inst;
      TextView textFirstInst = ViewBindings.findChildViewById(rootView, id);
      if (textFirstInst == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_playlist_code;
      TextView textPlaylistCode = ViewBindings.findChildViewById(rootView, id);
      if (textPlaylistCode == null) {
        break missingId;
      }

      id = R.id.text_portal;
      TextView textPortal = ViewBindings.findChildViewById(rootView, id);
      if (textPortal == null) {
        break missingId;
      }

      id = R.id.text_portal_name;
      TextView textPortalName = ViewBindings.findChildViewById(rootView, id);
      if (textPortalName == null) {
        break missingId;
      }

      id = R.id.text_portal_name2;
      TextView textPortalName2 = ViewBindings.findChildViewById(rootView, id);
      if (textPortalName2 == null) {
        break missingId;
      }

      id = R.id.text_qr_code;
      TextView textQrCode = ViewBindings.findChildViewById(rootView, id);
      if (textQrCode == null) {
        break missingId;
      }

      id = R.id.text_qr_code_inst;
      TextView textQrCodeInst = ViewBindings.findChildViewById(rootView, id);
      if (textQrCodeInst == null) {
        break missingId;
      }

      id = R.id.text_second_inst;
      TextView textSecondInst = ViewBindings.findChildViewById(rootView, id);
      if (textSecondInst == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextClock timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the thirty-seven views was
      // found.
      id = R.id.title_main;
      TextView titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child lookup succeeded.
      return new ActivityBuyProVersionBinding((ConstraintLayout) rootView, activationLyt,
          activationTxt, activationTxtValue, backPortal, buttonRedLyt, customerImg, demoPortal,
          deviceIdLyt, guideline1, guideline2, guideline3, guideline5, guideline6, imageBackground,
          imageviewQrcode, logoHeader, mobileIcon, msgServerLyt, okPortal, redButton, reloadPortal,
          serverDownTxt, textCustomer, textCustomerMsg, textDevice, textDeviceValue, textFirstInst,
          textPhone, textPlaylistCode, textPortal, textPortalName, textPortalName2, textQrCode,
          textQrCodeInst, textSecondInst, timeLabel, titleMain);
    }
    // Reached only through a break, while id still holds the lookup that returned null;
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
