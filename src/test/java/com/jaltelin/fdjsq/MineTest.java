/*
 * Drives the Mine tab: each test starts HomeActivity, taps one row, checks which screen it
 * launches and builds that screen from the captured intent. State passes through
 * SharedPreferencesUtil, which tests seed before opening and read afterwards. The profile test
 * also runs a local backend. It answers the head-image picker by hand, pausing and resuming the
 * screen around the result as a real return would.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.ui.activity.AboutActivity;
import com.jaltelin.fdjsq.ui.activity.EditDataActivity;
import com.jaltelin.fdjsq.ui.activity.FeedBackActivity;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.ui.activity.UpdateInfoActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivity;
import com.jaltelin.fdjsq.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static SharedPreferencesUtil prefs() {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 1000 times at 10 ms, draining the looper each time, so asynchronous work gets
     * about 10 s. The final assert fails the test if done never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the app, opens the Mine tab, taps the row and builds the screen it starts. */
    private static <A extends Activity> ActivityController<A> open(Class<A> type, int row) {
        // HomeActivity is closed when open returns. Only the launched screen lives on, and the
        // caller must close it.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            click(c.get(), R.id.rb_main_mine);
            click(c.get(), row);
            Intent intent = shadowOf(c.get()).getNextStartedActivity();
            // Fails at once if the row starts a different screen.
            assertEquals(type.getName(), intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        }
    }

    @Test
    public void profileShowsNicknameTakesPickedHeadAndExitLogsInAsGuest() throws Exception {
        prefs().putSP("nickname", "小明");
        // Seeds a stored head address, which the picked file replaces below.
        prefs().putSP("headimgurl", "file:///stored.png");
        HttpServer server = BackendServer.start(0);
        // The /none suffix sends requests to paths the backend does not serve.
        Constants.SERVER = "http://127.0.0.1:" + server.getAddress().getPort() + "/none";
        try (ActivityController<EditDataActivity> c = open(EditDataActivity.class, R.id.re_edit_data)) {
            EditDataActivity a = c.get();
            assertEquals("小明", text(a, R.id.user_name));

            File png = File.createTempFile("head", ".png");
            png.deleteOnExit();
            // Writes a real 8×8 PNG so the screen can decode and show it.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            click(a, R.id.re_head);
            // The head row starts a picker for a result; its intent is answered with the file's
            // uri as data.
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            // Pausing before the result and resuming after it mirrors the screen coming back from
            // the picker.
            c.pause();
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            c.resume();
            // The picked uri is stored as the new head address.
            assertEquals(Uri.fromFile(png).toString(), prefs().getSP("headimgurl"));
            ImageView head = a.findViewById(R.id.img_head);
            waitFor(() -> head.getDrawable() != null);

            // the backend answers 404 here: the sign-out fails and says so
            click(a, R.id.exit);
            waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
            // A failed sign-out keeps the screen open.
            assertFalse(a.isFinishing());
            // Dropping /none lets the second sign-out reach the backend.
            Constants.SERVER = Constants.SERVER.replace("/none", "");
            click(a, R.id.exit);
            waitFor(a::isFinishing);
            // After a good sign-out the stored profile is a guest's: nickname 游客, a 36-character
            // token and a positive id.
            assertEquals("游客", prefs().getSP("nickname"));
            assertEquals(36, prefs().getSP("token").length());
            assertTrue(prefs().getIntSP("id") > 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void savedNicknameShowsOnResumeAndEmptyOneFallsBackToNickname() {
        prefs().putSP("nickname", "小明");
        try (ActivityController<EditDataActivity> c = open(EditDataActivity.class, R.id.re_edit_data)) {
            // Round 0 saves 阿强, and the profile shows it. Round 1 starts the edit screen from 阿强
            // and saves an empty name, and the profile then shows the stored nickname 小明.
            String[] typed = {"阿强", ""};
            String[] shown = {"阿强", "小明"};
            String[] before = {"小明", "阿强"};
            for (int i = 0; i < 2; i++) {
                click(c.get(), R.id.re_username);
                Intent intent = shadowOf(c.get()).getNextStartedActivity();
                // The profile is paused while the edit screen runs; the resume after it must show
                // the new name.
                c.pause();
                try (ActivityController<UpdateInfoActivity> u = Robolectric.buildActivity(UpdateInfoActivity.class, intent).setup()) {
                    EditText name = u.get().findViewById(R.id.ed_name);
                    assertEquals(before[i], name.getText().toString());
                    // The counter reads length/12, for example 2/12 for 小明.
                    assertEquals(before[i].length() + "/12", text(u.get(), R.id.text_num));
                    click(u.get(), R.id.delete);
                    assertEquals("", name.getText().toString());
                    assertEquals("0/12", text(u.get(), R.id.text_num));
                    name.setText(typed[i]);
                    // The right toolbar button saves and finishes the edit screen.
                    click(u.get(), R.id.tool_right);
                    assertTrue(u.get().isFinishing());
                }
                c.resume();
                assertEquals(shown[i], text(c.get(), R.id.user_name));
            }
        }
    }

    @Test
    public void feedbackOpensTitled() {
        try (ActivityController<FeedBackActivity> c = open(FeedBackActivity.class, R.id.re_feedback)) {
            assertEquals("意见反馈", text(c.get(), R.id.title_toolbar));
        }
    }

    @Test
    public void aboutOpensTitledAndBackClosesIt() {
        try (ActivityController<AboutActivity> c = open(AboutActivity.class, R.id.re_about)) {
            assertEquals("关于我们", text(c.get(), R.id.title_toolbar));
            click(c.get(), R.id.im_back);
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void privacyAndUsageRowsLoadTheirAgreementImages() {
        // Both rows share one check: each opens a web screen with its own title and image address.
        int[] rows = {R.id.re_privacy, R.id.re_usage};
        String[] titles = {"隐私协议", "使用协议"};
        String[] urls = {"http://www.pagehost.example/ysxy.png", "http://www.pagehost.example/fdjsq_yhxy.png"};
        for (int i = 0; i < 2; i++) {
            try (ActivityController<WebViewActivity> c = open(WebViewActivity.class, rows[i])) {
                assertEquals(titles[i], text(c.get(), R.id.title_toolbar));
                WebView web = c.get().findViewById(R.id.web_view);
                assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            }
        }
    }
}
