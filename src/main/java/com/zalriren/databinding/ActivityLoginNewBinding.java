/*
 * Gives typed, non-null references to the views of the activity_login_new layout, so callers can
 * reach them without repeated findViewById calls. Either inflate method inflates the layout and
 * passes its root to bind; a caller can also call bind directly on a root it inflated elsewhere.
 * bind looks up 94 child IDs in a fixed order, stops and throws at the first one it cannot find,
 * and otherwise passes every view to the private constructor, which stores it in a final field. An
 * instance holds only these view references and no other state. getRoot returns the top-level
 * ConstraintLayout for the caller to show, unless inflate already added it to a parent.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

/**
 * getRoot is declared in ViewBinding to return View and is narrowed here to ConstraintLayout.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * This is the view bind was given, not one of the looked-up children. bind casts it to
   * ConstraintLayout, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the constructor. The NonNull marks hold because
   * bind throws before construction if any lookup returns null. Field names follow the layout IDs,
   * with underscores turned into camel case: R.id.txt_url becomes txtUrl and
   * R.id.account_setting_recyclerview becomes accountSettingRecyclerview. Renaming an ID therefore
   * renames its field and breaks every caller that uses the old name.
   */
  @NonNull
  public final ConstraintLayout CnDeviceInfo;

  /**
   * This field and the other two RecyclerView fields are only bound here. A RecyclerView shows no
   * items until both a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView accountSettingRecyclerview;

  @NonNull
  public final TextView accountSettingTxt;

  @NonNull
  public final LinearLayout addPlaylist;

  @NonNull
  public final TextView addPortalTxt;

  @NonNull
  public final TextView appVersionCode;

  /**
   * Button also accepts an AppCompatButton at run time, because AppCompatButton is a subclass of
   * Button.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Unlike btnCancel and btnOk, this field is typed as AppCompatButton, so only this button
   * exposes AppCompat-specific methods without a cast.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnPlaylist;

  @NonNull
  public final TextView buyProTxt;

  @NonNull
  public final LinearLayout buyProVersion;

  @NonNull
  public final ConstraintLayout cnDeviceKey;

  @NonNull
  public final ConstraintLayout cnLogin;

  @NonNull
  public final ConstraintLayout cnRight;

  @NonNull
  public final TextView defaultPortalIconRed;

  @NonNull
  public final TextView demoPortalParagraph;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind, but callers get only
   * View methods.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final TextView exDateTxt;

  @NonNull
  public final TextView exDateValue;

  @NonNull
  public final LinearLayout exitTxt;

  @NonNull
  public final TextView expireMsg;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateTxt;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. Moving it at run time means
   * changing its ConstraintLayout.LayoutParams, not its visibility or size.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imgAddPortal;

  @NonNull
  public final ImageView imgBuyPro;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ConstraintLayout layNecessary;

  @NonNull
  public final ImageView loadingLogo;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loginMac;

  @NonNull
  public final TextView loginMacAddress;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final ImageView logoHeader;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout msgClientLyt;

  @NonNull
  public final TextView msgClientTxt;

  @NonNull
  public final LinearLayout msgPortalLyt;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final TextView notiTitle;

  @NonNull
  public final TextView optionIcon;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView percentageText;

  /**
   * A GridView, unlike the RecyclerView fields, takes a ListAdapter, not a RecyclerView.Adapter.
   */
  @NonNull
  public final GridView playlistGrid;

  @NonNull
  public final TextView playlistListTxt;

  @NonNull
  public final LinearLayout playlistLyt;

  @NonNull
  public final RecyclerView playlistRecyclerview;

  @NonNull
  public final TextView portalExit;

  @NonNull
  public final TextView portalLogout;

  @NonNull
  public final LinearLayout portalLyt;

  @NonNull
  public final TextView portalSettings;

  @NonNull
  public final RecyclerView portalsRecyclerview;

  @NonNull
  public final TextView posrtalListTxt;

  @NonNull
  public final RelativeLayout progressLyt;

  @NonNull
  public final ImageView progressingLogo;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView reloadPortal;

  @NonNull
  public final LinearLayout settingsTxt;

  /**
   * A VideoView plays nothing until a source is set with setVideoPath or setVideoURI and start is
   * called. This class does neither.
   */
  @NonNull
  public final VideoView simpleVideoView;

  @NonNull
  public final TextView strDevice;

  @NonNull
  public final TextView strKey;

  @NonNull
  public final TextView textPlaylistName;

  @NonNull
  public final TextView textProcessing;

  /**
   * textView3 to textView8, with gaps, mirror the IDs as they are in the layout. Each field still
   * needs a matching ID there.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView trialTxt;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtFirstLine;

  @NonNull
  public final TextView txtHeaderPassword;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtKeyRight;

  /**
   * This is the only field typed as EditText. Its text is read through getText(), which returns an
   * Editable rather than a String.
   */
  @NonNull
  public final EditText txtOldPass;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtRightFirst;

  @NonNull
  public final TextView txtSecondLine;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final LinearLayout unlockBox;

  @NonNull
  public final TextView unlockPortal;

  @NonNull
  public final TextView versionTxt;

  @NonNull
  public final TextView versionValue;

  /**
   * Bound like the other views. No WebSettings are applied here, so a caller must configure the
   * view before loading content.
   */
  @NonNull
  public final WebView webviewMain;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The arguments are positional
   * and many share the type TextView. Swapping two TextView parameters here, or two arguments in
   * the call in bind, would still compile but would wire views to the wrong fields. The parameter
   * list, the argument list in bind and these assignments must stay in the same order.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CnDeviceInfo, @NonNull RecyclerView accountSettingRecyclerview,
      @NonNull TextView accountSettingTxt, @NonNull LinearLayout addPlaylist,
      @NonNull TextView addPortalTxt, @NonNull TextView appVersionCode, @NonNull Button btnCancel,
      @NonNull AppCompatButton btnLogin, @NonNull Button btnOk, @NonNull TextView btnPlaylist,
      @NonNull TextView buyProTxt, @NonNull LinearLayout buyProVersion,
      @NonNull ConstraintLayout cnDeviceKey, @NonNull ConstraintLayout cnLogin,
      @NonNull ConstraintLayout cnRight, @NonNull TextView defaultPortalIconRed,
      @NonNull TextView demoPortalParagraph, @NonNull View divideView, @NonNull TextView exDateTxt,
      @NonNull TextView exDateValue, @NonNull LinearLayout exitTxt, @NonNull TextView expireMsg,
      @NonNull TextView expiryDate, @NonNull TextView expiryDateTxt, @NonNull Guideline guideline2,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guidelineCenter,
      @NonNull ImageView imageBackground, @NonNull ImageView imgAddPortal,
      @NonNull ImageView imgBuyPro, @NonNull ImageView imgExit, @NonNull ImageView imgLogout,
      @NonNull ImageView imgSettings, @NonNull ConstraintLayout layNecessary,
      @NonNull ImageView loadingLogo, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loginMac, @NonNull TextView loginMacAddress,
      @NonNull ProgressBar loginProgress, @NonNull ImageView logoCenter,
      @NonNull ImageView logoHeader, @NonNull LinearLayout logout,
      @NonNull LinearLayout msgClientLyt, @NonNull TextView msgClientTxt,
      @NonNull LinearLayout msgPortalLyt, @NonNull TextView notiContent,
      @NonNull TextView notiTitle, @NonNull TextView optionIcon, @NonNull TextView packageName,
      @NonNull TextView percentageText, @NonNull GridView playlistGrid,
      @NonNull TextView playlistListTxt, @NonNull LinearLayout playlistLyt,
      @NonNull RecyclerView playlistRecyclerview, @NonNull TextView portalExit,
      @NonNull TextView portalLogout, @NonNull LinearLayout portalLyt,
      @NonNull TextView portalSettings, @NonNull RecyclerView portalsRecyclerview,
      @NonNull TextView posrtalListTxt, @NonNull RelativeLayout progressLyt,
      @NonNull ImageView progressingLogo, @NonNull TextView reload, @NonNull TextView reloadPortal,
      @NonNull LinearLayout settingsTxt, @NonNull VideoView simpleVideoView,
      @NonNull TextView strDevice, @NonNull TextView strKey, @NonNull TextView textPlaylistName,
      @NonNull TextView textProcessing, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView trialTxt, @NonNull TextView txtDevice, @NonNull TextView txtFirstLine,
      @NonNull TextView txtHeaderPassword, @NonNull TextView txtKey, @NonNull TextView txtKeyRight,
      @NonNull EditText txtOldPass, @NonNull TextView txtPackageName,
      @NonNull TextView txtRightFirst, @NonNull TextView txtSecondLine, @NonNull TextView txtUrl,
      @NonNull LinearLayout unlockBox, @NonNull TextView unlockPortal,
      @NonNull TextView versionTxt, @NonNull TextView versionValue, @NonNull WebView webviewMain) {
    // rootView is stored apart from the 94 children. It is the object getRoot hands back later.
    this.rootView = rootView;
    this.CnDeviceInfo = CnDeviceInfo;
    this.accountSettingRecyclerview = accountSettingRecyclerview;
    this.accountSettingTxt = accountSettingTxt;
    this.addPlaylist = addPlaylist;
    this.addPortalTxt = addPortalTxt;
    this.appVersionCode = appVersionCode;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.btnOk = btnOk;
    this.btnPlaylist = btnPlaylist;
    this.buyProTxt = buyProTxt;
    this.buyProVersion = buyProVersion;
    this.cnDeviceKey = cnDeviceKey;
    this.cnLogin = cnLogin;
    this.cnRight = cnRight;
    this.defaultPortalIconRed = defaultPortalIconRed;
    this.demoPortalParagraph = demoPortalParagraph;
    this.divideView = divideView;
    this.exDateTxt = exDateTxt;
    this.exDateValue = exDateValue;
    this.exitTxt = exitTxt;
    this.expireMsg = expireMsg;
    this.expiryDate = expiryDate;
    this.expiryDateTxt = expiryDateTxt;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guidelineCenter = guidelineCenter;
    this.imageBackground = imageBackground;
    this.imgAddPortal = imgAddPortal;
    this.imgBuyPro = imgBuyPro;
    this.imgExit = imgExit;
    this.imgLogout = imgLogout;
    this.imgSettings = imgSettings;
    this.layNecessary = layNecessary;
    this.loadingLogo = loadingLogo;
    this.loadingProgressBar = loadingProgressBar;
    this.loginMac = loginMac;
    this.loginMacAddress = loginMacAddress;
    this.loginProgress = loginProgress;
    this.logoCenter = logoCenter;
    this.logoHeader = logoHeader;
    this.logout = logout;
    this.msgClientLyt = msgClientLyt;
    this.msgClientTxt = msgClientTxt;
    this.msgPortalLyt = msgPortalLyt;
    this.notiContent = notiContent;
    this.notiTitle = notiTitle;
    this.optionIcon = optionIcon;
    this.packageName = packageName;
    this.percentageText = percentageText;
    this.playlistGrid = playlistGrid;
    this.playlistListTxt = playlistListTxt;
    this.playlistLyt = playlistLyt;
    this.playlistRecyclerview = playlistRecyclerview;
    this.portalExit = portalExit;
    this.portalLogout = portalLogout;
    this.portalLyt = portalLyt;
    this.portalSettings = portalSettings;
    this.portalsRecyclerview = portalsRecyclerview;
    this.posrtalListTxt = posrtalListTxt;
    this.progressLyt = progressLyt;
    this.progressingLogo = progressingLogo;
    this.reload = reload;
    this.reloadPortal = reloadPortal;
    this.settingsTxt = settingsTxt;
    this.simpleVideoView = simpleVideoView;
    this.strDevice = strDevice;
    this.strKey = strKey;
    this.textPlaylistName = textPlaylistName;
    this.textProcessing = textProcessing;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.trialTxt = trialTxt;
    this.txtDevice = txtDevice;
    this.txtFirstLine = txtFirstLine;
    this.txtHeaderPassword = txtHeaderPassword;
    this.txtKey = txtKey;
    this.txtKeyRight = txtKeyRight;
    this.txtOldPass = txtOldPass;
    this.txtPackageName = txtPackageName;
    this.txtRightFirst = txtRightFirst;
    this.txtSecondLine = txtSecondLine;
    this.txtUrl = txtUrl;
    this.unlockBox = unlockBox;
    this.unlockPortal = unlockPortal;
    this.versionTxt = versionTxt;
    this.versionValue = versionValue;
    // This is the last assignment. Once the constructor returns, no field of this object ever
    // changes.
    this.webviewMain = webviewMain;
  }

  /**
   * Returns the same object that was passed to bind, so repeated calls return the identical view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no ViewGroup to build
   * LayoutParams from. The root's layout_width and layout_height then do not take effect until the
   * root is added to a container that supplies its own parameters.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. With a null parent, the call to parent.addView
   * below throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because with true LayoutInflater.inflate returns the
    // parent rather than the layout root, and bind must receive the root. When parent is non-null,
    // the inflater still builds LayoutParams from it, so the root keeps its layout_ attributes
    // when it is added below.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // The root is attached by hand, and only when asked. addView with no index places it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is added before bind runs. If bind then throws, the
    // root stays in parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, as long as it contains every ID below. Each lookup searches
   * below rootView, so a view that exists only outside this root counts as missing.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any break jumps past the return straight to the error path below. id is
    // declared before the block so that it still holds the failing ID after the break. The label
    // shares its name with the String missingId below, which Java allows because labels live in a
    // separate namespace.
    missingId: {
      // Setting id before every lookup keeps it equal to the ID being checked, which is what the
      // error path reports.
      id = R.id.CnDeviceInfo;
      // findChildViewById returns null when no descendant has the ID. Its generic result is cast
      // to the declared local type, so a view of another class throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout CnDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (CnDeviceInfo == null) {
        break missingId;
      }

      id = R.id.account_setting_recyclerview;
      RecyclerView accountSettingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingRecyclerview == null) {
        break missingId;
      }

      id = R.id.account_setting_txt;
      TextView accountSettingTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingTxt == null) {
        break missingId;
      }

      id = R.id.add_playlist;
      LinearLayout addPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylist == null) {
        break missingId;
      }

      id = R.id.add_portal_txt;
      TextView addPortalTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPortalTxt == null) {
        break missingId;
      }

      id = R.id.app_version_code;
      TextView appVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCode == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // Button is a supertype of AppCompatButton, so this lookup succeeds whether the layout's
      // view ends up as a plain Button or an AppCompat one.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // The view must be an AppCompatButton at run time. It can be declared so in the layout, or
      // an AppCompat inflater can substitute it for a Button tag. A plain android.widget.Button
      // with this ID throws ClassCastException here.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPlaylist;
      TextView btnPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylist == null) {
        break missingId;
      }

      id = R.id.buy_pro_txt;
      TextView buyProTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyProTxt == null) {
        break missingId;
      }

      id = R.id.buy_pro_version;
      LinearLayout buyProVersion = ViewBindings.findChildViewById(rootView, id);
      if (buyProVersion == null) {
        break missingId;
      }

      id = R.id.cnDeviceKey;
      ConstraintLayout cnDeviceKey = ViewBindings.findChildViewById(rootView, id);
      if (cnDeviceKey == null) {
        break missingId;
      }

      id = R.id.cnLogin;
      ConstraintLayout cnLogin = ViewBindings.findChildViewById(rootView, id);
      if (cnLogin == null) {
        break missingId;
      }

      id = R.id.cnRight;
      ConstraintLayout cnRight = ViewBindings.findChildViewById(rootView, id);
      if (cnRight == null) {
        break missingId;
      }

      id = R.id.default_portal_icon_red;
      TextView defaultPortalIconRed = ViewBindings.findChildViewById(rootView, id);
      if (defaultPortalIconRed == null) {
        break missingId;
      }

      id = R.id.demo_portal_paragraph;
      TextView demoPortalParagraph = ViewBindings.findChildViewById(rootView, id);
      if (demoPortalParagraph == null) {
        break missingId;
      }

      id = R.id.divideView;
      // Any view class satisfies the View type, so for this ID only a missing view, never a wrong
      // class, can stop bind.
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.ex_date_txt;
      TextView exDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (exDateTxt == null) {
        break missingId;
      }

      id = R.id.ex_date_value;
      TextView exDateValue = ViewBindings.findChildViewById(rootView, id);
      if (exDateValue == null) {
        break missingId;
      }

      id = R.id.exitTxt;
      LinearLayout exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.expire_msg;
      TextView expireMsg = ViewBindings.findChildViewById(rootView, id);
      if (expireMsg == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiry_date_txt;
      TextView expiryDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTxt == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guidelines are looked up like any other view. Removing one from the layout while keeping
      // its field makes bind throw.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.img_addPortal;
      ImageView imgAddPortal = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPortal == null) {
        break missingId;
      }

      id = R.id.img_buy_pro;
      ImageView imgBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyPro == null) {
        break missingId;
      }

      id = R.id.imgExit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.layNecessary;
      ConstraintLayout layNecessary = ViewBindings.findChildViewById(rootView, id);
      if (layNecessary == null) {
        break missingId;
      }

      id = R.id.loading_logo;
      ImageView loadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.login_mac;
      TextView loginMac = ViewBindings.findChildViewById(rootView, id);
      if (loginMac == null) {
        break missingId;
      }

      id = R.id.login_mac_address;
      TextView loginMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (loginMacAddress == null) {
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

      id = R.id.logoHeader;
      ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
      if (logoHeader == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.msgClientLyt;
      LinearLayout msgClientLyt = ViewBindings.findChildViewById(rootView, id);
      if (msgClientLyt == null) {
        break missingId;
      }

      id = R.id.msgClientTxt;
      TextView msgClientTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgClientTxt == null) {
        break missingId;
      }

      id = R.id.msgPortalLyt;
      LinearLayout msgPortalLyt = ViewBindings.findChildViewById(rootView, id);
      if (msgPortalLyt == null) {
        break missingId;
      }

      id = R.id.noti_content;
      TextView notiContent = ViewBindings.findChildViewById(rootView, id);
      if (notiContent == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      id = R.id.option_icon;
      TextView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.playlist_grid;
      GridView playlistGrid = ViewBindings.findChildViewById(rootView, id);
      if (playlistGrid == null) {
        break missingId;
      }

      id = R.id.playlistListTxt;
      TextView playlistListTxt = ViewBindings.findChildViewById(rootView, id);
      if (playlistListTxt == null) {
        break missingId;
      }

      id = R.id.playlistLyt;
      LinearLayout playlistLyt = ViewBindings.findChildViewById(rootView, id);
      if (playlistLyt == null) {
        break missingId;
      }

      id = R.id.playlist_recyclerview;
      RecyclerView playlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.portal_exit;
      TextView portalExit = ViewBindings.findChildViewById(rootView, id);
      if (portalExit == null) {
        break missingId;
      }

      id = R.id.portal_logout;
      TextView portalLogout = ViewBindings.findChildViewById(rootView, id);
      if (portalLogout == null) {
        break missingId;
      }

      id = R.id.portalLyt;
      LinearLayout portalLyt = ViewBindings.findChildViewById(rootView, id);
      if (portalLyt == null) {
        break missingId;
      }

      id = R.id.portal_settings;
      TextView portalSettings = ViewBindings.findChildViewById(rootView, id);
      if (portalSettings == null) {
        break missingId;
      }

      id = R.id.portals_recyclerview;
      RecyclerView portalsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (portalsRecyclerview == null) {
        break missingId;
      }

      id = R.id.posrtalListTxt;
      TextView posrtalListTxt = ViewBindings.findChildViewById(rootView, id);
      if (posrtalListTxt == null) {
        break missingId;
      }

      id = R.id.progress_lyt;
      RelativeLayout progressLyt = ViewBindings.findChildViewById(rootView, id);
      if (progressLyt == null) {
        break missingId;
      }

      id = R.id.progressing_logo;
      ImageView progressingLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressingLogo == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.reload_portal;
      TextView reloadPortal = ViewBindings.findChildViewById(rootView, id);
      if (reloadPortal == null) {
        break missingId;
      }

      id = R.id.settingsTxt;
      LinearLayout settingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsTxt == null) {
        break missingId;
      }

      id = R.id.simpleVideoView;
      VideoView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
        break missingId;
      }

      id = R.id.str_device;
      TextView strDevice = ViewBindings.findChildViewById(rootView, id);
      if (strDevice == null) {
        break missingId;
      }

      id = R.id.str_key;
      TextView strKey = ViewBindings.findChildViewById(rootView, id);
      if (strKey == null) {
        break missingId;
      }

      id = R.id.text_playlist_name;
      TextView textPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (textPlaylistName == null) {
        break missingId;
      }

      id = R.id.textProcessing;
      TextView textProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textProcessing == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.trial_txt;
      TextView trialTxt = ViewBindings.findChildViewById(rootView, id);
      if (trialTxt == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_first_line;
      TextView txtFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLine == null) {
        break missingId;
      }

      id = R.id.txt_header_password;
      TextView txtHeaderPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPassword == null) {
        break missingId;
      }

      id = R.id.txt_key;
      TextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txt_key_right;
      TextView txtKeyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyRight == null) {
        break missingId;
      }

      id = R.id.txt_old_pass;
      // The assignment also accepts any EditText subclass, such as an AppCompat edit text, because
      // the local type is EditText.
      EditText txtOldPass = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPass == null) {
        break missingId;
      }

      id = R.id.txt_packageName;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_right_first;
      TextView txtRightFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtRightFirst == null) {
        break missingId;
      }

      id = R.id.txt_second_line;
      TextView txtSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondLine == null) {
        break missingId;
      }

      // Lookup order decides what is reported. If both txt_url and webviewMain were absent,
      // txt_url would be checked first and only it would be named.
      id = R.id.txt_url;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.unlockBox;
      LinearLayout unlockBox = ViewBindings.findChildViewById(rootView, id);
      if (unlockBox == null) {
        break missingId;
      }

      id = R.id.unlockPortal;
      TextView unlockPortal = ViewBindings.findChildViewById(rootView, id);
      if (unlockPortal == null) {
        break missingId;
      }

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      id = R.id.version_value;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      id = R.id.webviewMain;
      // This is the last lookup. If it succeeds, all 94 locals are non-null and control reaches
      // the return below.
      WebView webviewMain = ViewBindings.findChildViewById(rootView, id);
      if (webviewMain == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup. A root of the wrong class is
      // therefore reported as ClassCastException, not as a missing ID. The argument order mirrors
      // the constructor's parameter list.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, CnDeviceInfo,
          accountSettingRecyclerview, accountSettingTxt, addPlaylist, addPortalTxt,
          appVersionCode, btnCancel, btnLogin, btnOk, btnPlaylist, buyProTxt, buyProVersion,
          cnDeviceKey, cnLogin, cnRight, defaultPortalIconRed, demoPortalParagraph, divideView,
          exDateTxt, exDateValue, exitTxt, expireMsg, expiryDate, expiryDateTxt, guideline2,
          guideline4, guideline5, guideline7, guideline8, guidelineCenter, imageBackground,
          imgAddPortal, imgBuyPro, imgExit, imgLogout, imgSettings, layNecessary, loadingLogo,
          loadingProgressBar, loginMac, loginMacAddress, loginProgress, logoCenter, logoHeader,
          logout, msgClientLyt, msgClientTxt, msgPortalLyt, notiContent, notiTitle, optionIcon,
          packageName, percentageText, playlistGrid, playlistListTxt, playlistLyt,
          playlistRecyclerview, portalExit, portalLogout, portalLyt, portalSettings,
          portalsRecyclerview, posrtalListTxt, progressLyt, progressingLogo, reload, reloadPortal,
          settingsTxt, simpleVideoView, strDevice, strKey, textPlaylistName, textProcessing,
          textView3, textView4, textView6, textView7, textView8, trialTxt, txtDevice,
          txtFirstLine, txtHeaderPassword, txtKey, txtKeyRight, txtOldPass, txtPackageName,
          txtRightFirst, txtSecondLine, txtUrl, unlockBox, unlockPortal, versionTxt, versionValue,
          webviewMain);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found.
    // Later views are never checked. getResourceName gives a full name such as
    // "com.zalriren:id/txt_url". It throws Resources.NotFoundException if id is not
    // a resource ID at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, not a resource error. The message is
    // the fixed prefix joined with the name from getResourceName. concat always gets a string
    // here, because getResourceName either returns a name or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
