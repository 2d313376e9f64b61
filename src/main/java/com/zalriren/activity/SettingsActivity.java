/*
 * Drives a D-pad settings screen. Focusing a menu entry shows its panel. Clicking an option cell
 * saves that cell's own label text through SharedPreferenceHelper and re-highlights the matching
 * cell. onCreate parses the app info JSON cached under MySharedPref, takes the word set for
 * MyApp.language_pos to label the views, wires the listeners and paints the saved choices through
 * the select methods. Brightness is edited in an overlay driven by dispatchKeyEvent, which keeps a
 * working value in op until the centre key stores it. ApiCallTask re-fetches account data by
 * serial and hands over to LoginActivity, while playlistCodeAsyncTask submits a playlist code with
 * a PIN.
 */
package com.zalriren.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.zalriren.R;
import com.zalriren.adapter.LanguageAdapter;
import com.zalriren.adapter.ThemeAdapter;
import com.zalriren.apps.Constants;
import com.zalriren.apps.MyApp;
import com.zalriren.apps.SharedPreferenceHelper;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.LanguageModel;
import com.zalriren.models.WordModels;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own focus and click listener, and both callbacks switch on the view id. A
 * view registered with this but lacking a case in the matching switch gets no reaction.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Menu entries registered for focus changes. Each has an onFocusChange case that sets
     * setting_title_txt and decides which panel is visible.
     */
    public TextView device_info_txt,pc_password,contact_us_txt,video_player_settings,user_account_txt,legal_notice_txt,refresh_portals,    change_theme,change_language;
    public TextView device_id_txt,packagename_txt,activation_txt,scan_qr_txt,device_id_value,packagename_value,activation_value;
    TextView setting_title_txt;
    public TextView transfer_code_txt,transfer_code_value;
    /**
     * The brightness overlay. dispatchKeyEvent only steps, saves or closes brightness while this
     * view is VISIBLE, and only showBrightnessDlg makes it visible.
     */
    public   View include;
    public TextView playlistcode_txt,pin_text;
    /**
     * These panels, together with all_channel_lyt and playlist_code_lyt, are shown one at a time
     * by onFocusChange. Each menu case sets every one of them, so a new panel must be hidden in
     * every existing case.
     */
    LinearLayout device_info_lyt,user_account_lyt,video_player_lyt,contact_us_lyt;
    LinearLayout legal_notice_lyt,change_language_lyt,change_theme_lyt,control_pass_lyt;
    public LinearLayout all_channel_lyt;
    public LinearLayout playlist_code_lyt;
    public EditText playlist_code_value,pin_value;
    TextView mac_add_txt,expire_date_txt,app_status_txt;
    TextView mac_add_value,expire_date_value,app_status_value;
    TextView parent_pass,net_pass,confirm_pass;
    TextView contact_value;
    TextView notice_value;
    public TextView main_percentage_txt;
    /**
     * The word set chosen in onCreate for MyApp.language_pos. It labels the views, and
     * onFocusChange reuses it for the panel titles.
     */
    WordModels wordModels;
    GridView themelist_grid;
    ListView language_list;
    public ProgressBar progressBarMain;
    LanguageAdapter languageAdapter;
    ThemeAdapter themeAdapter;
    /**
     * The OK handler reloads old_pass from preferences on each press. new_pass is written only by
     * the confirm field's TextWatcher, so it stays null until the confirm field is first edited.
     */
    String old_pass, new_pass;
    ImageView imageview_qrcode;
    Button btn_ok;
    public Button btn_ok_playlist_code;
    /**
     * Built in onCreate from the JSON stored under MySharedPref. Its language and theme lists are
     * indexed by adapter position in the list and grid click listeners, so their order must match
     * the adapters built from them.
     */
    AppInfoModel appInfoModel;
    EditText txt_old_pass, txt_new_pass, txt_pass_confirm;
    private SharedPreferenceHelper sharedPreferenceHelper;
    TextView txt_end_video,txt_osd_timeout,txt_subtitle_size,txt_subtitle_color,txt_switch_channels,txt_time_format,txt_watch_indc,txt_show_ratting,txt_brightness;
    String server_path ="https://portal.example/";
    TextView default_txt,extra_large_txt,large_txt,medium_txt,small_txt;
    /**
     * A bar whose width in pixels is (255 - stored brightness) * 3. That gives 765 px at
     * brightness 0 and 0 px at 255.
     */
    public TextView green_textview;
    /**
     * Subtitle colour swatches. Each label's text is the value stored when it is clicked, a check
     * icon marks the current one, and focus repaints its background.
     */
    TextView text_white,text_black,text_yellow,text_red,text_gray;
    /**
     * End-of-video choices for movies. The _series row below is the same set stored under a
     * separate preference.
     */
    TextView back_page_setting,replay_setting,play_next_setting;
    TextView back_page_setting_series,replay_setting_series,play_next_setting_series;
    TextView osd_time0,osd_time2,osd_time5,osd_time7,osd_time10;
    TextView time_12,time_24,show_rat_no,show_rat_yes,watch_ind_no,watch_ind_yes;
    TextView channels_no,channels_yes,m_player1,m_player2;
    public TextView show_live_settings,all_live_no,all_live_yes;
    RelativeLayout brightness_level;
    public TextView playlistcode;
    public TextView reset_textview;

    public SeekBar seekbar_brightness;
    public TextView txt_percentage;
    /**
     * Working brightness while the overlay is open. It is loaded from the stored integer, stepped
     * by 2.55 per key press, and truncated to int when saved.
     */
    double op = 0;
    /**
     * Base64 text of MyApp.mac_address, set in onCreate. It stays empty when that address is null,
     * and it is appended to the playlist code request.
     */
    String base64mac = "";
    public TextView clear_cache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource depends on the screen class recorded in MyApp. Both layouts need
        // every id looked up below, because each lookup result is used directly.
        if (MyApp.Screen_resolution.equals("Large screen"))
        {
            setContentView(R.layout.activity_settings_480);
        }else {
            setContentView(R.layout.activity_settings);

        }
        sharedPreferenceHelper=new SharedPreferenceHelper(this);
        // The cached app info JSON is read from key "name". Routing it through JSONObject first
        // makes a malformed string throw JSONException before Gson sees it, and that exception is
        // only printed.
        SharedPreferences settings = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String stringsearch = settings.getString("name", "");
        String portal_position = settings.getString("portalpos", "");
        try {
            JSONObject obj = new JSONObject(stringsearch);
            Gson gson = new Gson();
            appInfoModel = gson.fromJson(obj.toString(), AppInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // MyApp.language_pos indexes the language list. The word model found there supplies the
        // labels set below and the titles used later in onFocusChange.
        wordModels=appInfoModel.getLanguageModels().get(MyApp.language_pos).getWordModel();

        device_info_txt=findViewById(R.id.device_info_txt);
        user_account_txt=findViewById(R.id.user_account_txt);
        change_theme=findViewById(R.id.change_theme);
        change_language=findViewById(R.id.change_language);
        pc_password=findViewById(R.id.pc_password);
        contact_us_txt=findViewById(R.id.contact_us_txt);
        legal_notice_txt=findViewById(R.id.legal_notice_txt);
        video_player_settings=findViewById(R.id.video_player_settings);
        refresh_portals=findViewById(R.id.refresh_portals);
        clear_cache=findViewById(R.id.clear_cache);

        device_info_txt.setText(wordModels.getDevice_info());
        user_account_txt.setText(wordModels.getUser_account());
        change_theme.setText(wordModels.getChange_theme());
        change_language.setText(wordModels.getChange_language());
        pc_password.setText(wordModels.getParent_control());
        contact_us_txt.setText(wordModels.getContact_us());
        legal_notice_txt.setText(wordModels.getLegal_notice());
        video_player_settings.setText(wordModels.getVideo_play_setting());
        refresh_portals.setText(wordModels.getRefresh_playlist());

        device_info_lyt=findViewById(R.id.device_info_lyt);
        user_account_lyt=findViewById(R.id.user_account_lyt);

        // These entries share onFocusChange, where gaining focus swaps the visible panel and the
        // title.
        device_info_txt.setOnFocusChangeListener(this);
        user_account_txt.setOnFocusChangeListener(this);
        change_theme.setOnFocusChangeListener(this);
        change_language.setOnFocusChangeListener(this);
        pc_password.setOnFocusChangeListener(this);
        contact_us_txt.setOnFocusChangeListener(this);
        legal_notice_txt.setOnFocusChangeListener(this);
        video_player_settings.setOnFocusChangeListener(this);
        refresh_portals.setOnFocusChangeListener(this);
        clear_cache.setOnFocusChangeListener(this);

        device_id_txt=findViewById(R.id.device_id_txt);
        activation_txt=findViewById(R.id.activation_txt);
        transfer_code_txt=findViewById(R.id.transfer_code_txt);
        packagename_txt=findViewById(R.id.packagename_txt);
        scan_qr_txt=findViewById(R.id.scan_qr_txt);

        device_id_value=findViewById(R.id.device_id_value);
        activation_value=findViewById(R.id.activation_value);
        transfer_code_value=findViewById(R.id.transfer_code_value);
        packagename_value=findViewById(R.id.packagename_value);
        imageview_qrcode=findViewById(R.id.imageview_qrcode);
        setting_title_txt=findViewById(R.id.setting_title_txt);

        device_id_txt.setText(wordModels.getDevice_ID());
        activation_txt.setText(wordModels.getActivation_Code());
        packagename_txt.setText(wordModels.getPackage_Name());
        scan_qr_txt.setText(wordModels.getScan_qr_code());
        String mac_address=MyApp.mac_address;
        if(mac_address != null){

            try {
                String macAddress = mac_address;
                // With Base64.DEFAULT the encoded text ends in a line break, and base64mac keeps
                // the string exactly as encoded.
                String convert_base64 = Base64.encodeToString(macAddress.getBytes("UTF-8"), Base64.DEFAULT);
                base64mac = convert_base64;

                // The QR request passes the package-selection address, with the encoded MAC
                // appended, as the param of the QR endpoint. The inner address is concatenated as
                // is. Picasso fetches the image asynchronously and sets it on imageview_qrcode
                // when it arrives.
                String Qrcodeapi = MyApp.server_path_main + "qrcode_api.php?param=" + MyApp.server_path + "select_package.php?mac_id=" + convert_base64;
                Picasso.get()
                        .load(Qrcodeapi)
                        .into(imageview_qrcode);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        else {
            // With no MAC there is no QR image, and base64mac stays empty for the playlist code
            // request.
            Log.e("TAG", "onCreate: MAC is null ");
        }


        mac_add_txt=findViewById(R.id.mac_add_txt);
        expire_date_txt=findViewById(R.id.expire_date_txt);
        app_status_txt=findViewById(R.id.app_status_txt);

        mac_add_value=findViewById(R.id.mac_add_value);
        expire_date_value=findViewById(R.id.expire_date_value);
        app_status_value=findViewById(R.id.app_status_value);

        mac_add_txt.setText(wordModels.getMac_address());
        expire_date_txt.setText(wordModels.getExpiry_Date());
        app_status_txt.setText(wordModels.getApp_status());

        // Both the device id row and the MAC row show MyApp.mac_address as it is at creation time.
        device_id_value.setText(MyApp.mac_address);
        activation_value.setText(appInfoModel.getActivation_code());
        packagename_value.setText(appInfoModel.getPackage_name());

        mac_add_value.setText(MyApp.mac_address);
        expire_date_value.setText(appInfoModel.getExpiredDate());
        app_status_value.setText(appInfoModel.getSwal_text());

        change_language_lyt=findViewById(R.id.change_language_lyt);
        language_list=findViewById(R.id.language_list);

        themelist_grid=findViewById(R.id.themelist_grid);
        change_theme_lyt=findViewById(R.id.change_theme_lyt);
        control_pass_lyt=findViewById(R.id.control_pass_lyt);
        parent_pass=findViewById(R.id.parent_pass);
        net_pass=findViewById(R.id.net_pass);
        confirm_pass=findViewById(R.id.confirm_pass);

        txt_pass_confirm=findViewById(R.id.txt_pass_confirm);
        txt_new_pass=findViewById(R.id.txt_new_pass);
        txt_old_pass=findViewById(R.id.txt_old_pass);
        btn_ok=findViewById(R.id.btn_ok);

        parent_pass.setText(wordModels.getPassword());
        net_pass.setText(wordModels.getNet_pass());
        confirm_pass.setText(wordModels.getConfirm_password());
        btn_ok.setText(wordModels.getOk());

        contact_us_lyt=findViewById(R.id.contact_us_lyt);
        contact_value=findViewById(R.id.contact_value);
        // Contact and legal texts arrive as HTML and are rendered through Html.fromHtml. The legal
        // notice gets a scrolling movement method so long text scrolls inside its own view.
        contact_value.setText(Html.fromHtml(appInfoModel.getContact_us()));

        legal_notice_lyt=findViewById(R.id.legal_notice_lyt);
        notice_value=findViewById(R.id.notice_value);
        notice_value.setText(Html.fromHtml(appInfoModel.getLegal_notices()));
        notice_value.setMovementMethod(new ScrollingMovementMethod());

        playlistcode_txt=findViewById(R.id.playlistcode_txt);
        pin_text=findViewById(R.id.pin_text);

        playlistcode=findViewById(R.id.playlistcode);
        playlist_code_lyt=findViewById(R.id.playlist_code_lyt);
        playlist_code_value=findViewById(R.id.playlist_code_value);
        btn_ok_playlist_code=findViewById(R.id.btn_ok_playlist_code);
        pin_value=findViewById(R.id.pin_value);
        progressBarMain=findViewById(R.id.progressBarMain);
        playlistcode.setText(wordModels.getPlaylist_code());
        playlistcode_txt.setText(wordModels.getPlaylist_code()+" :");

        // The playlist code entry uses the same onFocusChange, where its case shows
        // playlist_code_lyt.
        playlistcode.setOnFocusChangeListener(this::onFocusChange);

        // The OK button is handled by the btn_ok_playlist_code case in onClick, which shows the
        // progress bar and then sends the code.
        btn_ok_playlist_code.setOnClickListener(this::onClick);

        video_player_lyt =findViewById(R.id.video_player_lyt);
        txt_brightness =findViewById(R.id.txt_brightness);
        txt_end_video =findViewById(R.id.txt_end_video);
        txt_osd_timeout =findViewById(R.id.txt_osd_timeout);
        txt_subtitle_size =findViewById(R.id.txt_subtitle_size);
        txt_subtitle_color =findViewById(R.id.txt_subtitle_color);
        txt_switch_channels =findViewById(R.id.txt_switch_channels);
        txt_time_format =findViewById(R.id.txt_time_format);
        txt_watch_indc =findViewById(R.id.txt_watch_indc);
        txt_show_ratting =findViewById(R.id.txt_show_ratting);

        txt_brightness.setText(" "+wordModels.getVideo_brightness());
        txt_end_video.setText(" "+wordModels.getEnd_of_video());
        txt_osd_timeout.setText(" "+wordModels.getControl_panel_Display_Timeout());
        txt_subtitle_size.setText(" "+wordModels.getSubtitle_text_size());
        txt_subtitle_color.setText(" "+wordModels.getSubtitle_txt_color());
        txt_switch_channels.setText(" "+wordModels.getEnable_up_down_channels());
        txt_time_format.setText(" "+wordModels.getTime_Format());
        txt_watch_indc.setText(" "+wordModels.getShow_Watched_indicator());
        txt_show_ratting.setText(" "+wordModels.getShow_Ratings());

        back_page_setting=findViewById(R.id.back_page_setting);
        replay_setting=findViewById(R.id.replay_setting);
        play_next_setting=findViewById(R.id.play_next_setting);

        back_page_setting_series=findViewById(R.id.back_page_setting_series);
        replay_setting_series=findViewById(R.id.replay_setting_series);
        play_next_setting_series=findViewById(R.id.play_next_setting_series);

        // Each end-of-video cell is handled in onClick, which stores the cell's label text and
        // repaints its row.
        back_page_setting.setOnClickListener(this);
        replay_setting.setOnClickListener(this);
        play_next_setting.setOnClickListener(this);

        back_page_setting_series.setOnClickListener(this);
        replay_setting_series.setOnClickListener(this);
        play_next_setting_series.setOnClickListener(this);


            // Saved choices are painted only after the cells are looked up. Each select method
            // compares the stored string with the cell labels.
            selectEndOfVideoItem();
            selectEndOfVideoItemSeries();

        osd_time0=findViewById(R.id.osd_time0);
        osd_time2=findViewById(R.id.osd_time2);
        osd_time5=findViewById(R.id.osd_time5);
        osd_time7=findViewById(R.id.osd_time7);
        osd_time10=findViewById(R.id.osd_time10);
        // Timeout cells store their visible text, so the stored timeout is whatever label the
        // layout gives each cell.
        osd_time0.setOnClickListener(this::onClick);
        osd_time2.setOnClickListener(this::onClick);
        osd_time5.setOnClickListener(this::onClick);
        osd_time7.setOnClickListener(this::onClick);
        osd_time10.setOnClickListener(this::onClick);
        selectOsdTimeout();

        small_txt=findViewById(R.id.small_txt);
        medium_txt=findViewById(R.id.medium_txt);
        default_txt=findViewById(R.id.default_txt);
        large_txt=findViewById(R.id.large_txt);
        extra_large_txt=findViewById(R.id.extra_large_txt);
        // Subtitle size cells follow the same store-the-label pattern, with selectSubtitleSize
        // doing the highlighting.
        small_txt.setOnClickListener(this::onClick);
        medium_txt.setOnClickListener(this::onClick);
        default_txt.setOnClickListener(this::onClick);
        large_txt.setOnClickListener(this::onClick);
        extra_large_txt.setOnClickListener(this::onClick);
        selectSubtitleSize();

        channels_yes=findViewById(R.id.channels_yes);
        channels_no=findViewById(R.id.channels_no);
        channels_yes.setOnClickListener(this::onClick);
        channels_no.setOnClickListener(this::onClick);
        selectEnableChannelUP();

        time_12=findViewById(R.id.time_12);
        time_24=findViewById(R.id.time_24);
        time_12.setOnClickListener(this::onClick);
        time_24.setOnClickListener(this::onClick);
        selectTimeFormat();

        watch_ind_yes=findViewById(R.id.watch_ind_yes);
        watch_ind_no=findViewById(R.id.watch_ind_no);
        watch_ind_yes.setOnClickListener(this::onClick);
        watch_ind_no.setOnClickListener(this::onClick);
        selectWatchedInd();

        show_rat_yes=findViewById(R.id.show_rat_yes);
        show_rat_no=findViewById(R.id.show_rat_no);
        show_rat_yes.setOnClickListener(this::onClick);
        show_rat_no.setOnClickListener(this::onClick);
        selectShowRatings();

        m_player1=findViewById(R.id.m_player1);
        m_player2=findViewById(R.id.m_player2);
        m_player1.setOnClickListener(this::onClick);
        m_player2.setOnClickListener(this::onClick);
        selectm_Player();

        text_white=findViewById(R.id.text_white);
        text_black=findViewById(R.id.text_black);
        text_yellow=findViewById(R.id.text_yellow);
        text_red=findViewById(R.id.text_red);
        text_gray=findViewById(R.id.text_gray);
        text_white.setOnClickListener(this::onClick);
        text_black.setOnClickListener(this::onClick);
        text_yellow.setOnClickListener(this::onClick);
        text_red.setOnClickListener(this::onClick);
        text_gray.setOnClickListener(this::onClick);
        // Swatches get both listeners. Clicking stores the colour, and focus changes repaint their
        // own background in onFocusChange.
        text_white.setOnFocusChangeListener(this::onFocusChange);
        text_black.setOnFocusChangeListener(this::onFocusChange);
        text_yellow.setOnFocusChangeListener(this::onFocusChange);
        text_red.setOnFocusChangeListener(this::onFocusChange);
        text_gray.setOnFocusChangeListener(this::onFocusChange);
        selectsubtitlesColor();

        include=findViewById(R.id.include);
        seekbar_brightness=findViewById(R.id.seekbar_brightness);
        // An empty stored brightness gives op 0. Otherwise op is the stored integer, for example
        // "128" gives 128.0.
        if (sharedPreferenceHelper.getBrightness().isEmpty())
        {
            op = 0;

        }
        else {

             op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }
        // Progress is restored separately from brightness. The seekbar listener is attached
        // further down, so this setProgress does not write the preference back.
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage=findViewById(R.id.txt_percentage);
        green_textview=findViewById(R.id.green_textview);
        main_percentage_txt=findViewById(R.id.main_percentage_txt);
        brightness_level=findViewById(R.id.brightness_level);

        // The bar width comes from the stored brightness. For example, stored "55" gives (255 -
        // 55) * 3 = 600 px.
        RelativeLayout.LayoutParams  membersParams = (RelativeLayout.LayoutParams)green_textview.getLayoutParams();
        membersParams.width=(255 - Integer.parseInt(sharedPreferenceHelper.getBrightness()))*3;
        green_textview.setLayoutParams(membersParams);
        main_percentage_txt.setText(sharedPreferenceHelper.getBrightness_progress()+"%");
        all_channel_lyt = findViewById(R.id.all_channel_lyt);
        // Starts with the language entry focused. Its focus case is what fills the language list
        // and shows that panel.
        change_language.requestFocus();

        reset_textview=findViewById(R.id.reset_textview);
        reset_textview.setOnFocusChangeListener(this::onFocusChange);

        // Reset deletes the cache tree and then starts pm clear for this package, without asking
        // for confirmation and without a toast.
        reset_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCache(SettingsActivity.this);
                deleteAppData();
            }
        });
        show_live_settings = findViewById(R.id.show_live_settings);
        all_live_yes = findViewById(R.id.all_live_yes);
        all_live_no = findViewById(R.id.all_live_no);

        // Its focus case titles the screen "Load All Channels" and shows all_channel_lyt. The two
        // choices below store their labels like the other options.
        show_live_settings.setOnFocusChangeListener(this);

        all_live_yes.setOnClickListener(this::onClick);
        all_live_no.setOnClickListener(this::onClick);
        selectAllLiveChannels();

        ImageView mainbackground=findViewById(R.id.mainbackground);
        // Loads the background once at creation. The theme grid's item click calls ChangeTheme
        // again later.
        ChangeTheme();

        language_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position maps straight into getLanguageModels because showChangeLanguageDlg
                // builds the adapter from that list in the same order. recreate() rebuilds the
                // activity so the new onCreate reads the updated language_pos.
                sharedPreferenceHelper.setSharedPreferenceLanguage(appInfoModel.getLanguageModels().get(position).getCode());
                MyApp.language_pos=position;
                recreate();
                change_language.requestFocus();
            }
        });

        themelist_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The grid was filled in getThemeLists order by showThemeDlg, so position picks
                // the matching theme. Both the URL and the index are stored before the background
                // is reloaded.
                sharedPreferenceHelper.setSharedPreferenceThemeUrl(appInfoModel.getThemeLists().get(position).getUrl());

                sharedPreferenceHelper.setSharedPreferenceThemePos(position);
                ChangeTheme();
            }
        });
        // Initial copy of the stored PIN. The OK handler reloads it anyway before comparing.
        old_pass = sharedPreferenceHelper.getSharedPreferencePinCode();

        txt_pass_confirm .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every confirm edit. Example: new "1234" and confirm typed
                // "1235"; at the fourth character they differ, so a toast appears and confirm is
                // cleared. That setText("") re-enters this method, but the empty text has length
                // 0, so it stops there. The comparison ignores case.
                new_pass=txt_new_pass.getText().toString();
                if (!txt_pass_confirm.getText().toString().equalsIgnoreCase(new_pass)) {
                    if (txt_pass_confirm.getText().toString().length()==4) {
                        Toast.makeText(getApplication(), "Please confirm again", Toast.LENGTH_LONG).show();
                        txt_pass_confirm.setText("");
                    }
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored PIN is re-read on every press. A wrong old PIN clears only the old
                // field and returns, leaving the new and confirm fields as typed.
                old_pass = sharedPreferenceHelper.getSharedPreferencePinCode();
                if (!txt_old_pass.getText().toString().equalsIgnoreCase(old_pass)) {
                    Toast.makeText(getApplication(), "Please confirm old password again", Toast.LENGTH_LONG).show();
                    txt_old_pass.setText("");
                    return;
                } else {
                    // new_pass is only set once the confirm field has been edited
                    if(new_pass != null && new_pass.length()==4 && txt_pass_confirm.getText().toString().length()==4){
                        sharedPreferenceHelper.setSharedPreferencePinCode(new_pass);
                        Toast.makeText(getApplication(), "Change password successfully.." , Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(getApplication(), "Please enter valid confirm password.." , Toast.LENGTH_LONG).show();
                    }

                }
                // After a correct old PIN all three fields are cleared, whichever toast was shown.
                txt_old_pass.setText("");
                txt_new_pass.setText("");
                txt_pass_confirm.setText("");
            }
        });


        seekbar_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                txt_percentage.setText(progress +"%");
                sharedPreferenceHelper.setBrightness_progress(String.valueOf(progress));

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });



        main_percentage_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the percentage text and its enclosing layout open the brightness overlay.
                showBrightnessDlg();
            }
        });

        brightness_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBrightnessDlg();
            }
        });


        brightness_level.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The percentage text is coloured brick red while its layout has focus and white
                // otherwise.
                if (b) {
                    main_percentage_txt.setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.brickred));
                } else {
                    main_percentage_txt.setTextColor(ContextCompat.getColor(SettingsActivity.this, R.color.white));
                }
            }
        });
        // Each entry gets a SettingsClickListener holding this activity and an id. The ids match
        // those named on onRefreshClick and onClearCacheClick.
        refresh_portals.setOnClickListener(new SettingsClickListener(this, 1));
        clear_cache.setOnClickListener(new SettingsClickListener(this, 2));

    }

    /** Refresh portals (SettingsClickListener id 1): looks the stored serial up again. */
    static void onRefreshClick(SettingsActivity activity, View view) {
        // Starts the asynchronous refresh. Its result is handled in ApiCallTask.onPostExecute on
        // the main thread.
        activity.RefreshContantSources();
    }

    /** Clear cache (SettingsClickListener id 2): the cache directory, then all app data. */
    static void onClearCacheClick(SettingsActivity activity, View view) {
        // Cache files go first, then pm clear is launched. The toast follows straight away because
        // deleteAppData does not wait for the command.
        deleteCache(activity);
        activity.deleteAppData();
        Toast.makeText(activity, "Cache and data cleared!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Rebuilds the language adapter each time the language entry gains focus, with names in
     * getLanguageModels order, which the item click listener relies on. Any exception here is only
     * logged.
     */
    private void showChangeLanguageDlg() {
        try {
            int s = appInfoModel.getLanguageModels().size();
            String[] name_array = new String[s];
            for (int i = 0; i < s; i++) {
                name_array[i] = appInfoModel.getLanguageModels().get(i).getName();
            }

            languageAdapter = new LanguageAdapter(this, name_array);
            language_list.setAdapter(languageAdapter);

            for (int i = 0; i < s; i++) {
                // Marks every index whose code equals the stored language code exactly, case
                // included.
                if (sharedPreferenceHelper.getSharedPreferenceLanguage().equals(appInfoModel.getLanguageModels().get(i).getCode())) {
                    languageAdapter.setselect(i);
                }
            }

        } catch (Exception e) {
            Log.e("TAG", "showChangeLanguageDlg: " + e.getMessage());
        }
    }



    /**
     * Reloads op and the seekbar from stored values each time it opens. Steps taken in an overlay
     * that was closed with Back are therefore discarded. Focus moves to the seekbar so D-pad keys
     * reach it as well as dispatchKeyEvent.
     */
    public void showBrightnessDlg() {

        if (sharedPreferenceHelper.getBrightness().isEmpty())
        {
            op = 0;
        }
        else {
            op = Integer.parseInt(sharedPreferenceHelper.getBrightness());
        }

        // The listener is attached by now, so this call also writes the same progress back to
        // preferences.
        seekbar_brightness.setProgress(Integer.parseInt(sharedPreferenceHelper.getBrightness_progress()));
        txt_percentage.setText(sharedPreferenceHelper.getBrightness_progress() +"%");

        include.setVisibility(View.VISIBLE);
        seekbar_brightness.requestFocus();

    }
    /**
     * Loads the background image with Picasso, using the default background as both placeholder
     * and error image.
     */
    private void ChangeTheme() {
        ImageView back_imagview=findViewById(R.id.mainbackground);

        try {
            // When Constants.Fix_background is "1", the bundled settings background is used and
            // the stored theme URL is ignored.
            if(Constants.Fix_background.equals("1")){
                Picasso.get().load(R.drawable.common_setting_bg).placeholder(R.drawable.background).error(R.drawable.background).into(back_imagview);

            }else {
                Picasso.get().load(sharedPreferenceHelper.getSharedPreferenceThemeUrl()).placeholder(R.drawable.background).error(R.drawable.background).into(back_imagview);

            }

        } catch (Exception e) {
            // Any exception from building the request, such as Picasso rejecting an empty URL,
            // falls back to the default background.
            Picasso.get().load(R.drawable.background).placeholder(R.drawable.background).error(R.drawable.background).into(back_imagview);

        }

    }

    /**
     * Reads the stored serial and password, shows the progress bar and starts ApiCallTask. The
     * serial is its execute parameter and the password rides in a field so it can be saved again
     * on success.
     */
    private void RefreshContantSources()
    {
        String mac = sharedPreferenceHelper.getSharedPreferenceCustomeMacAddress();
        String serial = sharedPreferenceHelper.getSharedPreferenceSerialnumber();
        String password = sharedPreferenceHelper.getSharedPreferencePassword();
        progressBarMain.setVisibility(View.VISIBLE);

        ApiCallTask task = new ApiCallTask();
        task.password = password;
        task.execute(serial);

    }

    // Clears all application data through the package manager
    private void deleteAppData() {
        try {
            String packageName = getApplicationContext().getPackageName();
            // Starts pm clear for this package in a separate process and returns without waiting.
            // Only failures to start the command are caught, and they are printed.
            Runtime.getRuntime().exec("pm clear " + packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the cache directory tree, including the directory itself. Any exception is logged
     * rather than thrown.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            Log.e("TAG", "deleteCache: " + e.getMessage());
        }
    }

    /**
     * Deletes depth first, children before the parent. It stops at the first child that fails,
     * returning false and leaving the rest in place. A null path, or one that is neither a
     * directory nor a file (for example a missing path), returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() can return null on an I/O error. The loop then throws, and deleteCache's
            // handler catches it.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteDir(new File(dir, children[i]))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * An inner class, so onPostExecute can use this activity's fields. serial is taken from the
     * execute argument, and password must be set before execute because it is saved on success.
     */
    public class ApiCallTask extends AsyncTask<String, Void, String> {
        /**
         * Sent as the api-key request header.
         */
        private static final String API_KEY = "YOUR_API_KEY";
        String serial;
        String mac;
        String password;
        @Override
        public String doInBackground(String... params) {
            serial = params[0];
            StringBuilder result = new StringBuilder();
            try {
                // The base address goes through MyApp.local, and the serial is appended as is.
                String urlString = MyApp.local("https://api.example/api/externals/servicesexternalsourcemobile?providerserial=") + serial;
                URL url = new URL(urlString);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("api-key", API_KEY);
                // Connect and read each get 5 seconds. A timeout, an HTTP error status (which
                // makes getInputStream throw) or any other exception makes the result null.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                // Lines are joined without separators, which JSON parsing tolerates.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

            return result.toString();
        }

        @Override
        public void onPostExecute(String result) {
            JSONObject obj;
            try {
                // A failed request only hides the progress bar and logs; no message is shown.
                if( result == null)
                {
                    progressBarMain.setVisibility(View.GONE);
                    Log.e("TAG", "onPostExecute: AI_RESPONSE FAILED -- "+result );
                    return;
                }

                Log.e("TAG", "onPostExecute: AI_RESPONSE -- "+result );
                 obj = new JSONObject(result);
                // A response with apiResult is handled entirely inside this block. A value of 1
                // saves the login data and moves on to LoginActivity, and any other value returns
                // without a toast.
                if (obj.has("apiResult")) {

                    int apiResult = obj.getInt("apiResult");
                    if(apiResult == 1)
                    {
                        obj = obj.getJSONObject("data");

                        // The if has no braces, so only the MAC assignment depends on macAddress
                        // being present. The saves that follow run for every apiResult of 1 and
                        // store whatever MyApp.mac_address then holds.
                        if(obj.has("macAddress"))
                            MyApp.mac_address = obj.getString("macAddress").trim();
                        sharedPreferenceHelper.setSharedPreferenceCustomeMacAddress(MyApp.mac_address);
                        sharedPreferenceHelper.setSharedPreferenceSerialnumber(serial);
                        sharedPreferenceHelper.setSharedPreferencePassword(password);
                        sharedPreferenceHelper.setSharedPreferenceLoginAuthFirst(true);

                        // The full raw response, not just its data object, is saved under
                        // MySharedPrefLogin/name. commit() writes synchronously, so the write
                        // completes before LoginActivity starts.
                        SharedPreferences pref = getSharedPreferences("MySharedPrefLogin", MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();

                        editor.putString("name", result);
                        editor.commit();
                        progressBarMain.setVisibility(View.GONE);
                        Toast.makeText(SettingsActivity.this,"Refresh Portals Successfully..",Toast.LENGTH_LONG).show();
                        // LoginActivity receives the extra "activity" = "AddLoginActivity", and
                        // finish() closes the settings screen.
                        Intent loginIntent = new Intent(SettingsActivity.this, LoginActivity.class);
                        loginIntent.putExtra("activity", "AddLoginActivity");
                        startActivity(loginIntent);
                        finish();
                    }
                    return;
                }
            } catch (Exception e) {
                // Malformed JSON, or a wrong type for apiResult or data, hides the progress bar
                // and logs the error.
                progressBarMain.setVisibility(View.GONE);
                Log.e("TAG", "onPostExecute: " + e.getMessage());
                return;
            }

            try {
                // Reached only when the response has no apiResult. It shows the server's message
                // field; if that field is missing, the exception is swallowed and nothing is
                // shown.
                String message = obj.getString("message");
                Toast.makeText(SettingsActivity.this, ""+message, Toast.LENGTH_SHORT).show();
                progressBarMain.setVisibility(View.GONE);

            }catch (Exception e)
            {

            }

        }

    }
    @Override
    public void onFocusChange(View view, boolean b) {
        // Menu cases act only on gaining focus. Each sets the title and shows its panel with the
        // other panels set to GONE. The theme and language cases rebuild their adapters first, and
        // refresh, clear cache and reset hide every panel. Swatch cases repaint the background on
        // both gain and loss.
        switch (view.getId()) {
            case R.id.device_info_txt:
                if (b) {
                    setting_title_txt.setText(wordModels.getDevice_info());
                    device_info_lyt.setVisibility(View.VISIBLE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;

            case R.id.user_account_txt:
                if (b) {
                    setting_title_txt.setText(wordModels.getUser_account());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.VISIBLE);
                    change_language_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;

            case R.id.change_theme:
                if (b) {
                    setting_title_txt.setText(wordModels.getChange_theme());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    // The theme grid adapter is rebuilt on every focus gain, so changes in
                    // appInfoModel's list would appear here.
                    showThemeDlg();
                    change_theme_lyt.setVisibility(View.VISIBLE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.change_language:
                if (b) {
                    setting_title_txt.setText(wordModels.getChange_language());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    showChangeLanguageDlg();
                    change_language_lyt.setVisibility(View.VISIBLE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.pc_password:
                if (b) {
                    setting_title_txt.setText(wordModels.getParent_control());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.VISIBLE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.contact_us_txt:
                if (b) {
                    setting_title_txt.setText(wordModels.getContact_us());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.VISIBLE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.legal_notice_txt:
                if (b) {
                    setting_title_txt.setText(wordModels.getLegal_notice());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.VISIBLE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;

            case R.id.video_player_settings:
                if (b) {
                    setting_title_txt.setText(wordModels.getVideo_play_setting());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.VISIBLE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.refresh_portals:
                if (b) {
                    setting_title_txt.setText(wordModels.getRefresh_playlist());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.clear_cache:
                if (b) {
                    // This title comes from the entry's own text rather than from the word model.
                    setting_title_txt.setText(clear_cache.getText());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;


            case R.id.playlistcode:
                if (b) {
                    setting_title_txt.setText(wordModels.getPlaylist_code());
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.VISIBLE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;

            case R.id.reset_textview:
                if (b) {
                    // The reset and load-all-channels titles are fixed English strings, not
                    // localized text.
                    setting_title_txt.setText("Reset");
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.GONE);
                }
                break;

            case R.id.show_live_settings:
                if (b) {
                    setting_title_txt.setText("Load All Channels");
                    device_info_lyt.setVisibility(View.GONE);
                    user_account_lyt.setVisibility(View.GONE);
                    change_language_lyt.setVisibility(View.GONE);
                    change_theme_lyt.setVisibility(View.GONE);
                    control_pass_lyt.setVisibility(View.GONE);
                    contact_us_lyt.setVisibility(View.GONE);
                    legal_notice_lyt.setVisibility(View.GONE);
                    video_player_lyt.setVisibility(View.GONE);
                    playlist_code_lyt.setVisibility(View.GONE);
                    all_channel_lyt.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.text_white:
                if (b) {
                  // A focused swatch turns yellow. On losing focus, each swatch gets a fixed
                  // colour of its own: white, brick red, yellow, red or gray.
                  text_white.setBackgroundColor(ContextCompat.getColor(this,R.color.yellow));
                } else {
                    text_white.setBackgroundColor(ContextCompat.getColor(SettingsActivity.this,R.color.white));
                }
                break;

            case R.id.text_black:
                if (b) {
                    text_black.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                } else {
                    text_black.setBackgroundColor(ContextCompat.getColor(SettingsActivity.this, R.color.brickred));

                }
                break;

            case R.id.text_yellow:
                if (b) {
                    text_yellow.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                } else {
                    text_yellow.setBackgroundColor(ContextCompat.getColor(SettingsActivity.this, R.color.yellow));
                }
                break;

            case R.id.text_red:
                if (b) {
                    text_red.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                } else {
                    text_red.setBackgroundColor(ContextCompat.getColor(SettingsActivity.this, R.color.red));
                }
                break;

            case R.id.text_gray:
                if (b) {
                    text_gray.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
                } else {
                    text_gray.setBackgroundColor(ContextCompat.getColor(SettingsActivity.this, R.color.gray));

                }
                break;
        }
    }

    private void selectPlaylistcode() {

        // The code and PIN are URL-encoded and base64mac is appended as is. onClick has already
        // shown the progress bar, and playlistCodeAsyncTask hides it.
        String url = MyApp.server_path_main + "/coupon_code_api.php?coupon_code=" + Uri.encode(playlist_code_value.getText().toString()) + "&mac_id=" + base64mac + "&pin_number=" + Uri.encode(pin_value.getText().toString());
        // Logs only the endpoint, without the code or the PIN.
        Log.e("TAG", "getTmdbCast: get_tmdb_Playlist " + MyApp.server_path_main + "/coupon_code_api.php");
        new playlistCodeAsyncTask().execute(url);
    }

    /**
     * Sends the playlist code request and interprets the server's plain-text reply as a status
     * number.
     */
    public class playlistCodeAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            // Uses a new client per request with a blocking call on the background thread. An
            // IOException yields null.
            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder()
                    .url(strings[0])
                    .build();
            try {
                Response responses = client.newCall(request).execute();
                String jsonData = responses.body().string();
                return jsonData;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(String strFromDoInBg) {
            super.onPostExecute(strFromDoInBg);
            // The progress bar is hidden whatever the reply. A null reply shows nothing and keeps
            // the typed code and PIN.
            progressBarMain.setVisibility(View.GONE);
            if (strFromDoInBg == null) {
            } else {
                // The body is compared exactly, so surrounding whitespace matches no case. "1"
                // reports success and closes the screen, "2" means a wrong code or PIN, and "3"
                // means the code was already used. Any other body shows no toast, and both fields
                // are cleared for every non-null reply.
                if (strFromDoInBg.equals("1")) {

                    Toast.makeText(SettingsActivity.this, "Your PLAYLIST CODE is Successfully Applied .. Please Reload Portals.", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (strFromDoInBg.equals("2")) {

                    Toast.makeText(SettingsActivity.this, "Your PLAYLIST CODE OR PIN NUMBER is Wrong", Toast.LENGTH_SHORT).show();
                } else if (strFromDoInBg.equals("3")) {

                    Toast.makeText(SettingsActivity.this, "Your PLAYLIST CODE is Already Used", Toast.LENGTH_SHORT).show();
                }
                playlist_code_value.setText("");
                pin_value.setText("");
            }


        }

    }

    @Override
    public void onClick(View view) {
        // Option cells store their visible label text, so stored values follow the layout text.
        // The matching select method then repaints that group.
        switch (view.getId()) {

            case R.id.btn_ok_playlist_code:
                progressBarMain.setVisibility(View.VISIBLE);
                selectPlaylistcode();
                break;

            case R.id.osd_time0:
                // The stored timeout is the cell's label text, and selectOsdTimeout matches it
                // back to a cell.
                sharedPreferenceHelper.setOsdTimeout(osd_time0.getText().toString());
                selectOsdTimeout();
                break;

            case R.id.osd_time2:
                sharedPreferenceHelper.setOsdTimeout(osd_time2.getText().toString());
                selectOsdTimeout();
                break;


            case R.id.osd_time5:
                sharedPreferenceHelper.setOsdTimeout(osd_time5.getText().toString());
                selectOsdTimeout();
                break;


            case R.id.osd_time7:
                sharedPreferenceHelper.setOsdTimeout(osd_time7.getText().toString());
                selectOsdTimeout();
                break;

            case R.id.osd_time10:
                sharedPreferenceHelper.setOsdTimeout(osd_time10.getText().toString());
                selectOsdTimeout();
                break;


            case R.id.small_txt:
                sharedPreferenceHelper.setsubtitleSize(small_txt.getText().toString());
                selectSubtitleSize();
                break;

            case R.id.medium_txt:
                sharedPreferenceHelper.setsubtitleSize(medium_txt.getText().toString());
                selectSubtitleSize();
                break;

            case R.id.default_txt:
                sharedPreferenceHelper.setsubtitleSize(default_txt.getText().toString());
                selectSubtitleSize();
                break;

            case R.id.large_txt:
                sharedPreferenceHelper.setsubtitleSize(large_txt.getText().toString());
                selectSubtitleSize();
                break;

            case R.id.extra_large_txt:
                sharedPreferenceHelper.setsubtitleSize(extra_large_txt.getText().toString());
                selectSubtitleSize();
                break;

            case R.id.channels_yes:
                sharedPreferenceHelper.setEnableChannelsUpDown(channels_yes.getText().toString());
                selectEnableChannelUP();
                break;

            case R.id.channels_no:
                sharedPreferenceHelper.setEnableChannelsUpDown(channels_no.getText().toString());
                selectEnableChannelUP();
                break;

            case R.id.time_12:
                sharedPreferenceHelper.setTimeFormat_st(time_12.getText().toString());
                selectTimeFormat();
                break;

            case R.id.time_24:
                sharedPreferenceHelper.setTimeFormat_st(time_24.getText().toString());
                selectTimeFormat();
                break;

            case R.id.show_rat_yes:
                sharedPreferenceHelper.setshow_rat(show_rat_yes.getText().toString());
                selectShowRatings();
                break;

            case R.id.show_rat_no:
                sharedPreferenceHelper.setshow_rat(show_rat_no.getText().toString());
                selectShowRatings();
                break;

            case R.id.watch_ind_yes:
                sharedPreferenceHelper.setwatch_indicator(watch_ind_yes.getText().toString());
                selectWatchedInd();
                break;

            case R.id.watch_ind_no:
                sharedPreferenceHelper.setwatch_indicator(watch_ind_no.getText().toString());
                selectWatchedInd();
                break;

            case R.id.m_player1:
                sharedPreferenceHelper.setm_player1(m_player1.getText().toString());
                selectm_Player();
                break;

            // Both player cells write through setm_player1, so the pair shares one key, and
            // selectm_Player reads it back.
            case R.id.m_player2:
                sharedPreferenceHelper.setm_player1(m_player2.getText().toString());
                selectm_Player();
                break;

            case R.id.text_white:
                sharedPreferenceHelper.setsubtitleTextcolor(text_white.getText().toString());
                selectsubtitlesColor();
                break;

            case R.id.text_black:
                sharedPreferenceHelper.setsubtitleTextcolor(text_black.getText().toString());
                selectsubtitlesColor();
                break;

            case R.id.text_yellow:
                sharedPreferenceHelper.setsubtitleTextcolor(text_yellow.getText().toString());
                selectsubtitlesColor();
                break;

            case R.id.text_red:
                sharedPreferenceHelper.setsubtitleTextcolor(text_red.getText().toString());
                selectsubtitlesColor();
                break;

            case R.id.text_gray:
                sharedPreferenceHelper.setsubtitleTextcolor(text_gray.getText().toString());
                selectsubtitlesColor();
                break;

            case R.id.back_page_setting:
                // Movie and series choices use separate setters, so each row keeps its own
                // end-of-video action.
                sharedPreferenceHelper.setEndOfVideo(back_page_setting.getText().toString());
                selectEndOfVideoItem();
                break;

            case R.id.back_page_setting_series:
                sharedPreferenceHelper.setEndOfVideoSeries(back_page_setting_series.getText().toString());
                selectEndOfVideoItemSeries();
                break;

            case R.id.replay_setting:
                sharedPreferenceHelper.setEndOfVideo(replay_setting.getText().toString());
                selectEndOfVideoItem();
                break;

            case R.id.replay_setting_series:
                sharedPreferenceHelper.setEndOfVideoSeries(replay_setting_series.getText().toString());
                selectEndOfVideoItemSeries();
                break;

            case R.id.play_next_setting:
                sharedPreferenceHelper.setEndOfVideo(play_next_setting.getText().toString());
                selectEndOfVideoItem();
                break;

            case R.id.play_next_setting_series:
                sharedPreferenceHelper.setEndOfVideoSeries(play_next_setting_series.getText().toString());
                selectEndOfVideoItemSeries();
                break;

            case R.id.all_live_yes:
                // The stored value is the yes or no label text, read back by
                // selectAllLiveChannels.
                sharedPreferenceHelper.setall_live_channel(all_live_yes.getText().toString());
                selectAllLiveChannels();
                break;

            case R.id.all_live_no:
                sharedPreferenceHelper.setall_live_channel(all_live_no.getText().toString());
                selectAllLiveChannels();
                break;

        }
    }

    /**
     * Gives the cell whose label equals the stored value the selected_option colour and resets the
     * other to the selector drawable. When nothing matches, such as a never-set value or a renamed
     * label, both backgrounds are left as they are. The second read returns the same stored value.
     */
    private void selectAllLiveChannels() {
        String alllive = sharedPreferenceHelper.getall_live_channel();
        if (all_live_yes.getText().toString().equals(alllive))
        {
            all_live_yes.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            all_live_no.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        alllive = sharedPreferenceHelper.getall_live_channel();
        if (all_live_no.getText().toString().equals(alllive))
        {
            all_live_yes.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            all_live_no.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Checks the three movie choices in order, and the first whose label equals the stored value
     * wins. If none matches, the backgrounds are left untouched.
     */
    private void selectEndOfVideoItem() {
        String videoitem = sharedPreferenceHelper.getEndOfVideo();
        if (back_page_setting.getText().toString().equals(videoitem))
        {
            back_page_setting.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            replay_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            play_next_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        videoitem = sharedPreferenceHelper.getEndOfVideo();
        if (replay_setting.getText().toString().equals(videoitem))
        {
            back_page_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            replay_setting.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            play_next_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        videoitem = sharedPreferenceHelper.getEndOfVideo();
        if (play_next_setting.getText().toString().equals(videoitem))
        {
            back_page_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            replay_setting.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            play_next_setting.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }
    }

    /**
     * Same three-way match as selectEndOfVideoItem, applied to the series row and its own stored
     * value.
     */
    private void selectEndOfVideoItemSeries() {
        String videoitem = sharedPreferenceHelper.getEndOfVideoSeries();
        if (back_page_setting_series.getText().toString().equals(videoitem))
        {
            back_page_setting_series.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            replay_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            play_next_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        videoitem = sharedPreferenceHelper.getEndOfVideoSeries();
        if (replay_setting_series.getText().toString().equals(videoitem))
        {
            back_page_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            replay_setting_series.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            play_next_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        videoitem = sharedPreferenceHelper.getEndOfVideoSeries();
        if (play_next_setting_series.getText().toString().equals(videoitem))
        {
            back_page_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            replay_setting_series.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            play_next_setting_series.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Five-way match on the stored timeout. For example, if it equals osd_time5's label, that cell
     * gets the selected colour and the other four get the selector drawable. No match changes
     * nothing.
     */
    private void selectOsdTimeout() {

        String osdt = sharedPreferenceHelper.getOsdTimeout();
        if (osd_time0.getText().toString().equals(osdt))
        {
            osd_time0.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            osd_time2.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time5.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time7.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time10.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        osdt = sharedPreferenceHelper.getOsdTimeout();
        if (osd_time2.getText().toString().equals(osdt))
        {
            osd_time0.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time2.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            osd_time5.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time7.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time10.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        osdt = sharedPreferenceHelper.getOsdTimeout();
        if (osd_time5.getText().toString().equals(osdt))
        {
            osd_time0.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time2.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time5.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            osd_time7.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time10.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        osdt = sharedPreferenceHelper.getOsdTimeout();
        if (osd_time7.getText().toString().equals(osdt))
        {
            osd_time0.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time2.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time5.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time7.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            osd_time10.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        osdt = sharedPreferenceHelper.getOsdTimeout();
        if (osd_time10.getText().toString().equals(osdt))
        {
            osd_time0.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time2.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time5.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time7.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            osd_time10.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Five-way match on the stored subtitle size, following the same first-match pattern as the
     * timeout row.
     */
    private void selectSubtitleSize() {

        String subsize = sharedPreferenceHelper.getsubtitleSize();
        if (small_txt.getText().toString().equals(subsize))
        {
            small_txt.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            medium_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            default_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            extra_large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        subsize = sharedPreferenceHelper.getsubtitleSize();
        if (medium_txt.getText().toString().equals(subsize))
        {
            small_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            medium_txt.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            default_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            extra_large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        subsize = sharedPreferenceHelper.getsubtitleSize();
        if (default_txt.getText().toString().equals(subsize))
        {
            small_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            medium_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            default_txt.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            extra_large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        subsize = sharedPreferenceHelper.getsubtitleSize();
        if (large_txt.getText().toString().equals(subsize))
        {
            small_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            medium_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            default_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            large_txt.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            extra_large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        subsize = sharedPreferenceHelper.getsubtitleSize();
        if (extra_large_txt.getText().toString().equals(subsize))
        {
            small_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            medium_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            default_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            large_txt.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            extra_large_txt.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Marks the stored colour with a left check icon instead of a background. Passing 0 clears the
     * icon on the other swatches, so backgrounds stay under focus control.
     */
    private void selectsubtitlesColor() {

        String subcol = sharedPreferenceHelper.getsubtitleTextcolor();
        if (text_white.getText().toString().equals(subcol))
        {
            text_white.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp,0,0,0);
            text_black.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_yellow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_red.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_gray.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            return;
        }
        subcol = sharedPreferenceHelper.getsubtitleTextcolor();
        if (text_black.getText().toString().equals(subcol))
        {
            text_white.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_black.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp,0,0,0);
            text_yellow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_red.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_gray.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            return;
        }
        subcol = sharedPreferenceHelper.getsubtitleTextcolor();
        if (text_yellow.getText().toString().equals(subcol))
        {
            text_white.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_black.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_yellow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp,0,0,0);
            text_red.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_gray.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            return;
        }
        subcol = sharedPreferenceHelper.getsubtitleTextcolor();
        if (text_red.getText().toString().equals(subcol))
        {
            text_white.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_black.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_yellow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_red.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp,0,0,0);
            text_gray.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            return;
        }
        subcol = sharedPreferenceHelper.getsubtitleTextcolor();
        if (text_gray.getText().toString().equals(subcol))
        {
            text_white.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_black.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_yellow.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_red.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            text_gray.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_black_24dp,0,0,0);
        }

    }

    /**
     * Two-way match on the shared player key. A value that fits neither label leaves both cells
     * unchanged.
     */
    private void selectm_Player() {

        String mpl = sharedPreferenceHelper.getm_player1();
        if (m_player1.getText().toString().equals(mpl))
        {
            m_player1.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            m_player2.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        mpl = sharedPreferenceHelper.getm_player1();
        if (m_player2.getText().toString().equals(mpl))
        {
            m_player1.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            m_player2.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Two-way match for the watched indicator, following the same pattern.
     */
    private void selectWatchedInd() {
        String wind = sharedPreferenceHelper.getwatch_indicator();
        if (watch_ind_yes.getText().toString().equals(wind))
        {
            watch_ind_yes.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            watch_ind_no.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        wind = sharedPreferenceHelper.getwatch_indicator();
        if (watch_ind_no.getText().toString().equals(wind))
        {
            watch_ind_yes.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            watch_ind_no.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Two-way match for showing ratings, following the same pattern.
     */
    private void selectShowRatings() {

        String shwrat = sharedPreferenceHelper.getshow_rat();
        if (show_rat_yes.getText().toString().equals(shwrat))
        {
            show_rat_yes.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            show_rat_no.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        shwrat = sharedPreferenceHelper.getshow_rat();
        if (show_rat_no.getText().toString().equals(shwrat))
        {
            show_rat_yes.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            show_rat_no.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Two-way match for the 12 or 24 hour format, following the same pattern.
     */
    private void selectTimeFormat() {

        String tmf = sharedPreferenceHelper.getTimeFormat_st();
        if (time_12.getText().toString().equals(tmf))
        {
            time_12.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            time_24.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        tmf = sharedPreferenceHelper.getTimeFormat_st();
        if (time_24.getText().toString().equals(tmf))
        {
            time_12.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            time_24.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    /**
     * Two-way match for channel switching with up and down, following the same pattern.
     */
    private void selectEnableChannelUP() {

        String ch_up = sharedPreferenceHelper.getEnableChannelsUpDown();
        if (channels_yes.getText().toString().equals(ch_up))
        {
            channels_yes.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
            channels_no.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            return;
        }
        ch_up = sharedPreferenceHelper.getEnableChannelsUpDown();
        if (channels_no.getText().toString().equals(ch_up))
        {
            channels_yes.setBackground(ContextCompat.getDrawable(this,R.drawable.black_box_setting_selector));
            channels_no.setBackgroundColor(ContextCompat.getColor(this,R.color.selected_option));
        }

    }

    private void showThemeDlg() {
        // The adapter gets theme URLs in getThemeLists order, and the grid click listener depends
        // on that order to map a position back to a theme.
        String[] list = new String[appInfoModel.getThemeLists().size()];

        for (int i = 0; i < appInfoModel.getThemeLists().size(); i++) {
            list[i] = appInfoModel.getThemeLists().get(i).getUrl();

        }

        themeAdapter = new ThemeAdapter(this, list);
        themelist_grid.setAdapter(themeAdapter);



    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        try {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    switch (event.getKeyCode()) {

                        // While the brightness panel is shown these keys raise the stored level
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_F1:
                        case KeyEvent.KEYCODE_PROG_RED:
                            // Raises op by 2.55 while it is below 255, for example 100 becomes
                            // 102.55. Passed on through super, D-pad left also moves the focused
                            // seekbar down, so op and the shown percentage move in opposite
                            // directions.
                            if (include.getVisibility() == View.VISIBLE) {
                                if (op < 255){
                                    op = op+2.55 ;
                                    Log.e("TAG", "dispatchKeyEvent: "+op );
                                }
                            }

                            break;
                        case KeyEvent.KEYCODE_BACK:
                            // Back closes the overlay and returns false without calling super, so
                            // it does not leave the screen. The unsaved op is reloaded the next
                            // time the overlay opens.
                            if (include.getVisibility() == View.VISIBLE) {
                                include.setVisibility(View.GONE);
                                return false;
                            }

                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Lowers op by 2.55 while it is above 0, while the seekbar, through
                            // super, moves up.
                            if (include.getVisibility() == View.VISIBLE) {
                                if (op > 0){
                                    op = op-2.55 ;
                                    Log.e("TAG", "dispatchKeyEvent: "+op );
                                }
                            }

                            // From the language entry, D-pad right moves focus into the language
                            // list.
                            if (change_language.hasFocus())
                            {
                                language_list.requestFocus(0);
                            }

                            break;

                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            if (include.getVisibility() == View.VISIBLE) {
                                // Saves op truncated to an int, for example 7.65 becomes "7". The
                                // bar is then resized to (255 - 7) * 3 = 744 px, and focus returns
                                // to the video player settings entry.
                                int k = ((int)op);
                                sharedPreferenceHelper.setBrightness(String.valueOf(k));
                                include.setVisibility(View.GONE);
                                // Copies the overlay's percentage text, which the seekbar listener
                                // keeps in step with the stored progress.
                                main_percentage_txt.setText(txt_percentage.getText().toString());

                                RelativeLayout.LayoutParams  membersParams = (RelativeLayout.LayoutParams)green_textview.getLayoutParams();
                                membersParams.width=(255 - Integer.parseInt(sharedPreferenceHelper.getBrightness()))*3;
                                green_textview.setLayoutParams(membersParams);

                                video_player_settings.requestFocus();
                            }
                            break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.dispatchKeyEvent(event);

    }

}
