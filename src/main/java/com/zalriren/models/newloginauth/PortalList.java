/*
 * The top-level reply of getPortalListData, with the payload in data, a numeric apiResult and a
 * message that may be of any JSON type.
 */
package com.zalriren.models.newloginauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortalList {

    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * A boxed Integer, so it is null when the key is missing, and unboxing it to int would then
     * throw.
     */
    @SerializedName("apiResult")
    @Expose
    private Integer apiResult;
    @SerializedName("message")
    @Expose
    private Object message;

    public Integer getApiResult(){
        return apiResult;
    }

    public Data getData(){
        return data;
    }

    public Object getMessage(){
        return message;
    }

    public void setApiResult(Integer apiResult){
        this.apiResult = apiResult;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "PortalList{" +
                "data=" + data +
                ", apiResult=" + apiResult +
                ", message=" + message +
                '}';
    }
}
