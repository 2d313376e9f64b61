/*
 * Supplies episode rows for one season to a list widget and picks the row layout from
 * MyApp.Screen_resolution. Each row shows a title, its 1-based episode number and the season
 * number pos given at construction. When MyApp.stalker is "1", the title is just "Episode - n".
 * Otherwise it is the episode's own title, and, if the watch-indicator preference is "Yes", a
 * watched marker appears when a recent-episode entry's main title equals that title.
 */
package com.zalriren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalriren.R;
import com.zalriren.activity.series.EpisodesInfoList;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.RecentSeriesEp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SeriesEpisodAdapter extends BaseAdapter {

    String ep_title;
    int ep_num=0;
    int pos;
    Context context;

    LayoutInflater layoutInflater = null;
    ArrayList<EpisodesInfoList> episodesInfoLists;
    EpisodesInfoList episodesInfoList;
    /**
     * One holder field is shared by all getView calls and reassigned on each call.
     */
    ViewHolder viewHolder = null;
    List<RecentSeriesEp> movieModelList;
    SharedPreferenceHelper sharedPreferenceHelper;

    /**
     * pos is not an index into the list; it is printed as the season number.
     */
    public SeriesEpisodAdapter(Context context, ArrayList<EpisodesInfoList> episodesInfoLists, int pos, List<RecentSeriesEp> movieModelList) {
        this.context = context;
        this.episodesInfoLists = episodesInfoLists;
        this.pos=pos;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.movieModelList = movieModelList;
        sharedPreferenceHelper = new SharedPreferenceHelper(context);
    }

    @Override
    public int getCount() {
        return episodesInfoLists.size();
    }

    @Override
    public Object getItem(int i) {
        return episodesInfoLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new holder is built on every call, but when a view is recycled it is replaced by the
        // one stored in the tag.
        viewHolder = new ViewHolder();
        if (view == null) {
            // The layout is chosen only when a row is inflated, so a recycled row keeps its first
            // layout.
            if (MyApp.Screen_resolution.equals("Large screen")) {
                view = layoutInflater.inflate(R.layout.row_episode_items, null);
            } else {
                view = layoutInflater.inflate(R.layout.row_episode_tst_version, null);
            }

            viewHolder.textView = view.findViewById(R.id.episode_name);
            viewHolder.Ep_num=(TextView) view.findViewById(R.id.Ep_num);
            viewHolder.season_num= view.findViewById(R.id.season_num);
            viewHolder.watch_img= view.findViewById(R.id.img_watch);

            viewHolder.episode_img = view.findViewById(R.id.episode_img);
            // Storing the holder in the tag lets later calls skip the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

            // In this mode the title comes from the row position, so position 0 reads "Episode -
            // 1".
            if (MyApp.stalker.equals("1")){
                viewHolder.textView.setText( "Episode - "+(i+1));
            }else {
                viewHolder.textView.setText(episodesInfoLists.get(i).getTitle());
            }



        // Only entries with a non-null main title are compared. The first exact title match shows
        // the marker and ends the loop, and each non-matching entry before it hides the marker.
        if(sharedPreferenceHelper.getwatch_indicator().equals("Yes") && !MyApp.stalker.equals("1")) {
            for(int j=0; j<movieModelList.size(); j++)
            {

                if (movieModelList.get(j).getMainTitle()!=null)
                {
                    if (movieModelList.get(j).getMainTitle().equals(episodesInfoLists.get(i).getTitle()))
                    {
                        viewHolder.watch_img.setVisibility(View.VISIBLE);
                        break;
                    }
                    else
                    {
                        viewHolder.watch_img.setVisibility(View.INVISIBLE);
                    }
                }




            }
        }



        // Rows are numbered from position + 1, whatever title the episode has.
        viewHolder.Ep_num.setText("Episode No. "+(i+1));
        viewHolder.season_num.setText("Season "+pos);


        return view;
    }

    public static class ViewHolder {
        TextView textView;
        ImageView episode_img;
        TextView Ep_num;
        TextView season_num;
        ImageView watch_img;

    }

    /**
     * Callback shape for delivering an episode's JSON info when it is chosen.
     */
    public interface onEpClicklistener {
        void onEpisodeClick(JSONObject info);
    }
    onEpClicklistener listener;
}
