/*
 * Scripted driver that runs the app under Robolectric and prints screens instead of asserting. The
 * screens field is a stack of activity controllers whose top is the current screen. start builds
 * HomeActivity, then calls play and settle for each step. play acts on the top screen or on a
 * dialog or popup covering it, located through roots and find. settle drains the main looper,
 * pushes a controller for any activity the top one started and pops finished ones, so each step
 * sees the screen a user would. show and print walk the visible views and write one line per text.
 */
package com.jaltelin.fdjsq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.view.ProgressView;
import com.sun.net.httpserver.HttpServer;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start (not a test; see README): launches HomeActivity under Robolectric with the backend
 * stand-in running and Constants.SERVER pointed at it, plays the steps given in -Dsteps, then prints
 * what the screen on top shows.
 * Steps, separated by ';': click:TEXT (the visible view with that text, or its clickable parent, or
 * the link with that text),
 * click:@id, type:@id=TEXT, back, show (prints the screen at that point).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The bottom entry is the HomeActivity controller, and settle pops only while more than one
     * entry remains.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        HttpServer server = BackendServer.start(0);
        Constants.SERVER = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            screens.push(Robolectric.buildActivity(HomeActivity.class).setup());
            settle();
            // Blank pieces are skipped, so "click:A;;back;" runs two steps. settle runs after each
            // step so that screens it opens are on the stack before the next step looks for views.
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    play(step.trim());
                    settle();
                }
            }
            // This final print happens even when the step list ends with show, so in that case the
            // last screen prints twice.
            show();
        } finally {
            server.stop(0);
        }
    }

    private void play(String step) {
        System.out.println("> " + step);
        Activity top = screens.peek().get();
        if (step.equals("back")) {
            // Both down and up are sent, as in a real press, so handlers reacting to either edge
            // of the back key fire.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.equals("show")) {
            show();
        } else if (step.startsWith("type:")) {
            // A split limit of 2 keeps any later '=' in the typed text: "type:@amount=a=b" gives
            // id "@amount" and text "a=b".
            String[] parts = step.substring(5).split("=", 2);
            ((EditText) find(parts[0])).setText(parts[1]);
        } else if (step.startsWith("click:")) {
            String what = step.substring(6);
            View view = find(what);
            // A link is tried first. Only a ClickableSpan whose covered text equals the step text
            // exactly is invoked, and then the step ends without a normal click.
            if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned text = (Spanned) ((TextView) view).getText();
                for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    if (text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().equals(what)) {
                        link.onClick(view);
                        return;
                    }
                }
            }
            // A label inside a clickable row is not clickable itself, so the click goes to the
            // nearest clickable ancestor. The walk stops at the root if none is found.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Waits for posted work and network answers, then follows started and finished screens. */
    private void settle() throws Exception {
        // Fifty rounds of a 10 ms sleep plus a looper drain give background network threads at
        // least half a second to post their answers to the main thread.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric hands back each started intent once, so the same start is not followed
        // twice. Intents without a component are ignored.
        Intent next = shadowOf(screens.peek().get()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screens.peek().pause().stop();
            screens.push(Robolectric.buildActivity(type, next).setup());
            // Recursing settles the new screen too, so a screen that at once starts another is
            // followed down the chain.
            settle();
        }
        // Each finished screen is destroyed, and the one beneath goes through restart and resume,
        // as on a return to it.
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().restart().resume();
        }
    }

    /**
     * Order matters: the latest dialog, then the latest popup window, then the top activity, so
     * whatever covers the screen is searched first. A null entry marks a dialog or popup that is
     * absent or not showing.
     */
    private View[] roots() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return new View[]{
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                popup != null && popup.isShowing() ? popup.getContentView() : null,
                screens.peek().get().getWindow().getDecorView()};
    }

    private View find(String what) {
        // Two passes over all roots: first an exact text match, then a TextView with clickable
        // links whose text contains the step text. A plain match anywhere therefore wins over a
        // link.
        for (boolean link : new boolean[]{false, true}) {
            for (View root : roots()) {
                // An "@name" step resolves the id by name in the app package and ignores the link
                // flag.
                View found = root == null ? null : what.startsWith("@")
                        ? root.findViewById(root.getResources().getIdentifier(what.substring(1), "id", RuntimeEnvironment.getApplication().getPackageName()))
                        : findText(root, what, link);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new IllegalArgumentException("nothing shows " + what);
    }

    private static View findText(View view, String text, boolean link) {
        // isShown also checks ancestors, so a hidden subtree is skipped without walking it.
        if (!view.isShown()) {
            return null;
        }
        // Views that are not TextViews compare as empty text and are only searched through.
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : "";
        if (link ? shown instanceof Spanned && ((Spanned) shown).getSpans(0, shown.length(), ClickableSpan.class).length > 0
                && shown.toString().contains(text) : text.equals(shown.toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, link);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() {
        System.out.println("== " + screens.peek().get().getClass().getSimpleName());
        for (View root : roots()) {
            if (root != null) {
                print(root);
            }
        }
        // ShadowToast keeps the latest toast of the run, so a toast shown earlier is printed again
        // at each later show.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // EditText and CompoundButton extend TextView, so they are told apart inside this branch.
        // An edit field prints as [text] (hint), a check or radio button with (*) or ( ) in front,
        // and blank plain texts are left out.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            if (view instanceof EditText) {
                System.out.println("[" + shown + "] (" + text.getHint() + ")");
            } else if (view instanceof CompoundButton) {
                System.out.println((((CompoundButton) view).isChecked() ? "(*) " : "( ) ") + shown);
            } else if (!shown.trim().isEmpty()) {
                System.out.println(shown);
            }
        } else if (view instanceof ProgressView) {
            System.out.println("bar: " + ((ProgressView) view).getContent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
