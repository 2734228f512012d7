/*
 * Checks connectivity through the application context held in Kue, so F works only after App has
 * set Kue.kue.
 */
package com.bravavik.android.fh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zm.common.Kue;

public class h {

    /**
     * Whether the network is connected, from the system's ConnectivityManager.
     */
    public static boolean F() {
        ConnectivityManager manager = (ConnectivityManager) Kue.kue.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means offline; otherwise the network's connected flag decides.
        return info != null && info.isConnected();
    }
}
