/*
 * Checks under Robolectric that the manifest's launcher entry is page_index1. It then checks that
 * this activity, once built through setup() (create, start, resume, visible), shows seven visible
 * buttons labelled 1 to 7 in id order.
 */
package com.LanvaRo.Prophet.Muhammad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.LanvaRo.Prophet.Muhammad.activities.page_index1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherNamedByTheManifestOpensWithItsEntries() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity declared for MAIN/LAUNCHER in the merged manifest, and null comes
        // back when none is declared.
        Intent launcher = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        assertEquals(page_index1.class.getName(), launcher.getComponent().getClassName());

        // The launch intent is passed in so the activity starts with the same intent a home-screen
        // launch would give it.
        Activity activity = Robolectric.buildActivity(page_index1.class, launcher).setup().get();
        int[] entries = {R.id.id_1, R.id.id_2, R.id.id_3, R.id.id_4, R.id.id_5, R.id.id_6,
                R.id.id_7};
        for (int i = 0; i < entries.length; i++) {
            Button entry = activity.findViewById(entries[i]);
            assertEquals(View.VISIBLE, entry.getVisibility());
            // The position sets the label: id_1 at i=0 must read "1", and id_7 at i=6 must read
            // "7".
            assertEquals(String.valueOf(i + 1), entry.getText().toString());
        }
    }
}
