/*
 * Robolectric tests of the home screen's tab shell: each test builds HomeActivity through its full
 * lifecycle, acts on it by clicks or key events, and drains the main looper before checking. The
 * helper shown picks the single visible fragment from the support fragment manager, so the tab
 * checks rely on fragments being hidden rather than removed. One test starts a local HTTP backend
 * on a free port and writes its address into the static Constants.SERVER before the activity is
 * built, because the Flow tab contacts the server as soon as it shows.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.ui.fragment.FlowFragment;
import com.jaltelin.fdjsq.ui.fragment.HomeFragment;
import com.jaltelin.fdjsq.ui.fragment.InstrumentFragment;
import com.jaltelin.fdjsq.ui.fragment.MineFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Returns the one fragment that is not hidden and fails if a second one is visible. It also
     * checks that the fragment's view sits directly in the tabcontent container.
     */
    private static Fragment shown(HomeActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertEquals("only one tab shows at a time", null, visible);
                visible = f;
            }
        }
        assertEquals(R.id.tabcontent, ((android.view.View) visible.getView().getParent()).getId());
        return visible;
    }

    @Test
    public void startShowsHomeTabInTabBar() {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            // Fragment transactions and other posted work run on the main looper, so idling lets
            // the initial tab appear before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.findViewById(R.id.re_bottom_tab).isShown());
            assertTrue(((RadioButton) activity.findViewById(R.id.rb_main_home)).isChecked());
            assertTrue(shown(activity) instanceof HomeFragment);
        }
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() throws Exception {
        // the Flow tab posts to the server at once: point it at the backend stand-in
        HttpServer server = BackendServer.start(0);
        // Port 0 lets the system choose a free port, and the real port is read back so the app's
        // base URL matches it.
        Constants.SERVER = "http://127.0.0.1:" + server.getAddress().getPort();
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            // Parallel arrays: a click on tabs[i] must leave fragments[i] showing. Home comes last
            // so that a return to an already created tab is covered.
            int[] tabs = {R.id.rb_main_flow, R.id.rb_main_instrument, R.id.rb_main_mine, R.id.rb_main_home};
            Class<?>[] fragments = {FlowFragment.class, InstrumentFragment.class, MineFragment.class, HomeFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(fragments[i], shown(activity).getClass());
            }
            // Four tabs visited and four fragments: showing Home again must reuse its fragment
            // rather than add a fifth one.
            assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void backKeyAsksBeforeExiting() {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity activity = c.get();
            // Only key-down is sent, and the activity must consume it (return true) and raise the
            // confirmation dialog.
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The negative button must dismiss the dialog and leave the activity running. The
            // positive button on a second prompt must start finishing it.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
