/*
 * Calls the window function named handlerName directly with data, unlike the library, which
 * dispatches to handlers registered on its JavaScript bridge.
 */
package wendu.webviewjavascriptbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for WVJBWebView of the WebViewJavascriptBridge library, which no registry here serves:
 * a WebView whose callHandler calls the page's global function of that name and hands its answer
 * to the callback.
 */
public class WVJBWebView extends WebView {

    public interface WVJBResponseCallback<T> {
        void onResult(T data);
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String handlerName, Object data, final WVJBResponseCallback<T> callback) {
        String script = "window." + handlerName + ".apply(null, " + new JSONArray().put(data) + ")";
        evaluateJavascript(script, value -> {
            try {
                Object answer = new JSONTokener(value).nextValue();
                callback.onResult((T) (answer == JSONObject.NULL ? null : answer));
            } catch (JSONException e) {
                callback.onResult((T) value);
            }
        });
    }
}
