/*
 * Checks the whole flow against a mocked server: one page per game, a hidden button for a game
 * without button fields, and the first game's link opened on click.
 */
package com.example.casinolist3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsAPagePerGameAndOpensItsLink() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"title\":\"One\",\"button_text\":\"Play\","
                + "\"button_link\":\"http://one.test/\"},{\"title\":\"Two\"}]"));
        // Port 8080 must match the activity's base URL, or the request never reaches this server.
        server.start(8080);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The request finishes off the main thread. So this waits up to 100 rounds of 50 ms, about
        // 5 seconds, and idles the main looper so the queued callback runs. It stops as soon as
        // both pages exist.
        for (int i = 0; i < 100 && pager.getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();
        View first = pager.getChildAt(0);
        assertEquals("One", ((TextView) first.findViewById(R.id.text_title)).getText().toString());
        // The second game has no button_text or button_link, so its open button is expected to be
        // GONE.
        assertEquals(View.GONE, pager.getChildAt(1).findViewById(R.id.button_open).getVisibility());
        first.findViewById(R.id.button_open).performClick();
        // The click should start an activity whose data URI is the first game's button_link.
        assertEquals("http://one.test/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
