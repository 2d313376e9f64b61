/*
 * Enumerates the three category kinds live, vod and series.
 */
package com.zalriren.apps;

public enum CategoryType {
    live,
    vod,
    series
}
