/*
 * Stores this app's settings and saved lists in one private SharedPreferences file named "PREF",
 * using a getter/setter pair per value that share a key. Simple options are kept as ints, booleans
 * or strings. Model objects and lists are turned into JSON text with one shared Gson instance and
 * parsed back with TypeToken types. Many keys are built at call time, either by appending
 * MyApp.mainplaylist_id to a base name or by passing a StringBuilder and MyApp.firstServer to
 * e1_2.i, so the key depends on static state at the moment of each call. Getters wrap the read in
 * try/catch and return a per-method default instead of throwing, and a few object getters return
 * null instead.
 */
package com.zalriren.apps;

import logging.DebugLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalriren.models.AppInfoModel;
import com.zalriren.models.EPGChannel;
import com.zalriren.models.LastPlayEpisode;
import com.zalriren.models.LoginModel;
import com.zalriren.models.MovieModel;
import com.zalriren.models.PositionModel;
import com.zalriren.models.RecentSeriesEp;
import com.zalriren.models.SeriesModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Each instance wraps one SharedPreferences handle. Android hands back the same cached object for
 * the same file name within a process, so helpers built from different Contexts all see the same
 * stored values.
 */
public class SharedPreferenceHelper {
  /**
   * Changing this name would make every getter open a new empty file and silently return its
   * defaults, leaving older data unread.
   */
  private final String PREF_FILE = "PREF";
  /**
   * These base names are never stored as keys on their own. Each is turned into a full key by its
   * private helper below, so reads and writes must go through the helper for set and get to meet.
   */
  private static final String CHANNEL_POS = "channel_pos";
  private static final String LIVE_CATEGORY_POS = "live_category_pos";
  private static final String MOVIE_CATEGORY_POS = "movie_category_pos";
  private static final String SERIES_CATEGORY_POS = "series_category_pos";
  private static final String RADIO_CATEGORY_POS = "radio_category_pos";
  private static final String RADIO_CHANNEL_POS = "radio_channel_pos";

  private static final String LOGIN_INFO = "login_info";
  private static final String APP_INFO_MODEL = "APP_INFO_MODEL";
  /**
   * Used as a literal key with no server or playlist suffix, so one EPG object is shared whatever
   * server or playlist is current.
   */
  private static final String EPG_OBJECT = "EPG_OBJECT";
  private static final String POSITION_MODEL = "position_model";
  private static final String CURRENT_PLAYLIST = "CURRENT_PLAYLIST";
  private static final String RECENT_CHANNELS = "RECENT_CHANNELS";
  private static final String RECENT_MOVIES = "RECENT_MOVIES";
  private static final String RECENT_SERIES = "RECENT_SERIES";
  private static final String RECENT_SERIES_EP = "recent_series_ep";
  /**
   * The TV, movie and series favourites get MyApp.mainplaylist_id appended. Radio favourites
   * instead go through the firstServer helper, so the two families follow different state.
   */
  private static final String FAV_CHANNELS = "channel_fav";
  private static final String FAV_MOVIES = "vod_fav";
  private static final String FAV_SERIES = "series_fav";
  private static final String RECENT_RADIOCHANNELS = "RECENT_RADIOCHANNELS";
  private static final String FAV_RADIO_CHANNELS = "radio_channel_fav";

  private static final String VOD_ORDER = "VOD_ORDER";
  private static final String SERIES_ORDER = "SERIES_ORDER";
  private static final String SORT = "sort";
  private static final String WATCHED_SERIES_EP = "watched_series_ep";
  private static final String LAST_SERIES_EP = "last_series_ep";
  /**
   * The literal "osd_time" is also used by setOsdTimeout and getOsdTimeout, which treat it as a
   * string. getSharedPreferenceOSDTime reads it as an int.
   */
  private static final String OSD_TIME = "osd_time";
  private static final String EXTERNAL_PLAYER = "external_player";
  private static final String THEME_POS = "theme_position";
  private static final String THEME_URL = "theme_url";
  private static final String LAST_XML_DATE = "last_xml_date";
  private static final String LAST_M3U_DATE = "LastM3uDate";
  private static final String TIME_FORMAT = "time_format";
  private static final String LANGUAGE = "language";
  /**
   * Fixed keys: one serial number and one password are kept no matter which server or playlist is
   * current.
   */
  private static final String LOGIN_SERIAL_NUMBER = "login_serial_number";
  private static final String LOGIN_PASSWORD = "login_password";
  private static final String MAC_ADDRESS = "mac_addr";
  private static final String MAC_ADDRESS_CUSTOM = "mac_addr_custom";
  private static final String INVISIBLE_LIVE_CATEGORIES = "invisible_live_categories";
  private static final String INVISIBLE_VOD_CATEGORIES = "invisible_vod_categories";
  private static final String INVISIBLE_SERIES_CATEGORIES = "invisible_series_categories";
  private static final String INVISIBLE_RADIO_CATEGORIES = "invisible_radio_categories";
  private static final String PIN_CODE = "pin_code";
  private static final String SET_RATE = "set_rate";

  /**
   * Assigned once in the constructor and used by every accessor; no method in this class reassigns
   * it.
   */
  private SharedPreferences settings;
  /**
   * Package-private, and shared by every JSON read and write in this class.
   */
  Gson gson;

  /**
   * MODE_PRIVATE limits the file to this app's user ID. The Context must be non-null, because
   * getSharedPreferences is called on it at once.
   */
  public SharedPreferenceHelper(Context context) {
    gson = new Gson();
    settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
  }

  // Key helpers: most keys are scoped to the first server, some to the main playlist
  private static String getChannelPos() {
    // Builds the key on every call rather than caching it, so if MyApp.firstServer changes between
    // a set and a later get, the get uses whatever e1_2.i yields for the new value.
    StringBuilder append = new StringBuilder(CHANNEL_POS);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getLiveCategoryPos() {
    StringBuilder append = new StringBuilder(LIVE_CATEGORY_POS);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getMovieCategoryPos() {
    StringBuilder append = new StringBuilder(MOVIE_CATEGORY_POS);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getSeriesCategoryPos() {
    StringBuilder append = new StringBuilder(SERIES_CATEGORY_POS);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getRadioCategoryPos() {
    StringBuilder append = new StringBuilder(RADIO_CATEGORY_POS);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getRadioChannelPos() {
    StringBuilder append = new StringBuilder(RADIO_CHANNEL_POS);
    return e1_2.i(MyApp.firstServer, append);
  }

  private static String getLoginInfo() {
    StringBuilder append = new StringBuilder(LOGIN_INFO);
    return e1_2.i(MyApp.firstServer, append);
  }

  private static String getAppInfoModel() {
    StringBuilder append = new StringBuilder(APP_INFO_MODEL);
    return e1_2.i(MyApp.firstServer, append);
  }

  /**
   * Public, unlike most key helpers here, so outside code can get the exact key this class uses
   * for the position list.
   */
  public static String getPositionModel() {
    StringBuilder append = new StringBuilder(POSITION_MODEL);
    return e1_2.i(MyApp.firstServer, append);
  }

  private static String getCurrentPlayList() {
    StringBuilder append = new StringBuilder(CURRENT_PLAYLIST);
    return e1_2.i(MyApp.firstServer, append);
  }

  /**
   * Plain string concatenation. For example, if MyApp.mainplaylist_id were 3, the key would be
   * "RECENT_CHANNELS3", which gives each playlist its own recent-channel list.
   */
  private static String getRecentChannels() {
    return RECENT_CHANNELS + MyApp.mainplaylist_id;
  }
  private static String getFavChannels() {
    return FAV_CHANNELS + MyApp.mainplaylist_id;
  }
  private static String getFAV_MOVIES() {
    return FAV_MOVIES + MyApp.mainplaylist_id;
  }
  private static String getFAV_SERIES() {
    return FAV_SERIES + MyApp.mainplaylist_id;
  }
  /**
   * Radio favourites and radio recents are keyed through e1_2.i with MyApp.firstServer, not the
   * playlist id used by the recent TV, movie and series lists.
   */
  private static String getFavRadioChannels() {
    StringBuilder append = new StringBuilder(FAV_RADIO_CHANNELS);
    return e1_2.i(MyApp.firstServer, append);
  }

  private static String getRecentRadioChannels() {
    StringBuilder append = new StringBuilder(RECENT_RADIOCHANNELS);
    return e1_2.i(MyApp.firstServer, append);
  }

  private static String getRecentMovies() {
    return RECENT_MOVIES + MyApp.mainplaylist_id;
  }
  private static String getRecentSeries() {
    return RECENT_SERIES + MyApp.mainplaylist_id;
  }
  /**
   * Public like getPositionModel and getLastM3uDate, so outside code can get the same episode-list
   * key this class reads and writes.
   */
  public static String getRecentSeriesEp() {
    StringBuilder append = new StringBuilder(RECENT_SERIES_EP);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getSORT() {
    StringBuilder append = new StringBuilder(SORT);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getSeriesOrder() {
    StringBuilder append = new StringBuilder(SERIES_ORDER);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getVodOrder() {
    StringBuilder append = new StringBuilder(VOD_ORDER);
    return e1_2.i(MyApp.firstServer, append);
  }
  public static String getWatchedSeriesEp() {
    StringBuilder append = new StringBuilder(WATCHED_SERIES_EP);
    return e1_2.i(MyApp.firstServer, append);
  }
  public static String getLastSeriesEp() {
    StringBuilder append = new StringBuilder(LAST_SERIES_EP);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getPIN_CODE() {
    StringBuilder append = new StringBuilder(PIN_CODE);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getExternalPlayer() {
    StringBuilder append = new StringBuilder(EXTERNAL_PLAYER);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getInvisibleLiveCategories() {
    StringBuilder append = new StringBuilder(INVISIBLE_LIVE_CATEGORIES);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getInvisibleRadioCategories() {
    StringBuilder append = new StringBuilder(INVISIBLE_RADIO_CATEGORIES);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getInvisibleSeriesCategories() {
    StringBuilder append = new StringBuilder(INVISIBLE_SERIES_CATEGORIES);
    return e1_2.i(MyApp.firstServer, append);
  }
  private static String getInvisibleVodCategories() {
    StringBuilder append = new StringBuilder(INVISIBLE_VOD_CATEGORIES);
    return e1_2.i(MyApp.firstServer, append);
  }
  public static String getLastM3uDate() {
    StringBuilder append = new StringBuilder(LAST_M3U_DATE);
    return e1_2.i(MyApp.firstServer, append);
  }

  /**
   * Fixed key, so the theme position is shared across servers and playlists.
   * getSharedPreferenceThemePosition reads it back with default 0.
   */
  public void setSharedPreferenceThemePos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(THEME_POS, pos);
    editor.apply();
  }

  /**
   * Hands settings, the "watch_ind" key and the value to e1_2.q. getwatch_indicator reads the same
   * key as a string.
   */
  public void setwatch_indicator(String mode){
    e1_2.q(settings, "watch_ind",mode);
  }
  /**
   * getString throws ClassCastException if a non-string value sits under the key. The empty catch
   * then leaves the preset "Yes", which is also what an absent key yields.
   */
  public String getwatch_indicator() {
    String theme = "Yes";
    try {
      theme = settings.getString("watch_ind", "Yes");
    } catch (Exception e) {

    }return theme;

  }

  public void setshow_rat(String mode){
    e1_2.q(settings, "show_rating",mode);
  }
  /**
   * Same pattern as getwatch_indicator: "Yes" is returned both when "show_rating" is absent and
   * when the read throws.
   */
  public String getshow_rat() {
    String theme = "Yes";
    try {
      theme = settings.getString("show_rating", "Yes");
    } catch (Exception e) {

    }return theme;

  }
  public void setall_live_channel(String lvchannels){
    e1_2.q(settings, "all_live",lvchannels);
  }
  public String getall_live_channel() {
    String lvchannels = "Yes";
    try {
      lvchannels = settings.getString("all_live", "Yes");
    } catch (Exception e) {

    }return lvchannels;

  }
  public void setm_player1(String player){
    e1_2.q(settings, "m_player1",player);
  }
  /**
   * Default is "Player 2" both when nothing is stored and when the read fails.
   */
  public String getm_player1() {
    String player = "Player 2";
    try {
      player = settings.getString("m_player1", "Player 2");
    } catch (Exception e) {

    }return player;

  }

  public void setLoadPlaylistdate(String type) {
    e1_2.q(settings, "load_date", type);
  }
  /**
   * Empty string means no load date has been recorded. Callers must treat "" as unset, since no
   * null is ever returned.
   */
  public String getLoadPlaylistdate() {
    String theme = "";
    try {
      theme = settings.getString("load_date", "");
    } catch (Exception e) {

    }return theme;

  }
  public void setdefaultPortal(String type) {
    e1_2.q(settings, "def_portal", type);
  }
  public String getdefaultPortal() {
    String theme = "";
    try {
      theme = settings.getString("def_portal", "");
    } catch (Exception e) {

    }return theme;

  }
  public void setPortalpos(String type) {
    e1_2.q(settings, "pos", type);
  }
  /**
   * Reads "portal_id", the key setLastPortalSelect passes to e1_2.q. Returns "0" when nothing is
   * stored.
   */
  public String getLastPortalSelect() {
    String theme = "0";
    try {
      theme = settings.getString("portal_id", "0");
    } catch (Exception e) {

    }return theme;

  }
  public void setLastPortalSelect(String type) {
    e1_2.q(settings, "portal_id", type);
  }

  /**
   * Fixed boolean key. getShowAllHide returns false when the key is absent or holds a non-boolean.
   */
  public void setShowAllHide(boolean type) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean("hide_all", type);
    editor.apply();
  }
  public boolean getShowAllHide() {
    boolean type = false;
    try {
      type = settings.getBoolean("hide_all", false);
    } catch (Exception e) {
    }return type;

  }

  public void setEnableChannelsUpDown(String type){
    e1_2.q(settings, "channels_up_down",type);
  }
  public String getEnableChannelsUpDown(){
    String theme = "Yes";
    try {
      theme = settings.getString("channels_up_down", "Yes");
    } catch (Exception e) {

    }return theme;

  }

  public void setSharedPreferenceThemeUrl(String type) {
    e1_2.q(settings, THEME_URL, type);
  }

  /**
   * Returns the stored URL only when it is non-null and non-empty; every other case, including a
   * failed read, gives "".
   */
  public String getSharedPreferenceThemeUrl() {
    String type = "";
    try {
      type = settings.getString(THEME_URL, "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {

    }return "";
  }

  public int getSharedPreferenceThemePosition() {
    int pos = 0;
    try {
      pos = settings.getInt(THEME_POS, 0);
    } catch (Exception e) {
    }return pos;
  }

  /**
   * apply updates the in-memory map at once and writes to disk in the background, so
   * getSharedPreferenceChannelPos sees the new value immediately.
   */
  public void setSharedPreferenceChannelPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getChannelPos(), pos);
    editor.apply();
  }

  public int getSharedPreferenceChannelPos() {
    int pos = 0;
    try {
      pos = settings.getInt(getChannelPos(), 0);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceLiveCategoryPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getLiveCategoryPos(), pos);
    editor.apply();
  }
  /**
   * Fixed key, not scoped to server or playlist, unlike the channel and category positions.
   */
  public void setSharedPreferencefocuspos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt("focus_pos", pos);
    editor.apply();
  }
  public int getSharedPreferencefocuspos() {
    int pos = 0;
    try {
      pos = settings.getInt("focus_pos", 0);
    } catch (Exception e) {
    }return pos;
  }

  /**
   * Defaults to 3 when nothing is stored. If MyApp.stalker is null, equals throws
   * NullPointerException before any read, and the catch leaves pos at 3.
   */
  public int getSharedPreferenceLiveCategoryPos() {
    int pos = 3;
    try {
      if(MyApp.stalker.equals("1")){
        pos = settings.getInt(getLiveCategoryPos(), 3);
      }else{
        pos = settings.getInt(getLiveCategoryPos(), 3);
      }
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceMovieCategoryPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getMovieCategoryPos(), pos);
    editor.apply();
  }

  /**
   * Unset movie and series category positions both read as 2.
   */
  public int getSharedPreferenceMovieCategoryPos() {
    int pos = 2;
    try {
      pos = settings.getInt(getMovieCategoryPos(), 2);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceSeriesCategoryPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getSeriesCategoryPos(), pos);
    editor.apply();
  }

  public int getSharedPreferenceSeriesCategoryPos() {
    int pos = 2;
    try {
      pos = settings.getInt(getSeriesCategoryPos(), 2);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceRadioCategoryPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getRadioCategoryPos(), pos);
    editor.apply();
  }

  /**
   * The default for an unset key depends on MyApp.stalker. With "1" it reads as 2, and with any
   * other value as 1; for example, stalker "0" with nothing stored gives 1. If stalker is null,
   * the NullPointerException is caught and the preset 2 is returned.
   */
  public int getSharedPreferenceRadioCategoryPos() {
    int pos = 2;
    try {
      if(MyApp.stalker.equals("1")){
        pos = settings.getInt(getRadioCategoryPos(), 2);
      }else{
        pos = settings.getInt(getRadioCategoryPos(), 1);
      }
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceRadioChannelPos(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getRadioChannelPos(), pos);
    editor.apply();
  }

  public int getSharedPreferenceRadioChannelPos() {
    int pos = 0;
    try {
      pos = settings.getInt(getRadioChannelPos(), 0);
    } catch (Exception e) {
    }return pos;
  }

  /**
   * Removes every entry in the "PREF" file: server-scoped, playlist-scoped and fixed keys alike,
   * including login data, PIN, language and theme. Every getter then falls back to its default.
   */
  public void clearAll() {
    SharedPreferences.Editor editor = settings.edit();
    editor.clear();
    editor.apply();
  }

  public void setSharedPreferenceCurrentPlaylist(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getCurrentPlayList(), pos);
    editor.apply();
  }

  public int getSharedPreferenceCurrentPlaylist() {
    int pos = 0;
    try {
      pos = settings.getInt(getCurrentPlayList(), 0);
    } catch (Exception e) {

    }return pos;
  }

  /**
   * Returns null, not an empty model, when nothing is stored or the read or parse fails, so
   * callers must null-check. Each call parses a new AppInfoModel, so edits to the returned object
   * are kept only if passed back to the setter.
   */
  public AppInfoModel getSharedPreferenceAppInfo() {
    String type = "";
    try {
      type = settings.getString(getAppInfoModel(), "");
      if (type != null && !type.isEmpty()) {
        AppInfoModel appInfoModel = gson.fromJson(type, AppInfoModel.class);
        return appInfoModel;
      }
    }  catch (Exception e) {

    }
    return null;
  }

  /**
   * commit writes to disk synchronously and blocks the caller until the write finishes. Passing
   * null stores the JSON text "null", which Gson parses back to null on the next read.
   */
  public void setSharedPreferenceAppInfo(AppInfoModel appInfoModel) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getAppInfoModel(), gson.toJson(appInfoModel));
    editor.apply();
    editor.commit();

  }

  /**
   * Only JsonSyntaxException is caught: malformed JSON prints a stack trace and yields null. A
   * missing or empty entry also yields null.
   */
  public LoginModel getSharedPreferenceLoginModel() {
    String type = "";
    try {
      type = settings.getString(getLoginInfo(), "");
      if (type != null && !type.equalsIgnoreCase("")) {
        LoginModel pos = gson.fromJson(type, LoginModel.class);
        return pos;
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }return null;
  }

  public void setSharedPreferenceLoginInfo(LoginModel loginModel) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getLoginInfo(), gson.toJson(loginModel));
    editor.apply();
    editor.commit();
  }

  /**
   * Returns a new empty ArrayList when nothing is stored or parsing fails, so callers can add to
   * the result directly. The anonymous TypeToken subclass passes the generic element type to Gson,
   * so the elements are EPGChannel objects rather than generic maps.
   */
  public List<EPGChannel> getSharedPreferenceFavChannels() {
    String type = "";
    try {
      type = settings.getString(getFavChannels(), "");
      if (type != null && !type.isEmpty()) {
        List<EPGChannel>  channelArrayList = gson.fromJson(type, new TypeToken<List<EPGChannel>>() {
        }.getType());
        return channelArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  /**
   * Returns the stored JSON text without parsing it, or "" when absent.
   */
  public String getSharedPreferenceFavChannelsString() {
    String type = "";
    try {
      type = settings.getString(getFavChannels(), "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {
    }return "";
  }

  /**
   * Replaces the whole list, with no merging, so callers must read, change and write back the full
   * list. Storing null writes "null", after which the getter returns null instead of an empty
   * list, because "null" is non-empty text.
   */
  public void setSharedPreferenceFavChannels(List<EPGChannel> channelArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getFavChannels(), gson.toJson(channelArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * Radio favourites are plain strings, not EPGChannel objects like TV favourites.
   */
  public List<String> getSharedPreferenceFavRadioChannels() {
    String type = "";
    try {
      type = settings.getString(getFavRadioChannels(), "");
      if (type != null && !type.isEmpty()) {
        List<String> channelArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return channelArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  /**
   * Writes the key that getSharedPreferenceFavRadioChannels reads, so this is the setter for radio
   * favourites.
   */
  public void setSharedPreferenceRadioChannels(List<String> channelArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getFavRadioChannels(), gson.toJson(channelArrayList));
    editor.apply();
    editor.commit();
  }

  public List<EPGChannel> getSharedPreferenceRecentChannels() {
    String type = "";
    try {
      type = settings.getString(getRecentChannels(), "");
      if (type != null && !type.isEmpty()) {
        List<EPGChannel>  channelArrayList = gson.fromJson(type, new TypeToken<List<EPGChannel>>() {
        }.getType());
        return channelArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  /**
   * Like the favourites string getter, this hands back raw JSON, or "" when nothing is stored.
   */
  public String getSharedPreferenceRecentChannelsString() {
    String type = "";
    try {
      type = settings.getString(getRecentChannels(), "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {
    }return "";

  }

  public void setSharedPreferenceRecentChannels(List<EPGChannel> channelArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getRecentChannels(), gson.toJson(channelArrayList));
    editor.apply();
    editor.commit();

  }

  public void setSharedPreferenceRecentRadioChannels(List<String> channelArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getRecentRadioChannels(), gson.toJson(channelArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * Returns Gson's parse result directly; a missing, empty or unparsable entry gives a new empty
   * list.
   */
  public List<String> getSharedPreferenceRecentRadioChannels() {
    try {
      String type = settings.getString(getRecentRadioChannels(), "");
      if (type != null && !type.isEmpty()) {
        return gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  /**
   * Recent movies and recent series are stored as lists of strings, while favourite movies and
   * series store full MovieModel and SeriesModel objects.
   */
  public List<String> getSharedPreferenceRecentMovies() {
    String type = "";
    try {
      type = settings.getString(getRecentMovies(), "");
      if (type != null && !type.isEmpty()) {
        List<String>  channelArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return channelArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceRecentMovies(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getRecentMovies(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }
  /**
   * The key ends with MyApp.mainplaylist_id, so switching playlists shows a different favourites
   * list rather than filtering one shared list.
   */
  public List<MovieModel> getSharedPreferenceFavMovies() {
    String type = "";
    try {
      type = settings.getString(getFAV_MOVIES(), "");
      if (type != null && !type.isEmpty()) {
        List<MovieModel>  stringArrayList = gson.fromJson(type, new TypeToken<List<MovieModel>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceFavMovies(List<MovieModel> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getFAV_MOVIES(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }
  public List<SeriesModel> getSharedPreferenceFavSeries() {
    String type = "";
    try {
      type = settings.getString(getFAV_SERIES(), "");
      if (type != null && !type.isEmpty()) {
        List<SeriesModel>  stringArrayList = gson.fromJson(type, new TypeToken<List<SeriesModel>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceFavSeries(List<SeriesModel> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getFAV_SERIES(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public List<String> getSharedPreferenceRecentSeries() {
    String type = "";
    try {
      type = settings.getString(getRecentSeries(), "");
      if (type != null && !type.isEmpty()) {
        List<String>  stringArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceRecentSeries(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getRecentSeries(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * Reads the list under the LAST_SERIES_EP-based key, with LastPlayEpisode as the element type.
   * It is separate from both the recent and watched episode lists.
   */
  public List<LastPlayEpisode> getSharedPreferenceLastPlayEpisode() {
    String type = "";
    try {
      type = settings.getString(getLastSeriesEp(), "");
      if (type != null && !type.isEmpty()) {
        List<LastPlayEpisode>  stringArrayList = gson.fromJson(type, new TypeToken<List<LastPlayEpisode>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceLastPlayEp(List<LastPlayEpisode> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getLastSeriesEp(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public List<RecentSeriesEp> getSharedPreferenceRecentSeriesEp() {
    String type = "";
    try {
      type = settings.getString(getRecentSeriesEp(), "");
      if (type != null && !type.isEmpty()) {
        List<RecentSeriesEp>  stringArrayList = gson.fromJson(type, new TypeToken<List<RecentSeriesEp>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceRecentSeriesEp(List<RecentSeriesEp> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getRecentSeriesEp(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * Uses the same RecentSeriesEp element type as getSharedPreferenceRecentSeriesEp but a different
   * key, so the watched and recent lists never overwrite each other.
   */
  public List<RecentSeriesEp> getSharedPreferenceWatchedSeriesEp() {
    String type = "";
    try {
      type = settings.getString(getWatchedSeriesEp(), "");
      if (type != null && !type.isEmpty()) {
        List<RecentSeriesEp>  stringArrayList = gson.fromJson(type, new TypeToken<List<RecentSeriesEp>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceWatchedSeriesEp(List<RecentSeriesEp> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getWatchedSeriesEp(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * Returns "" rather than null when no date is stored, unlike getSharedPreferenceLastXmlDate.
   */
  public String getSharedPreferenceLastM3uDate() {
    String type = "";
    try {
      type = settings.getString(getLastM3uDate(), "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {
    }return "";
  }

  /**
   * Uses apply only, so the disk write happens in the background.
   */
  public void setSharedPreferenceLastM3uDate(String iptvDate) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getLastM3uDate(), iptvDate);
    editor.apply();

  }

  /**
   * An absent or empty entry yields null rather than "". The key is fixed, so one XML date is
   * shared by all servers.
   */
  public String getSharedPreferenceLastXmlDate() {
    String type = "";
    try {
      type = settings.getString(LAST_XML_DATE, "");
      if (type.equalsIgnoreCase("")) {
        return null;
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
      return null;
    }return type;
  }

  public void setSharedPreferenceLastXmlDate(String type) {
    e1_2.q(settings, LAST_XML_DATE, type);
  }

  /**
   * Returns null when unset or empty. getSharedPreferenceCustomeMacAddress, by contrast, returns
   * "" for an unset value.
   */
  public String getSharedPreferenceMacAddress() {
    String type = "";
    try {
      type = settings.getString(MAC_ADDRESS, "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {
    }return null;
  }

  public void setSharedPreferenceMacAddress(String type) {
    e1_2.q(settings, MAC_ADDRESS, type);
  }

  /**
   * Each call returns a new parsed list, or a new empty one when nothing is stored.
   */
  public List<PositionModel> getSharedPreferencePositionModel() {
    String type = "";
    try {
      type = settings.getString(getPositionModel(), "");
      if (type != null && !type.isEmpty()) {
        List<PositionModel> stringArrayList = gson.fromJson(type, new TypeToken<List<PositionModel>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferencePositionModel(List<PositionModel> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getPositionModel(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public String getSharedPreferenceCustomeMacAddress() {
    String type = "";
    try {
      type = settings.getString(MAC_ADDRESS_CUSTOM, "");
    } catch (Exception e) {
    }return type;
  }

  public void setSharedPreferenceCustomeMacAddress(String customMac) {
    e1_2.q(settings, MAC_ADDRESS_CUSTOM, customMac);
  }

  /**
   * Returns an empty list when unset, so by default no live category is in the list.
   */
  public List<String> getSharedPreferenceInvisibleLiveCategory() {
    String type = "";
    try {
      type = settings.getString(getInvisibleLiveCategories(), "");
      if (type != null && !type.isEmpty()) {
        List<String> stringArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();

  }

  public void setSharedPreferenceInvisibleLiveCategory(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getInvisibleLiveCategories(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public List<String> getSharedPreferenceInvisibleVodCategory() {
    String type = "";
    try {
      type = settings.getString(getInvisibleVodCategories(), "");
      if (type != null && !type.isEmpty()) {
        List<String> stringArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceInvisibleVodCategory(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getInvisibleVodCategories(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  /**
   * The value comes first and the key second: type is the value and x is the key.
   * getAllvodCategoryplaylist(x) reads it back, with "" when absent.
   */
  public void setAllvodCategoryplaylist(String type, String x) {
    e1_2.q(settings, x, type);
  }
  public String getAllvodCategoryplaylist(String x) {
    String theme = "";
    try {
      theme = settings.getString(x, "");
    } catch (Exception e) {

    }return theme;

  }

  /**
   * The value goes under "season_name"; getSeason_number returns "Season 1" when nothing is
   * stored.
   */
  public void setSeason_number(String type){
    e1_2.q(settings, "season_name", type);
  }

  public String getSeason_number() {
    String theme = "Season 1";
    try {
      theme = settings.getString("season_name", "Season 1");
    } catch (Exception e) {

    }return theme;

  }

  public List<String> getSharedPreferenceInvisibleSeriesCategory() {
    String type = "";
    try {
      type = settings.getString(getInvisibleSeriesCategories(), "");
      if (type != null && !type.isEmpty()) {
        List<String> stringArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();
  }

  public void setSharedPreferenceInvisibleSeriesCategory(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getInvisibleSeriesCategories(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public void setSharedPreferenceInvisibleRadioCategory(List<String> stringArrayList) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getInvisibleRadioCategories(), gson.toJson(stringArrayList));
    editor.apply();
    editor.commit();
  }

  public List<String> getSharedPreferenceInvisibleRadioCategory() {
    String type = "";
    try {
      type = settings.getString(getInvisibleRadioCategories(), "");
      if (type != null && !type.isEmpty()) {
        List<String> stringArrayList = gson.fromJson(type, new TypeToken<List<String>>() {
        }.getType());
        return stringArrayList;
      }
    } catch (Exception e) {
    }return new ArrayList<>();

  }

  /**
   * Returns 0 when unset. The VOD order, series order and sort each have their own
   * firstServer-based key.
   */
  public int getSharedPreferenceVodOrder() {
    int pos = 0;
    try {
      pos = settings.getInt(getVodOrder(), 0);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceVodOrder(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getVodOrder(), pos);
    editor.apply();
  }

  public int getSharedPreferenceSeriesOrder() {
    int pos = 0;
    try {
      pos = settings.getInt(getSeriesOrder(), 0);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceSeriesOrder(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getSeriesOrder(), pos);
    editor.apply();
  }

  public int getSharedPreferenceSort() {
    int pos = 0;
    try {
      pos = settings.getInt(getSORT(), 0);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceSort(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getSORT(), pos);
    editor.apply();
  }

  /**
   * Falls back to "12" for both an absent and an empty value. For example, stored "24" returns
   * "24", and stored "" returns "12". This key is separate from "time_format_st", which
   * getTimeFormat_st uses.
   */
  public String getSharedPreferenceTimeFormat() {
    String type = "";
    try {
      type = settings.getString(TIME_FORMAT, "");
      if (type != null && !type.isEmpty()) {
        return type;
      }
    } catch (Exception e) {
    }return "12";

  }

  public void setSharedPreferenceTimeFormat(String type) {
    e1_2.q(settings, TIME_FORMAT, type);
  }

  /**
   * Returns "en" when nothing is stored or the read throws. Each successful read logs the value at
   * error level under the tag "TAG".
   */
  public String getSharedPreferenceLanguage() {
    String type = "";
    try {
      type = settings.getString(LANGUAGE, "en");
      Log.e("TAG", " #### Get Language: ### "+type);
    } catch (Exception e) {
      return "en";
    }return type;
  }

  /**
   * Logs the new language through DebugLog before handing it to e1_2.q under the fixed LANGUAGE
   * key.
   */
  public void setSharedPreferenceLanguage(String type) {
    DebugLog.log(" #### setSharedPreferenceLanguage: ### ", type, "TAG");
    e1_2.q(settings, LANGUAGE, type);
  }

  public int getSharedPreferenceExternalPlayer() {
    int pos = 0;
    try {
      pos = settings.getInt(getExternalPlayer(), 0);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceExternalPlayer(int pos) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(getExternalPlayer(), pos);
    editor.apply();
  }

  public void setEndOfVideo(String type) {
    e1_2.q(settings, "end_of_vd", type);
  }

  /**
   * Default "Back To Page". The series variant uses the separate "end_of_vd_series" key with
   * default "Play Next Episode".
   */
  public String getEndOfVideo() {
    String type = "Back To Page";
    try {
      type = settings.getString("end_of_vd", "Back To Page");
    } catch (Exception e) {
    }return type;

  }

  public void setSharedPreferenceTerms(boolean terms) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean("terms_key", terms);
    editor.apply();
  }

  /**
   * Returns false until setSharedPreferenceTerms stores true, or if the stored value is not a
   * boolean.
   */
  public boolean getSharedPreferenceTerms() {
    boolean terms = false;
    try {
      terms = settings.getBoolean("terms_key", false);
    } catch (Exception e) {
    }
    return terms;
  }
  public void setSharedPreferenceSetRate(boolean terms) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean("set_rate", terms);
    editor.apply();
  }
  public void setSharedPreferenceAddPortalFirst(boolean terms) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean("add_portal_key", terms);
    editor.apply();
  }

  /**
   * Reads "add_portal_key", which both setSharedPreferenceAddPortalFirst and
   * setSharedPreferenceLoginAuthFirst write, so whichever of the two ran last decides the result.
   */
  public boolean getSharedPreferenceAddPortalFirst() {
    boolean terms = false;
    try {
      terms = settings.getBoolean("add_portal_key", false);
    } catch (Exception e) {
    }
    return terms;
  }
  public void setSharedPreferenceLoginAuthFirst(boolean terms) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putBoolean("add_portal_key", terms);
    editor.apply();
  }

  public void setSharedPreferenceSerialnumber(String type) {
    e1_2.q(settings, LOGIN_SERIAL_NUMBER, type);
  }

  /**
   * Fixed key; returns "" when no serial number has been stored.
   */
  public String getSharedPreferenceSerialnumber() {
    String type = "";
    try {
      type = settings.getString(LOGIN_SERIAL_NUMBER, "");
    } catch (Exception e) {
    }return type;
  }

  public void setSharedPreferencePassword(String type) {
    e1_2.q(settings, LOGIN_PASSWORD, type);
  }

  public String getSharedPreferencePassword() {
    String type = "";
    try {
      type = settings.getString(LOGIN_PASSWORD, "");
    } catch (Exception e) {
    }

    return type;
  }

  /**
   * Like setAllvodCategoryplaylist, the first argument is the value and the second is the key, so
   * callers pick the key string themselves.
   */
  public  void setSharedPreferenceAllLiveChannels(String type, String x) {
    e1_2.q(settings, x, type);
  }

  public String getSharedPreferenceAllLiveChannels(String x) {
    String type = "";
    try {
      type = settings.getString(x, "");
    } catch (Exception e) {
    }

    return type;
  }

  /**
   * Parses with org.json. Missing or empty text gives a new empty JSONObject, and a JSONException
   * from malformed text is caught with the same result, so callers never get null.
   */
  public JSONObject getSharedPreferenceEPG() {
    String type = "";
    try {
      type = settings.getString(EPG_OBJECT, "");
      if (type.equalsIgnoreCase("")) {
        return new JSONObject();
      } else {
        JSONObject object = new JSONObject(type);
        return object;
      }
    } catch (Exception e) {
    }return new JSONObject();
  }

  /**
   * jsonObject must be non-null, because toString() runs before anything is written. The whole EPG
   * is kept as one string, and SharedPreferences loads the entire file into memory, so large EPG
   * data makes every read of this file heavier.
   */
  public void setSharedPreferenceEPG(JSONObject jsonObject) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(EPG_OBJECT, jsonObject.toString());
    editor.apply();
    editor.commit();

  }

  public void setSharedPreferenceLiveCategoryName(String start) {
    e1_2.q(settings, "cat_name", start);
  }

  /**
   * Returns "" when no category name has been stored.
   */
  public String getSharedPreferenceLiveCategoryName() {
    String c_name = "";
    try {
      c_name = settings.getString("cat_name", "");
    } catch (Exception e) {
    }return c_name;
  }

  public void setSharedPreferenceTodayDate(String start) {
    e1_2.q(settings, "today_date", start);
  }

  public String getSharedPreferenceTodayDate() {
    String c_name = "";
    try {
      c_name = settings.getString("today_date", "");
    } catch (Exception e) {
    }return c_name;
  }

  /**
   * The key comes from getPIN_CODE, which passes MyApp.firstServer to e1_2.i. Only apply is
   * called, so the disk write is asynchronous.
   */
  public void setSharedPreferencePinCode(String start) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(getPIN_CODE(), start);
    editor.apply();

  }

  /**
   * An unset or empty PIN yields "0000". For example, stored "" returns "0000" and stored "4321"
   * returns "4321". A read exception prints its stack trace and also yields "0000".
   */
  public String getSharedPreferencePinCode() {
    String c_name = "";
    try {
      c_name = settings.getString(getPIN_CODE(), "");
      if (c_name != null && !c_name.equalsIgnoreCase("")) {
        return c_name;
      } else {
        c_name = "0000";
      }
    } catch (Exception e) {
      e.printStackTrace();
      c_name = "0000";
    }return c_name;
  }
  public void setLastPortalSelectError(String start) {
    e1_2.q(settings, "portal_id_error", start);
  }

  /**
   * Returns "0" when no error portal id has been stored.
   */
  public String getLastPortalSelectError() {
    String c_name = "0";
    try {
      c_name = settings.getString("portal_id_error", "0");
    } catch (Exception e) {
    }return c_name;
  }

  /**
   * Returns 10 when unset. If setOsdTimeout has stored a string under "osd_time", getInt throws
   * ClassCastException, and the catch returns the preset 10.
   */
  public int getSharedPreferenceOSDTime() {
    int pos = 10;
    try {
      pos = settings.getInt(OSD_TIME, 10);
    } catch (Exception e) {
    }return pos;
  }

  public void setSharedPreferenceOSDTime(int time) {
    SharedPreferences.Editor editor = settings.edit();
    editor.putInt(OSD_TIME, time);
    editor.apply();
  }

  public void setBrightness_progress(String type) {
    e1_2.q(settings, "brightness_progress", type);
  }

  /**
   * Brightness values are kept as strings, so callers must parse them; the defaults are "100" here
   * and "0" for getBrightness.
   */
  public String getBrightness_progress() {
    String type = "100";
    try {
      type = settings.getString("brightness_progress", "100");
    } catch (Exception e) {

    }return type;

  }

  public void setBrightness(String type) {
    e1_2.q(settings, "brightness", type);
  }

  public String getBrightness() {
    String type = "0";
    try {
      type = settings.getString("brightness", "0");
    } catch (Exception e) {

    }return type;

  }
  public void setEndOfVideoSeries(String type) {
    e1_2.q(settings, "end_of_vd_series", type);
  }

  /**
   * Separate from "end_of_vd", so the movie and series end-of-video choices are set independently.
   */
  public String getEndOfVideoSeries() {
    String type = "Play Next Episode";
    try {
      type = settings.getString("end_of_vd_series", "Play Next Episode");
    } catch (Exception e) {
    }return type;

  }

  public void setsubtitleTextcolor(String color) {
    e1_2.q(settings, "text_color", color);
  }

  /**
   * Subtitle colour and size are free-form strings with defaults "white" and "Default"; nothing
   * here checks them against a fixed set.
   */
  public String getsubtitleTextcolor() {
    String type = "white";
    try {
      type = settings.getString("text_color", "white");
    } catch (Exception e) {
    }return type;

  }

  public void setsubtitleSize(String size) {
    e1_2.q(settings, "text_size", size);
  }

  public String getsubtitleSize() {
    String type = "Default";
    try {
      type = settings.getString("text_size", "Default");
    } catch (Exception e) {
    }return type;

  }

  /**
   * Uses the "time_format_st" key, not TIME_FORMAT, so this and getSharedPreferenceTimeFormat can
   * differ.
   */
  public String getTimeFormat_st() {
    String type = "12";
    try {
      type = settings.getString("time_format_st", "12");
    } catch (Exception e) {
    }return type;

  }

  public void setTimeFormat_st(String type) {

    e1_2.q(settings, "time_format_st", type);
  }

  /**
   * Hands a string to e1_2.q under "osd_time", the same literal that OSD_TIME holds for the
   * int-based OSD getter and setter.
   */
  public void setOsdTimeout(String type) {

    e1_2.q(settings, "osd_time", type);
  }

  /**
   * Returns "2" when nothing is stored, while the int reader of the same key defaults to 10.
   */
  public String getOsdTimeout() {
    String type = "2";
    try {
      type = settings.getString("osd_time", "2");
    } catch (Exception e) {
    }return type;

  }

  public void setSharedPreferencePlaylistname(String playlist_name) {
    e1_2.q(settings, "playlist_name", playlist_name);
  }

  /**
   * Fixed key; returns "" when no playlist name has been stored.
   */
  public String getSharedPreferencePlaylistname() {
    String c_name = "";
    try {
      c_name = settings.getString("playlist_name", "");
    } catch (Exception e) {
    }return c_name;
  }

}
