/*
 * Robolectric tests of the start screen and of tapping a card. The grid must list the six
 * Christian sites in order with its spacing, and a tap must open Browser with that site's address
 * and name. Tap branches cover a store link, a missing address and no network. The static start
 * helper is shared with the other test classes, so they all launch whatever screen the manifest
 * names.
 */
package com.dalvavio.keralamatrimonials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher intent names, as a launcher does. */
    static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest's launcher entry, so changing the start
        // screen there changes what every test starts.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible; idling then runs the
        // work these posted, such as layout.
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void startShowsChristianCards() throws Exception {
        Activity activity = start();
        RecyclerView grid = activity.findViewById(R.id.christian);
        String[] names = {"Christian Brides Kerala", "Syrian Christian Match", "Catholic Alliance",
                "Marthoma Matrimony", "Pentecost Partners", "Church Wedding Desk"};
        // All six must exist as children. That holds only while the whole grid fits the test
        // screen, since RecyclerView creates views just for visible rows.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // Three to a row, each offset twice by the two 5 px decorations.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertEquals(grid.getChildAt(2).getBottom() + 10, grid.getChildAt(3).getTop());
        assertEquals(10, grid.getChildAt(0).getLeft());
    }

    @Test
    public void tapOnCardOpensSiteInBrowser() throws Exception {
        Activity activity = start();
        RecyclerView grid = activity.findViewById(R.id.christian);
        // Child 1 is the second card, Syrian Christian Match, and the click goes to its image
        // view.
        grid.getChildAt(1).findViewById(R.id.imageView).performClick();
        Intent tapped = shadowOf(activity).getNextStartedActivity();
        // Browser is built from the very intent the tap started, so the extras set on tap are the
        // ones its onCreate reads.
        Activity browser = Robolectric.buildActivity(Browser.class, tapped).setup().get();
        WebView page = browser.findViewById(R.id.webview);
        // The shadow records the address passed to loadUrl; no page is fetched.
        assertEquals("https://syrianmatch.example/", shadowOf(page).getLastLoadedUrl());
        assertEquals("Syrian Christian Match", ((TextView) browser.findViewById(R.id.webname)).getText().toString());
    }

    @Test
    public void tapBranches() throws Exception {
        Activity activity = start();
        Application app = activity.getApplication();
        tap(app, new DataModel("Live Train", "", null)); // a non-Activity context needs NEW_TASK
        // Live Train has no url yet still starts a view intent for a store page, as asserted
        // below.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.trainstatus", store.getDataString());

        tap(activity, new DataModel("Church Wedding Desk", "", null));
        assertEquals("No Website Details", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, so null means this tap started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With no active network the app treats the device as offline, so even a site with an
        // address only shows a toast.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(activity, new DataModel("Catholic Alliance", "", "https://catholicalliance.example/"));
        assertEquals("Internet is required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Runs one card's click path without the grid. It uses a one-item adapter in the given
     * context, one bound holder and a click on its icon.
     */
    private static void tap(Context context, DataModel site) {
        CustomAdapters adapter = new CustomAdapters(context, Collections.singletonList(site));
        CustomAdapters.MyViewHolder card = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(card, 0);
        card.imageViewIcon.performClick();
    }
}
