/*
 * Holds typed references to the views with ids in the activity_live_large layout, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each child by its resource id, checks that it is present, and hands the results
 * to the private constructor. If a required view is absent, bind stops at the first gap and throws
 * a NullPointerException naming that id, so it never returns a partly filled binding. Every field
 * is final and set once, and getRoot returns the same ConstraintLayout the lookups ran against.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalriren.R;

import eu.gsottbauer.equalizerview.EqualizerView;

/**
 * Implements ViewBinding so code written against that interface can ask for the root through
 * getRoot. Instances come only from bind, since the constructor is private, and each field is
 * assigned once there and never reassigned.
 */
public final class ActivityLiveLargeBinding implements ViewBinding {
    /**
     * The inflated root of the layout. It is private and reached through getRoot, and it is the
     * same object as the public mainLay field, because bind passes the one cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The public fields from here on are final and non-null by contract, because bind refuses to
     * build an instance when any lookup fails; callers may use them without null checks.
     */
    @NonNull
    public final LinearLayout appBottomLayout;
    @NonNull
    public final TextView audioTrackTitle;
    @NonNull
    public final ImageView bgCat;
    @NonNull
    public final ImageView brightnessImg;
    /**
     * The button fields are declared as AppCompatButton, so the view found for each id must be
     * that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatButton btnBack;
    @NonNull
    public final AppCompatButton btnCatch;
    @NonNull
    public final AppCompatButton btnFav;
    @NonNull
    public final AppCompatButton btnLock;
    @NonNull
    public final TextView btnSearchText;
    /**
     * categoryListLive is one of five ListView fields, with channelList, lvManageGroup,
     * pageRecyclerview and sublist; pageRecyclerview is typed ListView too, so only ListView
     * methods apply to it without a cast.
     */
    @NonNull
    public final ListView categoryListLive;
    @NonNull
    public final ImageView channelImage;
    @NonNull
    public final ListView channelList;
    @NonNull
    public final TextView channelName;
    /**
     * A leanback HorizontalGridView, a RecyclerView-based view that lays its items out in rows
     * scrolling sideways.
     */
    @NonNull
    public final HorizontalGridView dateList;
    @NonNull
    public final LinearLayout defLay;
    @NonNull
    public final ImageView doteback;
    @NonNull
    public final ImageView dotedittext;
    @NonNull
    public final ImageView doteepg;
    @NonNull
    public final ImageView dotfavtext;
    @NonNull
    public final ImageView dotsearch;
    @NonNull
    public final ImageView dotservice;
    @NonNull
    public final TextView edittext;
    /**
     * A view from the eu.gsottbauer equalizerview library, looked up by id the same way as the
     * platform views; bind only finds and casts it and sets nothing on it.
     */
    @NonNull
    public final EqualizerView equalizer;
    @NonNull
    public final TextView favtext;
    @NonNull
    public final TextView fourthTime;
    @NonNull
    public final TextView fourthTitle;
    /**
     * The guideline fields are ConstraintLayout Guideline views, which draw nothing and serve as
     * anchors that other children constrain to; changing a guideline's position through its layout
     * params moves every view attached to it.
     */
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageBackgroundOverlay;
    /**
     * Not a single view but a nested DlgBrightnessBinding built from the view with id includeLive,
     * so that subtree's children are reached through the fields of that nested object rather than
     * through this class.
     */
    @NonNull
    public final DlgBrightnessBinding includeLive;
    /**
     * A nested ChannelInfoBarBinding built from the view with id info, following the same pattern
     * as includeLive.
     */
    @NonNull
    public final ChannelInfoBarBinding info;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ImageView logoHeader;
    @NonNull
    public final ListView lvManageGroup;
    @NonNull
    public final LinearLayout lyCatChannels;
    @NonNull
    public final LinearLayout lyEpg;
    @NonNull
    public final LinearLayout lyProgram;
    @NonNull
    public final RelativeLayout lySurface;
    /**
     * Refers to the same ConstraintLayout as rootView and getRoot. bind fills it by casting the
     * root rather than by an id lookup, so changes made through mainLay act on the root of the
     * whole layout.
     */
    @NonNull
    public final ConstraintLayout mainLay;
    @NonNull
    public final LinearLayout menuClickLyt;
    @NonNull
    public final ListView pageRecyclerview;
    /**
     * An ExoPlayer 2 PlayerView; the binding only holds the view and does not create or attach any
     * player to it.
     */
    @NonNull
    public final PlayerView playerview;
    @NonNull
    public final TextView programTime;
    /**
     * A ProgressBar found by id; bind changes neither its visibility nor its progress, so both
     * start as the layout sets them.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView rightTextEpg;
    @NonNull
    public final TextView secondTime;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView serviceListIconRed;
    @NonNull
    public final LinearLayout sortLyt;
    @NonNull
    public final TextView subTrackTitle;
    @NonNull
    public final ListView sublist;
    @NonNull
    public final LinearLayout subtitlesLyt;
    @NonNull
    public final TextView textCatName;
    @NonNull
    public final TextView textExpire;
    @NonNull
    public final TextView textGroups;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textback;
    @NonNull
    public final TextView textepg;
    @NonNull
    public final TextView textmenuoption;
    @NonNull
    public final TextView thirdTime;
    @NonNull
    public final TextView thirdTitle;
    /**
     * A platform TextClock, which updates its own text from the system clock while attached to a
     * window, so no caller has to refresh it.
     */
    @NonNull
    public final TextClock timeLabel;
    @NonNull
    public final TextView txtCategory;
    @NonNull
    public final TextView txtChannelName;
    @NonNull
    public final TextView txtFirstTime;
    @NonNull
    public final TextView txtFirstTitle;
    @NonNull
    public final TextView txtNum;
    @NonNull
    public final TextView txtSorry;
    /**
     * Typed as a plain View, so only View methods are reachable through this field without a cast.
     */
    @NonNull
    public final View view3;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     * The parameter order must match the argument order in bind's final call: many neighbours
     * share a type, such as secondTime and secondTitle, so swapping two of them would still
     * compile but wire the wrong views.
     */
    private ActivityLiveLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout appBottomLayout, @NonNull TextView audioTrackTitle,
            @NonNull ImageView bgCat, @NonNull ImageView brightnessImg,
            @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnCatch,
            @NonNull AppCompatButton btnFav, @NonNull AppCompatButton btnLock,
            @NonNull TextView btnSearchText, @NonNull ListView categoryListLive,
            @NonNull ImageView channelImage, @NonNull ListView channelList,
            @NonNull TextView channelName, @NonNull HorizontalGridView dateList,
            @NonNull LinearLayout defLay, @NonNull ImageView doteback,
            @NonNull ImageView dotedittext, @NonNull ImageView doteepg,
            @NonNull ImageView dotfavtext, @NonNull ImageView dotsearch,
            @NonNull ImageView dotservice, @NonNull TextView edittext,
            @NonNull EqualizerView equalizer, @NonNull TextView favtext,
            @NonNull TextView fourthTime, @NonNull TextView fourthTitle,
            @NonNull Guideline guideline10, @NonNull Guideline guideline2,
            @NonNull Guideline guideline4, @NonNull Guideline guideline5,
            @NonNull Guideline guideline6, @NonNull Guideline guideline7,
            @NonNull Guideline guideline8, @NonNull ImageView imageBackground,
            @NonNull ImageView imageBackgroundOverlay, @NonNull DlgBrightnessBinding includeLive,
            @NonNull ChannelInfoBarBinding info, @NonNull ImageView leftIcon,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull ImageView logoHeader, @NonNull ListView lvManageGroup,
            @NonNull LinearLayout lyCatChannels, @NonNull LinearLayout lyEpg,
            @NonNull LinearLayout lyProgram, @NonNull RelativeLayout lySurface,
            @NonNull ConstraintLayout mainLay, @NonNull LinearLayout menuClickLyt,
            @NonNull ListView pageRecyclerview, @NonNull PlayerView playerview,
            @NonNull TextView programTime, @NonNull ProgressBar progressBar,
            @NonNull ImageView rightIcon, @NonNull TextView rightTextEpg,
            @NonNull TextView secondTime, @NonNull TextView secondTitle,
            @NonNull TextView serviceListIconRed, @NonNull LinearLayout sortLyt,
            @NonNull TextView subTrackTitle, @NonNull ListView sublist,
            @NonNull LinearLayout subtitlesLyt, @NonNull TextView textCatName,
            @NonNull TextView textExpire, @NonNull TextView textGroups, @NonNull TextView textTitle,
            @NonNull TextView textback, @NonNull TextView textepg, @NonNull TextView textmenuoption,
            @NonNull TextView thirdTime, @NonNull TextView thirdTitle,
            @NonNull TextClock timeLabel, @NonNull TextView txtCategory,
            @NonNull TextView txtChannelName, @NonNull TextView txtFirstTime,
            @NonNull TextView txtFirstTitle, @NonNull TextView txtNum, @NonNull TextView txtSorry,
            @NonNull View view3) {
        // Each assignment copies one argument into the field of the same name; no view is
        // configured here, so the attributes from the layout stay in effect.
        this.rootView = rootView;
        this.appBottomLayout = appBottomLayout;
        this.audioTrackTitle = audioTrackTitle;
        this.bgCat = bgCat;
        this.brightnessImg = brightnessImg;
        this.btnBack = btnBack;
        this.btnCatch = btnCatch;
        this.btnFav = btnFav;
        this.btnLock = btnLock;
        this.btnSearchText = btnSearchText;
        this.categoryListLive = categoryListLive;
        this.channelImage = channelImage;
        this.channelList = channelList;
        this.channelName = channelName;
        this.dateList = dateList;
        this.defLay = defLay;
        this.doteback = doteback;
        this.dotedittext = dotedittext;
        this.doteepg = doteepg;
        this.dotfavtext = dotfavtext;
        this.dotsearch = dotsearch;
        this.dotservice = dotservice;
        this.edittext = edittext;
        this.equalizer = equalizer;
        this.favtext = favtext;
        this.fourthTime = fourthTime;
        this.fourthTitle = fourthTitle;
        this.guideline10 = guideline10;
        this.guideline2 = guideline2;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.imageBackground = imageBackground;
        this.imageBackgroundOverlay = imageBackgroundOverlay;
        this.includeLive = includeLive;
        this.info = info;
        this.leftIcon = leftIcon;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.logoHeader = logoHeader;
        this.lvManageGroup = lvManageGroup;
        this.lyCatChannels = lyCatChannels;
        this.lyEpg = lyEpg;
        this.lyProgram = lyProgram;
        this.lySurface = lySurface;
        this.mainLay = mainLay;
        this.menuClickLyt = menuClickLyt;
        this.pageRecyclerview = pageRecyclerview;
        this.playerview = playerview;
        this.programTime = programTime;
        this.progressBar = progressBar;
        this.rightIcon = rightIcon;
        this.rightTextEpg = rightTextEpg;
        this.secondTime = secondTime;
        this.secondTitle = secondTitle;
        this.serviceListIconRed = serviceListIconRed;
        this.sortLyt = sortLyt;
        this.subTrackTitle = subTrackTitle;
        this.sublist = sublist;
        this.subtitlesLyt = subtitlesLyt;
        this.textCatName = textCatName;
        this.textExpire = textExpire;
        this.textGroups = textGroups;
        this.textTitle = textTitle;
        this.textback = textback;
        this.textepg = textepg;
        this.textmenuoption = textmenuoption;
        this.thirdTime = thirdTime;
        this.thirdTitle = thirdTitle;
        this.timeLabel = timeLabel;
        this.txtCategory = txtCategory;
        this.txtChannelName = txtChannelName;
        this.txtFirstTime = txtFirstTime;
        this.txtFirstTitle = txtFirstTitle;
        this.txtNum = txtNum;
        this.txtSorry = txtSorry;
        this.view3 = view3;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout through a covariant override, so
     * callers get the concrete root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received. Unless inflate attached it, the caller must still
        // pass it to setContentView or add it to a parent.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes from the XML
     * are not resolved against any parent, and the returned root is detached.
     */
    @NonNull
    public static ActivityLiveLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with a null parent and false, which never
        // reaches the addView branch.
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because the parent is dereferenced
     * directly in that branch; a null parent with true throws a NullPointerException before bind
     * runs.
     */
    @NonNull
    public static ActivityLiveLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when the caller asked to attach, so the inflater returns
        // the layout's own root rather than the parent, which is what bind needs. A non-null
        // parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_live_large, parent, false);
        // Attaching is done here by hand after inflation. Because this happens before bind, a
        // missing view is reported only after the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the fields hold the same view
        // objects that now sit in the parent.
        return bind(root);
    }

    /**
     * Accepts a root from any inflation of activity_live_large, for example one already set as a
     * content view. The root must be a ConstraintLayout or the casts below throw
     * ClassCastException, and every listed id must resolve or a NullPointerException is thrown.
     */
    @NonNull
    public static ActivityLiveLargeBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed; each step sets it just before searching.
        int id;
        // A labelled block used as a forward jump: any failed lookup breaks out to the error path
        // after the block, and reaching the return inside means every view was found. The label
        // shares its name with a later local String, which Java allows because labels have their
        // own namespace.
        missingId: {
            // Lookups run in field-name order. ViewBindings.findChildViewById searches below the
            // root for the id, and the result is cast to the declared type, so a view of an
            // unrelated class with this id would fail with ClassCastException at this assignment.
            id = R.id.app_bottom_layout;
            LinearLayout appBottomLayout = ViewBindings.findChildViewById(rootView, id);
            // A null result ends the search at once and later ids are not checked, so only the
            // first missing view in this order is ever reported. For example, with btn_back
            // absent, the first four lookups succeed, id is left at R.id.btn_back, and the
            // exception names that id.
            if (appBottomLayout == null) {
                break missingId;
            }

            id = R.id.audioTrackTitle;
            TextView audioTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioTrackTitle == null) {
                break missingId;
            }

            id = R.id.bgCat;
            ImageView bgCat = ViewBindings.findChildViewById(rootView, id);
            if (bgCat == null) {
                break missingId;
            }

            id = R.id.brightnessImg;
            ImageView brightnessImg = ViewBindings.findChildViewById(rootView, id);
            if (brightnessImg == null) {
                break missingId;
            }

            // The AppCompatButton lookups follow the same rule as the others: a missing button
            // breaks out and is reported, and the view found must be an AppCompatButton.
            id = R.id.btn_back;
            AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_catch;
            AppCompatButton btnCatch = ViewBindings.findChildViewById(rootView, id);
            if (btnCatch == null) {
                break missingId;
            }

            id = R.id.btn_fav;
            AppCompatButton btnFav = ViewBindings.findChildViewById(rootView, id);
            if (btnFav == null) {
                break missingId;
            }

            id = R.id.btn_lock;
            AppCompatButton btnLock = ViewBindings.findChildViewById(rootView, id);
            if (btnLock == null) {
                break missingId;
            }

            id = R.id.btn_search_text;
            TextView btnSearchText = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchText == null) {
                break missingId;
            }

            id = R.id.categoryListLive;
            ListView categoryListLive = ViewBindings.findChildViewById(rootView, id);
            if (categoryListLive == null) {
                break missingId;
            }

            id = R.id.channelImage;
            ImageView channelImage = ViewBindings.findChildViewById(rootView, id);
            if (channelImage == null) {
                break missingId;
            }

            id = R.id.channelList;
            ListView channelList = ViewBindings.findChildViewById(rootView, id);
            if (channelList == null) {
                break missingId;
            }

            id = R.id.channelName;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.dateList;
            HorizontalGridView dateList = ViewBindings.findChildViewById(rootView, id);
            if (dateList == null) {
                break missingId;
            }

            id = R.id.defLay;
            LinearLayout defLay = ViewBindings.findChildViewById(rootView, id);
            if (defLay == null) {
                break missingId;
            }

            id = R.id.doteback;
            ImageView doteback = ViewBindings.findChildViewById(rootView, id);
            if (doteback == null) {
                break missingId;
            }

            id = R.id.dotedittext;
            ImageView dotedittext = ViewBindings.findChildViewById(rootView, id);
            if (dotedittext == null) {
                break missingId;
            }

            id = R.id.doteepg;
            ImageView doteepg = ViewBindings.findChildViewById(rootView, id);
            if (doteepg == null) {
                break missingId;
            }

            id = R.id.dotfavtext;
            ImageView dotfavtext = ViewBindings.findChildViewById(rootView, id);
            if (dotfavtext == null) {
                break missingId;
            }

            id = R.id.dotsearch;
            ImageView dotsearch = ViewBindings.findChildViewById(rootView, id);
            if (dotsearch == null) {
                break missingId;
            }

            id = R.id.dotservice;
            ImageView dotservice = ViewBindings.findChildViewById(rootView, id);
            if (dotservice == null) {
                break missingId;
            }

            id = R.id.edittext;
            TextView edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.equalizer;
            EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
            if (equalizer == null) {
                break missingId;
            }

            id = R.id.favtext;
            TextView favtext = ViewBindings.findChildViewById(rootView, id);
            if (favtext == null) {
                break missingId;
            }

            id = R.id.fourthTime;
            TextView fourthTime = ViewBindings.findChildViewById(rootView, id);
            if (fourthTime == null) {
                break missingId;
            }

            id = R.id.fourthTitle;
            TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
            if (fourthTitle == null) {
                break missingId;
            }

            // Guidelines are required like any other child, so removing one from the layout would
            // make bind throw even though it draws nothing.
            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline2;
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

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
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

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.imageBackgroundOverlay;
            ImageView imageBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imageBackgroundOverlay == null) {
                break missingId;
            }

            // Fetched as a plain View because its typing is done by the nested binding; only its
            // presence is checked here.
            id = R.id.includeLive;
            View includeLive = ViewBindings.findChildViewById(rootView, id);
            if (includeLive == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; whatever
            // that call does for the subtree happens before the remaining lookups below are tried.
            DlgBrightnessBinding binding_includeLive = DlgBrightnessBinding.bind(includeLive);

            // Same pattern as includeLive: only the view's presence is checked here, and its
            // contents are left to ChannelInfoBarBinding.bind.
            id = R.id.info;
            View info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            // The nested binding, not the raw view, is what reaches the constructor and the info
            // field.
            ChannelInfoBarBinding binding_info = ChannelInfoBarBinding.bind(info);

            id = R.id.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.logoHeader;
            ImageView logoHeader = ViewBindings.findChildViewById(rootView, id);
            if (logoHeader == null) {
                break missingId;
            }

            id = R.id.lvManageGroup;
            ListView lvManageGroup = ViewBindings.findChildViewById(rootView, id);
            if (lvManageGroup == null) {
                break missingId;
            }

            id = R.id.lyCatChannels;
            LinearLayout lyCatChannels = ViewBindings.findChildViewById(rootView, id);
            if (lyCatChannels == null) {
                break missingId;
            }

            id = R.id.lyEpg;
            LinearLayout lyEpg = ViewBindings.findChildViewById(rootView, id);
            if (lyEpg == null) {
                break missingId;
            }

            id = R.id.lyProgram;
            LinearLayout lyProgram = ViewBindings.findChildViewById(rootView, id);
            if (lyProgram == null) {
                break missingId;
            }

            id = R.id.lySurface;
            RelativeLayout lySurface = ViewBindings.findChildViewById(rootView, id);
            if (lySurface == null) {
                break missingId;
            }

            // The root itself fills mainLay with no lookup, because findChildViewById looks below
            // the root rather than at it. This cast and the one in the return both apply to the
            // same object.
            ConstraintLayout mainLay = (ConstraintLayout) rootView;

            id = R.id.menu_click_lyt;
            LinearLayout menuClickLyt = ViewBindings.findChildViewById(rootView, id);
            if (menuClickLyt == null) {
                break missingId;
            }

            id = R.id.pageRecyclerview;
            ListView pageRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (pageRecyclerview == null) {
                break missingId;
            }

            // The cast here names ExoPlayer's PlayerView class, so that library's UI module must
            // be present at runtime for bind to work.
            id = R.id.playerview;
            PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
            if (playerview == null) {
                break missingId;
            }

            id = R.id.programTime;
            TextView programTime = ViewBindings.findChildViewById(rootView, id);
            if (programTime == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.rightTextEpg;
            TextView rightTextEpg = ViewBindings.findChildViewById(rootView, id);
            if (rightTextEpg == null) {
                break missingId;
            }

            id = R.id.secondTime;
            TextView secondTime = ViewBindings.findChildViewById(rootView, id);
            if (secondTime == null) {
                break missingId;
            }

            id = R.id.secondTitle;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.serviceListIconRed;
            TextView serviceListIconRed = ViewBindings.findChildViewById(rootView, id);
            if (serviceListIconRed == null) {
                break missingId;
            }

            id = R.id.sortLyt;
            LinearLayout sortLyt = ViewBindings.findChildViewById(rootView, id);
            if (sortLyt == null) {
                break missingId;
            }

            id = R.id.subTrackTitle;
            TextView subTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTrackTitle == null) {
                break missingId;
            }

            id = R.id.sublist;
            ListView sublist = ViewBindings.findChildViewById(rootView, id);
            if (sublist == null) {
                break missingId;
            }

            id = R.id.subtitlesLyt;
            LinearLayout subtitlesLyt = ViewBindings.findChildViewById(rootView, id);
            if (subtitlesLyt == null) {
                break missingId;
            }

            id = R.id.textCatName;
            TextView textCatName = ViewBindings.findChildViewById(rootView, id);
            if (textCatName == null) {
                break missingId;
            }

            id = R.id.textExpire;
            TextView textExpire = ViewBindings.findChildViewById(rootView, id);
            if (textExpire == null) {
                break missingId;
            }

            id = R.id.textGroups;
            TextView textGroups = ViewBindings.findChildViewById(rootView, id);
            if (textGroups == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textback;
            TextView textback = ViewBindings.findChildViewById(rootView, id);
            if (textback == null) {
                break missingId;
            }

            id = R.id.textepg;
            TextView textepg = ViewBindings.findChildViewById(rootView, id);
            if (textepg == null) {
                break missingId;
            }

            id = R.id.textmenuoption;
            TextView textmenuoption = ViewBindings.findChildViewById(rootView, id);
            if (textmenuoption == null) {
                break missingId;
            }

            id = R.id.thirdTime;
            TextView thirdTime = ViewBindings.findChildViewById(rootView, id);
            if (thirdTime == null) {
                break missingId;
            }

            id = R.id.thirdTitle;
            TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            TextClock timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtChannelName;
            TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
            if (txtChannelName == null) {
                break missingId;
            }

            id = R.id.txtFirstTime;
            TextView txtFirstTime = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstTime == null) {
                break missingId;
            }

            id = R.id.txtFirstTitle;
            TextView txtFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFirstTitle == null) {
                break missingId;
            }

            id = R.id.txtNum;
            TextView txtNum = ViewBindings.findChildViewById(rootView, id);
            if (txtNum == null) {
                break missingId;
            }

            id = R.id.txtSorry;
            TextView txtSorry = ViewBindings.findChildViewById(rootView, id);
            if (txtSorry == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every id from
            // app_bottom_layout through view3 resolved to a view of the expected type.
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly, and the two nested
            // bindings are passed in place of the raw views found for includeLive and info.
            return new ActivityLiveLargeBinding((ConstraintLayout) rootView, appBottomLayout,
                    audioTrackTitle, bgCat, brightnessImg, btnBack, btnCatch, btnFav, btnLock,
                    btnSearchText, categoryListLive, channelImage, channelList, channelName, dateList,
                    defLay, doteback, dotedittext, doteepg, dotfavtext, dotsearch, dotservice,
                    edittext, equalizer, favtext, fourthTime, fourthTitle, guideline10, guideline2,
                    guideline4, guideline5, guideline6, guideline7, guideline8, imageBackground,
                    imageBackgroundOverlay, binding_includeLive, binding_info, leftIcon, linearLayout,
                    linearLayout2, logoHeader, lvManageGroup, lyCatChannels, lyEpg, lyProgram,
                    lySurface, mainLay, menuClickLyt, pageRecyclerview, playerview, programTime,
                    progressBar, rightIcon, rightTextEpg, secondTime, secondTitle, serviceListIconRed,
                    sortLyt, subTrackTitle, sublist, subtitlesLyt, textCatName, textExpire, textGroups,
                    textTitle, textback, textepg, textmenuoption, thirdTime, thirdTitle, timeLabel,
                    txtCategory, txtChannelName, txtFirstTime, txtFirstTitle, txtNum, txtSorry,
                    view3);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into a fully qualified name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null so the method's NonNull contract holds; the message is
        // the fixed prefix followed by the resource name, for example one ending in id/btn_back
        // when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
