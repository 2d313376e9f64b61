package com.zalriren.adapter;

/**
 * The type of the live and radio screens' dateAdapter fields; nothing builds one (their catch-up
 * days are shown by EPGDateAdapter in the TV guide).
 */
public class DateAdapter {
}
