/*
 * Gson data model for a cast response: the JSON key id fills id, the key cast fills a list of Cast
 * entries, and plain getters and setters expose both.
 */
package com.zalriren.activity.movie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TmdbCastMain {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cast")
    @Expose
    private List<Cast> cast = null;

    public List<Cast> getCast() {
        return cast;
    }

    public Integer getId() {
        return id;
    }

    public void setCast(List<Cast> cast) {
        this.cast = cast;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
