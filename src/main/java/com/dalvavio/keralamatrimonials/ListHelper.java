/*
 * Parses the whole bundled list as one JSON array on every call and turns the entries of one
 * category into DataModel objects. Read and parse errors are logged rather than thrown, so the
 * caller gets back a list, possibly empty or partial.
 */
package com.dalvavio.keralamatrimonials;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads the bundled site list (res/raw/sites.json).
 */
public class ListHelper {

    /**
     * Returns, in file order, the sites whose category equals the given one.
     */
    public static ArrayList<DataModel> retrieveSites(Context context, String category) {
        ArrayList<DataModel> sites = new ArrayList<>();
        try (InputStream in = context.getResources().openRawResource(R.raw.sites)) {
            // The \A delimiter matches only at the start of input, so the single token Scanner
            // returns is the whole file.
            JSONArray list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject site = list.getJSONObject(i);
                if (category.equals(site.optString("category"))) {
                    // A missing name throws JSONException, which ends the loop and keeps the sites
                    // found before it. A missing image becomes "" and a missing url becomes null.
                    sites.add(new DataModel(site.getString("name"), site.optString("image"), site.optString("url", null)));
                }
            }
        } catch (IOException | JSONException e) {
            Log.e(Constants.TAG, "Cannot read the site list", e);
        }
        return sites;
    }
}
