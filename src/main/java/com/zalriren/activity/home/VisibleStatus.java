package com.zalriren.activity.home;

/** What a home fragment shows (MyFragment keeps it); no screen sets it yet. */
public class VisibleStatus {
}
