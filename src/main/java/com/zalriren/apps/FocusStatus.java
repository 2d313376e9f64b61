package com.zalriren.apps;

/**
 * Says which part of the player controls currently holds focus.
 */
public enum FocusStatus {
    seekBar,//Nothing is focusing
    play,//Play/Pause button is focusing
    features,//Some Features are focusing except episodes
    episodes// Episodes are focusing
}
