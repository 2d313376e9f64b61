/*
 * Gives typed access to the views of the dlg_account layout, whose root must be a RelativeLayout.
 * inflate builds the tree from that layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each view by id and hands the views to the private constructor, or throws
 * naming the first missing required id. accountState and macAddress are stored even when their
 * lookup returns null, so only those two fields may be null on a built instance.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalriren.R;

public final class DlgAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable: code that uses accountState must check for null first, since bind stores whatever
   * the lookup returned.
   */
  @Nullable
  public final TextView accountState;

  @NonNull
  public final TextView mac;

  /**
   * Follows the same rule as accountState and may be null, while the similarly named mac is
   * required.
   */
  @Nullable
  public final TextView macAddress;

  @NonNull
  public final LinearLayout searchDlgTopLay;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtCreated;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtTrial;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final TextView username;

  /**
   * Private and called only from bind; the argument order must match these parameters, and since
   * most are TextView, a swap would still compile.
   */
  private DlgAccountBinding(@NonNull RelativeLayout rootView, @Nullable TextView accountState,
      @NonNull TextView mac, @Nullable TextView macAddress, @NonNull LinearLayout searchDlgTopLay,
      @NonNull TextView txtActive, @NonNull TextView txtConnection, @NonNull TextView txtCreated,
      @NonNull TextView txtExpire, @NonNull TextView txtMax, @NonNull TextView txtTrial,
      @NonNull TextView userAccount, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountState = accountState;
    this.mac = mac;
    this.macAddress = macAddress;
    this.searchDlgTopLay = searchDlgTopLay;
    this.txtActive = txtActive;
    this.txtConnection = txtConnection;
    this.txtCreated = txtCreated;
    this.txtExpire = txtExpire;
    this.txtMax = txtMax;
    this.txtTrial = txtTrial;
    this.userAccount = userAccount;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams from its XML attributes without adding it; if
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dlg_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // accountState and macAddress are optional and may be null.
    int id;
    missingId: {
      // The optional lookups pass their id directly and leave id unchanged, so a missing
      // accountState never changes which id a later failure reports.
      TextView accountState = ViewBindings.findChildViewById(rootView, R.id.accountState);

      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      TextView macAddress = ViewBindings.findChildViewById(rootView, R.id.macAddress);

      id = R.id.searchDlgTopLay;
      LinearLayout searchDlgTopLay = ViewBindings.findChildViewById(rootView, id);
      if (searchDlgTopLay == null) {
        break missingId;
      }

      id = R.id.txtActive;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtCreated;
      TextView txtCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtCreated == null) {
        break missingId;
      }

      id = R.id.txtExpire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txtMax;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txtTrial;
      TextView txtTrial = ViewBindings.findChildViewById(rootView, id);
      if (txtTrial == null) {
        break missingId;
      }

      id = R.id.userAccount;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every required lookup succeeded, so a root of
      // another class fails with ClassCastException, not with the missing-view error.
      return new DlgAccountBinding((RelativeLayout) rootView, accountState, mac, macAddress,
          searchDlgTopLay, txtActive, txtConnection, txtCreated, txtExpire, txtMax, txtTrial,
          userAccount, username);
    }
    // id holds the first missing required view. The two optional ids never reach here. Example:
    // "com.zalriren:id/username".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception, and it propagates unless a caller
    // catches NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
