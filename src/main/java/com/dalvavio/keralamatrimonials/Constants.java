package com.dalvavio.keralamatrimonials;

/**
 * Holds ad unit IDs and the preference and log names that other classes read. The ad IDs are
 * mutable statics, not compile-time constants.
 */
public class Constants {

  public static String OPEN_AD_CODE = "ca-app-pub-0000000000000000/0000000003";

  public static String INTERSTITTIAL_AD_CODE = "ca-app-pub-0000000000000000/0000000002";

  public static String BANNER_AD_CODE = "ca-app-pub-0000000000000000/0000000001";




  public static final String languageSettingPrefName = "languageSettingPrefName";



    // Log tag
    public static final String TAG = "KeralaMatrimonials";

}
