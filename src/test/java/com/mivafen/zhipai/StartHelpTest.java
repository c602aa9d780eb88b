/*
 * These tests cover the start button and the help pages. They launch the manifest's launcher
 * activity, click views with performClick, and read the activities each step starts from
 * Robolectric's shadows. Both the start button's choice and HelpActivity's ending depend on the
 * static Main.moshi.
 */
package com.mivafen.zhipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartHelpTest {

    /** The app's start: the launcher activity that the manifest names. */
    @SuppressWarnings("unchecked")
    static Main startMain() throws Exception {
        // The launch intent comes from the package manager, so the test starts whatever activity
        // the manifest marks as launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivafen.zhipai");
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName(launch.getComponent().getClassName());
        // The cast to Main fails if the launcher is a different class.
        return (Main) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void startOpensHelpOnFirstLaunchAndTheGameAfter() throws Exception {
        Main main = startMain();

        // The first click goes to help with moshi left at 0. The second click goes to the game and
        // sets moshi to 1, so state carries over from one click to the next.
        main.findViewById(R.id.start).performClick();
        assertEquals(HelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Main.moshi);

        main.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Main.moshi);
    }

    private static HelpActivity walkHelp(int moshi) {
        // moshi is set before the activity is built, because the last tap reads it.
        Main.moshi = moshi;
        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        ImageView iv = help.get().findViewById(R.id.iv);
        int[] pages = { R.drawable.h1, R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5, R.drawable.h6 };
        // Before each tap the shown page must be the next drawable in order and nothing may have
        // been started, so only the sixth tap can start an activity.
        for (int page : pages) {
            assertEquals(page, shadowOf(iv.getDrawable()).getCreatedFromResId());
            assertNull(shadowOf(help.get()).peekNextStartedActivity());
            iv.performClick();
        }
        assertTrue(help.get().isFinishing());
        return help.get();
    }

    @Test
    public void helpFromTheFirstLaunchGoesOnToTheGame() {
        HelpActivity help = walkHelp(0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpFromTheMenuReturnsToTheGame() {
        // Coming from the menu, the sixth tap finishes help without starting anything.
        assertNull(shadowOf(walkHelp(1)).getNextStartedActivity());
    }
}
