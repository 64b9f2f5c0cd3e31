/*
 * Checks the menu screens under Robolectric. The first test collects every Button under
 * content_frame, checks their number against MENUS, clicks each one, and checks that the started
 * intent names the page that pageOf derives from the button's resource entry name. It then calls
 * onClick with a view whose id has no entry and expects nothing to start. The second test toggles
 * the drawer panel with the home item and follows each drawer entry.
 */
package com.LanvaRo.Prophet.Muhammad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.LanvaRo.Prophet.Muhammad.activities.page_2_9;
import com.LanvaRo.Prophet.Muhammad.activities.page_Privacy;
import com.LanvaRo.Prophet.Muhammad.activities.page_index1;
import com.LanvaRo.Prophet.Muhammad.activities.page_index2;
import com.LanvaRo.Prophet.Muhammad.activities.page_index3;
import com.LanvaRo.Prophet.Muhammad.activities.page_s2;
import com.LanvaRo.Prophet.Muhammad.activities.page_s4;
import com.LanvaRo.Prophet.Muhammad.activities.page_s5;
import com.LanvaRo.Prophet.Muhammad.activities.page_s6;
import com.LanvaRo.Prophet.Muhammad.activities.page_s7;
import com.LanvaRo.Prophet.Muhammad.activities.page_s8;
import com.LanvaRo.Prophet.Muhammad.activities.page_s9;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Each menu with the number of its entries. */
    private static final Map<Class<? extends Activity>, Integer> MENUS = Map.of(
            page_index1.class, 7, page_index2.class, 9, page_index3.class, 9,
            page_s2.class, 3, page_s4.class, 85, page_s5.class, 3, page_s6.class, 16,
            page_s7.class, 13, page_s8.class, 24, page_s9.class, 5);

    /**
     * Stops at a Button instead of searching inside it, and skips any other view that is not a
     * group.
     */
    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    /** The page an entry opens, from its id: id_3 on page_index1 is page_1_3, id_s4_1_4 page_s4_1_4. */
    private static String pageOf(Class<?> menu, String entryId) {
        // Drops the three-character id_ prefix. For example, page_s9's id_s9_14 becomes s9_14 and
        // maps to page_s9_14, the class that page_s9.onClick starts.
        String suffix = entryId.substring(3);
        return "com.LanvaRo.Prophet.Muhammad.activities.page_"
                + (menu == page_index1.class ? "1_" + suffix : suffix);
    }

    @Test
    public void everyMenuEntryStartsItsOwnPage() throws Exception {
        for (Map.Entry<Class<? extends Activity>, Integer> menu : MENUS.entrySet()) {
            // Map.of gives no iteration order, so each menu is checked on its own and no menu
            // depends on another.
            Activity activity = Robolectric.buildActivity(menu.getKey()).setup().get();
            List<Button> buttons = new ArrayList<>();
            collectButtons(activity.findViewById(R.id.content_frame), buttons);
            assertEquals(menu.getKey().getSimpleName(), (int) menu.getValue(), buttons.size());
            for (Button button : buttons) {
                button.performClick();
                // Takes the intent off the started-activity queue, so each click is checked
                // against its own intent only.
                Intent started = shadowOf(activity).getNextStartedActivity();
                String entry = activity.getResources().getResourceEntryName(button.getId());
                assertEquals(entry, pageOf(menu.getKey(), entry),
                        started.getComponent().getClassName());
            }

            // Reflection is needed because onClick is declared on each page class, not on
            // Activity. The webview id matches no case, so nothing may start.
            activity.getClass().getMethod("onClick", View.class)
                    .invoke(activity, activity.findViewById(R.id.webview));
            assertNull(menu.getKey().getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void homeButtonOpensTheDrawerAndEachEntryStartsItsPage() {
        Map<Integer, Class<?>> entries = Map.of(R.id.drawer_index1, page_index1.class,
                R.id.drawer_index2, page_index2.class, R.id.drawer_index3, page_index3.class,
                R.id.drawer_privacy, page_Privacy.class);
        Activity activity = Robolectric.buildActivity(page_2_9.class).setup().get();
        View panel = activity.findViewById(R.id.drawer_panel);
        // The drawer panel starts hidden.
        assertEquals(View.GONE, panel.getVisibility());

        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            // The panel must be closed at this point, so each home press opens it, and the click
            // that follows closes it again while starting the page.
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertEquals(View.VISIBLE, panel.getVisibility());
            activity.findViewById(entry.getKey()).performClick();
            assertEquals(entry.getValue().getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(View.GONE, panel.getVisibility());
        }

        // Two presses in a row open the panel and then close it, so it ends hidden.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
