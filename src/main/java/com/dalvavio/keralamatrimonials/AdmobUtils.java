/*
 * Wraps Google Mobile Ads banner and interstitial ads, plus stored ad flags, for the app's
 * screens. The banner helpers build an AdView with the shared banner unit ID and an adaptive size,
 * and loadBannerAd sends a plain request to it. Interstitials pass through the static
 * interstitialAd field. loadInterstitialAd fills it asynchronously, and showInterstitialAd
 * consumes it, moves to a target activity and starts the next load. A Remote Config check and a
 * SharedPreferences string keep two separate ad flags.
 */
package com.dalvavio.keralamatrimonials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class AdmobUtils {

     public static  String TAG = "AdmobUtils";
  static FirebaseRemoteConfig firebaseRemoteConfig;
  static SharedPreferences sharedPreferences;
  /**
   * Only ever assigned true, by the Remote Config listener in checkAdStatus, so once set it stays
   * true for the life of the process.
   */
  static boolean adStatus = false;
  /**
   * Null means no interstitial is ready, and showInterstitialAd uses that to choose between
   * showing an ad and navigating at once. It is cleared when an ad is shown or fails to show.
   */
  public static InterstitialAd interstitialAd;


  /**
   * The request is sent whatever checkAdStatus returns; that result only appears in the log.
   */
  public static void loadBannerAd(Context context, AdView adView) {

    Log.i(TAG,"loadBannerAd in "+ checkAdStatus(context));

    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  public static AdView createAdView(Context context) {
    AdView adView = new AdView(context);
    adView.setAdSize(getAdSize(context));
    adView.setAdUnitId(Constants.BANNER_AD_CODE);
    return adView;
  }

  public static AdView createSquareAdView(Context context) {
    AdView adView = new AdView(context);
    adView.setAdSize(getSquareAdSize(context));
    adView.setAdUnitId(Constants.BANNER_AD_CODE);
    return adView;
  }

  public static AdView createSmallSquareAdView(Context context) {
    AdView adView = new AdView(context);
    adView.setAdSize(getSmallSquareAdSize(context));
    adView.setAdUnitId(Constants.BANNER_AD_CODE);
    return adView;
  }

  /**
   * The context must be an AppCompatActivity, or the cast below throws ClassCastException.
   */
  public static AdSize getAdSize(Context context) {
    // Determine the screen width (less decorations) to use for the ad width.
    Display display =  ((AppCompatActivity)context).getWindowManager()
        .getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float widthPixels = outMetrics.widthPixels;
    float density = outMetrics.density;

    // Converts pixels to the dp width the adaptive API expects. For example, 1080 px at density
    // 2.625 gives 411 dp after truncation.
    int adWidth = (int) (widthPixels / density);

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
  }

  /**
   * Returns an inline adaptive size for a slot 320 dp wide, with the height chosen by the SDK for
   * the current orientation.
   */
  public static AdSize getSquareAdSize(Context context) {

    // Get adaptive ad size and return for setting on the ad view.
    AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320);

    AdView mAdView = new AdView(context);
    mAdView.setAdUnitId(Constants.BANNER_AD_CODE);
    mAdView.setAdSize(adSize);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    return adSize;
  }

  /**
   * Same as getSquareAdSize but for a slot 280 dp wide.
   */
  public static AdSize getSmallSquareAdSize(Context context) {

    // Get adaptive ad size and return for setting on the ad view.
    AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 280);

    AdView mAdView = new AdView(context);
    mAdView.setAdUnitId(Constants.BANNER_AD_CODE);
    mAdView.setAdSize(adSize);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    return adSize;
  }

  public static void loadInterstitialAd(Context context) {

    AdRequest adRequest = new AdRequest.Builder().build();
    // Loading is asynchronous, so the field keeps its old value until one of these callbacks
    // stores the new ad or sets it to null on failure.
    InterstitialAd.load(context, Constants.INTERSTITTIAL_AD_CODE, adRequest, new InterstitialAdLoadCallback() {
      @Override
      public void onAdLoaded(InterstitialAd ads) {
        interstitialAd = ads;
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        interstitialAd = null;
      }
    });
  }

  public static  boolean isInterstitialAdLoaded() {
    return interstitialAd != null;
  }

  /**
   * When an ad is ready, context must be an Activity, because show() is called with it cast to
   * Activity.
   */
  public static void showInterstitialAd(Context context, Class<?> targetActivity) {

    if (interstitialAd != null) {
      interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {

          // Reloading on dismissal prepares an ad for the next call before the user moves on to
          // the target screen.
          loadInterstitialAd(context);
          Intent intent = new Intent(context, targetActivity);
          context.startActivity(intent);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          interstitialAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
          interstitialAd = null;
        }
      });
      interstitialAd.show((Activity) context);
    }else
    {
      // With no ad ready, the user moves on at once and a load is started for the next call.
      Intent intent = new Intent(context, targetActivity);
      context.startActivity(intent);
      loadInterstitialAd(context);
    }
  }

  /**
   * Returns "zero" when nothing was ever saved. It reads the same file and key that setAdOnStatus
   * writes.
   */
  public static String getAdOnStatus(Context context){
    sharedPreferences= context.getSharedPreferences("FM_RADIO_ONLINE", Context.MODE_PRIVATE);
    return sharedPreferences.getString("adStatus", "zero");
  }

  public static void setAdOnStatus(Context context, String status){
    sharedPreferences = context.getSharedPreferences("FM_RADIO_ONLINE", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString("adStatus", status);
    // apply() writes to disk in the background, and reads in this process see the new value
    // immediately.
    editor.apply();
  }

  //Remote Config

  private static boolean checkAdStatus(Context context){

    // Each call sets defaults and settings again and asks for a fetch. fetch(10L) goes to the
    // network only if the cached values are older than 10 seconds.
    firebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .build();
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    Log.i(TAG,"checkAdStatus b4"+ adStatus);
    // This listener runs when the fetch completes, after the return below, so the returned value
    // only reflects fetches that finished earlier.
    firebaseRemoteConfig.fetch(10L).addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        firebaseRemoteConfig.activate();
        String showAds = firebaseRemoteConfig.getString("new22ibshowAds");
        Log.i(TAG, "showAds " + showAds);

        // Only the exact string "true" turns ads on; any other value leaves adStatus as it was.
        if (showAds.equals("true")) {
          adStatus = true;
        }
      }
    });

    Log.i(TAG,"checkAdStatus after"+ adStatus);

    return adStatus;
  }
}
