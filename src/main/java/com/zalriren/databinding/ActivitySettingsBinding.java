/*
 * Holds typed references to the views of the activity_settings layout, so callers reach them as
 * fields instead of searching by ID. Creation runs one way. inflate turns the layout resource into
 * a view tree, optionally adds it to a parent, and hands the root to bind. bind looks up every
 * required child by ID, wraps the child with ID include in a DlgBrightnessBinding, and passes
 * everything to the private constructor, which only stores them. If a required view is absent,
 * bind throws a NullPointerException naming that ID, so a returned binding holds no null field.
 */
package com.zalriren.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

/**
 * Implements ViewBinding, whose member here is getRoot. The constructor is private, so inflate and
 * bind are the only ways to get an instance. Every field is final and set once, so a binding
 * always reflects the one tree it was built from; a fresh inflation needs a fresh binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that was passed to bind, cast to
   * ConstraintLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs, with underscores turned into camel case;
   * R.id.brightness_level, for example, becomes brightnessLevel. IDs without underscores keep
   * their spelling as is, including this one's leading capital letter.
   */
  @NonNull
  public final TextView WebsiteTxt;

  @NonNull
  public final TextView activationTxt;

  @NonNull
  public final TextView activationValue;

  /**
   * A LinearLayout, while most fields around it are TextView. The declared type of each field
   * fixes the class that bind expects to find under that ID.
   */
  @NonNull
  public final LinearLayout allChannelLyt;

  @NonNull
  public final TextView allLiveNo;

  @NonNull
  public final TextView allLiveYes;

  @NonNull
  public final TextView appStatusTxt;

  @NonNull
  public final TextView appStatusValue;

  @NonNull
  public final TextView backPageSetting;

  @NonNull
  public final TextView backPageSettingSeries;

  /**
   * Typed as RelativeLayout, so callers can use its layout-specific members without casting. Its
   * ID is brightness_level, which is written with an underscore, unlike most IDs here.
   */
  @NonNull
  public final RelativeLayout brightnessLevel;

  /**
   * btnOk and btnOkPlaylistCode are the two Button fields. They are looked up under the distinct
   * IDs btn_ok and btn_ok_playlistCode, so they are separate views.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOkPlaylistCode;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final LinearLayout changeLanguageLyt;

  @NonNull
  public final TextView changeTheme;

  @NonNull
  public final LinearLayout changeThemeLyt;

  @NonNull
  public final TextView channelsNo;

  @NonNull
  public final TextView channelsYes;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView confirmPass;

  @NonNull
  public final LinearLayout contactUsLyt;

  @NonNull
  public final TextView contactUsTxt;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final LinearLayout controlPassLyt;

  @NonNull
  public final TextView defaultTxt;

  @NonNull
  public final TextView deviceIdTxt;

  @NonNull
  public final TextView deviceIdValue;

  @NonNull
  public final LinearLayout deviceInfoLyt;

  @NonNull
  public final TextView deviceInfoTxt;

  @NonNull
  public final TextView expireDateTxt;

  @NonNull
  public final TextView expireDateValue;

  @NonNull
  public final TextView extraLargeTxt;

  @NonNull
  public final TextView greenTextview;

  /**
   * The numbers in guideline1, guideline2 and guideline8 come straight from their IDs. These
   * Guideline objects are ConstraintLayout helpers, found by ID like any other child of the root.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline8;

  /**
   * imageBackground, imageviewQrcode and titleHeader are the three ImageView fields. Each is found
   * under its own ID in bind, and the binding itself sets no image on them.
   */
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageviewQrcode;

  /**
   * Unlike the other fields, this is a nested binding, not a View. bind finds the container with
   * ID include and builds a DlgBrightnessBinding from it, so the views of that included layout are
   * reached through this field.
   */
  @NonNull
  public final DlgBrightnessBinding include;

  /**
   * languageList is a ListView and themeList is a GridView. Both are AdapterView subclasses, so
   * their rows come from an adapter that the caller sets; this binding only supplies the views.
   */
  @NonNull
  public final ListView languageList;

  @NonNull
  public final TextView largeTxt;

  @NonNull
  public final LinearLayout legalNoticeLyt;

  @NonNull
  public final TextView legalNoticeTxt;

  /**
   * mPlayer1 and mPlayer2 are plain TextView fields, and their names match their IDs unchanged.
   */
  @NonNull
  public final TextView mPlayer1;

  @NonNull
  public final TextView mPlayer2;

  @NonNull
  public final TextView macAddTxt;

  @NonNull
  public final TextView macAddValue;

  @NonNull
  public final TextView mainPercentageTxt;

  @NonNull
  public final TextView mediumTxt;

  @NonNull
  public final TextView moviePlayerTxt;

  @NonNull
  public final TextView netPass;

  @NonNull
  public final TextView noticeValue;

  /**
   * The five osdTime fields carry the suffixes 0, 10, 2, 5 and 7 taken from their IDs. They are
   * declared in character order, which is why 10 comes before 2.
   */
  @NonNull
  public final TextView osdTime0;

  @NonNull
  public final TextView osdTime10;

  @NonNull
  public final TextView osdTime2;

  @NonNull
  public final TextView osdTime5;

  @NonNull
  public final TextView osdTime7;

  @NonNull
  public final TextView packagenameTxt;

  @NonNull
  public final TextView packagenameValue;

  @NonNull
  public final TextView parentPass;

  @NonNull
  public final TextView pcPassword;

  @NonNull
  public final TextView pinText;

  /**
   * pinValue is one of five EditText fields, along with playlistCodeValue, txtNewPass, txtOldPass
   * and txtPassConfirm. These fields require editable views under their IDs.
   */
  @NonNull
  public final EditText pinValue;

  @NonNull
  public final TextView playNextSetting;

  @NonNull
  public final TextView playNextSettingSeries;

  @NonNull
  public final LinearLayout playlistCodeLyt;

  @NonNull
  public final EditText playlistCodeValue;

  @NonNull
  public final TextView playlistcode;

  @NonNull
  public final TextView playlistcodeTxt;

  /**
   * The only ProgressBar in the binding. Its visibility and progress are whatever the layout and
   * the caller set; the binding does not change them.
   */
  @NonNull
  public final ProgressBar progressBarMain;

  @NonNull
  public final TextView refreshPortals;

  @NonNull
  public final TextView replaySetting;

  @NonNull
  public final TextView replaySettingSeries;

  @NonNull
  public final TextView resetBox;

  @NonNull
  public final TextView scanQrTxt;

  @NonNull
  public final TextView settingTitleTxt;

  @NonNull
  public final TextView showLiveSettings;

  @NonNull
  public final TextView showRatNo;

  @NonNull
  public final TextView showRatYes;

  @NonNull
  public final TextView smallTxt;

  @NonNull
  public final TextView textBlack;

  @NonNull
  public final TextView textGray;

  @NonNull
  public final TextView textRed;

  @NonNull
  public final TextView textWhite;

  @NonNull
  public final TextView textYellow;

  /**
   * A GridView, unlike languageList, which is a ListView. Both still need an adapter from the
   * caller before they show any items.
   */
  @NonNull
  public final GridView themeList;

  /**
   * R.id.time_12 becomes time12 here. The underscore is dropped, and because a digit follows it,
   * nothing is capitalised.
   */
  @NonNull
  public final TextView time12;

  @NonNull
  public final TextView time24;

  @NonNull
  public final ImageView titleHeader;

  @NonNull
  public final TextView transferCodeTxt;

  @NonNull
  public final TextView transferCodeValue;

  @NonNull
  public final TextView txtBrightness;

  @NonNull
  public final TextView txtEndVideo;

  @NonNull
  public final TextView txtEndVideoSeries;

  /**
   * txtNewPass is declared and looked up before txtOldPass. That order follows the characters of
   * the names, not the order in which the fields are used.
   */
  @NonNull
  public final EditText txtNewPass;

  @NonNull
  public final EditText txtOldPass;

  @NonNull
  public final TextView txtOsdTimeout;

  @NonNull
  public final EditText txtPassConfirm;

  @NonNull
  public final TextView txtShowAllLive;

  @NonNull
  public final TextView txtShowRatting;

  @NonNull
  public final TextView txtSubtitleColor;

  @NonNull
  public final TextView txtSubtitleSize;

  @NonNull
  public final TextView txtSwitchChannels;

  @NonNull
  public final TextView txtTimeFormat;

  @NonNull
  public final TextView txtWatchIndc;

  @NonNull
  public final LinearLayout userAccountLyt;

  @NonNull
  public final TextView userAccountTxt;

  @NonNull
  public final LinearLayout videoPlayerLyt;

  @NonNull
  public final TextView videoPlayerSettings;

  @NonNull
  public final TextView watchIndNo;

  @NonNull
  public final TextView watchIndYes;

  @NonNull
  public final TextView websiteValue;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView WebsiteTxt,
      @NonNull TextView activationTxt, @NonNull TextView activationValue,
      @NonNull LinearLayout allChannelLyt, @NonNull TextView allLiveNo,
      @NonNull TextView allLiveYes, @NonNull TextView appStatusTxt,
      @NonNull TextView appStatusValue, @NonNull TextView backPageSetting,
      @NonNull TextView backPageSettingSeries, @NonNull RelativeLayout brightnessLevel,
      @NonNull Button btnOk, @NonNull Button btnOkPlaylistCode, @NonNull TextView changeLanguage,
      @NonNull LinearLayout changeLanguageLyt, @NonNull TextView changeTheme,
      @NonNull LinearLayout changeThemeLyt, @NonNull TextView channelsNo,
      @NonNull TextView channelsYes, @NonNull TextView clearCache, @NonNull TextView confirmPass,
      @NonNull LinearLayout contactUsLyt, @NonNull TextView contactUsTxt,
      @NonNull TextView contactValue, @NonNull LinearLayout controlPassLyt,
      @NonNull TextView defaultTxt, @NonNull TextView deviceIdTxt,
      @NonNull TextView deviceIdValue, @NonNull LinearLayout deviceInfoLyt,
      @NonNull TextView deviceInfoTxt, @NonNull TextView expireDateTxt,
      @NonNull TextView expireDateValue, @NonNull TextView extraLargeTxt,
      @NonNull TextView greenTextview, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline8,
      @NonNull ImageView imageBackground, @NonNull ImageView imageviewQrcode,
      @NonNull DlgBrightnessBinding include, @NonNull ListView languageList,
      @NonNull TextView largeTxt, @NonNull LinearLayout legalNoticeLyt,
      @NonNull TextView legalNoticeTxt, @NonNull TextView mPlayer1, @NonNull TextView mPlayer2,
      @NonNull TextView macAddTxt, @NonNull TextView macAddValue,
      @NonNull TextView mainPercentageTxt, @NonNull TextView mediumTxt,
      @NonNull TextView moviePlayerTxt, @NonNull TextView netPass,
      @NonNull TextView noticeValue, @NonNull TextView osdTime0, @NonNull TextView osdTime10,
      @NonNull TextView osdTime2, @NonNull TextView osdTime5, @NonNull TextView osdTime7,
      @NonNull TextView packagenameTxt, @NonNull TextView packagenameValue,
      @NonNull TextView parentPass, @NonNull TextView pcPassword, @NonNull TextView pinText,
      @NonNull EditText pinValue, @NonNull TextView playNextSetting,
      @NonNull TextView playNextSettingSeries, @NonNull LinearLayout playlistCodeLyt,
      @NonNull EditText playlistCodeValue, @NonNull TextView playlistcode,
      @NonNull TextView playlistcodeTxt, @NonNull ProgressBar progressBarMain,
      @NonNull TextView refreshPortals, @NonNull TextView replaySetting,
      @NonNull TextView replaySettingSeries, @NonNull TextView resetBox, @NonNull TextView scanQrTxt,
      @NonNull TextView settingTitleTxt, @NonNull TextView showLiveSettings,
      @NonNull TextView showRatNo, @NonNull TextView showRatYes, @NonNull TextView smallTxt,
      @NonNull TextView textBlack, @NonNull TextView textGray, @NonNull TextView textRed,
      @NonNull TextView textWhite, @NonNull TextView textYellow, @NonNull GridView themeList,
      @NonNull TextView time12, @NonNull TextView time24, @NonNull ImageView titleHeader,
      @NonNull TextView transferCodeTxt, @NonNull TextView transferCodeValue,
      @NonNull TextView txtBrightness, @NonNull TextView txtEndVideo,
      @NonNull TextView txtEndVideoSeries, @NonNull EditText txtNewPass,
      @NonNull EditText txtOldPass, @NonNull TextView txtOsdTimeout,
      @NonNull EditText txtPassConfirm, @NonNull TextView txtShowAllLive,
      @NonNull TextView txtShowRatting, @NonNull TextView txtSubtitleColor,
      @NonNull TextView txtSubtitleSize, @NonNull TextView txtSwitchChannels,
      @NonNull TextView txtTimeFormat, @NonNull TextView txtWatchIndc,
      @NonNull LinearLayout userAccountLyt, @NonNull TextView userAccountTxt,
      @NonNull LinearLayout videoPlayerLyt, @NonNull TextView videoPlayerSettings,
      @NonNull TextView watchIndNo, @NonNull TextView watchIndYes,
      @NonNull TextView websiteValue) {
    // The assignments need no particular order, because each one writes its own final field and
    // none reads another.
    this.rootView = rootView;
    this.WebsiteTxt = WebsiteTxt;
    this.activationTxt = activationTxt;
    this.activationValue = activationValue;
    this.allChannelLyt = allChannelLyt;
    this.allLiveNo = allLiveNo;
    this.allLiveYes = allLiveYes;
    this.appStatusTxt = appStatusTxt;
    this.appStatusValue = appStatusValue;
    this.backPageSetting = backPageSetting;
    this.backPageSettingSeries = backPageSettingSeries;
    this.brightnessLevel = brightnessLevel;
    this.btnOk = btnOk;
    this.btnOkPlaylistCode = btnOkPlaylistCode;
    this.changeLanguage = changeLanguage;
    this.changeLanguageLyt = changeLanguageLyt;
    this.changeTheme = changeTheme;
    this.changeThemeLyt = changeThemeLyt;
    this.channelsNo = channelsNo;
    this.channelsYes = channelsYes;
    this.clearCache = clearCache;
    this.confirmPass = confirmPass;
    this.contactUsLyt = contactUsLyt;
    this.contactUsTxt = contactUsTxt;
    this.contactValue = contactValue;
    this.controlPassLyt = controlPassLyt;
    this.defaultTxt = defaultTxt;
    this.deviceIdTxt = deviceIdTxt;
    this.deviceIdValue = deviceIdValue;
    this.deviceInfoLyt = deviceInfoLyt;
    this.deviceInfoTxt = deviceInfoTxt;
    this.expireDateTxt = expireDateTxt;
    this.expireDateValue = expireDateValue;
    this.extraLargeTxt = extraLargeTxt;
    this.greenTextview = greenTextview;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline8 = guideline8;
    this.imageBackground = imageBackground;
    this.imageviewQrcode = imageviewQrcode;
    // include receives the DlgBrightnessBinding that bind has already built, not the raw container
    // view that bind found.
    this.include = include;
    this.languageList = languageList;
    this.largeTxt = largeTxt;
    this.legalNoticeLyt = legalNoticeLyt;
    this.legalNoticeTxt = legalNoticeTxt;
    this.mPlayer1 = mPlayer1;
    this.mPlayer2 = mPlayer2;
    this.macAddTxt = macAddTxt;
    this.macAddValue = macAddValue;
    this.mainPercentageTxt = mainPercentageTxt;
    this.mediumTxt = mediumTxt;
    this.moviePlayerTxt = moviePlayerTxt;
    this.netPass = netPass;
    this.noticeValue = noticeValue;
    this.osdTime0 = osdTime0;
    this.osdTime10 = osdTime10;
    this.osdTime2 = osdTime2;
    this.osdTime5 = osdTime5;
    this.osdTime7 = osdTime7;
    this.packagenameTxt = packagenameTxt;
    this.packagenameValue = packagenameValue;
    this.parentPass = parentPass;
    this.pcPassword = pcPassword;
    this.pinText = pinText;
    this.pinValue = pinValue;
    this.playNextSetting = playNextSetting;
    this.playNextSettingSeries = playNextSettingSeries;
    this.playlistCodeLyt = playlistCodeLyt;
    this.playlistCodeValue = playlistCodeValue;
    this.playlistcode = playlistcode;
    this.playlistcodeTxt = playlistcodeTxt;
    this.progressBarMain = progressBarMain;
    this.refreshPortals = refreshPortals;
    this.replaySetting = replaySetting;
    this.replaySettingSeries = replaySettingSeries;
    this.resetBox = resetBox;
    this.scanQrTxt = scanQrTxt;
    this.settingTitleTxt = settingTitleTxt;
    this.showLiveSettings = showLiveSettings;
    this.showRatNo = showRatNo;
    this.showRatYes = showRatYes;
    this.smallTxt = smallTxt;
    this.textBlack = textBlack;
    this.textGray = textGray;
    this.textRed = textRed;
    this.textWhite = textWhite;
    this.textYellow = textYellow;
    this.themeList = themeList;
    this.time12 = time12;
    this.time24 = time24;
    this.titleHeader = titleHeader;
    this.transferCodeTxt = transferCodeTxt;
    this.transferCodeValue = transferCodeValue;
    this.txtBrightness = txtBrightness;
    this.txtEndVideo = txtEndVideo;
    this.txtEndVideoSeries = txtEndVideoSeries;
    this.txtNewPass = txtNewPass;
    this.txtOldPass = txtOldPass;
    this.txtOsdTimeout = txtOsdTimeout;
    this.txtPassConfirm = txtPassConfirm;
    this.txtShowAllLive = txtShowAllLive;
    this.txtShowRatting = txtShowRatting;
    this.txtSubtitleColor = txtSubtitleColor;
    this.txtSubtitleSize = txtSubtitleSize;
    this.txtSwitchChannels = txtSwitchChannels;
    this.txtTimeFormat = txtTimeFormat;
    this.txtWatchIndc = txtWatchIndc;
    this.userAccountLyt = userAccountLyt;
    this.userAccountTxt = userAccountTxt;
    this.videoPlayerLyt = videoPlayerLyt;
    this.videoPlayerSettings = videoPlayerSettings;
    this.watchIndNo = watchIndNo;
    this.watchIndYes = watchIndYes;
    // websiteValue is the last field. A new view needs a field, a constructor parameter, an
    // assignment here and a lookup in bind, and the parameter and argument positions must line up.
    this.websiteValue = websiteValue;
  }

  /**
   * Satisfies ViewBinding. Each call returns the same root object: the view that inflate created,
   * or the one the caller handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and without attaching. With a null parent,
   * LayoutInflater has no container from which to build layout parameters, so the root's layout_
   * attributes are not turned into LayoutParams. Whoever adds the root to a container later
   * supplies them.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because parent.addView is then called on it directly; a null parent with true gives
   * a NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and bind needs that root for its cast to ConstraintLayout. A non-null parent still
    // lends the root its LayoutParams type.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
      // while keeping a direct handle on the root.
      parent.addView(root);
    }
    // If a required view is missing, bind throws. If attachToParent was true, the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, as inflate does right after inflating. Each lookup
   * returns null when its ID is not found under rootView, and the first null ends the search. The
   * constructor is reached only when every lookup succeeds.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block, not a loop: break missingId jumps past the return to the code that builds
    // the error. The block ends in return, so it never simply falls through. The label and the
    // String local named missingId below do not clash, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // Lookups follow the character order of field names, with capitals before lower case, which
      // puts this name first. When several views are missing, only the earliest in that order is
      // reported.
      id = R.id.WebsiteTxt;
      // findChildViewById is generic in its return type, so the declared type of the local decides
      // the cast. A view of another class under this ID throws ClassCastException here, instead of
      // being reported as missing.
      TextView WebsiteTxt = ViewBindings.findChildViewById(rootView, id);
      if (WebsiteTxt == null) {
        break missingId;
      }

      id = R.id.activationTxt;
      TextView activationTxt = ViewBindings.findChildViewById(rootView, id);
      if (activationTxt == null) {
        break missingId;
      }

      id = R.id.activationValue;
      TextView activationValue = ViewBindings.findChildViewById(rootView, id);
      if (activationValue == null) {
        break missingId;
      }

      id = R.id.allChannelLyt;
      // Every view class uses the same pattern: only the type of the local changes, here to
      // LinearLayout. Each result is checked for null before any later step uses it.
      LinearLayout allChannelLyt = ViewBindings.findChildViewById(rootView, id);
      if (allChannelLyt == null) {
        break missingId;
      }

      id = R.id.allLiveNo;
      TextView allLiveNo = ViewBindings.findChildViewById(rootView, id);
      if (allLiveNo == null) {
        break missingId;
      }

      id = R.id.allLiveYes;
      TextView allLiveYes = ViewBindings.findChildViewById(rootView, id);
      if (allLiveYes == null) {
        break missingId;
      }

      id = R.id.appStatusTxt;
      TextView appStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (appStatusTxt == null) {
        break missingId;
      }

      id = R.id.appStatusValue;
      TextView appStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (appStatusValue == null) {
        break missingId;
      }

      id = R.id.backPageSetting;
      TextView backPageSetting = ViewBindings.findChildViewById(rootView, id);
      if (backPageSetting == null) {
        break missingId;
      }

      id = R.id.backPageSettingSeries;
      TextView backPageSettingSeries = ViewBindings.findChildViewById(rootView, id);
      if (backPageSettingSeries == null) {
        break missingId;
      }

      // Worked case: if no view under rootView has the ID brightness_level, this lookup returns
      // null and the break leaves id equal to R.id.brightness_level. The exception message then
      // ends with that ID's full resource name, in the form package:id/brightness_level.
      id = R.id.brightness_level;
      RelativeLayout brightnessLevel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLevel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ok_playlistCode;
      Button btnOkPlaylistCode = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPlaylistCode == null) {
        break missingId;
      }

      id = R.id.changeLanguage;
      TextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.changeLanguageLyt;
      LinearLayout changeLanguageLyt = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageLyt == null) {
        break missingId;
      }

      id = R.id.changeTheme;
      TextView changeTheme = ViewBindings.findChildViewById(rootView, id);
      if (changeTheme == null) {
        break missingId;
      }

      id = R.id.changeThemeLyt;
      LinearLayout changeThemeLyt = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeLyt == null) {
        break missingId;
      }

      id = R.id.channelsNo;
      TextView channelsNo = ViewBindings.findChildViewById(rootView, id);
      if (channelsNo == null) {
        break missingId;
      }

      id = R.id.channelsYes;
      TextView channelsYes = ViewBindings.findChildViewById(rootView, id);
      if (channelsYes == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.confirmPass;
      TextView confirmPass = ViewBindings.findChildViewById(rootView, id);
      if (confirmPass == null) {
        break missingId;
      }

      id = R.id.contactUsLyt;
      LinearLayout contactUsLyt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLyt == null) {
        break missingId;
      }

      id = R.id.contactUsTxt;
      TextView contactUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTxt == null) {
        break missingId;
      }

      id = R.id.contactValue;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.controlPassLyt;
      LinearLayout controlPassLyt = ViewBindings.findChildViewById(rootView, id);
      if (controlPassLyt == null) {
        break missingId;
      }

      id = R.id.default_txt;
      TextView defaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (defaultTxt == null) {
        break missingId;
      }

      id = R.id.deviceIdTxt;
      TextView deviceIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTxt == null) {
        break missingId;
      }

      id = R.id.deviceIdValue;
      TextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdValue == null) {
        break missingId;
      }

      id = R.id.deviceInfoLyt;
      LinearLayout deviceInfoLyt = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLyt == null) {
        break missingId;
      }

      id = R.id.deviceInfoTxt;
      TextView deviceInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTxt == null) {
        break missingId;
      }

      id = R.id.expireDateTxt;
      TextView expireDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTxt == null) {
        break missingId;
      }

      id = R.id.expireDateValue;
      TextView expireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (expireDateValue == null) {
        break missingId;
      }

      id = R.id.extra_large_txt;
      TextView extraLargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeTxt == null) {
        break missingId;
      }

      id = R.id.green_textview;
      TextView greenTextview = ViewBindings.findChildViewById(rootView, id);
      if (greenTextview == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is looked up as an ordinary child. It is a View placed in the tree like the
      // others, so a missing one breaks out the same way.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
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

      id = R.id.include;
      // The include container is fetched as a plain View first. If it is absent, the shared error
      // path reports it under R.id.include before any nested binding is attempted.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // DlgBrightnessBinding.bind then handles the views inside that container. This happens
      // partway through the sequence, so if it throws, the lookups after include never run.
      DlgBrightnessBinding binding_include = DlgBrightnessBinding.bind(include);

      id = R.id.language_list;
      // Typed as ListView, so a different kind of list under language_list would fail the cast on
      // this line rather than take the missing-view path.
      ListView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.large_txt;
      TextView largeTxt = ViewBindings.findChildViewById(rootView, id);
      if (largeTxt == null) {
        break missingId;
      }

      id = R.id.legalNoticeLyt;
      LinearLayout legalNoticeLyt = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticeLyt == null) {
        break missingId;
      }

      id = R.id.legalNoticeTxt;
      TextView legalNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (legalNoticeTxt == null) {
        break missingId;
      }

      id = R.id.mPlayer1;
      TextView mPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer1 == null) {
        break missingId;
      }

      id = R.id.mPlayer2;
      TextView mPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (mPlayer2 == null) {
        break missingId;
      }

      id = R.id.macAddTxt;
      TextView macAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (macAddTxt == null) {
        break missingId;
      }

      id = R.id.macAddValue;
      TextView macAddValue = ViewBindings.findChildViewById(rootView, id);
      if (macAddValue == null) {
        break missingId;
      }

      id = R.id.main_percentage_txt;
      TextView mainPercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainPercentageTxt == null) {
        break missingId;
      }

      id = R.id.medium_txt;
      TextView mediumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mediumTxt == null) {
        break missingId;
      }

      id = R.id.moviePlayerTxt;
      TextView moviePlayerTxt = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayerTxt == null) {
        break missingId;
      }

      id = R.id.netPass;
      TextView netPass = ViewBindings.findChildViewById(rootView, id);
      if (netPass == null) {
        break missingId;
      }

      id = R.id.noticeValue;
      TextView noticeValue = ViewBindings.findChildViewById(rootView, id);
      if (noticeValue == null) {
        break missingId;
      }

      id = R.id.osdTime0;
      TextView osdTime0 = ViewBindings.findChildViewById(rootView, id);
      if (osdTime0 == null) {
        break missingId;
      }

      id = R.id.osdTime10;
      // osdTime10 is checked before osdTime2, because names are compared character by character,
      // not by numeric value. If both are missing, the message names osdTime10.
      TextView osdTime10 = ViewBindings.findChildViewById(rootView, id);
      if (osdTime10 == null) {
        break missingId;
      }

      id = R.id.osdTime2;
      TextView osdTime2 = ViewBindings.findChildViewById(rootView, id);
      if (osdTime2 == null) {
        break missingId;
      }

      id = R.id.osdTime5;
      TextView osdTime5 = ViewBindings.findChildViewById(rootView, id);
      if (osdTime5 == null) {
        break missingId;
      }

      id = R.id.osdTime7;
      TextView osdTime7 = ViewBindings.findChildViewById(rootView, id);
      if (osdTime7 == null) {
        break missingId;
      }

      id = R.id.packagenameTxt;
      TextView packagenameTxt = ViewBindings.findChildViewById(rootView, id);
      if (packagenameTxt == null) {
        break missingId;
      }

      id = R.id.packagenameValue;
      TextView packagenameValue = ViewBindings.findChildViewById(rootView, id);
      if (packagenameValue == null) {
        break missingId;
      }

      id = R.id.parentPass;
      TextView parentPass = ViewBindings.findChildViewById(rootView, id);
      if (parentPass == null) {
        break missingId;
      }

      id = R.id.pcPassword;
      TextView pcPassword = ViewBindings.findChildViewById(rootView, id);
      if (pcPassword == null) {
        break missingId;
      }

      id = R.id.pinText;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.pinValue;
      // An EditText is required here. A plain TextView under pinValue would pass the null check
      // but fail the cast on this line with ClassCastException.
      EditText pinValue = ViewBindings.findChildViewById(rootView, id);
      if (pinValue == null) {
        break missingId;
      }

      id = R.id.playNextSetting;
      TextView playNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (playNextSetting == null) {
        break missingId;
      }

      id = R.id.playNextSettingSeries;
      TextView playNextSettingSeries = ViewBindings.findChildViewById(rootView, id);
      if (playNextSettingSeries == null) {
        break missingId;
      }

      id = R.id.playlistCodeLyt;
      LinearLayout playlistCodeLyt = ViewBindings.findChildViewById(rootView, id);
      if (playlistCodeLyt == null) {
        break missingId;
      }

      id = R.id.playlistCodeValue;
      EditText playlistCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (playlistCodeValue == null) {
        break missingId;
      }

      id = R.id.playlistcode;
      TextView playlistcode = ViewBindings.findChildViewById(rootView, id);
      if (playlistcode == null) {
        break missingId;
      }

      id = R.id.playlistcodeTxt;
      TextView playlistcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (playlistcodeTxt == null) {
        break missingId;
      }

      id = R.id.progressBarMain;
      // The only ProgressBar lookup. Like the others, it only finds the view and leaves its state
      // untouched.
      ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMain == null) {
        break missingId;
      }

      id = R.id.refreshPortals;
      TextView refreshPortals = ViewBindings.findChildViewById(rootView, id);
      if (refreshPortals == null) {
        break missingId;
      }

      id = R.id.replaySetting;
      TextView replaySetting = ViewBindings.findChildViewById(rootView, id);
      if (replaySetting == null) {
        break missingId;
      }

      id = R.id.replaySettingSeries;
      TextView replaySettingSeries = ViewBindings.findChildViewById(rootView, id);
      if (replaySettingSeries == null) {
        break missingId;
      }

      id = R.id.resetBox;
      TextView resetBox = ViewBindings.findChildViewById(rootView, id);
      if (resetBox == null) {
        break missingId;
      }

      id = R.id.scanQrTxt;
      TextView scanQrTxt = ViewBindings.findChildViewById(rootView, id);
      if (scanQrTxt == null) {
        break missingId;
      }

      id = R.id.settingTitleTxt;
      TextView settingTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTxt == null) {
        break missingId;
      }

      id = R.id.showLiveSettings;
      TextView showLiveSettings = ViewBindings.findChildViewById(rootView, id);
      if (showLiveSettings == null) {
        break missingId;
      }

      id = R.id.showRatNo;
      TextView showRatNo = ViewBindings.findChildViewById(rootView, id);
      if (showRatNo == null) {
        break missingId;
      }

      id = R.id.showRatYes;
      TextView showRatYes = ViewBindings.findChildViewById(rootView, id);
      if (showRatYes == null) {
        break missingId;
      }

      id = R.id.small_txt;
      TextView smallTxt = ViewBindings.findChildViewById(rootView, id);
      if (smallTxt == null) {
        break missingId;
      }

      id = R.id.textBlack;
      TextView textBlack = ViewBindings.findChildViewById(rootView, id);
      if (textBlack == null) {
        break missingId;
      }

      id = R.id.textGray;
      TextView textGray = ViewBindings.findChildViewById(rootView, id);
      if (textGray == null) {
        break missingId;
      }

      id = R.id.textRed;
      TextView textRed = ViewBindings.findChildViewById(rootView, id);
      if (textRed == null) {
        break missingId;
      }

      id = R.id.textWhite;
      TextView textWhite = ViewBindings.findChildViewById(rootView, id);
      if (textWhite == null) {
        break missingId;
      }

      id = R.id.textYellow;
      TextView textYellow = ViewBindings.findChildViewById(rootView, id);
      if (textYellow == null) {
        break missingId;
      }

      id = R.id.theme_list;
      // GridView is the expected class for theme_list. Its adapter and item layout are set outside
      // this binding.
      GridView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.time_12;
      TextView time12 = ViewBindings.findChildViewById(rootView, id);
      if (time12 == null) {
        break missingId;
      }

      id = R.id.time_24;
      TextView time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      ImageView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.transferCodeTxt;
      TextView transferCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferCodeTxt == null) {
        break missingId;
      }

      id = R.id.transferCodeValue;
      TextView transferCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (transferCodeValue == null) {
        break missingId;
      }

      id = R.id.txtBrightness;
      TextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txtEndVideo;
      TextView txtEndVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtEndVideo == null) {
        break missingId;
      }

      id = R.id.txtEndVideoSeries;
      TextView txtEndVideoSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtEndVideoSeries == null) {
        break missingId;
      }

      id = R.id.txtNewPass;
      EditText txtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPass == null) {
        break missingId;
      }

      id = R.id.txtOldPass;
      EditText txtOldPass = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPass == null) {
        break missingId;
      }

      id = R.id.txtOsdTimeout;
      TextView txtOsdTimeout = ViewBindings.findChildViewById(rootView, id);
      if (txtOsdTimeout == null) {
        break missingId;
      }

      id = R.id.txtPassConfirm;
      EditText txtPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtPassConfirm == null) {
        break missingId;
      }

      id = R.id.txtShowAllLive;
      TextView txtShowAllLive = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllLive == null) {
        break missingId;
      }

      id = R.id.txtShowRatting;
      TextView txtShowRatting = ViewBindings.findChildViewById(rootView, id);
      if (txtShowRatting == null) {
        break missingId;
      }

      id = R.id.txtSubtitleColor;
      TextView txtSubtitleColor = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleColor == null) {
        break missingId;
      }

      id = R.id.txtSubtitleSize;
      TextView txtSubtitleSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleSize == null) {
        break missingId;
      }

      id = R.id.txtSwitchChannels;
      TextView txtSwitchChannels = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchChannels == null) {
        break missingId;
      }

      id = R.id.txtTimeFormat;
      TextView txtTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFormat == null) {
        break missingId;
      }

      id = R.id.txtWatchIndc;
      TextView txtWatchIndc = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchIndc == null) {
        break missingId;
      }

      id = R.id.userAccountLyt;
      LinearLayout userAccountLyt = ViewBindings.findChildViewById(rootView, id);
      if (userAccountLyt == null) {
        break missingId;
      }

      id = R.id.userAccountTxt;
      TextView userAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (userAccountTxt == null) {
        break missingId;
      }

      id = R.id.videoPlayerLyt;
      LinearLayout videoPlayerLyt = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLyt == null) {
        break missingId;
      }

      id = R.id.videoPlayerSettings;
      TextView videoPlayerSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerSettings == null) {
        break missingId;
      }

      id = R.id.watchIndNo;
      TextView watchIndNo = ViewBindings.findChildViewById(rootView, id);
      if (watchIndNo == null) {
        break missingId;
      }

      id = R.id.watchIndYes;
      TextView watchIndYes = ViewBindings.findChildViewById(rootView, id);
      if (watchIndYes == null) {
        break missingId;
      }

      // The last lookup. Passing its check means every required view, including the include
      // container, was found under rootView.
      id = R.id.websiteValue;
      TextView websiteValue = ViewBindings.findChildViewById(rootView, id);
      if (websiteValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. A root of another type
      // that passes every lookup therefore throws ClassCastException, not the missing-view error.
      // The arguments follow the constructor's parameter order, with binding_include in the slot
      // for include.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, WebsiteTxt, activationTxt,
          activationValue, allChannelLyt, allLiveNo, allLiveYes, appStatusTxt, appStatusValue,
          backPageSetting, backPageSettingSeries, brightnessLevel, btnOk, btnOkPlaylistCode,
          changeLanguage, changeLanguageLyt, changeTheme, changeThemeLyt, channelsNo, channelsYes,
          clearCache, confirmPass, contactUsLyt, contactUsTxt, contactValue, controlPassLyt,
          defaultTxt, deviceIdTxt, deviceIdValue, deviceInfoLyt, deviceInfoTxt, expireDateTxt,
          expireDateValue, extraLargeTxt, greenTextview, guideline1, guideline2, guideline8,
          imageBackground, imageviewQrcode, binding_include, languageList, largeTxt, legalNoticeLyt,
          legalNoticeTxt, mPlayer1, mPlayer2, macAddTxt, macAddValue, mainPercentageTxt, mediumTxt,
          moviePlayerTxt, netPass, noticeValue, osdTime0, osdTime10, osdTime2, osdTime5, osdTime7,
          packagenameTxt, packagenameValue, parentPass, pcPassword, pinText, pinValue,
          playNextSetting, playNextSettingSeries, playlistCodeLyt, playlistCodeValue, playlistcode,
          playlistcodeTxt, progressBarMain, refreshPortals, replaySetting, replaySettingSeries,
          resetBox, scanQrTxt, settingTitleTxt, showLiveSettings, showRatNo, showRatYes, smallTxt,
          textBlack, textGray, textRed, textWhite, textYellow, themeList, time12, time24,
          titleHeader, transferCodeTxt, transferCodeValue, txtBrightness, txtEndVideo,
          txtEndVideoSeries, txtNewPass, txtOldPass, txtOsdTimeout, txtPassConfirm, txtShowAllLive,
          txtShowRatting, txtSubtitleColor, txtSubtitleSize, txtSwitchChannels, txtTimeFormat,
          txtWatchIndc, userAccountLyt, userAccountTxt, videoPlayerLyt, videoPlayerSettings,
          watchIndNo, watchIndYes, websiteValue);
    }
    // Reached only through a break, with id holding the absent view's ID. getResourceName turns
    // that numeric ID back into its package:type/entry name, so the message shows a readable
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException. Neither inflate nor bind catches it, so
    // it reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
