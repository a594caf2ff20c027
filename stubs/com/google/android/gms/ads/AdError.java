// Stand-in for the Google Mobile Ads SDK (no ad service here): an ad that failed.
package com.google.android.gms.ads;

public class AdError {
}
