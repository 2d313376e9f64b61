/*
 * Binds the views of the fragment_episode layout, which is rooted in a ConstraintLayout, to typed
 * public fields. inflate creates the view tree and passes its root to bind. bind looks up each
 * required child in a fixed order, storing each ID before its lookup, and builds the binding only
 * after all of them are found. The first lookup that returns null sends control to a
 * NullPointerException that names that ID. getRoot returns the root object that bind received,
 * which is also stored as mainLay.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalriren.R;

public final class FragmentEpisodeBinding implements ViewBinding {
    /**
     * Private, and returned through getRoot with the ViewBinding return type narrowed to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView audioTrackTitle;

    /**
     * Typed as plain View, so any kind of view under the bottomView ID satisfies the lookup, with
     * no cast that could fail.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView btnAudiotrackOsd;

    @NonNull
    public final ImageView btnBackOsd;

    @NonNull
    public final ImageView btnBrightness;

    @NonNull
    public final ImageView btnFavouriteOsd;

    @NonNull
    public final ImageView btnMenuOsd;

    @NonNull
    public final ImageView btnQuality;

    @NonNull
    public final ImageView btnResOsd;

    @NonNull
    public final ImageView btnSubtitleOsd;

    /**
     * The three ListView fields (episodeList, resolutionlist, sublist) are found like every other
     * child, so each must exist in the layout even if it is empty or hidden.
     */
    @NonNull
    public final ListView episodeList;

    @NonNull
    public final TextView episodeTitle;

    /**
     * The Guideline fields are looked up like ordinary children. Removing any of them from the
     * layout makes bind throw, even though a Guideline draws nothing itself.
     */
    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline16;

    @NonNull
    public final Guideline guideline17;

    @NonNull
    public final Guideline guideline18;

    @NonNull
    public final Guideline guideline19;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final ImageView imageEpisode;

    @NonNull
    public final ImageView imageForward;

    @NonNull
    public final ImageView imageNext;

    @NonNull
    public final ImageView imagePlay;

    @NonNull
    public final ImageView imagePrevious;

    @NonNull
    public final ImageView imageRewind;

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final ImageView imageTrack;

    /**
     * The declared type, not the name, decides the check. The view under R.id.linearLayout3 must
     * be a ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout linearLayout3;

    /**
     * The same reference as rootView. bind casts the root to fill it rather than searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout mainLay;

    @NonNull
    public final LinearLayout menuClickLyt;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final LinearLayout resolutionLyt;

    @NonNull
    public final ListView resolutionlist;

    /**
     * Filled from the ID rv_series_ep_RV2, so renaming that ID in the layout means changing the
     * constant used in bind.
     */
    @NonNull
    public final RecyclerView rvSeriesEpRV2;

    /**
     * Filled from the ID seek_bar, which differs in form from the field name.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView subTrackTitle;

    @NonNull
    public final ListView sublist;

    @NonNull
    public final LinearLayout subtitlesLyt;

    @NonNull
    public final TextView textRes;

    @NonNull
    public final TextView textTitle;

    /**
     * Like bottomView, typed as plain View, so any view type under this ID is accepted.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtStartTime;

    /**
     * Only bind calls this, after every lookup has succeeded. Many parameters share a type
     * (ImageView, TextView, Guideline, ListView, LinearLayout), so swapping two arguments of the
     * same type still compiles but silently binds the wrong views. The argument order in bind must
     * match this list.
     */
    private FragmentEpisodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioTrackTitle,
            @NonNull View bottomView, @NonNull ImageView btnAudiotrackOsd, @NonNull ImageView btnBackOsd,
            @NonNull ImageView btnBrightness, @NonNull ImageView btnFavouriteOsd, @NonNull ImageView btnMenuOsd,
            @NonNull ImageView btnQuality, @NonNull ImageView btnResOsd, @NonNull ImageView btnSubtitleOsd,
            @NonNull ListView episodeList, @NonNull TextView episodeTitle, @NonNull Guideline guideline14,
            @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull Guideline guideline17,
            @NonNull Guideline guideline18, @NonNull Guideline guideline19, @NonNull ImageView imageAudio,
            @NonNull ImageView imageEpisode, @NonNull ImageView imageForward, @NonNull ImageView imageNext,
            @NonNull ImageView imagePlay, @NonNull ImageView imagePrevious, @NonNull ImageView imageRewind,
            @NonNull ImageView imageSwitch, @NonNull ImageView imageTrack,
            @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout mainLay,
            @NonNull LinearLayout menuClickLyt, @NonNull ImageView refresh, @NonNull LinearLayout resolutionLyt,
            @NonNull ListView resolutionlist, @NonNull RecyclerView rvSeriesEpRV2, @NonNull SeekBar seekBar,
            @NonNull TextView subTrackTitle, @NonNull ListView sublist, @NonNull LinearLayout subtitlesLyt,
            @NonNull TextView textRes, @NonNull TextView textTitle, @NonNull View topView,
            @NonNull TextView txtEndTime, @NonNull TextView txtName, @NonNull TextView txtStartTime) {
        // Each parameter is stored as is, with no further checks. Non-null values are guaranteed
        // only by the checks in bind.
        this.rootView = rootView;
        this.audioTrackTitle = audioTrackTitle;
        this.bottomView = bottomView;
        this.btnAudiotrackOsd = btnAudiotrackOsd;
        this.btnBackOsd = btnBackOsd;
        this.btnBrightness = btnBrightness;
        this.btnFavouriteOsd = btnFavouriteOsd;
        this.btnMenuOsd = btnMenuOsd;
        this.btnQuality = btnQuality;
        this.btnResOsd = btnResOsd;
        this.btnSubtitleOsd = btnSubtitleOsd;
        this.episodeList = episodeList;
        this.episodeTitle = episodeTitle;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.imageAudio = imageAudio;
        this.imageEpisode = imageEpisode;
        this.imageForward = imageForward;
        this.imageNext = imageNext;
        this.imagePlay = imagePlay;
        this.imagePrevious = imagePrevious;
        this.imageRewind = imageRewind;
        this.imageSwitch = imageSwitch;
        this.imageTrack = imageTrack;
        this.linearLayout3 = linearLayout3;
        this.mainLay = mainLay;
        this.menuClickLyt = menuClickLyt;
        this.refresh = refresh;
        this.resolutionLyt = resolutionLyt;
        this.resolutionlist = resolutionlist;
        this.rvSeriesEpRV2 = rvSeriesEpRV2;
        this.seekBar = seekBar;
        this.subTrackTitle = subTrackTitle;
        this.sublist = sublist;
        this.subtitlesLyt = subtitlesLyt;
        this.textRes = textRes;
        this.textTitle = textTitle;
        this.topView = topView;
        this.txtEndTime = txtEndTime;
        this.txtName = txtName;
        this.txtStartTime = txtStartTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object as mainLay, since both come from the root passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToParent is deliberately not passed to the inflater. parent only shapes the root's
        // layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_episode, parent, false);

        // If attachToParent is true, parent must be non-null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attachment, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentEpisodeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so a failed lookup breaks out and reports that ID.
        int id;
        // Any break in this block jumps to the code after it. Only a run with no break reaches the
        // return at the end of the block.
        missingId: {
            // The first ID checked. If audioTrackTitle is missing, it is reported even when later
            // IDs are missing too.
            id = R.id.audioTrackTitle;
            // findChildViewById searches beneath rootView. The generic result is cast at the
            // assignment, so a view of the wrong type under this ID throws ClassCastException
            // instead of taking the missing-ID path.
            TextView audioTrackTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioTrackTitle == null) {
                break missingId;
            }

            id = R.id.bottomView;
            // The target type is View, so for this lookup only absence can fail, not a type
            // mismatch.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btnAudiotrackOsd;
            ImageView btnAudiotrackOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnAudiotrackOsd == null) {
                break missingId;
            }

            id = R.id.btnBackOsd;
            ImageView btnBackOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnBackOsd == null) {
                break missingId;
            }

            id = R.id.btnBrightness;
            ImageView btnBrightness = ViewBindings.findChildViewById(rootView, id);
            if (btnBrightness == null) {
                break missingId;
            }

            id = R.id.btnFavouriteOsd;
            ImageView btnFavouriteOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnFavouriteOsd == null) {
                break missingId;
            }

            id = R.id.btnMenuOsd;
            ImageView btnMenuOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuOsd == null) {
                break missingId;
            }

            id = R.id.btnQuality;
            ImageView btnQuality = ViewBindings.findChildViewById(rootView, id);
            if (btnQuality == null) {
                break missingId;
            }

            id = R.id.btnResOsd;
            ImageView btnResOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnResOsd == null) {
                break missingId;
            }

            id = R.id.btnSubtitleOsd;
            ImageView btnSubtitleOsd = ViewBindings.findChildViewById(rootView, id);
            if (btnSubtitleOsd == null) {
                break missingId;
            }

            id = R.id.episodeList;
            // The view under episodeList must be a ListView, and the cast at this assignment
            // enforces it.
            ListView episodeList = ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.episodeTitle;
            TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.guideline14;
            // The guideline lookups run in numeric order from 14 to 19. If guideline16 and
            // guideline18 are both absent, guideline16 is the one named in the exception.
            Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
            if (guideline14 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
            if (guideline16 == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
            if (guideline17 == null) {
                break missingId;
            }

            id = R.id.guideline18;
            Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
            if (guideline18 == null) {
                break missingId;
            }

            id = R.id.guideline19;
            Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
            if (guideline19 == null) {
                break missingId;
            }

            id = R.id.imageAudio;
            // The ImageView lookups from imageAudio to imageTrack have no dependency on each
            // other. Only their order here decides which missing ID is reported first.
            ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
            if (imageAudio == null) {
                break missingId;
            }

            id = R.id.imageEpisode;
            ImageView imageEpisode = ViewBindings.findChildViewById(rootView, id);
            if (imageEpisode == null) {
                break missingId;
            }

            id = R.id.imageForward;
            ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
            if (imageForward == null) {
                break missingId;
            }

            id = R.id.imageNext;
            ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
            if (imageNext == null) {
                break missingId;
            }

            id = R.id.imagePlay;
            ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            id = R.id.imagePrevious;
            ImageView imagePrevious = ViewBindings.findChildViewById(rootView, id);
            if (imagePrevious == null) {
                break missingId;
            }

            id = R.id.imageRewind;
            ImageView imageRewind = ViewBindings.findChildViewById(rootView, id);
            if (imageRewind == null) {
                break missingId;
            }

            id = R.id.imageSwitch;
            ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.imageTrack;
            ImageView imageTrack = ViewBindings.findChildViewById(rootView, id);
            if (imageTrack == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            // Must resolve to a ConstraintLayout child. The root itself is not checked for this
            // ID, because the search covers only its children.
            ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // No lookup and no break: the root is cast directly. A root that is not a
            // ConstraintLayout throws ClassCastException here, after all earlier lookups have
            // already run.
            ConstraintLayout mainLay = (ConstraintLayout) rootView;

            id = R.id.menuClickLyt;
            LinearLayout menuClickLyt = ViewBindings.findChildViewById(rootView, id);
            if (menuClickLyt == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.resolutionLyt;
            LinearLayout resolutionLyt = ViewBindings.findChildViewById(rootView, id);
            if (resolutionLyt == null) {
                break missingId;
            }

            id = R.id.resolutionlist;
            ListView resolutionlist = ViewBindings.findChildViewById(rootView, id);
            if (resolutionlist == null) {
                break missingId;
            }

            // The constant keeps the mixed-case ID rv_series_ep_RV2, while the field drops the
            // underscores.
            id = R.id.rv_series_ep_RV2;
            // The view must be a RecyclerView. Any other type under this ID fails at the cast in
            // this assignment.
            RecyclerView rvSeriesEpRV2 = ViewBindings.findChildViewById(rootView, id);
            if (rvSeriesEpRV2 == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            // The ID is seek_bar, but the field is seekBar. Both the constant and the constructor
            // argument must change together if the ID changes.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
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

            id = R.id.textRes;
            TextView textRes = ViewBindings.findChildViewById(rootView, id);
            if (textRes == null) {
                break missingId;
            }

            id = R.id.text_title;
            // Uses the ID text_title, unlike textRes just above, whose ID has no underscore.
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.topView;
            // Typed as plain View, like bottomView, so only a missing ID can stop it.
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.txt_end_time;
            TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
            if (txtEndTime == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_start_time;
            // The last lookup. If only txt_start_time is missing, every earlier check passes and
            // id is left as R.id.txt_start_time for the error message.
            TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            // Reached only when no break fired. rootView is cast again here for the root field,
            // and the same root also fills mainLay.
            return new FragmentEpisodeBinding((ConstraintLayout) rootView, audioTrackTitle, bottomView,
                    btnAudiotrackOsd, btnBackOsd, btnBrightness, btnFavouriteOsd, btnMenuOsd, btnQuality, btnResOsd,
                    btnSubtitleOsd, episodeList, episodeTitle, guideline14, guideline15, guideline16, guideline17,
                    guideline18, guideline19, imageAudio, imageEpisode, imageForward, imageNext, imagePlay,
                    imagePrevious, imageRewind, imageSwitch, imageTrack, linearLayout3, mainLay, menuClickLyt, refresh,
                    resolutionLyt, resolutionlist, rvSeriesEpRV2, seekBar, subTrackTitle, sublist, subtitlesLyt,
                    textRes, textTitle, topView, txtEndTime, txtName, txtStartTime);
        }
        // id still holds the ID whose lookup returned null. For example, a missing refresh view
        // leaves R.id.refresh, and getResourceName expands it into the full resource name shown in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers see an absent required view as this
        // exception type and not as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
