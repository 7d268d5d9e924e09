/*
 * Drives the placeholder ad from the Home tab through to the car-loan screen. On each screen the
 * ad container must hold exactly one child. Clicking the view whose text is × must empty it. The
 * car-loan screen is built from the intent that Home started, so it gets the same extras a real
 * launch would.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltelin.fdjsq.ui.activity.CarLoansActivity;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /** J14: the Home tab and the car-loan screen show the placeholder ad; its close mark removes it. */
    @Test
    public void homeAndCarLoanAdsShowAndCloseOnDislike() {
        try (ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // Drains posted main-thread work so the ad added after setup is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((FrameLayout) home.get().findViewById(R.id.express_container)).getChildCount());
            home.get().findViewById(R.id.rb_main_instrument).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.get().findViewById(R.id.re_car_loans).performClick();
            Intent intent = shadowOf(home.get()).getNextStartedActivity();
            assertEquals(CarLoansActivity.class.getName(), intent.getComponent().getClassName());
            try (ActivityController<CarLoansActivity> c = Robolectric.buildActivity(CarLoansActivity.class, intent).setup()) {
                FrameLayout container = c.get().findViewById(R.id.express_container);
                assertEquals(1, container.getChildCount());
                ArrayList<View> found = new ArrayList<>();
                // Finds the close mark by its text; get(0) throws if no view matches.
                container.findViewsWithText(found, "×", View.FIND_VIEWS_WITH_TEXT);
                found.get(0).performClick();
                // The removal runs as posted work, so the looper is drained before counting.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, container.getChildCount());
            }
        }
    }
}
