package com.zalriren.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One language of the backend's answer, with the words of the screens in it. */
public class LanguageModel implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("words")
    private WordModels wordModel;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public WordModels getWordModel() {
        return wordModel;
    }
}
