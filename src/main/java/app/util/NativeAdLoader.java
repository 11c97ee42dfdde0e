/*
 * Tries adCodes one request at a time, in order. load() takes the code at index next and registers
 * this object as the listener, and each onError calls load() again with the following code. The
 * placeholder is shown on the first fill and hidden once every code has failed.
 */
package app.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Loads a native ad into a placeholder, trying each ad code in turn; when none fills, the
 * placeholder is hidden.
 */
public class NativeAdLoader implements NativeAdListener {
    public final Activity activity;
    public final FrameLayout placeholder;
    public final String[] adCodes;
    public int next = 0;

    public NativeAdLoader(Activity activity, FrameLayout placeholder, String... adCodes) {
        this.activity = activity;
        this.placeholder = placeholder;
        this.adCodes = adCodes;
    }

    public void load() {
        // With codes {a, b}, a failing and then b failing leaves next at 2, so the placeholder is
        // hidden. With no codes at all it is hidden on the first call.
        if (next == adCodes.length) {
            placeholder.setVisibility(View.GONE);
            return;
        }
        // The post-increment moves next past this code before the request goes out, so the retry
        // in onError picks the following one.
        new NativeAd(activity, adCodes[next++]).loadAd(this);
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(NativeAd ad, String error) {
        Log.d("NativeAdLoader", "no native ad: " + error);
        load();
    }
}
