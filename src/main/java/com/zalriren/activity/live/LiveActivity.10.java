/*
 * Switches the live screen to a newly chosen channel category. ProgressdialogTask does no
 * background work, so the whole switch runs in onPostExecute on the UI thread. It stores the
 * chosen category and, for names containing "adult" or "xxx", waits for a correct PIN. It then
 * picks that category's channels from full_datas, falling back to fixed groups or
 * MyApp.allChannels, sets the sort and edit button labels, and rebuilds the adapter on
 * channel_list. Finally it re-highlights the row whose stream id equals mStream_id. There are two
 * data paths, chosen by whether MyApp.stalker equals "1", and both read and write the shared
 * fields category_pos, channels, channel_pos, load_recentview and fav_control_pos.
 */
package com.zalriren.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.adapter.MainListAdapter;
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

/**
 * Besides the list, focus and surface callbacks it declares, the activity keeps the open category,
 * its channel list and the current selection in the fields below. ProgressdialogTask rewrites
 * these fields each time a category is opened.
 */
public class LiveActivity extends LoadingEpg implements
        View.OnClickListener, AdapterView.OnItemClickListener,
        SurfaceHolder.Callback,  AdapterView.OnItemSelectedListener,
        View.OnFocusChangeListener {

    /**
     * Starts as null. The task hands it to MainListAdapter and to the no-channels toast, so it
     * needs a real Context before a category is opened.
     */
    Context context = null;
    /**
     * Per-category channel groups. The task finds a category here by case-insensitive name. When
     * that lookup gives nothing, it uses index 0 for Recently Viewed and index 1 for Favorites, so
     * those two groups are expected at the front of the list.
     */
    public List<FullModel> full_datas = new ArrayList<>();
    /**
     * Index of the open category. Outside the MyApp.stalker "1" path it indexes full_datas and
     * MyApp.fullModels_filter directly. Inside that path, category_pos - 1 indexes
     * MyApp.live_categories_filter, so there it has to be at least 1: category_pos 3 reads filter
     * entry 2.
     */
    int category_pos;
    /**
     * Channels shown in channel_list. The name search sets it to null on each miss and replaces it
     * with the matching group's list on a hit.
     */
    List<EPGChannel> channels = new ArrayList<>();

    /**
     * Static, so every instance of the activity shares it. The task installs a new MainListAdapter
     * on it for each category switch.
     */
    public static ListView channel_list;
    /**
     * Row of the current channel. It is reset to 0 whenever it points past the end of the newly
     * loaded list.
     */
    int channel_pos = 0;
    /**
     * Stays -1 until a non-empty category is displayed, then copies channel_pos.
     */
    int preview_pos = -1;
    /**
     * Starts at 2 and is set to 1 whenever a category is opened in the MyApp.stalker "1" path.
     */
    int pageCount = 2;
    /**
     * Set back to false at the end of each completed category switch.
     */
    boolean load_cate_data = false;

    public ImageView dotedittext;
    TextView sortgroups,edittext, text_cat_name;
    /**
     * True only while Recently Viewed is open. The label code sets it together with the Remove
     * Selected and Remove All texts.
     */
    public boolean load_recentview = false;
    /**
     * Stream id of the channel to highlight in a freshly loaded list. While it is null, the
     * highlight loop makes no selectItem calls.
     */
    String mStream_id;

    SharedPreferenceHelper sharedPreferenceHelper;
    String contentUri;
    WordModels wordModels;
    /**
     * 0 for Recently Viewed and ordinary categories. For Favorites it is 3 when getShowAllHide()
     * is true, otherwise 2.
     */
    int fav_control_pos;
    /**
     * Rebuilt for every category switch from the channels list that was chosen.
     */
    MainListAdapter adapter;

    /**
     * doInBackground does nothing, so running the task only moves the category switch into
     * onPostExecute, which AsyncTask delivers on the UI thread after the empty background step.
     */
    public class ProgressdialogTask extends AsyncTask<String, Void, String> {

        /**
         * The clicked category list and row. onPostExecute takes the CategoryModel at position
         * from adapterView and the displayed name at the same position from
         * MyApp.live_categories_filter, so the two lists are expected to line up index for index.
         */
        private AdapterView<?> adapterView;
        private int position;

        /**
         * Returns null at once. onPostExecute receives that null as result and never reads it.
         */
        @Override
        protected String doInBackground(String... params)
        {
            return null;
        }

        /**
         * Saves the clicked category and shows its name, then may refuse the switch early for an
         * empty group. It either opens the PIN dialog or switches directly, and both routes load
         * the channel list, rebuild the adapter, restore the highlight and focus row 0. The
         * progress dialog is hidden on every route.
         */
        @Override
        public void onPostExecute(String result)
        {

            Log.e("TAG", "onCreate: ## click 4 ###");
            Log.e("TAG", "LiveActivity: MyApp.all_load_success ---  "+ MyApp.all_load_success );

            // Stores the clicked CategoryModel. Every later name check reads it back through
            // getCategoryModel, so this call must come before them.
            setCategoryModel(LiveActivity.this, (CategoryModel) adapterView.getItemAtPosition(position));
            text_cat_name.setText(MyApp.live_categories_filter.get(position).getName());

            Log.e("TAG", "onCreate: MyApp.fullModels_filter ### " + MyApp.fullModels_filter.size() );
            Log.e("TAG", "onCreate: fullModels ### " + MyApp.fullModels.size());
            // Outside the MyApp.stalker "1" path a switch is refused when the category at
            // category_pos is not at index 1 or 2, is not named "All" and has no channels. For
            // example, category_pos 5 pointing at an empty non-All group shows the no-channels
            // toast and stops, before the position below is saved.
            if (!MyApp.stalker.equals("1")) {
                if (category_pos != 1 && category_pos != 2
                        && !MyApp.fullModels_filter.get(category_pos).getCategory_name().equals("All")
                        && MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                    Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();
                    // The progress dialog is hidden here because returning ends onPostExecute
                    // before the hideProgressDialog call at the end is reached.
                    hideProgressDialog(LiveActivity.this);
                    return;
                }
            }
            // Persists category_pos before branching. Both branches then read it back from
            // preferences into category_pos, so the value saved here is the one they work with.
            sharedPreferenceHelper.setSharedPreferenceLiveCategoryPos(category_pos);
            Log.e("TAG", "onCreate: category name ==== "+getCategoryModel(LiveActivity.this).getName() );
            // Adult categories are only opened after the PIN has been entered
            if (getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("adult") || getCategoryModel(LiveActivity.this).getName().toLowerCase().contains("xxx")) {
                // PinDlg gets its OK and Cancel captions from wordModels. The whole category
                // switch is inside OnYesClick, so nothing about the channel list changes until the
                // user confirms.
                new PinDlg(LiveActivity.this, wordModels.getOk(), wordModels.getCancel(), new PinDlg.DlgPinListener() {
                    @Override
                    public void OnYesClick(final Dialog dlg, String val) {

                        // The entered PIN is compared with the stored pin code ignoring case. On a
                        // mismatch this listener only shows the incorrect-PIN toast and does not
                        // dismiss the dialog.
                        if (val.equalsIgnoreCase(sharedPreferenceHelper.getSharedPreferencePinCode())) {

                            dlg.dismiss();
                            // Unlike the branch without a PIN, a correct PIN first stores channel
                            // position 0, resets the player and clears contentUri before the new
                            // list is loaded.
                            sharedPreferenceHelper.setSharedPreferenceChannelPos(0);
                            resetPlayer(LiveActivity.this);
                            contentUri = "";

                            // Reads back the position saved just before the dialog was shown.
                            category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();


                            if (!MyApp.stalker.equals("1")) {

                                // Linear search for the group whose name equals the current
                                // category's name, ignoring case. Each miss sets channels to null,
                                // so a full miss ends with channels null. A hit takes that group's
                                // list, sets the labels and breaks out.
                                for (int i = 0; i < full_datas.size(); i++) {
                                    if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())){
                                        channels = full_datas.get(i).getChannels();
                                        StringBuilder builder = new StringBuilder("onCreate: ");
                                        e1_2.u(channels, builder, "TAG");
                                        // Recently Viewed turns the two buttons into remove
                                        // actions (selected and all) and marks load_recentview.
                                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                            load_recentview = true;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getRemove_Selected());
                                            edittext.setText(wordModels.getRemove_All());

                                            edittext.setVisibility(View.VISIBLE);
                                            dotedittext.setVisibility(View.VISIBLE);
                                        } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            // Favorites hides the edit button and its dot icon and
                                            // shows the sort-favourites label. fav_control_pos
                                            // follows the show-all/hide preference.
                                            load_recentview = false;
                                            if (sharedPreferenceHelper.getShowAllHide()) {
                                                fav_control_pos = 3;
                                            } else
                                                fav_control_pos = 2;

                                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                            edittext.setVisibility(View.GONE);
                                            dotedittext.setVisibility(View.GONE);
                                        } else {
                                            // Any other category restores the sort-groups and
                                            // edit-groups labels with both views visible.
                                            load_recentview = false;
                                            fav_control_pos = 0;
                                            sortgroups.setText(wordModels.getSORT_GROUPS());
                                            edittext.setText(wordModels.getEDIT_GROUPS());
                                            edittext.setVisibility(View.VISIBLE);
                                            dotedittext.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    }else
                                        channels = null;
                                }
                                    // If no group matched, or the match is empty, the fallback is
                                    // chosen by the name of full_datas at category_pos. Recently
                                    // Viewed takes group 0, Favorites takes group 1 and "All"
                                    // takes MyApp.allChannels. Any other name leaves channels
                                    // unchanged, which is null after a full miss.
                                    if (channels == null || channels.size() == 0) {
                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed))
                                            channels = full_datas.get(0).getChannels();
                                        else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites))
                                            channels = full_datas.get(1).getChannels();
                                        else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All"))
                                            channels = MyApp.allChannels;
                                    }


                                    // With fewer than two filtered categories, category_pos is
                                    // forced to 1 and the category list highlights row 0. Then any
                                    // category_pos of 1 becomes 0. For example, a single filtered
                                    // category gives 1 and then 0, so full_datas.get(0) is what
                                    // the next checks read.
                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            getCategoryListAdapter(LiveActivity.this).selectItem(0);
                                        }
                                        if (category_pos == 1)
                                            category_pos = 0;

                                    }
                                    // prepareChannelList runs only for ordinary categories. This
                                    // test uses case-sensitive equals, unlike the ignore-case
                                    // matches above, so a Recently Viewed or Favorites name that
                                    // differs only in case still gets prepared.
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                                        prepareChannelList(LiveActivity.this, channels);
                                    // Keeps the row inside the new list. With 5 channels and
                                    // channel_pos 7, 7 > 4 resets it to 0. An empty list gives
                                    // size - 1 = -1, so any position of 0 or more resets to 0.
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                            } else {
                                Log.e("TAG", "onCreate: ## click 5 ###");

                                // Once everything has loaded, this path sets labels from
                                // MyApp.live_categories_filter and then also looks the category up
                                // in full_datas.
                                if (MyApp.all_load_success){

                                    // Labels here are chosen by the name at category_pos - 1 in
                                    // MyApp.live_categories_filter, not by the full_datas entry.
                                    pageCount = 1;
                                    //for sort
                                    if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        load_recentview = true;
                                        sortgroups.setText(wordModels.getRemove_Selected());
                                        edittext.setText(wordModels.getRemove_All());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);
                                    } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                        load_recentview = false;
                                        Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                        sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                        edittext.setVisibility(View.GONE);
                                        dotedittext.setVisibility(View.GONE);
                                    } else {
                                        load_recentview = false;
                                        fav_control_pos = 0;
                                        sortgroups.setText(wordModels.getSORT_GROUPS());
                                        edittext.setText(wordModels.getEDIT_GROUPS());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);

                                        Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                                    }


                                    // Same name search as in the other path. A hit here overwrites
                                    // the labels just set and also fixes fav_control_pos for the
                                    // matched group.
                                    for (int i = 0; i < full_datas.size(); i++) {
                                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())) {
                                            channels = full_datas.get(i).getChannels();
                                            StringBuilder builder = new StringBuilder("onCreate: ");
                                            e1_2.u(channels, builder, "TAG");
                                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                                load_recentview = true;
                                                fav_control_pos = 0;
                                                sortgroups.setText(wordModels.getRemove_Selected());
                                                edittext.setText(wordModels.getRemove_All());

                                                edittext.setVisibility(View.VISIBLE);
                                                dotedittext.setVisibility(View.VISIBLE);

                                            } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {

                                                load_recentview = false;

                                                if (sharedPreferenceHelper.getShowAllHide()) {
                                                    fav_control_pos = 3;

                                                } else
                                                    fav_control_pos = 2;

                                                sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                                edittext.setVisibility(View.GONE);
                                                dotedittext.setVisibility(View.GONE);


                                            } else {

                                                load_recentview = false;
                                                fav_control_pos = 0;
                                                sortgroups.setText(wordModels.getSORT_GROUPS());
                                                edittext.setText(wordModels.getEDIT_GROUPS());

                                                edittext.setVisibility(View.VISIBLE);
                                                dotedittext.setVisibility(View.VISIBLE);

                                            }

                                            break;
                                        } else {
                                            channels = null;
                                        }
                                    }


                                    // Same fallback as in the other path: group 0 for Recently
                                    // Viewed, group 1 for Favorites, MyApp.allChannels for "All".
                                    if (channels == null || channels.size() == 0) {

                                        if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                            channels = full_datas.get(0).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                            channels = full_datas.get(1).getChannels();
                                        } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                            channels = MyApp.allChannels;
                                        }
                                    }


                                    if (!MyApp.stalker.equals("1")) {
                                        if (MyApp.live_categories_filter.size() < 2) {
                                            category_pos = 1;
                                            getCategoryListAdapter(LiveActivity.this).selectItem(0);
                                        }
                                        if (category_pos == 1)
                                            category_pos = 0;

                                    }
                                    // Ordinary categories only, compared case-sensitively.
                                    if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                                        prepareChannelList(LiveActivity.this, channels);
                                    // Resets channel_pos to 0 when it lies past the end of the
                                    // list.
                                    if (channel_pos > channels.size() - 1) {
                                        channel_pos = 0;
                                    }
                                }else {
                                    // Before everything has loaded, only the labels change.
                                    // channels is not touched, so the adapter below is rebuilt
                                    // from whatever list was loaded before.
                                    pageCount = 1;
                                    //for sort
                                    if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                        load_recentview = true;
                                        sortgroups.setText(wordModels.getRemove_Selected());
                                        edittext.setText(wordModels.getRemove_All());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);
                                    } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                                        load_recentview = false;
                                        Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                        sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                        edittext.setVisibility(View.GONE);
                                        dotedittext.setVisibility(View.GONE);
                                    } else {
                                        load_recentview = false;
                                        fav_control_pos = 0;
                                        sortgroups.setText(wordModels.getSORT_GROUPS());
                                        edittext.setText(wordModels.getEDIT_GROUPS());

                                        edittext.setVisibility(View.VISIBLE);
                                        dotedittext.setVisibility(View.VISIBLE);

                                        Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                                    }
                                }


                            }

                            // Common tail of the PIN branch: a fresh adapter over channels
                            // replaces the old one on the static list.
                            adapter = new MainListAdapter(context, channels);
                            channel_list.setAdapter(adapter);
                            // Marks the row whose stream id equals mStream_id and stops. Each
                            // non-matching row before it calls selectItem(-1), so with no match
                            // the last call leaves no row marked. With ids [a, b, c] and
                            // mStream_id b, the calls are selectItem(-1) and then selectItem(1).
                            try {
                                for (int i = 0; i < channels.size(); i++) {
                                    if (mStream_id != null) {
                                        if (mStream_id.equals(channels.get(i).getStream_id())) {
                                            adapter.selectItem(i);
                                            break;
                                        } else
                                            adapter.selectItem(-1);
                                    }
                                }

                            } catch (Exception e) {
                                // The caught exception's message is read and discarded; nothing is
                                // logged or shown, and execution continues to the focus steps.
                                e.getMessage();
                            }
                            // preview_pos copies channel_pos, while focus, selection and the
                            // checked state always go to row 0 of the new list. An empty list gets
                            // the no-channels toast instead.
                            if (channels.size() != 0) {
                                preview_pos = channel_pos;
                                channel_list.requestFocus(0);
                                channel_list.setSelection(0);
                                channel_list.setItemChecked(0,true);
                            } else
                                Toast.makeText(context, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();

                            // Highlights the clicked category row and saves it as the focus
                            // position. load_cate_data is cleared only once the switch has
                            // completed.
                            getCategoryListAdapter(LiveActivity.this).selectItem(position);
                            sharedPreferenceHelper.setSharedPreferencefocuspos(position);
                            load_cate_data = false;

                        } else
                            Toast.makeText(LiveActivity.this, wordModels.getPin_incorrect(), Toast.LENGTH_LONG).show();
                    }

                    // Cancel only closes the dialog, leaving category_pos, channels and the
                    // adapter as they were. The clicked category was already stored through
                    // setCategoryModel, and its position was saved before the dialog opened.
                    @Override
                    public void OnCancelClick(Dialog dlg, String val) {
                        dlg.dismiss();
                    }

                }).show();
            } else {
                // Categories without a PIN skip the player reset and the stored channel-position
                // reset, and otherwise follow the same steps as the PIN branch.
                category_pos = sharedPreferenceHelper.getSharedPreferenceLiveCategoryPos();

                if (!MyApp.stalker.equals("1")) {
                    // Case-insensitive name search over full_datas. A miss sets channels to null,
                    // and a hit sets the labels and stops.
                    for (int i = 0; i < full_datas.size(); i++) {
                        if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())){
                            channels = full_datas.get(i).getChannels();
                            StringBuilder builder = new StringBuilder("onCreate: ");
                            e1_2.u(channels, builder, "TAG");
                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                load_recentview = true;
                                fav_control_pos = 0;
                                sortgroups.setText(wordModels.getRemove_Selected());
                                edittext.setText(wordModels.getRemove_All());

                                edittext.setVisibility(View.VISIBLE);
                                dotedittext.setVisibility(View.VISIBLE);
                            } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                load_recentview = false;
                                if (sharedPreferenceHelper.getShowAllHide()) {
                                    fav_control_pos = 3;
                                } else
                                    fav_control_pos = 2;

                                sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                edittext.setVisibility(View.GONE);
                                dotedittext.setVisibility(View.GONE);
                            } else {
                                load_recentview = false;
                                fav_control_pos = 0;
                                sortgroups.setText(wordModels.getSORT_GROUPS());
                                edittext.setText(wordModels.getEDIT_GROUPS());
                                edittext.setVisibility(View.VISIBLE);
                                dotedittext.setVisibility(View.VISIBLE);
                            }
                            break;
                        }else
                            channels = null;
                    }
                        // Fallback when the search found nothing usable: group 0 for Recently
                        // Viewed, group 1 for Favorites, MyApp.allChannels for "All", and
                        // otherwise no change.
                        if (channels == null || channels.size() == 0) {
                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed))
                                channels = full_datas.get(0).getChannels();
                            else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites))
                                channels = full_datas.get(1).getChannels();
                            else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All"))
                                channels = MyApp.allChannels;
                        }


                        // Fewer than two filtered categories forces category_pos to 1 and
                        // highlights category row 0. A position of 1 is then turned into 0 before
                        // full_datas is indexed.
                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1)
                                category_pos = 0;

                        }
                        // Ordinary categories only; Recently Viewed and Favorites are matched
                        // case-sensitively here.
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                            prepareChannelList(LiveActivity.this, channels);
                        // Clamps channel_pos to 0 when the new list is shorter than the old
                        // position.
                        if (channel_pos > channels.size() - 1) {
                            channel_pos = 0;
                        }
                } else {
                    // MyApp.stalker "1" path; labels come from MyApp.live_categories_filter at
                    // category_pos - 1.
                    Log.e("TAG", "onCreate: ## click 5 ###");

                    if (MyApp.all_load_success){

                        // All categories are loaded, so labels are set first and full_datas is
                        // searched next.
                        pageCount = 1;
                        //for sort
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            load_recentview = true;
                            sortgroups.setText(wordModels.getRemove_Selected());
                            edittext.setText(wordModels.getRemove_All());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                            edittext.setVisibility(View.GONE);
                            dotedittext.setVisibility(View.GONE);
                        } else {
                            load_recentview = false;
                            fav_control_pos = 0;
                            sortgroups.setText(wordModels.getSORT_GROUPS());
                            edittext.setText(wordModels.getEDIT_GROUPS());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);

                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                        }


                        // Second lookup by name. A hit replaces channels and rewrites the labels
                        // and fav_control_pos from the matched group.
                        for (int i = 0; i < full_datas.size(); i++) {
                            if (full_datas.get(i).getCategory_name().equalsIgnoreCase(getCategoryModel(LiveActivity.this).getName())) {
                                channels = full_datas.get(i).getChannels();
                                if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {
                                    load_recentview = true;
                                    fav_control_pos = 0;
                                    sortgroups.setText(wordModels.getRemove_Selected());
                                    edittext.setText(wordModels.getRemove_All());

                                    edittext.setVisibility(View.VISIBLE);
                                    dotedittext.setVisibility(View.VISIBLE);

                                } else if (full_datas.get(i).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {

                                    load_recentview = false;

                                    if (sharedPreferenceHelper.getShowAllHide()) {
                                        fav_control_pos = 3;

                                    } else
                                        fav_control_pos = 2;

                                    sortgroups.setText(wordModels.getSort_Favourite_Channel());
                                    edittext.setVisibility(View.GONE);
                                    dotedittext.setVisibility(View.GONE);


                                } else {

                                    load_recentview = false;
                                    fav_control_pos = 0;
                                    sortgroups.setText(wordModels.getSORT_GROUPS());
                                    edittext.setText(wordModels.getEDIT_GROUPS());

                                    edittext.setVisibility(View.VISIBLE);
                                    dotedittext.setVisibility(View.VISIBLE);

                                }

                                break;
                            } else {
                                channels = null;
                            }
                        }


                        // Fixed-group fallback when the lookup gave null or an empty list.
                        if (channels == null || channels.size() == 0) {

                            if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Recently_Viewed)) {

                                channels = full_datas.get(0).getChannels();
                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase(Constants.Favorites)) {
                                channels = full_datas.get(1).getChannels();
                            } else if (full_datas.get(category_pos).getCategory_name().equalsIgnoreCase("All")) {
                                channels = MyApp.allChannels;
                            }
                        }


                        if (!MyApp.stalker.equals("1")) {
                            if (MyApp.live_categories_filter.size() < 2) {
                                category_pos = 1;
                                getCategoryListAdapter(LiveActivity.this).selectItem(0);
                            }
                            if (category_pos == 1)
                                category_pos = 0;

                        }
                        // Runs prepareChannelList for ordinary categories only.
                        if (!full_datas.get(category_pos).getCategory_name().equals(Constants.Recently_Viewed) && !full_datas.get(category_pos).getCategory_name().equals(Constants.Favorites))
                            prepareChannelList(LiveActivity.this, channels);
                        // Resets channel_pos when it falls outside the new list.
                        if (channel_pos > channels.size() - 1) {
                            channel_pos = 0;
                        }
                    }else {
                        // Not everything is loaded yet, so only the labels change. load_recentview
                        // and channels keep their values from the previous category.
                        pageCount = 1;
                        //for sort
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            sortgroups.setText(wordModels.getRemove_Selected());
                            edittext.setText(wordModels.getRemove_All());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                            sortgroups.setText(wordModels.getSort_Favourite_Channel());
                            edittext.setVisibility(View.GONE);
                            dotedittext.setVisibility(View.GONE);
                        } else {
                            fav_control_pos = 0;
                            sortgroups.setText(wordModels.getSORT_GROUPS());
                            edittext.setText(wordModels.getEDIT_GROUPS());

                            edittext.setVisibility(View.VISIBLE);
                            dotedittext.setVisibility(View.VISIBLE);

                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());


                        }
                    }


                }

                // Common tail of the branch without a PIN: the adapter is rebuilt from channels
                // and set on the static list.
                adapter = new MainListAdapter(context, channels);
                channel_list.setAdapter(adapter);
                // Restores the mark on the row matching mStream_id. A match stops the loop, and
                // misses before it call selectItem(-1). With mStream_id null nothing is called,
                // and the catch below lets the focus steps run regardless.
                try {
                    for (int i = 0; i < channels.size(); i++)
                    {
                        if (mStream_id != null)
                        {
                            if (mStream_id.equals(channels.get(i).getStream_id()))
                            {
                                adapter.selectItem(i);
                                break;
                            } else
                                adapter.selectItem(-1);
                        }
                    }

                } catch (Exception e) {
                    e.getMessage();
                }

                // For a non-empty list, preview_pos takes channel_pos and row 0 gets focus,
                // selection and the checked state. Otherwise the no-channels toast is shown.
                if (channels.size() != 0) {
                    preview_pos = channel_pos;
                    channel_list.requestFocus(0);
                    channel_list.setSelection(0);
                    channel_list.setItemChecked(0,true);

                } else
                    Toast.makeText(context, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show();


                // Highlights the clicked category, saves it as the focus position and clears
                // load_cate_data.
                getCategoryListAdapter(LiveActivity.this).selectItem(position);
                sharedPreferenceHelper.setSharedPreferencefocuspos(position);
                load_cate_data = false;

            }
            // Reached on every route except the early return for an empty group, which hides the
            // dialog itself before returning.
            hideProgressDialog(LiveActivity.this);
        }
    }


}
