package com.zalriren.Stalker;

/** What the portal told about this device and the last requests. */
public class StalkerConstants {
    /** The account's end date, as the portal's profile gives it. */
    public static String deviceExpiryDate = "";
    /** The portal's time zone id, for programme times. */
    public static String timezone = "";
    /** The link id of the channel link last made, for the play log. */
    public static String tvplay_linkid = "0";
    /** Paging of the last list: items in all and items per page. */
    public static int totalItems = 0;
    public static int maxPageItems = 14;
}
