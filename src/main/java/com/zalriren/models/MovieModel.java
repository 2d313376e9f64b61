/*
 * Holds one movie entry and builds it from three sources. Gson fills the annotated fields from
 * JSON keys named in @SerializedName, fromM3UItem copies a playlist item's group, title, stream
 * URL and logo, and fromJSON reads a portal movie object, resolving relative cover paths with
 * StalkerProtocol's scheme and a given host. The object is mutable, and its setters do no checks.
 * Two getters normalise their raw text: getAdded turns a missing value into "0", and getRating
 * turns the stored text into a number, while toString prints the raw fields.
 */
package com.zalriren.models;

import A5.M3UItem;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalriren.Stalker.StalkerProtocol;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Writing an instance with Java serialization also writes movieInfoModel, so when that field is
 * non-null it has to be Serializable itself, or ObjectOutputStream throws
 * NotSerializableException.
 */
public class MovieModel implements Serializable {

    @SerializedName("num")
    private String num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_type")
    private String stream_type;
    @SerializedName("stream_id")
    private String stream_id;
    @SerializedName("stream_icon")
    private String stream_icon;

    /**
     * Filled from the JSON key container_extension, not from a key named extension.
     */
    @SerializedName("container_extension")
    private String extension;
    private String type;
    /**
     * Kept as text and defaults to an empty string, so getRating returns 0.0 until a parsable
     * value is set.
     */
    @SerializedName("rating")
    private String rating = "";
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("custom_sid")
    private String custom_sid;
    /**
     * Nested object under the JSON key info, parsed into its own model; it stays null when the key
     * is absent.
     */
    @SerializedName("info")
    private MovieInfoModel movieInfoModel;
    /**
     * Defaults to an empty string; getAdded reports both that and null as "0".
     */
    @SerializedName("added")
    private String added = "";
    @SerializedName("direct_source")
    private String direct_source;
    /**
     * Starts false and, in the code shown, changes only through setIs_locked.
     */
    private boolean is_locked = false;
    private boolean is_favorite = false;
    private String director;
    private String backdrop;
    private String age;
    private String year;
    private String time;
    private String description;
    private String tmdb_id;
    private String cast;
    private String censored;
    private String category_name;
    private String url;

    public String getAge() {
        return age;
    }
    public String getBackdrop() {
        return backdrop;
    }
    public String getCast() {
        return cast;
    }
    public String getCategory_name() {
        return category_name;
    }
    public String getCensored() {
        return censored;
    }
    public String getDescription() {
        return description;
    }
    public String getDirector() {
        return director;
    }
    public String getName() {
        return name;
    }
    public String getNum() {
        return num;
    }
    public String getTime() {
        return time;
    }
    public String getTmdb_id() {
        return tmdb_id;
    }
    public String getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }
    public String getYear() {
        return year;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public void setCast(String cast) {
        this.cast = cast;
    }
    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
    public void setCensored(String censored) {
        this.censored = censored;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setDirector(String director) {
        this.director = director;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNum(String num) {
        this.num = num;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setYear(String year) {
        this.year = year;
    }
    public boolean isIs_locked() {
        return is_locked;
    }
    public void setIs_locked(boolean is_locked) {
        this.is_locked = is_locked;
    }
    public boolean isIs_favorite() {
        return is_favorite;
    }
    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }
    public String getCustom_sid() {
        return custom_sid;
    }
    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }


    /**
     * Never returns null or an empty string: null or "" becomes "0", and any other text, even
     * non-numeric, is returned as stored.
     */
    public String getAdded() {
        return (added != null && !added.isEmpty()) ? added : "0";
    }
    public MovieInfoModel getMovieInfoModel() {
        return movieInfoModel;
    }

    public String getStream_id() {
        return stream_id;
    }
    public String getStream_icon() {
        return stream_icon;
    }
    public String getStream_type() {
        return stream_type;
    }
    /**
     * Returns the container_extension value; neither fromJSON nor fromM3UItem calls setExtension,
     * so models built by them have null here.
     */
    public String getExtension() {
        return extension;
    }
    public String getCategory_id() {
        return category_id;
    }
    /**
     * Parses the stored text as a float and widens it to double, so "7.5" gives 7.5 while "7.1"
     * comes back as 7.099999904632568. An empty string throws NumberFormatException and null
     * throws NullPointerException; both are caught and give 0.0.
     */
    public double getRating() {
        try {
            return Float.parseFloat(rating);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Leaves every field at its declared default: rating and added as empty strings, both flags
     * false, the rest null.
     */
    public MovieModel() {
    }

    /**
     * Set by fromJSON from the command text; fromM3UItem leaves it null and puts the stream
     * address in url instead.
     */
    public String getDirect_source() {
        return direct_source;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Accepts any text; getRating decides later whether it is a number.
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }
    public void setMovieInfoModel(MovieInfoModel movieInfoModel) {
        this.movieInfoModel = movieInfoModel;
    }



    /**
     * Prints the raw rating and added fields, so an empty added shows as '' here while getAdded
     * returns "0".
     */
    @Override
    public String toString() {
        return "MovieModel{" +
                "num='" + num + '\'' +
                ", name='" + name + '\'' +
                ", stream_type='" + stream_type + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", stream_icon='" + stream_icon + '\'' +
                ", extension='" + extension + '\'' +
                ", type='" + type + '\'' +
                ", rating='" + rating + '\'' +
                ", category_id='" + category_id + '\'' +
                ", custom_sid='" + custom_sid + '\'' +
                ", movieInfoModel=" + movieInfoModel +
                ", added='" + added + '\'' +
                ", direct_source='" + direct_source + '\'' +
                ", is_locked=" + is_locked +
                ", is_favorite=" + is_favorite +
                ", director='" + director + '\'' +
                ", backdrop='" + backdrop + '\'' +
                ", age='" + age + '\'' +
                ", year='" + year + '\'' +
                ", time='" + time + '\'' +
                ", description='" + description + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", cast='" + cast + '\'' +
                ", censored='" + censored + '\'' +
                ", category_name='" + category_name + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * Builds a model from one playlist entry. The group title becomes the category name, or "Misc"
     * when it is null or empty. Name, url and stream_icon are set only when the matching item
     * value is non-empty, so otherwise they stay null rather than empty. Nothing else is filled,
     * so stream_id and category_id stay null. A null item throws inside the try, which prints the
     * trace and returns null, so callers must check the result.
     */
    public static MovieModel fromM3UItem(M3UItem m3UItem) {
        try {
            MovieModel movieModel = new MovieModel();

            String categoryName = TextUtils.isEmpty(m3UItem.getGroupTitle()) ? "Misc" : m3UItem.getGroupTitle();
            movieModel.setCategory_name(categoryName);

            if (!TextUtils.isEmpty(m3UItem.getChannelName())){
                movieModel.setName(m3UItem.getChannelName());
            }

            if (!TextUtils.isEmpty(m3UItem.getStreamURL())){
                movieModel.setUrl(m3UItem.getStreamURL());
            }

            if (!TextUtils.isEmpty(m3UItem.getLogoURL())){
                movieModel.setStream_icon(m3UItem.getLogoURL());
            }

            return movieModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Fills a model from one portal movie object. It reads id, cmd, category_id, name,
     * description, director, actors, age, year, time, rating_imdb, censored and screenshot_uri
     * with getString, which throws JSONException when a key is missing. The catch only prints the
     * trace, so the model is still returned, filled up to the first missing key. urlGlobal is used
     * only to resolve relative cover paths.
     */
    public static MovieModel fromJSON(JSONObject jsonMovie, String urlGlobal) {
        MovieModel movieModel = new MovieModel();
        try {
            movieModel.setStream_id(jsonMovie.getString("id"));
            // the playable source is the part of the command after its first space
            String cmd = jsonMovie.getString("cmd");
            // indexOf gives -1 when there is no space, and the check > 0 also leaves a command
            // that starts with a space unchanged; for "play /m/1.mp4" the space is at index 4, so
            // the source becomes "/m/1.mp4".
            int cmdBlank = cmd.indexOf(" ");
            if (cmdBlank > 0) {
                cmd = cmd.substring(cmdBlank + 1);
            }
            movieModel.setDirect_source(cmd);
            movieModel.setCategory_id(jsonMovie.getString("category_id"));
            movieModel.setName(jsonMovie.getString("name"));
            movieModel.setDescription(jsonMovie.getString("description"));
            movieModel.setDirector(jsonMovie.getString("director"));
            movieModel.setCast(jsonMovie.getString("actors"));
            movieModel.setAge(jsonMovie.getString("age"));
            movieModel.setYear(jsonMovie.getString("year"));
            movieModel.setTime(jsonMovie.getString("time"));
            movieModel.setRating(jsonMovie.getString("rating_imdb"));
            // tmdb_id is the only key among the first reads checked with has; without it the field
            // stays null instead of ending the parse.
            if (jsonMovie.has("tmdb_id")) {
                movieModel.setTmdb_id(jsonMovie.getString("tmdb_id"));
            }
            movieModel.setCensored(jsonMovie.getString("censored"));
            // Read with getString, so a missing screenshot_uri ends parsing here and leaves
            // stream_icon, added and the branch values unset.
            String coverURL = jsonMovie.getString("screenshot_uri");

            // absolute cover URLs are used as they are, relative ones are resolved against the portal
            if (coverURL.startsWith("http://") || coverURL.startsWith("https://") ) {
                // An absolute cover URL is stored unchanged. This branch reads only year, time and
                // added again, and added is set only when its key exists.
                movieModel.setStream_icon(coverURL);

                movieModel.setStream_id(jsonMovie.getString("id"));
                if (jsonMovie.has("director")) {
                }
                if (jsonMovie.has("actors")) {
                }
                if (jsonMovie.has("age")) {
                }
                if (jsonMovie.has("year")) {
                    movieModel.setYear(jsonMovie.getString("year"));
                }
                if (jsonMovie.has("time")) {
                    movieModel.setTime(jsonMovie.getString("time"));
                }
                if (jsonMovie.has("rating_imdb")) {
                }
                if (jsonMovie.has("rating_mpaa")) {
                }
                if (jsonMovie.has("added")) {
                    movieModel.setAdded(jsonMovie.getString("added"));
                }
                if (jsonMovie.has("has_files")) {
                }
                if (jsonMovie.has("series")) {
                }
            } else {
                movieModel.setStream_icon(StalkerProtocol.getPortalScheme() + "://" + urlGlobal + coverURL);

                // This branch re-reads director, actors, age, year, time, rating_imdb and censored
                // when present, which repeats the values already set. It also reads added, which
                // the model gets only from one of these two branches.
                movieModel.setStream_id(jsonMovie.getString("id"));
                if (jsonMovie.has("director")) {
                    movieModel.setDirector(jsonMovie.getString("director"));
                }
                if (jsonMovie.has("actors")) {
                    movieModel.setCast(jsonMovie.getString("actors"));
                }
                if (jsonMovie.has("age")) {
                    movieModel.setAge(jsonMovie.getString("age"));
                }
                if (jsonMovie.has("year")) {
                    movieModel.setYear(jsonMovie.getString("year"));
                }
                if (jsonMovie.has("time")) {
                    movieModel.setTime(jsonMovie.getString("time"));
                }
                if (jsonMovie.has("rating_imdb")) {
                    movieModel.setRating(jsonMovie.getString("rating_imdb"));
                }
                if (jsonMovie.has("added")) {
                    movieModel.setAdded(jsonMovie.getString("added"));
                }
                if (jsonMovie.has("censored")) {
                    movieModel.setCensored(jsonMovie.getString("censored"));
                }
            }

        } catch (Exception e) {
            // Any failure, such as a missing key, is only printed, and the partly filled model is
            // returned below, never null.
            e.printStackTrace();
        }
        return movieModel;
    }

}
