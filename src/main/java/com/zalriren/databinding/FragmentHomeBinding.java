/*
 * Binds the fragment_home layout to typed fields. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and otherwise builds a holder that keeps the root for getRoot and one
 * final reference per child, so callers reach views without repeated lookups. Only bind creates
 * instances, so no field is null once a binding exists.
 */
package com.zalriren.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalriren.R;
import com.zalriren.utils.AutoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelBody;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageAd1;

  @NonNull
  public final RecyclerView mainRecyclerview;

  @NonNull
  public final TabLayout tabs;

  /**
   * The found view is cast to AutoScrollViewPager when bind assigns it, so a view of another class
   * under the viewPager id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Private, so every instance comes through bind, which has already null-checked each argument.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelBody,
      @NonNull ImageView channelIcon, @NonNull TextView channelTitle,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageAd1,
      @NonNull RecyclerView mainRecyclerview, @NonNull TabLayout tabs,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.channelBody = channelBody;
    this.channelIcon = channelIcon;
    this.channelTitle = channelTitle;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageAd1 = imageAd1;
    this.mainRecyclerview = mainRecyclerview;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand below, so bind always
    // receives the layout's own root rather than the parent that inflate returns when it attaches;
    // the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, with channel_body and channel_icon present but
   * channel_title absent, id holds R.id.channel_title at the break and the exception names it,
   * even if later views are also absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break from
    // a failed lookup.
    missingId: {
      id = R.id.channel_body;
      TextView channelBody = ViewBindings.findChildViewById(rootView, id);
      if (channelBody == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_title;
      TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelTitle == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageAd1;
      ImageView imageAd1 = ViewBindings.findChildViewById(rootView, id);
      if (imageAd1 == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, channelBody, channelIcon,
          channelTitle, guideline8, guideline9, imageAd1, mainRecyclerview, tabs, viewPager);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, so callers that handle a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
