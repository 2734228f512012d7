/*
 * Records a tracking event by writing its name and parameter list as one line to the Android log
 * under the tag "track".
 */
package com.bravavik.android.xd;

import android.util.Log;

import java.util.List;

/**
 * Event tracking. Stand-in: the analytics server is not rebuilt, so each event is written to the
 * log only.
 */
public class b {
    public static final b a = new b();

    public void a(String event, List<String> params) {
        Log.i("track", event + " " + params);
    }
}
