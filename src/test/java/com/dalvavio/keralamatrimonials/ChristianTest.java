/*
 * Robolectric tests of three pieces. The first is the Christian grid's spacing decoration, fed
 * hand-made positions. The second is ListHelper's category filter and its markers for missing
 * fields. The third is a CustomAdapters card fetching its icon over real HTTP from a server
 * started on the loopback address for the test.
 */
package com.dalvavio.keralamatrimonials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChristianTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gridSpacingRules() {
        // Reads the adapter position from the view's tag, so getItemOffsets can run on bare views
        // never added to an adapter.
        RecyclerView parent = new RecyclerView(context) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        // includeEdge (1 or 0), position, then the offsets left, top, right, bottom.
        int[][] cases = {{1, 0, 5, 5, 1, 5}, {1, 4, 4, 0, 3, 5}, {1, 5, 2, 0, 5, 5},
                {0, 1, 1, 0, 2, 0}, {0, 3, 0, 5, 4, 0}};
        // The expected values match splitting 5 px over 3 columns with integer division. Position
        // 4 is column 1 of the second row, so with edges it expects left 5 − 5/3 = 4, right 10/3 =
        // 3 and no top; only the first row gets a top.
        for (int[] c : cases) {
            View view = new View(context);
            view.setTag(c[1]);
            Rect offsets = new Rect();
            // GridSpacingItemDecoration is an inner class, so it needs an enclosing Christian
            // instance; the state argument is left null.
            new Christian().new GridSpacingItemDecoration(3, 5, c[0] == 1).getItemOffsets(offsets, view, parent, null);
            assertEquals(new Rect(c[2], c[3], c[4], c[5]), offsets);
        }
    }

    @Test
    public void listKeepsCategoryAndMarksMissingFields() {
        List<DataModel> sites = ListHelper.retrieveSites(context, "christian");
        // These expect the third christian entry to lack an image and the sixth to lack a url,
        // yielding ListHelper's "" and null markers.
        assertEquals("", sites.get(2).getImage());
        assertNull(sites.get(5).getUrl());
        // A hindu name heading the hindu list shows the filter keeps only the asked category.
        assertEquals("Nair Alliance", ListHelper.retrieveSites(context, "hindu").get(0).getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardIconLoadsFromServer() throws Exception {
        Bitmap green = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back below to build the icon
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String icon = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
            CustomAdapters adapter = new CustomAdapters(context, Collections.singletonList(new DataModel("Local", icon, null)));
            CustomAdapters.MyViewHolder card = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(card, 0);
            // Volley's NetworkImageView waits for a laid-out size before requesting its image, so
            // the card is measured and laid out by hand.
            card.itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            card.itemView.layout(0, 0, card.itemView.getMeasuredWidth(), card.itemView.getMeasuredHeight());
            // Polls up to 100 times: the sleep lets Volley's network thread fetch, and the idle
            // delivers its result to the main thread. It stops once a drawable appears, after
            // about 2 s of sleeping at most.
            for (int i = 0; i < 100 && card.imageViewIcon.getDrawable() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            }
            // A green pixel shows the decoded server bitmap was set, not a default image.
            assertEquals(Color.GREEN, ((BitmapDrawable) card.imageViewIcon.getDrawable()).getBitmap().getPixel(0, 0));
        } finally {
            server.stop(0);
        }
    }
}
