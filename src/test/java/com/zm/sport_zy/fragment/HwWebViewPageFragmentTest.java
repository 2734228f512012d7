/*
 * Robolectric tests of the web page fragment, opened through MainActivity on the path
 * "/sport_zy/backpage". They check the loaded URL and the app bar, and the error view that reloads
 * only when online. They also cover the shared reload event, hiding the bar, back handling that
 * consults the page's script, and the bind-error Snackbar.
 */
package com.zm.sport_zy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.jby.jxmb.MainActivity;
import com.zm.sport_zy.R;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import data.UserInfoEntity;
import livedata.WxBindStateLiveData;

@RunWith(RobolectricTestRunner.class)
public class HwWebViewPageFragmentTest {

    /**
     * Each page opens through MainActivity's routing; url and no_bar become the fragment's
     * arguments, and the injector copies url into its field.
     */
    private static Intent intent(String url, boolean noBar) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("path", "/sport_zy/backpage").putExtra("url", url).putExtra("no_bar", noBar);
    }

    private static MainActivity open(String url, boolean noBar) {
        return Robolectric.buildActivity(MainActivity.class, intent(url, noBar)).setup().get();
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // Builds a WebResourceRequest as a dynamic proxy whose every method returns mainFrame,
        // which serves isForMainFrame; a method with another return type, such as getUrl, would
        // throw a ClassCastException.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    private static ShadowWebView web(MainActivity activity) {
        // The shadow records the WebView's loaded URLs, reload count, clients and evaluated
        // scripts.
        return shadowOf(activity.<android.webkit.WebView>findViewById(R.id.webview));
    }

    @Test
    public void loadsTheUrlAndShowsTheErrorViewThatReloadsOnlyOnline() {
        MainActivity activity = open("https://example.com/page", false);
        View webview = activity.findViewById(R.id.webview);
        View error = activity.findViewById(R.id.clNetError);
        assertEquals("https://example.com/page", web(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.app_bar).getVisibility());

        // An error for a sub-resource rather than the main frame leaves the page shown.
        web(activity).getWebViewClient().onReceivedError((android.webkit.WebView) webview, request(false), null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, webview.getVisibility());
        // A main-frame error swaps the WebView for the error view.
        web(activity).getWebViewClient().onReceivedError((android.webkit.WebView) webview, request(true), null);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, webview.getVisibility());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network is kept so it can be restored later; clearing the active network
        // makes the device read as offline.
        NetworkInfo online = manager.getActiveNetworkInfo();
        int reloads = web(activity).getReloadInvocations();
        shadowOf(manager).setActiveNetworkInfo(null);
        // Offline, a tap on the error view shows the network-error toast and does not reload.
        error.performClick();
        assertEquals(activity.getString(R.string.tip_net_error), ShadowToast.getTextOfLatestToast());
        assertEquals(reloads, web(activity).getReloadInvocations());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Back online, a tap reloads once and hides the error view.
        error.performClick();
        assertEquals(reloads + 1, web(activity).getReloadInvocations());
        assertEquals(View.GONE, error.getVisibility());

        // Posting true to the shared reload event reloads the page once more; setValue delivers
        // synchronously to active observers on the main thread.
        com.bravavik.android.zd.a.a.setValue(true);
        assertEquals(reloads + 2, web(activity).getReloadInvocations());
    }

    @Test
    public void noBarHidesTheAppBar() {
        assertEquals(View.GONE, open("https://example.com/", true).findViewById(R.id.app_bar).getVisibility());
    }

    @Test
    public void backOnTheAppPageLeavesOnlyWhenThePageAnswers0() {
        MainActivity activity = open("https://h5-app.example/run", false);
        // On the app-page host, back first runs a script containing clickBack and waits for its
        // answer.
        activity.onBackPressed();
        assertTrue(web(activity).getLastEvaluatedJavascript().contains("clickBack"));
        // The callback receives a JSON-quoted string, and "1" keeps the activity open.
        web(activity).getLastEvaluatedJavascriptCallback().onReceiveValue("\"1\"");
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // An answer of "0" lets back proceed, and with no stack the activity finishes.
        web(activity).getLastEvaluatedJavascriptCallback().onReceiveValue("\"0\"");
        assertTrue(activity.isFinishing());

        MainActivity other = open("https://example.com/", false);
        // Other hosts skip the script and leave at once.
        other.onBackPressed();
        assertTrue(other.isFinishing());

        // An activity that was created and started but never resumed finishes on back, even on the
        // app-page host.
        MainActivity early = Robolectric.buildActivity(MainActivity.class, intent("https://h5-app.example/run", false)).create().start().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());
    }

    @Test
    public void aBindErrorShowsInASnackbar() {
        MainActivity activity = open("https://example.com/", false);
        // A posted entity with code 1 makes the page show its message in a Snackbar; idling lets
        // the Snackbar be added.
        WxBindStateLiveData.INSTANCE.setValue(new UserInfoEntity(1, "绑定失败"));
        shadowOf(Looper.getMainLooper()).idle();
        // This id belongs to the Material library's Snackbar layout.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("绑定失败", text.getText().toString());
    }
}
