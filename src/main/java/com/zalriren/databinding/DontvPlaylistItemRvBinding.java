/*
 * Binds the views of the dontv_playlist_item_rv layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by ID and
 * only then creates the binding through the private constructor. When a lookup fails, bind throws
 * a NullPointerException naming the missing ID, so a returned instance has every looked-up field
 * set. getRoot returns the same root object that bind received.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalriren.R;

public final class DontvPlaylistItemRvBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cardPlaying;

    @NonNull
    public final RelativeLayout connectLyt;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final ImageView imgLockFull;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgPortal;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout mainLyt;

    @NonNull
    public final TextView portalName;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private DontvPlaylistItemRvBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardPlaying,
            @NonNull RelativeLayout connectLyt, @NonNull ImageView imgLock, @NonNull ImageView imgLockFull,
            @NonNull ImageView imgPlay, @NonNull ImageView imgPortal, @NonNull RelativeLayout mainLyt,
            @NonNull TextView portalName) {
        this.rootView = rootView;
        this.cardPlaying = cardPlaying;
        this.connectLyt = connectLyt;
        this.imgLock = imgLock;
        this.imgLockFull = imgLockFull;
        this.imgPlay = imgPlay;
        this.imgPortal = imgPortal;
        this.mainLyt = mainLyt;
        this.portalName = portalName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DontvPlaylistItemRvBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container supplies layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DontvPlaylistItemRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attachment
        // is left false here and done below only on request.
        View root = inflater.inflate(R.layout.dontv_playlist_item_rv, parent, false);

        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attachment, so if a view is missing the exception comes after root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DontvPlaylistItemRvBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so a failed lookup breaks out and reports that ID.
        int id;
        missingId: {
            id = R.id.card_playing;
            // findChildViewById searches beneath rootView. Its generic result is cast to TextView
            // at this assignment, so a view of another type under this ID throws
            // ClassCastException and never reaches the missing-ID path.
            TextView cardPlaying = ViewBindings.findChildViewById(rootView, id);
            if (cardPlaying == null) {
                break missingId;
            }

            id = R.id.connect_lyt;
            RelativeLayout connectLyt = ViewBindings.findChildViewById(rootView, id);
            if (connectLyt == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.img_lock_full;
            ImageView imgLockFull = ViewBindings.findChildViewById(rootView, id);
            if (imgLockFull == null) {
                break missingId;
            }

            id = R.id.img_Play;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.img_portal;
            ImageView imgPortal = ViewBindings.findChildViewById(rootView, id);
            if (imgPortal == null) {
                break missingId;
            }

            // There is no lookup here because the root itself is used, so this step cannot break
            // out. A root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout mainLyt = (RelativeLayout) rootView;

            id = R.id.portal_name;
            TextView portalName = ViewBindings.findChildViewById(rootView, id);
            if (portalName == null) {
                break missingId;
            }

            return new DontvPlaylistItemRvBinding((RelativeLayout) rootView, cardPlaying, connectLyt, imgLock,
                    imgLockFull, imgPlay, imgPortal, mainLyt, portalName);
        }
        // id still holds the ID that failed. If img_lock is absent, the break leaves id as
        // R.id.img_lock, and getResourceName turns it into its full resource name for the message.
        // When several IDs are absent, the lookup order decides which one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
