/*
 * Routes remote-control and keyboard key presses for the live channel screen. Only key-down events
 * are handled, and only while load_cate_data is false. The branch taken depends on is_full and
 * is_catch and on which overlays are showing: the brightness panel include_br, the OSD include,
 * menu_click_lyt, subtitles_lyt, sort_lyt and category_list. The keys move through channels and
 * categories, change the overlay alpha, build a channel number from digits, reorder groups or
 * favourites, hide categories, clear or trim recently viewed channels, and close one overlay per
 * Back press. A category change saves the group order into a per-playlist SharedPreferences file
 * and then rebuilds channels and channel_list, behind a PIN check when the category name marks it
 * as protected.
 */
package com.zalriren.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalriren.R;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.adapter.CategoryListAdapter;
import com.zalriren.adapter.HideCategoryListAdapter;
import com.zalriren.adapter.MainListAdapter;
import com.zalriren.adapter.MoveCategoryAdapter;
import com.zalriren.adapter.MoveChannelAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.dialog.PinDlg;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Extends LoadingEpg and registers as click, item-click, surface, item-selected and focus
 * listener. The fields below hold the state that dispatchKeyEvent reads and changes between key
 * presses.
 */
public class LiveActivity extends LoadingEpg implements View.OnClickListener, AdapterView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {
    /**
     * Both lists are static, so every LiveActivity instance shares them. channel_list shows
     * channels through adapter, and menu_recyclerview shows the categories through
     * categoryListAdapter. The left and right keys move focus between the two.
     */
    public static ListView channel_list;
    public static ListView menu_recyclerview;
    Context context = null;
    /**
     * Category buckets, looked up both by category_pos and by a search on category name. When
     * recents are cleared or trimmed, entry 0 is replaced with a freshly built recents FullModel,
     * here and in both MyApp lists, so the three stay in step.
     */
    public List<FullModel> full_datas = new ArrayList<>();
    /**
     * List bound to channel_list. It is reassigned on every category load. Wrap-around, digit
     * entry, search and recent removal all read its size or entries, so it must hold the new list
     * before adapter is rebuilt.
     */
    List<EPGChannel> channels = new ArrayList<>();
    /**
     * Row of the current channel. It is reset to 0 whenever it lies past the last index of
     * channels, so for an empty list any value becomes 0.
     */
    int channel_pos = 0;
    /**
     * Category index used directly on full_datas. It is shifted down by one for
     * categoryListAdapter.selectItem and, in Stalker mode, for MyApp.live_categories_filter.
     */
    int category_pos;
    /**
     * Starts at -1 and takes channel_pos once a non-empty list is loaded. The right key reads the
     * channel at this row for the guide, and leaving catch-up restores the checked row to it.
     */
    int preview_pos = -1;
    TextView firstTitle, thirdTime, fourthTime, thirdTitle, fourthTitle, text_cat_name, textepg, textmenuoption, textback, favtext, sortgroups, textExpire, edittext, btn_search_text, text_groups;
    WordModels wordModels;
    MainListAdapter adapter;
    TextClock time_label;
    RelativeLayout ly_surface;
    /**
     * sort_lyt is the reorder screen holding lv_ManageGroup. While it is visible, digit keys are
     * ignored, and both Back and the right key close it.
     */
    LinearLayout sort_lyt, ly_program, menu_click_lyt, subtitles_lyt;
    ConstraintLayout main_lay;
    SharedPreferenceHelper sharedPreferenceHelper;
    String contentUri;
    EPGChannel showmodel;
    TextView num_txt;
    private Button btn_catch, btn_fav;
    ImageView btn_menu_osd;
    private View include;
    ListView category_list, lv_ManageGroup;
    private CategoryListAdapter categoryListAdapter;
    private MoveCategoryAdapter moveCategoryAdapter;
    public HideCategoryListAdapter adapter_live_cat;
    private CategoryModel categoryModel;
    MoveChannelAdapter sort_fav_adapter;
    /**
     * Numeric value of key: the channel row that digit entry will move to.
     */
    int move_pos = 0;
    /**
     * Digits typed so far. It is emptied as soon as the number it forms is out of range, so one
     * bad digit discards the whole entry and not only that digit.
     */
    String key = "";
    /**
     * Each accepted digit removes moveTicker from moveHandler before moveTimer() is called again.
     * In the same way, playTicker is removed from playHandler before PlayTimer() when catch-up is
     * left.
     */
    Handler moveHandler = new Handler();
    Runnable moveTicker;
    Handler playHandler = new Handler();
    Runnable playTicker;
    /**
     * is_full selects the fullscreen branches: channel up/down by key, OSD on centre, and Back
     * leaving fullscreen.
     */
    public boolean is_full = false;
    /**
     * Marks the catch-up programme view. Back leaves this view before it would finish the
     * activity, and the yellow key is ignored while it is set.
     */
    public boolean is_catch = false;
    /**
     * Row compared with 0 and with channels.size() - 1 to decide when the up and down keys wrap
     * around channel_list.
     */
    int selected_item = 0;
    /**
     * Dot markers beside the footer labels, hidden and shown together with those labels.
     */
    public ImageView doteepg, doteback, dotedittext, dotservice, dotsearch, dotfavtext;
    /**
     * Ids of hidden categories. When the category editor is saved with Back, the list is rebuilt
     * from checkedItems.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Set when either sort screen opens from the red key.
     */
    public boolean movegroups = false;
    public View include_br;
    public ImageView brightness_img;
    /**
     * True while the hide-category editor opened by the blue key is showing. Back clears it once
     * the at-least-one-category check passes.
     */
    boolean is_editgroup = false;
    /**
     * Alpha for brightness_img, held as a double between 0 and 255. It moves in steps of 2.55, one
     * hundredth of 255, so about 100 presses span the range. It is cast to int when applied or
     * saved.
     */
    double op = 0;
    public boolean is_brightness = false;
    /**
     * Stalker page cursor. It is reset to 1 before each fetch sequence and incremented before each
     * extra request. After the first request for pages 0 to 1, the extra requests therefore ask
     * for pages 2-3, 3-4 and so on.
     */
    int pageCount = 2;
    /**
     * While true, every key goes straight to super.dispatchKeyEvent without any of the handling
     * below.
     */
    boolean load_cate_data = false;
    /**
     * True while recently viewed is the loaded category.
     */
    public boolean load_recentview = false;
    /**
     * Stream id whose row is highlighted after a category load. When null, no row is highlighted.
     */
    String mStream_id;
    /**
     * Set to 0 for recents and to 2 or 3 for favourites (3 when getShowAllHide() is true). After a
     * finished load it becomes 3 or 4 by the same test.
     */
    int fav_control_pos;
    /**
     * Parallel arrays for the hide-category editor. Slot 0 is the "All selected/unselected" row,
     * and slot i holds MyApp.live_categories entry i + 1.
     */
    boolean[] checkedItems;
    String[] category_ids;
    String[] category_names;

    /**
     * A branch that returns false ends the dispatch without calling super, so the focused view
     * does not also handle that key. A branch that ends with break passes the event on to super at
     * the end.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        this.getCurrentFocus();
        if (!load_cate_data) {
            // Key-up events skip the switch and go straight to super. A held key repeats as
            // ACTION_DOWN and is handled again on each repeat.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_CHANNEL_UP:
                        // In fullscreen, channel up calls nextChannel() only when the
                        // EnableChannelsUpDown preference is exactly "Yes" and neither the
                        // subtitle panel nor the click menu is open. Otherwise the key does
                        // nothing here and reaches super.
                        if (is_full) {
                            if (sharedPreferenceHelper.getEnableChannelsUpDown().equals("Yes")) {
                                if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                    nextChannel();
                                }
                            }
                        } else {
                            // On the sort screen, up from the Save label (textepg) hands focus to
                            // lv_ManageGroup with an orange selector. textepg is made unfocusable
                            // so focus stays in the list.
                            if (sort_lyt.getVisibility() == View.VISIBLE) {
                                if (textepg.hasFocus()) {
                                    lv_ManageGroup.setSelector(R.color.button_orange);
                                    textepg.setFocusable(false);
                                    lv_ManageGroup.requestFocus();
                                }
                            } else {
                                // Wrap from the first channel to the last one
                                if (channel_list.hasFocus() && selected_item == 0) {
                                    // Scrolls to, selects and focuses the last row; with 30
                                    // channels that is row 29.
                                    channel_list.smoothScrollToPosition(channels.size() - 1);
                                    channel_list.setFocusable(true);
                                    channel_list.setSelection(channels.size() - 1);
                                    channel_list.requestFocus();
                                }
                            }
                        }

                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // Right lowers the overlay alpha by 2.55 while it is above 0. From 255 it
                        // goes to 252.45, and setAlpha receives 252 because the int cast
                        // truncates.
                        if (include_br.getVisibility() == View.VISIBLE) {
                            if (op > 0) {
                                op = op - 2.55;
                                Log.e("TAG", "dispatchKeyEvent: " + op);
                                brightness_img.setAlpha((int) op);
                            }
                        }
                        // Right on the sort screen commits the group order. It restores the main
                        // list views, saves MyApp.live_categories_filter as JSON, and then opens
                        // entry 2 of that filter as the current category.
                        if (sort_lyt.getVisibility() == View.VISIBLE) {
                            sort_lyt.setVisibility(View.GONE);
                            menu_recyclerview.setVisibility(View.VISIBLE);
                            channel_list.setVisibility(View.VISIBLE);
                            text_cat_name.setVisibility(View.VISIBLE);
                            time_label.setVisibility(View.VISIBLE);
                            sortgroups.setVisibility(View.VISIBLE);
                            edittext.setVisibility(View.VISIBLE);
                            btn_search_text.setVisibility(View.VISIBLE);
                            favtext.setVisibility(View.VISIBLE);
                            textExpire.setVisibility(View.GONE);
                            // On the sort screen this label reads "Save", so its EPG text is put
                            // back here.
                            textepg.setText(wordModels.getEPG());

                            dotfavtext.setVisibility(View.VISIBLE);
                            dotservice.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                            dotsearch.setVisibility(View.VISIBLE);

                            List<CategoryModel> tempList = new ArrayList<>();
                            // Rebinds the category menu to the filter in its new order.
                            categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                            menu_recyclerview.setAdapter(categoryListAdapter);

                            // Stores the reordered filter under key live_sortcategory in a
                            // SharedPreferences file named after MyApp.playlist_id, so each
                            // playlist keeps its own order. commit() writes synchronously, so the
                            // value is stored before the code goes on.
                            String hiddendatastring = "";
                            hiddendatastring = new Gson().toJson(MyApp.live_categories_filter);

                            SharedPreferences sharedPreferenceinvvisibles = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
                            SharedPreferences.Editor save_login_details = sharedPreferenceinvvisibles.edit();
                            save_login_details.putString("live_sortcategory", hiddendatastring);
                            save_login_details.commit();

                            // Opens entry 2 of the filter as the current category. Its name goes
                            // to text_cat_name, and its position becomes the saved live category
                            // position.
                            categoryModel = MyApp.live_categories_filter.get(2);
                            category_pos = 2;

                            text_cat_name.setText(MyApp.live_categories_filter.get(2).getName());

                            Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size());
                            Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());

                            if (!MyApp.stalker.equals("1")) {
                                if (category_pos != 1 && category_pos != 2) {
                                    if (MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                                        Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);

                            Log.e("TAG", "onCreate: category name ==== " + categoryModel.getName());

                            // The PIN dialog appears for any category name containing "adult" or
                            // "xxx", in any case. show() returns at once, so the channel list
                            // below is loaded from OnYesClick once the PIN matches.
                            final Runnable[] loadSorted = new Runnable[1];
                            // loadSorted is a one-slot array so that the anonymous listener can
                            // call a lambda assigned only after the listener is built. The slot is
                            // filled a few lines down, before the dialog can report a click.
                            if (categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx")) {

                                new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                    @Override
                                    public void OnCancelClick(Dialog dialog, String pin) {
                                        // Cancel only closes the dialog. categoryModel and
                                        // category_pos already point at the new category, but
                                        // channels and channel_list keep their previous contents.
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void OnYesClick(Dialog dialog, String pin) {
                                        // The entered PIN is compared with the stored one ignoring
                                        // case. On a match, the saved channel position is reset to
                                        // 0, onPinAccepted is called, contentUri is cleared and
                                        // the list is loaded. A wrong PIN shows a toast and leaves
                                        // the dialog open.
                                        if (pin.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                            dialog.dismiss();
                                            sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                                            onPinAccepted(LiveActivity.this);
                                            contentUri = "";
                                            loadSorted[0].run();
                                        } else {
                                            Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                        }

                                    }
                                }).show();
                            }

                            // Loads the channels of categoryModel and rebinds channel_list. It
                            // runs at once for unprotected categories and from OnYesClick for
                            // protected ones, reading the fields as they are when it runs.
                            loadSorted[0] = () -> {
                            // category_pos is overwritten with 3. The fallback lookups, the
                            // empty-filter check and the sort test below therefore index
                            // full_datas at 3, while the Stalker branch reads filter entry 2
                            // (category_pos - 1).
                            category_pos = 3;
                            if (!MyApp.stalker.equals("1")) {
                                // Scans full_datas for a bucket whose name equals the category
                                // name, ignoring case. The first match supplies channels and sets
                                // the red and blue key labels for its kind. Each earlier
                                // non-matching entry sets channels to null, so when nothing
                                // matches channels ends as null.
                                for (int i = 0; i < full_datas.size(); i++) {
                                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(categoryModel.getName())) {
                                        channels = full_datas.get(i).getChannels();
                                        Log.e("TAG", "onCreate: " + channels);

                                        // Recently viewed: the red label becomes Remove Selected,
                                        // the blue label Remove All, and fav_control_pos is 0.
                                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                            load_recentview = true;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getRemove_Selected());
                                            edittext.setText(wordModels.getRemove_All());
                                            edittext.setVisibility(View.VISIBLE);
                                        } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            load_recentview = false;
                                            // Favourites: the blue label is hidden, and
                                            // fav_control_pos is 3 or 2 depending on
                                            // getShowAllHide().
                                            if (sharedPreferenceHelper.getShowAllHide()) {
                                                fav_control_pos = 3;
                                            } else {
                                                fav_control_pos = 2;
                                            }
                                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                            edittext.setVisibility(View.GONE);
                                        } else {
                                            // Any other category: the red label sorts groups and
                                            // the blue label edits groups.
                                            load_recentview = false;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getSORT_GROUPS());
                                            edittext.setText(wordModels.getEDIT_GROUPS());
                                            edittext.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    } else {
                                        channels = null;
                                    }
                                }
                                // Fallback when the name search gave nothing. full_datas entry 0
                                // holds recently viewed, entry 1 holds favourites, and "All" uses
                                // MyApp.allChannels. In any other case channels keeps its empty
                                // value, and a null value becomes an empty list.
                                if (channels == null || channels.size() == 0) {
                                    if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        channels = full_datas.get(0).getChannels();
                                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                        channels = full_datas.get(1).getChannels();
                                    } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                        channels = MyApp.allChannels;
                                    } else if (channels == null) {
                                        channels = new ArrayList<>();
                                    }
                                }
                            } else {
                                // Stalker mode: channels come from StalkerProtocol, using the MAC,
                                // host and auth held by StalkerThread, starting with pages 0 to 1.
                                // pageCount restarts at 1 for the extra requests.
                                pageCount = 1;
                                // Recents and favourites are still taken from full_datas entries 0
                                // and 1 rather than fetched.
                                if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                    channels = full_datas.get(0).getChannels();
                                    load_recentview = true;
                                    fav_control_pos = 0;
                                    sortgroups.setText(wordModels.getRemove_Selected());
                                    edittext.setText(wordModels.getRemove_All());
                                    edittext.setVisibility(View.VISIBLE);
                                } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                    load_recentview = false;
                                    Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                    channels = full_datas.get(1).getChannels();

                                    if (sharedPreferenceHelper.getShowAllHide()) {
                                        fav_control_pos = 3;
                                    } else {
                                        fav_control_pos = 2;
                                    }
                                    sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                    edittext.setVisibility(View.GONE);
                                } else {
                                    load_recentview = false;
                                    fav_control_pos = 0;
                                    sortgroups.setText(wordModels.getSORT_GROUPS());
                                    edittext.setText(wordModels.getEDIT_GROUPS());
                                    edittext.setVisibility(View.VISIBLE);
                                    // The first request fills channels. The extra pages below are
                                    // appended to that same list with addAll.
                                    channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);
                                    // When full_datas entry category_pos is named "All", exactly
                                    // two extra requests follow, for pages 2-3 and 3-4.
                                    if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                        for (int i = 0; i < 2; i++) {
                                            pageCount++;
                                            channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));

                                        }
                                    } else {
                                        // Otherwise the number of extra requests is
                                        // getTotalItems() / 14 in integer division. For example,
                                        // 45 items give 3 requests (pages 2-3, 3-4 and 4-5), and
                                        // fewer than 14 items give none.
                                        int total_item = MyApp.live_categories_filter.get(category_pos - 1).getTotalItems() / 14;
                                        for (int i = 0; i < total_item; i++) {
                                            pageCount++;
                                            channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                        }
                                    }
                                    Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());

                                }
                            }

                            // Outside Stalker mode, a filter with fewer than two entries forces
                            // the first menu row, and category_pos 1 then becomes 0 so that
                            // full_datas entry 0 is used. Since category_pos is 3 at this point,
                            // the second test only changes anything when the first one fired.
                            if (!MyApp.stalker.equals("1")) {
                                if (MyApp.live_categories_filter.size() < 2) {
                                    category_pos = 1;
                                    categoryListAdapter.selectItem(0);
                                }
                                if (category_pos == 1) {
                                    category_pos = 0;
                                }
                            }

                            // Recently viewed and favourite lists keep their own order
                            if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)
                                    && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                // The test uses equals, so it is case-sensitive, unlike the name
                                // search above.
                                getChannelSort(channels);
                            }
                            // Keeps channel_pos inside channels: with 10 channels, a position of
                            // 12 becomes 0.
                            if (channel_pos > channels.size() - 1) {
                                channel_pos = 0;
                            }
                            // A new MainListAdapter is bound on every load instead of refreshing
                            // the old one.
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);

                            // Highlights the row whose stream id equals mStream_id. Each row
                            // before the match calls selectItem(-1), and the match calls
                            // selectItem(i) and stops. With no match, every row calls
                            // selectItem(-1).
                            for (int i = 0; i < channels.size(); i++) {
                                if (mStream_id != null) {
                                    if (mStream_id.equals(channels.get(i).getStream_id())) {
                                        adapter.selectItem(i);
                                        break;
                                    } else {
                                        adapter.selectItem(-1);
                                    }
                                }
                            }
                            // For a non-empty list, preview_pos takes channel_pos while focus and
                            // the checked row go to row 0. An empty list only shows the No
                            // channels toast.
                            if (channels.size() != 0) {

                                preview_pos = channel_pos;
                                channel_list.requestFocus(0);
                                channel_list.setSelection(0);
                                channel_list.setItemChecked(0, true);
                            } else {
                                Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                            }
                            // The category menu is zero-based, so it receives category_pos - 1.
                            // The unshifted category_pos is saved as the focus position that the
                            // left key later scrolls back to.
                            categoryListAdapter.selectItem(category_pos - 1);
                            sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);

                            // After the load, fav_control_pos is set once more, to 4 or 3,
                            // replacing the value chosen per category above.
                            if (sharedPreferenceHelper.getShowAllHide()) {
                                fav_control_pos = 4;
                            } else {
                                fav_control_pos = 3;
                            }

                            };
                            // Unprotected categories load immediately; protected ones load only
                            // after a correct PIN.
                            if (!(categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx"))) {
                                loadSorted[0].run();
                            }

                            // Runs whether or not the PIN dialog is still pending.
                            lv_ManageGroup.setSelector(R.drawable.button_blue_selector);
                        } else {
                            // Right from the category menu collapses the category column by moving
                            // guide_line to 0% and hides the groups heading. The left key moves
                            // the guideline back to 22%.
                            if (menu_recyclerview.hasFocus()) {

                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(main_lay); // main_lay is the parent ConstraintLayout

                                constraintSet.setGuidelinePercent(R.id.guide_line, 0.00f); // Adjust the percentage as needed
                                constraintSet.applyTo(main_lay);

                                text_groups.setVisibility(View.GONE);
                            } else if (channel_list.hasFocus()) {


                                // Right from the channel list opens the guide for the channel at
                                // preview_pos and also stores that channel in MyApp.epgChannel.
                                MyApp.epgChannel = channels.get(preview_pos);

                                tvGuide(MyApp.epgChannel.getName(), MyApp.epgChannel.getStream_icon(), MyApp.epgChannel.getStream_id(), MyApp.epgChannel.getDirect_source());
                            }
                        }

                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_CHANNEL_DOWN:
                        // Fullscreen channel down mirrors channel up but calls previousChannel(),
                        // under the same preference and overlay checks.
                        if (is_full) {
                            if (sharedPreferenceHelper.getEnableChannelsUpDown().equals("Yes")) {
                                if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                    previousChannel();
                                }
                            }
                        } else {
                            // Wrap from the last channel to the first one
                            if (channel_list.hasFocus() && selected_item == channels.size() - 1) {
                                channel_list.smoothScrollToPosition(0);
                                channel_list.setFocusable(true);
                                channel_list.setSelection(0);
                                channel_list.requestFocus();
                            }
                        }

                        break;
                    // In list mode the page keys move 20 rows back or forward through jumpChannel.
                    // In fullscreen they fall through to super.
                    case KeyEvent.KEYCODE_PAGE_UP:
                        if (!is_full) {
                            jumpChannel(-20);
                        }
                        break;
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                        if (!is_full) {
                            jumpChannel(20);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Left from the channel list returns to the category menu. The variables
                        // named screenWidth and listItemWidth hold heights: with a 600 px menu and
                        // 60 px rows, the offset is 300 - 30 = 270, which puts the saved focus
                        // category near the middle.
                        if (channel_list.hasFocus()) {


                            int screenWidth = menu_recyclerview.getHeight();
                            int listItemWidth = menu_recyclerview.getChildAt(0).getHeight();
                            int offset = (screenWidth / 2) - (listItemWidth / 2);

                            // Move the focus back to the category list, centring the focused category
                            menu_recyclerview.setSelectionFromTop(sharedPreferenceHelper.getSharedPreferencefocuspos(), offset);
                            menu_recyclerview.requestFocus();


                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(main_lay); // main_lay is the parent ConstraintLayout

                            // Moves guide_line back to 22%, undoing the 0% set by the right key.
                            constraintSet.setGuidelinePercent(R.id.guide_line, 0.22f); // Adjust the percentage as needed
                            constraintSet.applyTo(main_lay);

                        } else {
                            // Left on the brightness panel raises the alpha by 2.55 while it is
                            // below 255. The value can pass 255: for example, 253.98 becomes
                            // 256.53, setAlpha then receives 255, and later presses change nothing
                            // because the value is no longer below 255.
                            if (include_br.getVisibility() == View.VISIBLE) {
                                if (op < 255) {
                                    op = op + 2.55;
                                    Log.e("TAG", "dispatchKeyEvent: " + op);
                                    if (op > 255) {
                                        brightness_img.setAlpha(255);
                                    } else {
                                        brightness_img.setAlpha((int) op);
                                    }
                                }
                            }
                            // Left from the Save label also hands focus into the sort list, as the
                            // up key does.
                            if (sort_lyt.getVisibility() == View.VISIBLE && textepg.hasFocus()) {
                                lv_ManageGroup.setSelector(R.color.button_orange);
                                textepg.setFocusable(false);
                                lv_ManageGroup.requestFocus();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // Centre acts only in fullscreen with the subtitle panel and click menu
                        // closed. It first confirms the brightness panel; if that is not showing,
                        // it opens the OSD.
                        if (is_full) {

                            if (subtitles_lyt.getVisibility() == View.GONE && menu_click_lyt.getVisibility() == View.GONE) {
                                if (include_br.getVisibility() == View.VISIBLE) {
                                    // Confirming stores the int part of the alpha as a string, so
                                    // 127.5 is saved as "127", and then closes the panel.
                                    int op_1 = (int) op;
                                    sharedPreferenceHelper.setBrightness(String.valueOf(op_1));
                                    include_br.setVisibility(View.GONE);
                                    is_brightness = false;
                                    return false;
                                }
                                // Opening the OSD puts focus on the menu button and calls
                                // listTimer(). Returning false keeps the centre key from also
                                // reaching the focused view.
                                if (include.getVisibility() == View.GONE) {
                                    include.setVisibility(View.VISIBLE);

                                    btn_menu_osd.requestFocus();
                                    listTimer();
                                    return false;
                                }
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_BACK:
                        // Back closes one layer per press, in this order: click menu, brightness
                        // panel (without saving the alpha, unlike centre), hide editor, sort
                        // screen, category editor list, OSD, subtitles or fullscreen, catch-up,
                        // and finally the activity.
                        if (menu_click_lyt.getVisibility() == View.VISIBLE) {
                            menu_click_lyt.setVisibility(View.GONE);
                            return false;
                        }
                        if (include_br.getVisibility() == View.VISIBLE) {
                            include_br.setVisibility(View.GONE);
                            return false;
                        }
                        // Leaving the hide editor re-reads the stored hidden ids. If their count
                        // equals the filter size minus one, the editor stays open with a toast;
                        // for example, with 8 filter entries, 7 stored ids block leaving.
                        if (is_editgroup) {
                            selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory();// get disabled position's
                            if (selectedIds.size() == MyApp.live_categories_filter.size() - 1) {
                                Toast.makeText(context, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                // Otherwise the footer labels return and is_editgroup is cleared.
                                // The code then goes on to the checks below instead of returning.
                                sortgroups.setVisibility(View.VISIBLE);
                                edittext.setVisibility(View.VISIBLE);
                                btn_search_text.setVisibility(View.VISIBLE);
                                favtext.setVisibility(View.VISIBLE);
                                textExpire.setVisibility(View.GONE);
                                textback.setText(wordModels.getBack());
                                textmenuoption.setVisibility(View.VISIBLE);
                                is_editgroup = false;
                            }
                        }

                        // Back on the sort screen restores the list views without writing the
                        // order to SharedPreferences, unlike the right key. It also makes textepg
                        // focusable again.
                        if (sort_lyt.getVisibility() == View.VISIBLE) {
                            sort_lyt.setVisibility(View.GONE);
                            menu_recyclerview.setVisibility(View.VISIBLE);
                            channel_list.setVisibility(View.VISIBLE);
                            text_cat_name.setVisibility(View.VISIBLE);
                            time_label.setVisibility(View.VISIBLE);
                            sortgroups.setVisibility(View.VISIBLE);
                            edittext.setVisibility(View.VISIBLE);
                            btn_search_text.setVisibility(View.VISIBLE);
                            favtext.setVisibility(View.VISIBLE);
                            textExpire.setVisibility(View.GONE);
                            textepg.setText(wordModels.getEPG());


                            dotservice.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                            dotsearch.setVisibility(View.VISIBLE);
                            textepg.setFocusable(true);
                            return false;
                        } else if (category_list.getVisibility() == View.VISIBLE) {
                            if (selectedIds.size() == MyApp.live_categories_filter.size() - 1) {
                                Toast.makeText(context, "To Save Please check at least one category", Toast.LENGTH_SHORT).show();
                                return false;
                            } else {
                                sortgroups.setVisibility(View.VISIBLE);
                                edittext.setVisibility(View.VISIBLE);
                                btn_search_text.setVisibility(View.VISIBLE);
                                favtext.setVisibility(View.VISIBLE);
                                textExpire.setVisibility(View.GONE);
                                textmenuoption.setVisibility(View.VISIBLE);
                                textback.setText(wordModels.getBack());
                                is_editgroup = false;


                                dotfavtext.setVisibility(View.VISIBLE);
                                dotedittext.setVisibility(View.VISIBLE);
                                dotservice.setVisibility(View.VISIBLE);
                                dotsearch.setVisibility(View.VISIBLE);
                                // selectedIds is rebuilt from scratch by adding the id of each
                                // unchecked slot, so unchecking slot 0 adds its id "2000" as well.
                                selectedIds = new ArrayList<>();

                                for (int i = 0; i < checkedItems.length; i++) {
                                    boolean isChecked = checkedItems[i];
                                    if (!isChecked) {
                                        selectedIds.add(category_ids[i]);
                                    }
                                }
                                // The new hidden ids are saved and passed to
                                // Constants.getLiveFilter. After that, the code reads
                                // MyApp.live_categories_filter again for the menu.
                                sharedPreferenceHelper.setSharedPreferenceInvisibleLiveCategory(selectedIds);
                                Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());

                                List<CategoryModel> tempList = new ArrayList<>();
                                categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                                menu_recyclerview.setAdapter(categoryListAdapter);
                                // Writes the filter to the per-playlist sort file under the same
                                // key the right key uses.
                                String hiddendatastring = "";
                                hiddendatastring = new Gson().toJson(MyApp.live_categories_filter);

                                SharedPreferences sharedPreferenceinvvisibles = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", MODE_PRIVATE);
                                SharedPreferences.Editor save_login_details = sharedPreferenceinvvisibles.edit();
                                save_login_details.putString("live_sortcategory", hiddendatastring);
                                save_login_details.commit();

                                // The status is set a second time, and notifyDataSetChanged asks
                                // the menu to redraw before the editor list is hidden.
                                categoryListAdapter.setStatus(0, MyApp.live_categories_filter);
                                categoryListAdapter.notifyDataSetChanged();
                                category_list.setVisibility(View.GONE);
                                menu_recyclerview.setVisibility(View.VISIBLE);

                                // With a filter size other than 2, entry 2 is opened just as after
                                // a sort, with the same PIN gate and deferred loader. With exactly
                                // two entries, the else branch reloads from the first category
                                // instead.
                                if (MyApp.live_categories_filter.size() != 2) {
                                    categoryModel = MyApp.live_categories_filter.get(2);
                                    category_pos = 2;

                                    text_cat_name.setText(MyApp.live_categories_filter.get(2).getName());

                                    Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size());
                                    Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());

                                    if (!MyApp.stalker.equals("1")) {
                                        if (category_pos != 1 && category_pos != 2) {
                                            if (MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                                                Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);

                                    Log.e("TAG", "onCreate: category name ==== " + categoryModel.getName());


                                    // The channel list below is loaded from OnYesClick once the PIN
                                    // matches.
                                    final Runnable[] loadSorted = new Runnable[1];
                                    if (categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx")) {

                                        new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                                            @Override
                                            public void OnCancelClick(Dialog dialog, String pin) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void OnYesClick(Dialog dialog, String pin) {
                                                // A correct PIN runs the same steps as after a sort:
                                                // reset position, onPinAccepted, cleared contentUri,
                                                // then the deferred load.
                                                if (pin.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {
                                                    dialog.dismiss();
                                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                                                    onPinAccepted(LiveActivity.this);
                                                    contentUri = "";
                                                    loadSorted[0].run();
                                                } else {
                                                    Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                                                }

                                            }
                                        }).show();
                                    }

                                    // Same loader as the one used after sorting. category_pos is
                                    // again forced to 3 before the lookups.
                                    loadSorted[0] = () -> {
                                    category_pos = 3;
                                    if (!MyApp.stalker.equals("1")) {
                                        for (int i = 0; i < full_datas.size(); i++) {
                                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(categoryModel.getName())) {
                                                channels=full_datas.get(i).getChannels();
                                                Log.e("TAG", "onCreate: " + channels);

                                                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                    load_recentview = true;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getRemove_Selected());
                                                    edittext.setText(wordModels.getRemove_All());
                                                    edittext.setVisibility(View.VISIBLE);
                                                } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                                    load_recentview = false;
                                                    if (sharedPreferenceHelper.getShowAllHide()) {
                                                        fav_control_pos = 3;
                                                    } else {
                                                        fav_control_pos = 2;
                                                    }
                                                    sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                                    edittext.setVisibility(View.GONE);
                                                } else {
                                                    load_recentview = false;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getSORT_GROUPS());
                                                    edittext.setText(wordModels.getEDIT_GROUPS());
                                                    edittext.setVisibility(View.VISIBLE);
                                                }
                                                break;
                                            } else {
                                                channels = null;
                                            }
                                        }
                                        // Fallback for when the name search left channels null or
                                        // empty, using only the recents, favourites and "All"
                                        // buckets.
                                        if (channels == null || channels.size() == 0) {
                                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                channels = full_datas.get(0).getChannels();
                                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                                channels = full_datas.get(1).getChannels();
                                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                                channels = MyApp.allChannels;
                                            }
                                        }
                                    } else {
                                        pageCount = 1;
                                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                            channels = full_datas.get(0).getChannels();
                                            load_recentview = true;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getRemove_Selected());
                                            edittext.setText(wordModels.getRemove_All());
                                            edittext.setVisibility(View.VISIBLE);
                                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                            load_recentview = false;
                                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                            channels = full_datas.get(1).getChannels();

                                            if (sharedPreferenceHelper.getShowAllHide()) {
                                                fav_control_pos = 3;
                                            } else {
                                                fav_control_pos = 2;
                                            }
                                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                            edittext.setVisibility(View.GONE);
                                        } else {
                                            load_recentview = false;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getSORT_GROUPS());
                                            edittext.setText(wordModels.getEDIT_GROUPS());
                                            edittext.setVisibility(View.VISIBLE);
                                            channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);
                                            // Here the "All" test reads the name of filter entry
                                            // category_pos - 1, not the name of full_datas entry
                                            // category_pos.
                                            if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase("All")) {
                                                for (int i = 0; i < 2; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));

                                                }
                                            } else {
                                                int total_item = MyApp.live_categories_filter.get(category_pos - 1).getTotalItems() / 14;
                                                for (int i = 0; i < total_item; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                                                }
                                            }
                                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories.get(category_pos - 1).getTotalItems());

                                        }
                                    }

                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            categoryListAdapter.selectItem(0);
                                        }
                                        if (category_pos == 1) {
                                            category_pos = 0;
                                        }
                                    }

                                    // Recently viewed and favourite lists keep their own order
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed)
                                            && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites)) {
                                        getChannelSort(channels);
                                    }
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                    adapter = new MainListAdapter(LiveActivity.this, channels);
                                    channel_list.setAdapter(adapter);

                                    for (int i = 0; i < channels.size(); i++) {
                                        if (mStream_id != null) {
                                            if (mStream_id.equals(channels.get(i).getStream_id())) {
                                                adapter.selectItem(i);
                                                break;
                                            } else {
                                                adapter.selectItem(-1);
                                            }
                                        }
                                    }
                                    if (channels.size() != 0) {

                                        preview_pos = channel_pos;
                                        channel_list.requestFocus(0);
                                        channel_list.setSelection(0);
                                        channel_list.setItemChecked(0, true);
                                    } else {
                                        Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                                    }
                                    // As after sorting, the menu receives category_pos - 1 and the
                                    // focus position stores category_pos. fav_control_pos is set
                                    // once this size check is done.
                                    categoryListAdapter.selectItem(category_pos - 1);
                                    sharedPreferenceHelper.setSharedPreferencefocuspos(category_pos);
                                    };
                                    if (!(categoryModel.getName().toLowerCase().contains("adult") || categoryModel.getName().toLowerCase().contains("xxx"))) {
                                        loadSorted[0].run();
                                    }
                                } else {
                                    // Exactly two filter entries: the saved live category position
                                    // is forced to 1 and read back, performClick() is called on
                                    // the menu, and the menu's first row is selected.
                                    sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(1);
                                    category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();
                                    menu_recyclerview.performClick();

                                    categoryListAdapter.selectItem(category_pos - 1);

                                    // Outside Stalker mode, category_pos 1 becomes 0 and the
                                    // heading takes the name of filter entry 0. The scan below
                                    // then looks for the first full_datas entry whose name equals
                                    // that of entry category_pos, so it stops at that entry or at
                                    // an earlier one with the same name.
                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            categoryListAdapter.selectItem(0);
                                        }
                                        if (category_pos == 1) {
                                            category_pos = 0;
                                            text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                        } else {
                                            text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                        }
                                        for (int i = 0; i < full_datas.size(); i++) {
                                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(full_datas.get(category_pos).getCategory_name())) {
                                                channels=full_datas.get(i).getChannels();
                                                Log.e("TAG", "onCreate: " + channels);
                                                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                    load_recentview = true;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getRemove_Selected());
                                                    edittext.setText(wordModels.getRemove_All());
                                                    edittext.setVisibility(View.VISIBLE);
                                                    break;
                                                } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                                    load_recentview = false;
                                                    if (sharedPreferenceHelper.getShowAllHide()) {
                                                        fav_control_pos = 3;
                                                    } else {
                                                        fav_control_pos = 2;
                                                    }
                                                    sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                                    edittext.setVisibility(View.GONE);
                                                    break;
                                                } else {
                                                    load_recentview = false;
                                                    fav_control_pos = 0;
                                                    sortgroups.setText(wordModels.getSORT_GROUPS());
                                                    edittext.setText(wordModels.getEDIT_GROUPS());
                                                    edittext.setVisibility(View.VISIBLE);
                                                    break;
                                                }
                                            } else {
                                                channels = null;
                                            }
                                        }
                                    } else {
                                        // Stalker mode with the getall_live_channel preference set
                                        // to "No": for a category whose full_datas id is "All",
                                        // pages 0-1, 2-3 and 3-4 are requested from
                                        // MyApp.live_categories entry 2, and the heading becomes
                                        // All.
                                        pageCount = 1;
                                        if (full_datas.get(category_pos).getCategory_id().equalsIgnoreCase("All")) {
                                            if (sharedPreferenceHelper.getall_live_channel().equals("No")) {
                                                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(2), 0, 1, context);
                                                Log.e("TAG", "onCreate: ######### Channels ######### " + channels);
                                                for (int i = 0; i < 2; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(2), pageCount, pageCount + 1, context));

                                                }
                                                text_cat_name.setText("All");
                                            }
                                        } else {
                                            // Other categories fetch from MyApp.live_categories
                                            // entry category_pos - 1, with getTotalItems() / 14
                                            // extra pages as above. When the preference is
                                            // anything other than "No", the channels held in
                                            // full_datas are used instead of fetching.
                                            if (sharedPreferenceHelper.getall_live_channel().equals("No")) {
                                                channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(category_pos - 1), 0, 1, context);
                                                int total_item = MyApp.live_categories.get(category_pos - 1).getTotalItems() / 14;
                                                for (int i = 0; i < total_item; i++) {
                                                    pageCount++;
                                                    channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories.get(category_pos - 1), pageCount, pageCount + 1, context));
                                                }
                                                if (category_pos == 1) {
                                                    category_pos = 0;
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                                } else {
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                                }

                                            } else {
                                                channels = full_datas.get(category_pos).getChannels();
                                                if (MyApp.live_categories_filter.size() < 2) {
                                                    category_pos = 1;
                                                    categoryListAdapter.selectItem(0);
                                                }
                                                if (category_pos == 1) {
                                                    category_pos = 0;
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(0).getName());
                                                    if (MyApp.stalker.equals("1")) {
                                                        channels = full_datas.get(category_pos).getChannels();
                                                    }
                                                } else {
                                                    text_cat_name.setText(MyApp.live_categories_filter.get(category_pos - 1).getName());
                                                }
                                            }
                                        }

                                    }


                                    // An empty or null result falls back to the recents or
                                    // favourites bucket when entry category_pos has that name.
                                    // channel_pos is then clamped and a new adapter is bound.
                                    if (channels == null || channels.size() == 0) {
                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                            channels = full_datas.get(0).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            channels = full_datas.get(1).getChannels();
                                        }
                                    }
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                    adapter = new MainListAdapter(LiveActivity.this, channels);
                                    channel_list.setAdapter(adapter);
                                }

                                // Runs after either outcome of the size check and ends Back
                                // handling for the editor list.
                                if (sharedPreferenceHelper.getShowAllHide()) {
                                    fav_control_pos = 4;
                                } else {
                                    fav_control_pos = 3;
                                }
                                return false;
                            }

                        } else {
                            // Back closes the OSD first if it is showing.
                            if (include.getVisibility() == View.VISIBLE) {
                                include.setVisibility(View.GONE);
                                return false;
                            } else {
                                // In fullscreen, Back closes the subtitle panel if it is open.
                                // Otherwise it leaves fullscreen: ly_surface is shown again and
                                // setFull() is called with is_full already false.
                                if (is_full) {
                                    if (subtitles_lyt.getVisibility() == View.VISIBLE) {
                                        subtitles_lyt.setVisibility(View.GONE);
                                    } else {
                                        is_full = false;
                                        ly_surface.setVisibility(View.VISIBLE);
                                        setFull();
                                    }
                                    return false;
                                } else if (is_catch) {
                                    is_catch = false;
                                    btn_catch.setVisibility(View.GONE);
                                    btn_fav.setVisibility(View.GONE);
                                    ly_program.setVisibility(View.GONE);
                                    firstTitle.setVisibility(View.VISIBLE);
                                    thirdTitle.setVisibility(View.VISIBLE);

                                    thirdTime.setVisibility(View.VISIBLE);
                                    fourthTime.setVisibility(View.VISIBLE);
                                    fourthTitle.setVisibility(View.VISIBLE);

                                    channel_list.setAdapter(adapter);
                                    sharedPreferenceHelper.setSharedPreferenceChannelPos(preview_pos);
                                    channel_list.requestFocus();
                                    channel_list.setSelection(preview_pos);
                                    channel_list.setItemChecked(preview_pos, true);
                                    releaseMediaPlayer();
                                    playHandler.removeCallbacks(playTicker);
                                    PlayTimer();
                                    return false;
                                } else {
                                    // With nothing left to close, the player is released and the
                                    // activity finishes with result code 1 and a "blue" extra of
                                    // "not blue". The event still reaches super afterwards,
                                    // because this path breaks instead of returning.
                                    releaseMediaPlayer();
                                    Intent intent = new Intent();
                                    intent.putExtra("blue", "not blue");
                                    setResult(1, intent);
                                    finish();
                                }
                            }
                        }
                        break;
                    // Digit keys build a channel number in key and show it in num_txt, while
                    // neither the category editor nor the sort screen is visible.
                    case KeyEvent.KEYCODE_0:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            // A channel number cannot start with 0
                            if (!key.isEmpty()) {
                                // A 0 after other digits is kept while the number is at most
                                // channels.size(): with 30 channels, 3 then 0 gives 30 and is
                                // kept.
                                key = key + "0";
                                move_pos = Integer.parseInt(key);
                                if (move_pos > channels.size()) {
                                    num_txt.setText("");
                                    move_pos = 0;
                                    key = "";
                                    moveHandler.removeCallbacks(moveTicker);
                                } else {
                                    // removeCallbacks drops any moveTicker still queued on
                                    // moveHandler, then moveTimer() is called for the new number.
                                    moveHandler.removeCallbacks(moveTicker);
                                    num_txt.setText(key);
                                    moveTimer();
                                }
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_1:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            // Digits 1 to 9 are kept while the number is at most channels.size() -
                            // 1. With 30 channels, 2 then 9 gives 29 and is kept, while 3 then 1
                            // gives 31, which clears key, move_pos and num_txt and drops the
                            // queued ticker.
                            key = key + "1";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_2:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "2";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    // With only 3 channels, a single 3 is already out of range (3 > 2), so key is
                    // cleared at once.
                    case KeyEvent.KEYCODE_3:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {

                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "3";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_4:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "4";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_5:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "5";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_6:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "6";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_7:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "7";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_8:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "8";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    // Same range rule as the other digits: a lone 9 is rejected whenever channels
                    // has 9 or fewer entries.
                    case KeyEvent.KEYCODE_9:
                        if (category_list.getVisibility() == View.GONE && sort_lyt.getVisibility() == View.GONE) {
                            if (num_txt.getVisibility() == View.GONE) {
                                num_txt.setVisibility(View.VISIBLE);
                            }
                            key = key + "9";
                            move_pos = Integer.parseInt(key);
                            if (move_pos > channels.size() - 1) {
                                move_pos = 0;
                                key = "";
                                num_txt.setText("");
                                moveHandler.removeCallbacks(moveTicker);
                            } else {
                                moveHandler.removeCallbacks(moveTicker);
                                num_txt.setText(key);
                                moveTimer();
                            }
                        }
                        break;
                    // Blue or F4: while the recents labels are showing, it clears the recently
                    // viewed list; otherwise it opens the hide-category editor. textmenuoption is
                    // hidden in both cases.
                    case KeyEvent.KEYCODE_PROG_BLUE:
                    case KeyEvent.KEYCODE_F4:
                        textmenuoption.setVisibility(View.GONE);
                        if (edittext.getText().equals(wordModels.getRemove_All())) {

                            // Saves an empty recents list, then parses the stored recents string
                            // back into EPGChannel objects with Gson, so the list shown is
                            // whatever the preferences now hold. A JSON error leaves the list
                            // empty.
                            ArrayList<EPGChannel> models = new ArrayList<>();
                            sharedPreferenceHelper.setSharedPreferenceRecentChannels(models);

                            ArrayList<EPGChannel> loadrecentdata = new ArrayList<>();
                            try {
                                JSONArray jsonArray = new JSONArray(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    loadrecentdata.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), EPGChannel.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The rebuilt recents bucket replaces entry 0 of
                            // MyApp.fullModels_filter, MyApp.fullModels and full_datas, and
                            // channel_list is rebound to it.
                            MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            MyApp.fullModels.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            full_datas.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            channels = full_datas.get(0).getChannels();
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);
                            menu_recyclerview.requestFocus();
                        } else {
                            // Hide-category editor: the menu is swapped for category_list and the
                            // footer labels and dots are hidden until Back saves the choices.
                            is_editgroup = true;
                            menu_recyclerview.setVisibility(View.GONE);
                            category_list.setVisibility(View.VISIBLE);
                            sortgroups.setVisibility(View.GONE);
                            edittext.setVisibility(View.GONE);
                            btn_search_text.setVisibility(View.GONE);
                            favtext.setVisibility(View.GONE);
                            textExpire.setVisibility(View.GONE);
                            textepg.setVisibility(View.GONE);
                            textback.setText(wordModels.getPress_back_button_to_save());
                            dotfavtext.setVisibility(View.GONE);
                            dotedittext.setVisibility(View.GONE);
                            doteepg.setVisibility(View.GONE);
                            doteback.setVisibility(View.GONE);
                            dotservice.setVisibility(View.GONE);
                            dotsearch.setVisibility(View.GONE);
                            selectedIds = sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory();


                            // The arrays have one slot fewer than MyApp.live_categories has
                            // entries.
                            category_names = new String[MyApp.live_categories.size() - 1];
                            category_ids = new String[MyApp.live_categories.size() - 1];
                            checkedItems = new boolean[category_names.length];

                            // Slot i is filled from MyApp.live_categories entry i + 1, so entries
                            // 0 and 1 never appear and slot 0 is the All row. With 6 categories
                            // the arrays have 5 slots: passes 1 to 4 fill slots 1 to 4 from
                            // entries 2 to 5, and the later passes throw inside the try, are
                            // logged, and change nothing.
                            for (int i = 1; i < MyApp.live_categories.size() + 1; i++) {
                                try {
                                    CategoryModel curcatobject = MyApp.live_categories.get(i + 1);
                                    category_names[0] = "All selected/unselected";
                                    category_ids[0] = "2000";
                                    checkedItems[0] = true;

                                    category_names[i] = curcatobject.getName();
                                    category_ids[i] = curcatobject.getId();
                                    checkedItems[i] = !selectedIds.contains(curcatobject.getId());// hidden categories are unchecked
                                } catch (Exception e) {
                                    Log.e("TAG", "dispatchKeyEvent: ", e);
                                }
                            }
                            // The All row is checked only when no category is hidden.
                            if (selectedIds.size() == 0) {
                                checkedItems[0] = true;
                            } else {
                                checkedItems[0] = false;
                            }
                            // The adapter receives the same checkedItems array that Back reads
                            // when saving. Item clicks go to LiveActivityItemClickListener with
                            // argument 1.
                            adapter_live_cat = new HideCategoryListAdapter(context, category_names, checkedItems);
                            category_list.setAdapter(adapter_live_cat);
                            category_list.setOnItemClickListener(new LiveActivityItemClickListener(LiveActivity.this, 1));
                            category_list.requestFocus();
                        }
                        break;
                    // Red or F1 acts on the label showing in sortgroups: sort favourites, remove
                    // the selected recent channel, or sort groups.
                    case KeyEvent.KEYCODE_PROG_RED:
                    case KeyEvent.KEYCODE_F1:
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {
                            // Favourite sorting opens the sort screen with a MoveChannelAdapter
                            // over channels and focuses its first row. With no favourites, nothing
                            // happens.
                            if (!channels.isEmpty()) {
                                menu_recyclerview.setVisibility(View.GONE);
                                channel_list.setVisibility(View.GONE);
                                text_groups.setVisibility(View.GONE);
                                text_cat_name.setVisibility(View.GONE);
                                sort_lyt.setVisibility(View.VISIBLE);

                                time_label.setVisibility(View.GONE);
                                sortgroups.setVisibility(View.GONE);
                                edittext.setVisibility(View.GONE);
                                btn_search_text.setVisibility(View.GONE);
                                favtext.setVisibility(View.GONE);
                                textExpire.setVisibility(View.GONE);

                                dotedittext.setVisibility(View.GONE);
                                doteepg.setVisibility(View.GONE);
                                doteback.setVisibility(View.GONE);
                                dotservice.setVisibility(View.GONE);
                                dotsearch.setVisibility(View.GONE);
                                textepg.setText("Save");
                                movegroups = true;
                                sort_fav_adapter = new MoveChannelAdapter(LiveActivity.this, channels);
                                lv_ManageGroup.setAdapter(sort_fav_adapter);
                                lv_ManageGroup.requestFocus();
                                lv_ManageGroup.setSelection(0);
                            }
                        } else if (sortgroups.getText().equals(wordModels.getRemove_Selected())) {

                            // Removes the channel at channel_pos from recents through
                            // RemoveSingleRecent, then reloads recents from preferences and
                            // rebinds the list as the blue key does.
                            showmodel = channels.get(channel_pos);
                            RemoveSingleRecent(showmodel);

                            ArrayList<EPGChannel> loadrecentdata = new ArrayList<>();
                            try {
                                JSONArray jsonArray = new JSONArray(sharedPreferenceHelper.getSharedPreferenceRecentChannelsString());
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    loadrecentdata.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), EPGChannel.class));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            MyApp.fullModels_filter.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            MyApp.fullModels.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            full_datas.set(0, new FullModel(Constants.recent_id, loadrecentdata, Constants.Recently_Viewed, 0));
                            channels = full_datas.get(0).getChannels();
                            adapter = new MainListAdapter(LiveActivity.this, channels);
                            channel_list.setAdapter(adapter);
                            channel_list.requestFocus();
                        } else {


                            // Group sorting reads the saved order string for this playlist; an
                            // empty string means no order has been saved yet.
                            String sortchannels = getSharedPreferences(MyApp.playlist_id + "_live_sortcategory_playlist", Context.MODE_PRIVATE).getString("live_sortcategory", "");

                            menu_recyclerview.setVisibility(View.GONE);
                            channel_list.setVisibility(View.GONE);
                            text_groups.setVisibility(View.GONE);
                            text_cat_name.setVisibility(View.GONE);
                            sort_lyt.setVisibility(View.VISIBLE);

                            time_label.setVisibility(View.GONE);
                            sortgroups.setVisibility(View.GONE);
                            edittext.setVisibility(View.GONE);
                            btn_search_text.setVisibility(View.GONE);
                            favtext.setVisibility(View.GONE);
                            textExpire.setVisibility(View.GONE);

                            dotedittext.setVisibility(View.GONE);
                            doteepg.setVisibility(View.GONE);
                            doteback.setVisibility(View.GONE);
                            dotservice.setVisibility(View.GONE);
                            dotsearch.setVisibility(View.GONE);
                            textepg.setText("Save");
                            movegroups = true;
                            moveCategoryAdapter = new MoveCategoryAdapter(LiveActivity.this, new ArrayList<CategoryModel>());
                            if (sortchannels.isEmpty()) {
                                // With no saved order, Constants.getLiveFilter is called with the
                                // hidden ids.
                                Constants.getLiveFilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                            } else {
                                // With a saved order, the JSON is turned back into CategoryModel
                                // objects and becomes MyApp.live_categories_filter; a parse
                                // failure leaves the new filter empty. Any category whose
                                // lower-cased name contains adult or xxx sets
                                // Constants.xxx_category_id, with the last such category winning,
                                // before getLivehidefilter receives the hidden ids.
                                Gson gson = new Gson();
                                ArrayList<CategoryModel> tempcatlist = new ArrayList<>();
                                try {
                                    tempcatlist.addAll(gson.fromJson(sortchannels, new TypeToken<List<CategoryModel>>() {
                                    }.getType()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                MyApp.live_categories_filter = tempcatlist;
                                for (CategoryModel curc : tempcatlist) {
                                    String catname = curc.getName().toLowerCase();
                                    if (catname.contains("adult") || catname.contains("xxx")) {
                                        Constants.xxx_category_id = curc.getId();
                                    }
                                }
                                Constants.getLivehidefilter(sharedPreferenceHelper.getSharedPreferenceInvisibleLiveCategory());
                            }

                            // The move adapter receives the filter and focus goes to
                            // lv_ManageGroup. textepg stays unfocusable until Back on the sort
                            // screen makes it focusable again.
                            moveCategoryAdapter.setStatus(0, MyApp.live_categories_filter);
                            textepg.setFocusable(false);
                            lv_ManageGroup.setAdapter(moveCategoryAdapter);
                            lv_ManageGroup.requestFocus();
                        }
                        break;
                    // Yellow calls ControlFav() except in the catch-up view.
                    case KeyEvent.KEYCODE_PROG_YELLOW:
                        if (!is_catch) {
                            ControlFav();
                        }
                        break;
                    // Green or fast forward opens the search dialog over channels when the
                    // category editor is hidden and the list is not empty.
                    case KeyEvent.KEYCODE_PROG_GREEN:
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        if (category_list.getVisibility() == View.GONE) {
                            if (!channels.isEmpty()) {
                                showSearchDlg(channels);
                            }
                        }
                        break;
                }
            }

        }
        // Every event that was not ended by return false arrives here, including keys handled
        // above whose case ended with break.
        return super.dispatchKeyEvent(event);
    }
}
