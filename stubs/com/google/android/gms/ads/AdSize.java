// Stand-in for the Google Mobile Ads SDK (no ad service here): an ad's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner of the given width and a plain banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp tall, unlike the SDK's computed adaptive height.
        return new AdSize(width, 50);
    }

    /** A square of the given width. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width);
    }
}
