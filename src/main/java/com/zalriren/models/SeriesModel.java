/*
 * Holds one series, filled in one of three ways: Gson copies JSON keys into the annotated fields,
 * fromJSON reads a portal series object, and fromM3UItem copies a playlist entry. addM3UEpisode
 * then groups such playlist entries into a list the caller owns, making one series per stripped
 * name and seasons by number, and appending episodes to them. The season list is null until it is
 * set, so code that walks getSeasonModels must set it first. getLast_modified and getRating turn
 * missing or unparseable values into zero, while the other accessors return fields unchanged.
 */
package com.zalriren.models;

import A5.M3UItem;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalriren.Stalker.StalkerProtocol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SeriesModel implements Serializable {

    @SerializedName("num")
    private String num;
    @SerializedName("name")
    private String name;
    @SerializedName("series_id")
    private String series_id;
    /**
     * Gson fills the icon from the cover key; fromJSON sets it from the screenshot URI and
     * fromM3UItem from the logo URL.
     */
    @SerializedName("cover")
    private String stream_icon;
    /**
     * Not annotated, so Gson would read it from a key of the same name; it stays null until
     * setSeasonModels, which addM3UEpisode calls for each series it creates.
     */
    private List<SeasonModel> seasonModels;
    @SerializedName("plot")
    private String plot;
    @SerializedName("cast")
    private String cast;
    @SerializedName("director")
    private String director;
    @SerializedName("genre")
    private String genre;
    @SerializedName("releaseDate")
    private String releaseDate;
    @SerializedName("last_modified")
    private String last_modified;
    /**
     * Kept as text; fromJSON fills it from rating_imdb, and getRating parses it to a float.
     */
    @SerializedName("rating")
    private String rating;
    @SerializedName("rating_5based")
    private float rating_5based;
    @SerializedName("youtube_trailer")
    private String youtube;
    @SerializedName("category_id")
    private String category_id;

    @SerializedName("")
    private String stream_type;

    /**
     * Not filled by any JSON key here; fromM3UItem sets it from the group title.
     */
    private String category_name;

    private String age;
    private String time;
    private String description;
    /**
     * Set by fromJSON to the portal command with its first word removed.
     */
    private String cmd;

    private String actors;
    private String year;
    private String tmdb_id;
    private String url;
    /**
     * Set to true only by fromJSON on the relative-screenshot branch or by setCensored; otherwise
     * it stays false.
     */
    private boolean censored;
    private boolean is_watched = false;
    private boolean is_favorite = false;


    public SeriesModel() {
    }


    /**
     * Builds a series from a portal item; hostName is used only to complete a relative screenshot
     * path. Keys are read in order with getString, so the first missing key jumps to the catch.
     * The item then comes back with only the fields set before that point. Every exception is
     * caught, and the result is never null.
     */
    public static SeriesModel fromJSON(JSONObject jsonObject, String hostName) {

        SeriesModel item = new SeriesModel();

        try {

            item.series_id = jsonObject.getString("id");

            // keep only the part after the first space of the command
            String url1 = jsonObject.getString("cmd");
            int len = url1.indexOf(" ");
            // The len>0 test also keeps the whole command when it has no space (-1) or starts with
            // one (0); for example, "a b c" becomes "b c".
            item.cmd = (len>0)?url1.substring(len+1):url1;

            item.category_id = jsonObject.getString("category_id");
            item.name = jsonObject.getString("name");
            item.description = jsonObject.getString("description");
            item.director = jsonObject.getString("director");


            item.actors = jsonObject.getString("actors");
            item.age = jsonObject.getString("age");

            item.year = jsonObject.getString("year");
            item.time = jsonObject.getString("time");

            // rating_imdb is required here; tmdb_id is the only optional key read before the
            // screenshot.
            item.rating = jsonObject.getString("rating_imdb");
            if(jsonObject.has("tmdb_id"))
                item.tmdb_id = jsonObject.getString("tmdb_id");


            String uri = jsonObject.getString("screenshot_uri");

            if (!uri.startsWith("http://") && !uri.startsWith("https://")) {

                // relative screenshot path: prefix with the portal scheme and host
                item.stream_icon = StalkerProtocol.getPortalScheme() + "://" + hostName + uri;

                item.series_id = jsonObject.getString("id");

                if(jsonObject.has("director"))
                    item.director = jsonObject.getString("director");


                if(jsonObject.has("actors"))
                    item.actors = jsonObject.getString("actors");

                if(jsonObject.has("age"))
                    item.age = jsonObject.getString("age");
                if(jsonObject.has("year"))
                    item.year = jsonObject.getString("year");
                if(jsonObject.has("time"))
                    item.time = jsonObject.getString("time");
                if(jsonObject.has("rating_imdb"))
                    item.rating = jsonObject.getString("rating_imdb");
                if(jsonObject.has("tmdb_id"))
                    item.tmdb_id = jsonObject.getString("tmdb_id");

                // censored is read only on this branch and must parse as an integer: 1 gives true
                // and any other number gives false. A missing or non-numeric value ends parsing in
                // the catch, after the icon and other fields are already set.
                int censor = Integer.parseInt(jsonObject.getString("censored"));
                if(censor == 1)
                    item.censored = true;
                else
                    item.censored = false;




            }
            else{
                // Absolute URIs are stored unchanged, and censored keeps its default of false.
                item.stream_icon = uri;
                item.series_id = jsonObject.getString("id");
                jsonObject.has("director");
                jsonObject.has("actors");
                jsonObject.has("age");
                jsonObject.has("year");
                jsonObject.has("time");
                jsonObject.has("rating_imdb");
                jsonObject.has("rating_mpaa");
                jsonObject.has("added");
                jsonObject.has("has_files");

            }





        } catch (Exception e) {
            e.printStackTrace();
        }

        return  item;
    }

    /**
     * Copies a playlist entry; name, url and icon stay null when the entry's value is null or
     * empty, and an empty group title becomes the category Misc. Any exception, such as one from a
     * null item, is printed and gives null instead of a model.
     */
    public static SeriesModel fromM3UItem(M3UItem item) {
        try {
            SeriesModel model = new SeriesModel();
            model.setCategory_name(TextUtils.isEmpty(item.getGroupTitle()) ? "Misc" : item.getGroupTitle());

            if (!TextUtils.isEmpty(item.getChannelName()))
                model.setName(item.getChannelName());

            if (!TextUtils.isEmpty(item.getStreamURL()))
                model.setUrl(item.getStreamURL());

            if (!TextUtils.isEmpty(item.getLogoURL()))
                model.setStream_icon(item.getLogoURL());

            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Puts a playlist entry (from fromM3UItem) named like "Show S01 E02" into the series "Show" of
     * the list, as episode 2 of its season 1; the series and the season are made on first use, the
     * series from this entry. A name without a season and an episode is a series of its own, season 1.
     */
    public static void addM3UEpisode(List<SeriesModel> list, SeriesModel entry) {
        // The title is captured before the series rename below, so each episode keeps the full
        // entry name.
        String title = entry.getName() == null ? "" : entry.getName();
        // Example: "Show S01 E02" gives name "Show", season "01" and episode "02". The markers
        // must be uppercase and must end the name, so "Show s01e02" and "Show S01 E02 HD" count as
        // unmatched.
        Matcher m = Pattern.compile("^(.*?)\\s*S(\\d+)\\s*E(\\d+)$").matcher(title);
        String name = m.matches() ? m.group(1) : title;
        SeriesModel series = null;
        // There is no break, so when names repeat, the last matching series in the list is used.
        for (SeriesModel model : list) {
            if (name.equals(model.getName())) series = model;
        }
        // A new series is the entry object itself, so its name is overwritten with the stripped
        // name and it gets an empty season list; an existing series must already have a non-null
        // season list.
        if (series == null) {
            series = entry;
            series.setName(name);
            series.setSeasonModels(new ArrayList<>());
            list.add(series);
        }
        // Parsing drops leading zeros, so S01 and S1 share season "1"; a digit run beyond int
        // range makes parseInt throw out of this method.
        String key = m.matches() ? String.valueOf(Integer.parseInt(m.group(2))) : "1";
        SeasonModel season = null;
        for (SeasonModel model : series.getSeasonModels()) {
            // Seasons are matched by the string form of getSeason_number(), so the key must
            // compare equal to it.
            if (key.equals(String.valueOf(model.getSeason_number()))) season = model;
        }
        if (season == null) {
            season = new SeasonModel(key);
            series.getSeasonModels().add(season);
        }
        // Unmatched entries are numbered by arrival, so the third one under the same name becomes
        // episode 3. A matched number is taken as is, so two entries with the same S and E add two
        // episodes.
        int number = m.matches() ? Integer.parseInt(m.group(3)) : season.getEpisodeModels().size() + 1;
        season.getEpisodeModels().add(new EpisodeModel(title, number, entry.getStream_icon(), entry.getUrl()));
    }

    public String getActors() {
        return actors;
    }

    public String getAge() {
        return age;
    }

    public String getCast() {
        return cast;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCmd() {
        return cmd;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public boolean isIs_favorite() {
        return is_favorite;
    }

    public boolean isIs_watched() {
        return is_watched;
    }

    /**
     * Null or empty yields "0", so callers always get a non-null string.
     */
    public String getLast_modified() {
        if(last_modified != null &&  !last_modified.isEmpty())
            return last_modified;
        else
            return "0";
    }



    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPlot() {
        return plot;
    }

    /**
     * For example, "7.5" gives 7.5, while null, empty or non-numeric text gives 0, so a zero
     * rating cannot be told apart from a missing one.
     */
    public float getRating() {
        try {
            return Float.parseFloat(rating);
        } catch(Exception e) {
            return 0;
        }
    }

    public float getRating_5based() {
        return rating_5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public List<SeasonModel> getSeasonModels() {
        return seasonModels;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getStream_type() {
        return stream_type;
    }

    public String getTime() {
        return time;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getUrl() {
        return url;
    }

    public String getYear() {
        return year;
    }

    public String getYoutube() {
        return youtube;
    }



    public boolean isCensored() {
        return censored;
    }

    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCensored(boolean censored) {
        this.censored = censored;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_watched(boolean is_watched) {
        this.is_watched = is_watched;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating_5based(float rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeasonModels(List<SeasonModel> seasonModels) {
        this.seasonModels = seasonModels;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    @Override
    public String toString() {
        // Leaves out plot, genre, url, tmdb_id, the category fields, the season list and the
        // watched and favorite flags.
        return "SeriesModel{" +
                "num='" + num + '\'' +
                ", name='" + name + '\'' +
                ", series_id='" + series_id + '\'' +
                ", stream_icon='" + stream_icon + '\'' +
                ", cast='" + cast + '\'' +
                ", director='" + director + '\'' +
                ", rating='" + rating + '\'' +
                ", cmd='" + cmd + '\'' +
                ", description='" + description + '\'' +
                ", age='" + age + '\'' +
                ", time='" + time + '\'' +
                ", actors='" + actors + '\'' +
                ", year='" + year + '\'' +
                ", censored=" + censored +
                '}';
    }
}
