/*
 * Holds typed references to the views of the activity_settings_large layout, so other code reaches
 * them as fields instead of looking each one up by id. Every instance is built through bind. The
 * inflate overloads create the view tree from R.layout.activity_settings_large and pass its root
 * to bind. bind looks up each id under that root, stops at the first one it cannot find, and
 * otherwise passes all results to the private constructor. A missing view therefore fails the
 * whole binding with a NullPointerException naming that view's resource, and any instance that
 * exists has every field set to a real view.
 */
package com.zalriren.databinding;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalriren.R;

/**
 * Implements ViewBinding through getRoot and the private rootView field. The class is final and
 * its only constructor is private, so the static factories below are the only way to get an
 * instance and no subclass can skip their checks.
 */
public final class ActivitySettingsLargeBinding implements ViewBinding {
    /**
     * Most fields turn an underscored id such as activation_txt into camelCase, as in
     * activationTxt. This one starts with a capital letter because it copies R.id.WebsiteTxt
     * exactly. It is still an ordinary instance field, not a constant or a type.
     */
    @NonNull
    public final TextView WebsiteTxt;
    @NonNull
    public final TextView activationTxt;
    @NonNull
    public final TextView activationValue;
    /**
     * Typed as LinearLayout rather than View because bind stores the lookup result in a
     * LinearLayout local. If the layout declares a different view class under R.id.allChannelLyt,
     * the cast Java inserts for the generic return throws ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout allChannelLyt;
    /**
     * allLiveNo and allLiveYes, like channelsNo/channelsYes, showRatNo/showRatYes and
     * watchIndNo/watchIndYes, come as pairs of TextViews. The binding holds both members of each
     * pair and keeps no state about which one is chosen.
     */
    @NonNull
    public final TextView allLiveNo;
    @NonNull
    public final TextView allLiveYes;
    @NonNull
    public final TextView appStatusTxt;
    @NonNull
    public final TextView appStatusValue;
    /**
     * backPageSetting and backPageSettingSeries are separate views with separate ids. The same
     * holds for the other Series fields (playNextSettingSeries, replaySettingSeries,
     * txtEndVideoSeries): each has its own lookup in bind and its own constructor parameter.
     */
    @NonNull
    public final TextView backPageSetting;
    @NonNull
    public final TextView backPageSettingSeries;
    /**
     * A RelativeLayout container, not a TextView. The binding only holds it and sets no children,
     * listeners or visibility on it.
     */
    @NonNull
    public final RelativeLayout brightnessLevel;
    /**
     * Both buttons are held as plain Button references. No click listener is attached anywhere in
     * this class, so whatever reacts to them must register one on these fields after binding.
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
     * The three Guideline fields are ConstraintLayout positioning helpers that draw nothing. They
     * are still looked up and required like any other view, so removing one from the layout makes
     * bind throw. Their suffixes come straight from the ids guideline1, guideline2 and guideline8.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline8;
    /**
     * imageBackground, imageviewQrcode and titleHeader are only references. This class loads no
     * image into any of them, so each shows whatever the layout declares until other code changes
     * it.
     */
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageviewQrcode;
    /**
     * This field is a binding, not a view. bind finds the root of the included section by
     * R.id.include and wraps it in DlgBrightnessBinding, so that section's inner views are reached
     * through this object rather than through fields of this class.
     */
    @NonNull
    public final DlgBrightnessBinding include;
    /**
     * languageList and themeList are adapter-backed list views. This class sets no adapter on
     * either, so they show no items until other code supplies one.
     */
    @NonNull
    public final ListView languageList;
    /**
     * smallTxt, mediumTxt, largeTxt, extraLargeTxt and defaultTxt are five independent TextViews.
     * Nothing in this class links them, so any one-of-five selection logic must be kept by the
     * code that uses them.
     */
    @NonNull
    public final TextView largeTxt;
    @NonNull
    public final LinearLayout legalNoticeLyt;
    @NonNull
    public final TextView legalNoticeTxt;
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
     * The five osdTime fields are separate TextView references whose suffixes, 0, 10, 2, 5 and 7,
     * come from their ids. They are declared in string order of those names, which is why 10 sits
     * between 0 and 2.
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
     * One of five EditText fields, with playlistCodeValue, txtNewPass, txtOldPass and
     * txtPassConfirm. These are the only fields here whose text a user can type into, and the
     * binding neither reads nor clears them.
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
     * Held as a ProgressBar so callers can show, hide or update it. The binding leaves its
     * visibility and progress as the layout inflates them.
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
    /**
     * The five text colour fields run textBlack, textGray, textRed, textWhite, textYellow in
     * alphabetical order. They are plain TextViews, and this class applies no colour or selection
     * to them.
     */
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
     * A GridView, while languageList is a ListView. Both extend AbsListView, so code that treats
     * the two lists alike can accept that common type.
     */
    @NonNull
    public final GridView themeList;
    /**
     * time12 and time24 are two separate TextViews. This class keeps no record of which one is in
     * effect.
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
     * txtNewPass, txtOldPass and txtPassConfirm are EditText. The similarly named netPass,
     * parentPass and confirmPass are TextView, so only the former three accept typed input.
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
    /**
     * The only private field, exposed solely through getRoot. bind supplies it by casting the view
     * it was given, so it is always the very view whose children were searched.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared after rootView, but declaration order has no effect. What must stay aligned is the
     * constructor's parameter list and the argument list in bind's return statement.
     */
    @NonNull
    public final TextView websiteValue;

    /**
     * Only assigns; it does no lookups or null checks of its own and relies on bind to have
     * checked every argument. Parameters are matched by position and most share the type TextView,
     * so swapping two of them in the call from bind still compiles yet leaves each field pointing
     * at the other's view.
     */
    private ActivitySettingsLargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView WebsiteTxt,
            @NonNull TextView activationTxt, @NonNull TextView activationValue,
            @NonNull LinearLayout allChannelLyt, @NonNull TextView allLiveNo, @NonNull TextView allLiveYes,
            @NonNull TextView appStatusTxt, @NonNull TextView appStatusValue,
            @NonNull TextView backPageSetting, @NonNull TextView backPageSettingSeries,
            @NonNull RelativeLayout brightnessLevel, @NonNull Button btnOk, @NonNull Button btnOkPlaylistCode,
            @NonNull TextView changeLanguage, @NonNull LinearLayout changeLanguageLyt,
            @NonNull TextView changeTheme, @NonNull LinearLayout changeThemeLyt,
            @NonNull TextView channelsNo, @NonNull TextView channelsYes, @NonNull TextView clearCache,
            @NonNull TextView confirmPass, @NonNull LinearLayout contactUsLyt, @NonNull TextView contactUsTxt,
            @NonNull TextView contactValue, @NonNull LinearLayout controlPassLyt, @NonNull TextView defaultTxt,
            @NonNull TextView deviceIdTxt, @NonNull TextView deviceIdValue, @NonNull LinearLayout deviceInfoLyt,
            @NonNull TextView deviceInfoTxt, @NonNull TextView expireDateTxt, @NonNull TextView expireDateValue,
            @NonNull TextView extraLargeTxt, @NonNull TextView greenTextview,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull Guideline guideline8, @NonNull ImageView imageBackground,
            @NonNull ImageView imageviewQrcode, @NonNull DlgBrightnessBinding include,
            @NonNull ListView languageList, @NonNull TextView largeTxt,
            @NonNull LinearLayout legalNoticeLyt, @NonNull TextView legalNoticeTxt,
            @NonNull TextView mPlayer1, @NonNull TextView mPlayer2, @NonNull TextView macAddTxt,
            @NonNull TextView macAddValue, @NonNull TextView mainPercentageTxt,
            @NonNull TextView mediumTxt, @NonNull TextView moviePlayerTxt, @NonNull TextView netPass,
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
        // The order of these assignments does not matter, since each writes a different final
        // field exactly once. Java requires every final field to be assigned before the
        // constructor returns.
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
        // Stores the nested DlgBrightnessBinding made in bind, not the raw included view, which is
        // why this parameter has the binding type.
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
        // Last of the final fields. Adding a view to the binding takes five matching edits: a new
        // field, a parameter at the matching position, an assignment here, a lookup in bind, and
        // the argument in bind's constructor call.
        this.websiteValue = websiteValue;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
     * allows for an overriding method. Callers get the layout root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received as rootView. For an instance made by inflate, that
        // is the freshly inflated layout, and when attachToParent was true it is already a child
        // of that parent.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the inflated root gets no layout parameters from a
        // container and is not added anywhere. The caller must place getRoot into a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step below calls
     * parent.addView directly. With a parent and false, the parent is used only while inflating.
     */
    @NonNull
    public static ActivitySettingsLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. With true,
        // LayoutInflater returns the parent rather than the new layout root, and bind would then
        // search and cast the wrong view. The parent still lets the inflater build layout
        // parameters for the root that suit that container.
        View root = inflater.inflate(R.layout.activity_settings_large, parent, false);
        // Attaching is done here, after inflation, so the local root keeps referring to the
        // inflated layout itself and not to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView. If a required view is missing, the root has already been
        // added to parent before the NullPointerException leaves this method.
        return bind(root);
    }

    /**
     * Entry point for a view tree that already exists, such as one inflated elsewhere. rootView
     * must be the ConstraintLayout root of activity_settings_large, because the final step casts
     * it to ConstraintLayout and anything else throws ClassCastException.
     */
    @NonNull
    public static ActivitySettingsLargeBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // A labeled block gives every failed lookup a single exit. Each break jumps past the
        // return to the code after the block, where id still holds the resource id of the lookup
        // that failed.
        missingId: {
            // Each lookup stores its resource id in id before searching, so on failure id names
            // the view just tried rather than the previous one.
            id = R.id.WebsiteTxt;
            // findChildViewById searches the views under rootView for the id and returns null when
            // none matches. Its generic result is cast to the declared local type at this
            // assignment, so a view of another class under this id fails here with
            // ClassCastException, not with the missing-view message.
            TextView WebsiteTxt = ViewBindings.findChildViewById(rootView, id);
            // The null check is the only test applied to each view. Content, visibility and
            // enabled state are not examined.
            if (WebsiteTxt == null) {
                break missingId;
            }

            // Resource ids keep their underscores, as in activation_txt, while the local and the
            // field use camelCase. The error message reports the id form, not the field name.
            id = R.id.activation_txt;
            TextView activationTxt = ViewBindings.findChildViewById(rootView, id);
            if (activationTxt == null) {
                break missingId;
            }

            id = R.id.activation_value;
            TextView activationValue = ViewBindings.findChildViewById(rootView, id);
            if (activationValue == null) {
                break missingId;
            }

            id = R.id.allChannelLyt;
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

            id = R.id.app_status_txt;
            TextView appStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (appStatusTxt == null) {
                break missingId;
            }

            id = R.id.app_status_value;
            TextView appStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (appStatusValue == null) {
                break missingId;
            }

            id = R.id.back_page_setting;
            TextView backPageSetting = ViewBindings.findChildViewById(rootView, id);
            if (backPageSetting == null) {
                break missingId;
            }

            id = R.id.back_page_setting_series;
            TextView backPageSettingSeries = ViewBindings.findChildViewById(rootView, id);
            if (backPageSettingSeries == null) {
                break missingId;
            }

            id = R.id.brightness_level;
            RelativeLayout brightnessLevel = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLevel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnOkPlaylistCode;
            Button btnOkPlaylistCode = ViewBindings.findChildViewById(rootView, id);
            if (btnOkPlaylistCode == null) {
                break missingId;
            }

            id = R.id.change_language;
            TextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguage == null) {
                break missingId;
            }

            id = R.id.changeLanguageLyt;
            LinearLayout changeLanguageLyt = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageLyt == null) {
                break missingId;
            }

            id = R.id.change_theme;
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

            id = R.id.clearCache;
            TextView clearCache = ViewBindings.findChildViewById(rootView, id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.confirm_pass;
            TextView confirmPass = ViewBindings.findChildViewById(rootView, id);
            if (confirmPass == null) {
                break missingId;
            }

            id = R.id.contactUsLyt;
            LinearLayout contactUsLyt = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLyt == null) {
                break missingId;
            }

            // Field and id names differ here: the field contactUsTxt is bound to R.id.contact_txt,
            // so an error naming contact_txt refers to this field.
            id = R.id.contact_txt;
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

            id = R.id.defaultTxt;
            TextView defaultTxt = ViewBindings.findChildViewById(rootView, id);
            if (defaultTxt == null) {
                break missingId;
            }

            id = R.id.device_id_txt;
            TextView deviceIdTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceIdTxt == null) {
                break missingId;
            }

            id = R.id.device_id_value;
            TextView deviceIdValue = ViewBindings.findChildViewById(rootView, id);
            if (deviceIdValue == null) {
                break missingId;
            }

            id = R.id.deviceInfoLyt;
            LinearLayout deviceInfoLyt = ViewBindings.findChildViewById(rootView, id);
            if (deviceInfoLyt == null) {
                break missingId;
            }

            id = R.id.device_info_txt;
            TextView deviceInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (deviceInfoTxt == null) {
                break missingId;
            }

            id = R.id.expire_date_txt;
            TextView expireDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (expireDateTxt == null) {
                break missingId;
            }

            id = R.id.expire_date_value;
            TextView expireDateValue = ViewBindings.findChildViewById(rootView, id);
            if (expireDateValue == null) {
                break missingId;
            }

            id = R.id.extraLargeTxt;
            TextView extraLargeTxt = ViewBindings.findChildViewById(rootView, id);
            if (extraLargeTxt == null) {
                break missingId;
            }

            id = R.id.greenTextview;
            TextView greenTextview = ViewBindings.findChildViewById(rootView, id);
            if (greenTextview == null) {
                break missingId;
            }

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

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.imageview_qrcode;
            ImageView imageviewQrcode = ViewBindings.findChildViewById(rootView, id);
            if (imageviewQrcode == null) {
                break missingId;
            }

            // The include is looked up by the id R.id.include and kept as a plain View, because
            // its concrete class comes from the included layout, not from this one.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Wraps the found view in its own binding before the remaining lookups run. Anything
            // DlgBrightnessBinding.bind throws propagates straight out of this method and skips
            // the missingId handling below, so such an error does not carry this method's message.
            DlgBrightnessBinding binding_include = DlgBrightnessBinding.bind(include);

            id = R.id.languageList;
            ListView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.largeTxt;
            TextView largeTxt = ViewBindings.findChildViewById(rootView, id);
            if (largeTxt == null) {
                break missingId;
            }

            id = R.id.legalNoticeLyt;
            LinearLayout legalNoticeLyt = ViewBindings.findChildViewById(rootView, id);
            if (legalNoticeLyt == null) {
                break missingId;
            }

            // The id legalNotice_txt mixes camelCase with an underscore, and the field drops the
            // underscore as legalNoticeTxt.
            id = R.id.legalNotice_txt;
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

            id = R.id.mac_add_txt;
            TextView macAddTxt = ViewBindings.findChildViewById(rootView, id);
            if (macAddTxt == null) {
                break missingId;
            }

            id = R.id.mac_add_value;
            TextView macAddValue = ViewBindings.findChildViewById(rootView, id);
            if (macAddValue == null) {
                break missingId;
            }

            id = R.id.mainPercentageTxt;
            TextView mainPercentageTxt = ViewBindings.findChildViewById(rootView, id);
            if (mainPercentageTxt == null) {
                break missingId;
            }

            id = R.id.mediumTxt;
            TextView mediumTxt = ViewBindings.findChildViewById(rootView, id);
            if (mediumTxt == null) {
                break missingId;
            }

            id = R.id.movie_player_txt;
            TextView moviePlayerTxt = ViewBindings.findChildViewById(rootView, id);
            if (moviePlayerTxt == null) {
                break missingId;
            }

            id = R.id.net_pass;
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

            id = R.id.packagename_txt;
            TextView packagenameTxt = ViewBindings.findChildViewById(rootView, id);
            if (packagenameTxt == null) {
                break missingId;
            }

            id = R.id.packagename_value;
            TextView packagenameValue = ViewBindings.findChildViewById(rootView, id);
            if (packagenameValue == null) {
                break missingId;
            }

            id = R.id.parent_pass;
            TextView parentPass = ViewBindings.findChildViewById(rootView, id);
            if (parentPass == null) {
                break missingId;
            }

            id = R.id.pcPassword;
            TextView pcPassword = ViewBindings.findChildViewById(rootView, id);
            if (pcPassword == null) {
                break missingId;
            }

            id = R.id.pin_text;
            TextView pinText = ViewBindings.findChildViewById(rootView, id);
            if (pinText == null) {
                break missingId;
            }

            id = R.id.pin_value;
            EditText pinValue = ViewBindings.findChildViewById(rootView, id);
            if (pinValue == null) {
                break missingId;
            }

            id = R.id.play_next_setting;
            TextView playNextSetting = ViewBindings.findChildViewById(rootView, id);
            if (playNextSetting == null) {
                break missingId;
            }

            id = R.id.play_next_setting_series;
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

            id = R.id.playlistcode_txt;
            TextView playlistcodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (playlistcodeTxt == null) {
                break missingId;
            }

            id = R.id.progressBarMain;
            ProgressBar progressBarMain = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMain == null) {
                break missingId;
            }

            id = R.id.refresh_portals;
            TextView refreshPortals = ViewBindings.findChildViewById(rootView, id);
            if (refreshPortals == null) {
                break missingId;
            }

            id = R.id.replay_setting;
            TextView replaySetting = ViewBindings.findChildViewById(rootView, id);
            if (replaySetting == null) {
                break missingId;
            }

            id = R.id.replay_setting_series;
            TextView replaySettingSeries = ViewBindings.findChildViewById(rootView, id);
            if (replaySettingSeries == null) {
                break missingId;
            }

            // The field resetBox drops the Txt suffix of its id reset_box_txt. Search for the id,
            // not the field name, when tracing this view in the layout.
            id = R.id.reset_box_txt;
            TextView resetBox = ViewBindings.findChildViewById(rootView, id);
            if (resetBox == null) {
                break missingId;
            }

            id = R.id.scan_qr_txt;
            TextView scanQrTxt = ViewBindings.findChildViewById(rootView, id);
            if (scanQrTxt == null) {
                break missingId;
            }

            id = R.id.setting_title_txt;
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

            id = R.id.smallTxt;
            TextView smallTxt = ViewBindings.findChildViewById(rootView, id);
            if (smallTxt == null) {
                break missingId;
            }

            id = R.id.text_black;
            TextView textBlack = ViewBindings.findChildViewById(rootView, id);
            if (textBlack == null) {
                break missingId;
            }

            id = R.id.text_gray;
            TextView textGray = ViewBindings.findChildViewById(rootView, id);
            if (textGray == null) {
                break missingId;
            }

            id = R.id.text_red;
            TextView textRed = ViewBindings.findChildViewById(rootView, id);
            if (textRed == null) {
                break missingId;
            }

            id = R.id.text_white;
            TextView textWhite = ViewBindings.findChildViewById(rootView, id);
            if (textWhite == null) {
                break missingId;
            }

            id = R.id.text_yellow;
            TextView textYellow = ViewBindings.findChildViewById(rootView, id);
            if (textYellow == null) {
                break missingId;
            }

            id = R.id.themeList;
            GridView themeList = ViewBindings.findChildViewById(rootView, id);
            if (themeList == null) {
                break missingId;
            }

            id = R.id.time12;
            TextView time12 = ViewBindings.findChildViewById(rootView, id);
            if (time12 == null) {
                break missingId;
            }

            id = R.id.time24;
            TextView time24 = ViewBindings.findChildViewById(rootView, id);
            if (time24 == null) {
                break missingId;
            }

            id = R.id.titleHeader;
            ImageView titleHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }

            id = R.id.transfer_code_txt;
            TextView transferCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (transferCodeTxt == null) {
                break missingId;
            }

            id = R.id.transfer_code_value;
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

            id = R.id.user_account_txt;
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

            // websiteValue is the last lookup. Reaching the return below means every earlier check
            // passed.
            id = R.id.websiteValue;
            TextView websiteValue = ViewBindings.findChildViewById(rootView, id);
            if (websiteValue == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null, matching the
            // @NonNull parameters. The root is cast once here, binding_include replaces the raw
            // include view, and the arguments must keep the constructor's parameter order exactly.
            return new ActivitySettingsLargeBinding((ConstraintLayout) rootView, WebsiteTxt,
                    activationTxt, activationValue, allChannelLyt, allLiveNo, allLiveYes, appStatusTxt,
                    appStatusValue, backPageSetting, backPageSettingSeries, brightnessLevel, btnOk,
                    btnOkPlaylistCode, changeLanguage, changeLanguageLyt, changeTheme, changeThemeLyt,
                    channelsNo, channelsYes, clearCache, confirmPass, contactUsLyt, contactUsTxt,
                    contactValue, controlPassLyt, defaultTxt, deviceIdTxt, deviceIdValue, deviceInfoLyt,
                    deviceInfoTxt, expireDateTxt, expireDateValue, extraLargeTxt, greenTextview,
                    guideline1, guideline2, guideline8, imageBackground, imageviewQrcode,
                    binding_include, languageList, largeTxt, legalNoticeLyt, legalNoticeTxt, mPlayer1,
                    mPlayer2, macAddTxt, macAddValue, mainPercentageTxt, mediumTxt, moviePlayerTxt,
                    netPass, noticeValue, osdTime0, osdTime10, osdTime2, osdTime5, osdTime7,
                    packagenameTxt, packagenameValue, parentPass, pcPassword, pinText, pinValue,
                    playNextSetting, playNextSettingSeries, playlistCodeLyt, playlistCodeValue,
                    playlistcode, playlistcodeTxt, progressBarMain, refreshPortals, replaySetting,
                    replaySettingSeries, resetBox, scanQrTxt, settingTitleTxt, showLiveSettings, showRatNo,
                    showRatYes, smallTxt, textBlack, textGray, textRed, textWhite, textYellow, themeList,
                    time12, time24, titleHeader, transferCodeTxt, transferCodeValue, txtBrightness,
                    txtEndVideo, txtEndVideoSeries, txtNewPass, txtOldPass, txtOsdTimeout, txtPassConfirm,
                    txtShowAllLive, txtShowRatting, txtSubtitleColor, txtSubtitleSize, txtSwitchChannels,
                    txtTimeFormat, txtWatchIndc, userAccountLyt, userAccountTxt, videoPlayerLyt,
                    videoPlayerSettings, watchIndNo, watchIndYes, websiteValue);
        }
        // Runs only after a break, with id set to the failed lookup. getResourceName turns the
        // integer id into its full package:type/entry name; for example, a missing btnOk is
        // reported as the package name followed by :id/btnOk.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind's @NonNull return type holds. Only the first
        // missing view is reported: with both btnOk and websiteValue absent, the message names
        // btnOk, and websiteValue surfaces on a later run once btnOk is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
