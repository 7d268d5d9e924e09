/*
 * Checks the process-flow tab against a local HTTP backend. Each test starts a fresh server,
 * points Constants.SERVER at its port, and reads article titles off the list on the pager's
 * current page. Answers arrive on another thread, so every check polls through await, draining the
 * main looper between tries. The titles are compared in order. The tests cover switching steps,
 * switching between resold and new houses, opening an article, and a server that is down.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.ui.activity.UserProtocolActivity;
import com.jaltelin.fdjsq.ui.fragment.FlowFragment;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The bound port is read back from the server, so SERVER always matches the port actually
        // in use.
        server = BackendServer.start(0);
        Constants.SERVER = "http://127.0.0.1:" + server.getAddress().getPort();
        // the kind is a static field: a test that toggled it must not leak into the next one
        FlowFragment.title = "二手";
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager openFlowTab(HomeActivity activity) {
        activity.findViewById(R.id.rb_main_flow).performClick();
        idle();
        return activity.findViewById(R.id.pager);
    }

    /** The list on the pager's current page. */
    private static RecyclerView page(ViewPager pager) {
        // The current fragment's root view is cast to RecyclerView, so each page's layout root
        // must be the list.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = page(pager);
        // Only laid-out children are read, so titles holds the rows on screen, not every adapter
        // item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** okhttp answers on its own thread: idle the main looper until the page shows want (at most 5 s). */
    private static List<String> await(ViewPager pager, List<String> want) throws InterruptedException {
        List<String> got = titles(pager);
        // Makes at most 500 tries of 10 ms plus an idle each. got is returned even if it never
        // matched, so the caller's assert shows what was last seen.
        for (int i = 0; i < 500 && !got.equals(want); i++) {
            Thread.sleep(10);
            idle();
            got = titles(pager);
        }
        return got;
    }

    private static void assertShows(ViewPager pager, String... want) throws InterruptedException {
        // want is passed to both await and the assert, so a mismatch reports both lists.
        assertEquals(Arrays.asList(want), await(pager, Arrays.asList(want)));
    }

    @Test
    public void stepsListResoldArticlesAndOpenDetail() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            ViewPager pager = openFlowTab(activity);
            // The resold kind is set in startServer, so the first page lists 二手 articles.
            assertShows(pager, "二手房买房准备要点", "二手房买房准备常见问题");

            activity.findViewById(R.id.room_reservation).performClick();
            idle();
            // That step button moves the pager to index 2, and the list there is loaded from the
            // backend.
            assertEquals(2, pager.getCurrentItem());
            assertShows(pager, "二手房订房签约要点", "二手房订房签约常见问题");

            // Clicking the second row starts the detail screen with that article's url and type 1.
            page(pager).getChildAt(1).findViewById(R.id.lin_flow).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(UserProtocolActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("type", 0));
            assertEquals("http://127.0.0.1/articles/10.html", intent.getStringExtra("url"));
            // The detail screen is built from the captured intent so it sees the same extras.
            try (ActivityController<UserProtocolActivity> d = Robolectric.buildActivity(UserProtocolActivity.class, intent).setup()) {
                assertEquals("详情", ((TextView) d.get().findViewById(R.id.title_toolbar)).getText().toString());
                WebView web = d.get().findViewById(R.id.web_view);
                assertEquals("http://127.0.0.1/articles/10.html", shadowOf(web).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void newHouseToggleRestylesLabelsAndListsNewArticles() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            ViewPager pager = openFlowTab(activity);
            TextView resold = activity.findViewById(R.id.resold_apartment);
            TextView fresh = activity.findViewById(R.id.bridal_chamber);
            // The default resold label's colour serves as the selected colour, whatever its value.
            int selected = resold.getCurrentTextColor();
            assertNotEquals(selected, fresh.getCurrentTextColor());
            assertShows(pager, "二手房买房准备要点", "二手房买房准备常见问题");

            fresh.performClick();
            idle();
            // After the toggle the two labels swap colours and indicator views, and the list
            // reloads with 新房 articles.
            assertEquals(selected, fresh.getCurrentTextColor());
            assertNotEquals(selected, resold.getCurrentTextColor());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.bridal_chamber_view).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.resold_apartment_view).getVisibility());
            assertShows(pager, "新房买房准备要点", "新房买房准备注意事项");
        }
    }

    @Test
    public void serverDownLeavesListEmpty() throws Exception {
        // The server is stopped before the activity exists, so every request it makes is refused.
        server.stop(0);
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            ViewPager pager = openFlowTab(activity);
            // Switching the kind sends another request, which also fails.
            activity.findViewById(R.id.bridal_chamber).performClick();
            // nothing arrives: wait out the whole bound, then the page is still empty
            assertTrue(await(pager, Arrays.asList("an answer")).isEmpty());
        }
    }
}
