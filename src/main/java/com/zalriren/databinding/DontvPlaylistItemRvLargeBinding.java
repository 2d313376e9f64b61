/*
 * Binds the views of the dontv_playlist_item_rv_large layout to typed fields. The ID set and the
 * field types match the smaller playlist item binding, but the layout inflated is a different one.
 * inflate creates the tree and hands its root to bind. bind resolves each child by ID before
 * calling the private constructor, and it stops with a NullPointerException naming the first ID it
 * cannot find. getRoot returns the root passed to bind.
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

public final class DontvPlaylistItemRvLargeBinding implements ViewBinding {
    /**
     * Exposed as the ViewBinding root through getRoot, which returns it typed as RelativeLayout.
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
     * This is the root view itself, the same reference as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout mainLyt;

    @NonNull
    public final TextView portalName;

    /**
     * Reached only from bind once all lookups have succeeded. Several parameters share a type, so
     * a reordered argument would still compile but would bind the wrong view.
     */
    private DontvPlaylistItemRvLargeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardPlaying,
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
    public static DontvPlaylistItemRvLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so no container layout params apply to
        // the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DontvPlaylistItemRvLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater here. parent only informs the root's layout
        // params, and adding the root is left to the check below.
        View root = inflater.inflate(R.layout.dontv_playlist_item_rv_large, parent, false);

        // A true attachToParent needs a non-null parent, since addView is invoked on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding happens after the root may already be in parent, so a missing child throws with
        // the view already attached.
        return bind(root);
    }

    @NonNull
    public static DontvPlaylistItemRvLargeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so a failed lookup breaks out and reports that ID.
        int id;
        // A break from any check below skips straight past the constructor call to the error path
        // after the block.
        missingId: {
            id = R.id.card_playing;
            // The result type comes from the assignment. A view of another type under card_playing
            // fails with ClassCastException, not with the missing-ID message.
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

            // The constant keeps the capital P of the layout ID img_Play, while the field is named
            // imgPlay.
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

            // The root is cast rather than looked up, so this line cannot take the missing-ID
            // path. A non-RelativeLayout root fails here with ClassCastException.
            RelativeLayout mainLyt = (RelativeLayout) rootView;

            id = R.id.portal_name;
            TextView portalName = ViewBindings.findChildViewById(rootView, id);
            if (portalName == null) {
                break missingId;
            }

            return new DontvPlaylistItemRvLargeBinding((RelativeLayout) rootView, cardPlaying, connectLyt, imgLock,
                    imgLockFull, imgPlay, imgPortal, mainLyt, portalName);
        }
        // id holds the last ID assigned before the break. For example, a missing portal_name
        // leaves R.id.portal_name, which getResourceName expands into the full resource name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
