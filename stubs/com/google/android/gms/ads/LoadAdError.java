// Stand-in for the Google Mobile Ads SDK (no ad service here): an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
