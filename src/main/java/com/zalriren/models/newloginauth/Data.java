/*
 * Holds the data part of a PortalList response, which Gson fills through the annotated keys.
 * Because every field carries @Expose, a Gson instance set to read only exposed fields still fills
 * them. servers carries the Serverlist entries and is null when the key is absent.
 */
package com.zalriren.models.newloginauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("lastCallAPI")
    @Expose
    private String lastCallAPI;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a string, a Double for a number
     * or a map for an object.
     */
    @SerializedName("hardwareSerial")
    @Expose
    private Object hardwareSerial;
    @SerializedName("expireDate")
    @Expose
    private String expireDate;
    @SerializedName("macAddress")
    @Expose
    private String macAddress;
    @SerializedName("servers")
    @Expose
    private List<Serverlist> servers = null;

    public String getExpireDate() {
        return expireDate;
    }

    public Object getHardwareSerial() {
        return hardwareSerial;
    }

    public String getLastCallAPI() {
        return lastCallAPI;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public List<Serverlist> getServers() {
        return servers;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setHardwareSerial(Object hardwareSerial) {
        this.hardwareSerial = hardwareSerial;
    }

    public void setLastCallAPI(String lastCallAPI) {
        this.lastCallAPI = lastCallAPI;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setServers(List<Serverlist> servers) {
        this.servers = servers;
    }

    @Override
    public String toString() {
        return "Data{" +
                "lastCallAPI='" + lastCallAPI + '\'' +
                ", hardwareSerial=" + hardwareSerial +
                ", expireDate='" + expireDate + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", servers=" + servers +
                '}';
    }
}
