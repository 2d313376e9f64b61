/*
 * Lets the user reorder the favourite-channel list or the category list with the D-pad, and loads
 * a picked category's channels off the UI thread. The key listener swaps neighbouring entries in
 * `channels` or `MyApp.live_categories_filter` while `movegroups` and `movedownitem` are set, then
 * passes the moved item's new index to EditServiceOption. ProgressdialogTask records the picked
 * category. It then either warns that a non-"All" category has no channels, or, when
 * `MyApp.stalker` is "1" and not everything has loaded, fills `channels` from `full_datas` or from
 * paged StalkerProtocol requests. Both paths share `channels`, `category_pos` and
 * `fav_control_pos` as activity state.
 */
package com.zalriren.activity.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.internal.measurement.e1_2;
import com.zalriren.Stalker.StalkerProtocol;
import com.zalriren.Stalker.StalkerThread;
import com.zalriren.apps.Constants;
import com.zalriren.apps.LoadingEpg;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.CategoryModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.FullModel;
import com.zalriren.models.WordModels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveActivity extends LoadingEpg
        implements View.OnClickListener,
        AdapterView.OnItemClickListener, SurfaceHolder.Callback, AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    SharedPreferenceHelper sharedPreferenceHelper;
    public List<FullModel> full_datas = new ArrayList<>();
    List<EPGChannel> channels = new ArrayList<>();
    WordModels wordModels;
    /**
     * Turns on reorder handling in the key listener; when it is false, both D-pad keys break out
     * and return false, so the list moves the selection as usual.
     */
    public boolean movegroups = false;
    /**
     * Reordering also needs this flag, and only key-down events swap, so the matching key-up never
     * moves an item a second time.
     */
    boolean movedownitem = false;

    /**
     * Its text picks which list is reordered: when it equals the favourite-channel sort label,
     * `channels` is swapped, otherwise the shared category filter list.
     */
    TextView sortgroups;
    /**
     * Reset to 1 before each server load, then raised before every extra page request.
     */
    int pageCount = 2;

    Context context = null;
    /**
     * Set to true in onPreExecute; no shown code sets it back.
     */
    boolean load_cate_data = false;
    public boolean load_recentview = false;
    /**
     * category_pos is the clicked position plus one; fav_control_pos becomes 0 for recently viewed
     * and plain categories, and 2 or 3 for favourites, depending on the show-all-hide preference.
     */
    int category_pos,fav_control_pos;


    public class lvKeyClick implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only up and down are handled; every other key returns false, so the view handles it.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (movegroups) {
                        if (sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())) {

                            if (movedownitem && event.getAction()==KeyEvent.ACTION_DOWN) {
                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();

                                    // At index 0 there is nothing above to swap with, so the key
                                    // is consumed and nothing changes.
                                    if (!(index > 0))
                                        return true;

                                    // Moves the selected channel up one place; EditServiceOption
                                    // gets its new position, e.g. selected 5 means the item is now
                                    // at 4.
                                    Collections.swap(channels, index, index - 1);
                                    EditServiceOption(index - 1);

                                }
                                // Returning true here consumes the key even when nothing is
                                // selected, so focus stays on the item being moved.
                                return true;

                            }
                        }
                        else  {
                            if (movedownitem && event.getAction()==KeyEvent.ACTION_DOWN) {
                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();

                                    // the first four entries are fixed groups
                                    if (!(index > 3))
                                        return true;

                                    Collections.swap(MyApp.live_categories_filter, index, index - 1);
                                    EditServiceOption(index - 1);

                                }
                                return true;

                            }
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (movegroups) {
                        if(sortgroups.getText().equals(wordModels.getSort_Favourite_Channel())){
                            // The loop only counts, so total_item_count ends equal to
                            // channels.size().
                            int total_item_count=0;
                            for (int i = 0; i < channels.size(); i++) {
                                total_item_count++;
                            }
                            if(movedownitem&& event.getAction()==KeyEvent.ACTION_DOWN){

                                ListView listView=(ListView) v;
                                if(listView.getSelectedView()!=null){
                                    int index=listView.getSelectedItemPosition();
                                    if(index<listView.getCount()) {
                                        // Bottom guard: with 10 channels and index 9, 10 > 10 is
                                        // false, so the last item stays put; index 8 swaps with 9.
                                        if(!(total_item_count>index+1))
                                            return true;
                                        Collections.swap(channels, index, index+1);
                                        EditServiceOption(index + 1);
                                    }
                                }
                                return true;
                            }
                        }
                        else {
                            // Counts the category filter list the same way, giving its size.
                            int total_item_count=0;
                            for (int i = 0; i < MyApp.live_categories_filter.size(); i++) {
                                total_item_count++;
                            }
                            if (movedownitem && event.getAction() == KeyEvent.ACTION_DOWN) {

                                ListView listView = (ListView) v;
                                if (listView.getSelectedView() != null) {
                                    int index = listView.getSelectedItemPosition();
                                    if (index < listView.getCount()) {
                                        if (!(total_item_count > index + 1))
                                            return true;
                                        Collections.swap(MyApp.live_categories_filter, index, index + 1);
                                        // EditServiceOption gets index + 1, the category's new
                                        // position after the swap.
                                        EditServiceOption(index + 1);
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    break;

            }
            // Reached for other keys, when movegroups is off, or when movedownitem is false, so
            // the event goes on to the view.
            return false;
        }
    }


    public class ProgressdialogTask extends AsyncTask<String, Void, String> {
        private Context mContext;
        private ProgressDialog mProgressDialog;
        private int position;
        private AdapterView<?> adapterView;

        public ProgressdialogTask(Context context, int position, AdapterView<?> adapterView) {
            this.mContext = context;
            this.position = position;
            this.adapterView = adapterView;
        }

        @Override
        public void onPreExecute() {
            load_cate_data=true;
        }

        @Override
        public String doInBackground(String... params) {
            try {
                Log.e("TAG", "onCreate: ## click 2 ###");
                // Stores the clicked CategoryModel through the static setter before any channel
                // loading.
                LiveActivity.setCategoryModel(LiveActivity.this, (CategoryModel) adapterView.getItemAtPosition(position));

                // Shifted by one: fullModels_filter is read at category_pos,
                // live_categories_filter at category_pos - 1. Clicking position 4 reads
                // fullModels_filter.get(5) and live_categories_filter.get(4).
                category_pos = position + 1;
                Log.e("TAG", "onCreate: MyApp.fullModels_filter ### "+MyApp.fullModels_filter.size() );
                Log.e("TAG", "onCreate: fullModels ### "+MyApp.fullModels.size() );
                // The empty check is skipped when the stalker flag is "1", for clicked positions 0
                // and 1, and for "All"; otherwise an empty channel list shows a toast, posted to
                // the UI thread because this runs in the background, and the task stops.
                if (!MyApp.stalker.equals("1")&&category_pos != 1 && category_pos != 2 && !MyApp.fullModels_filter.get(category_pos).getCategory_name().equals("All") && MyApp.fullModels_filter.get(category_pos).getChannels().size() == 0) {
                    runOnUiThread(() -> Toast.makeText(LiveActivity.this, wordModels.getNo_channels(), Toast.LENGTH_SHORT).show());
                    return "";
                }
                else {

                    // Loading happens only for the stalker flag "1" when all_load_success is
                    // false; every other case leaves `channels` as it was.
                    if (MyApp.stalker.equals("1") && !MyApp.all_load_success) {
                        pageCount = 1;
                        if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Recently_Viewed)) {
                            load_recentview = true;
                            // Recently viewed channels come from slot 0 of full_datas, favourites
                            // from slot 1.
                            channels = full_datas.get(0).getChannels();
                            fav_control_pos = 0;
                        } else if (MyApp.live_categories_filter.get(category_pos - 1).getName().equalsIgnoreCase(Constants.Favorites)) {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: " + sharedPreferenceHelper.getSharedPreferenceFavChannels());
                                channels = full_datas.get(1).getChannels();
                                if (sharedPreferenceHelper.getShowAllHide())
                                    fav_control_pos = 3;
                                else {
                                    fav_control_pos = 2;
                                }
                        } else {
                            load_recentview = false;
                            Log.e("TAG", "onCreate: ## click 3 ###");
                            fav_control_pos=0;
                            // Request arguments, traced: the first call passes 0 and 1; pageCount
                            // starts at 1, so the loop's calls pass 2 and 3, then 3 and 4, three
                            // requests in all, appended into one list.
                            channels = StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), 0, 1, context);

                            for (int i = 0; i < 2; i++) {
                                pageCount++;
                                channels.addAll(StalkerProtocol.getChannelsOfCat(StalkerThread.getMac(), StalkerThread.getHost(), StalkerThread.getAuth(), MyApp.live_categories_filter.get(category_pos - 1), pageCount, pageCount + 1, context));
                            }
                            Log.e("TAG", "onCreate: total_item ---  " + MyApp.live_categories_filter.get(category_pos - 1).getTotalItems());
                            Log.e("TAG", "onCreate: Channels click 3 --->>>  " + channels.size());
                        }
                    }
                }

                } catch(Exception e){
                    // Any exception, including an out-of-range list index, is only logged;
                    // `channels` keeps whatever was already assigned or appended.
                    e1_2.r(e, new StringBuilder("doInBackground: "), "TAG");
                }

                // The result is always empty, so a caller can't tell from it whether the load
                // worked.
                return "";
            }

        }

}
