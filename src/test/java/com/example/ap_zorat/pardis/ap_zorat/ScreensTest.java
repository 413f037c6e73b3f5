/*
 * Drives the app's screens under Robolectric as a user would: each test builds an activity through
 * setup(), finds views by the text they show and clicks them, then checks the activity started
 * next, the toolbar texts, typefaces, overlay visibility, the drawables shown and whether the
 * screen is finishing. tap and TOPICS are also used by TouchImageViewTest.
 */
package com.example.ap_zorat.pardis.ap_zorat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Kept in the same order as the words t1 to t9 in homeButtonsOpenTheirTopics, so index i pairs
     * a home button with the screen it opens.
     */
    static final Class<?>[] TOPICS = {btn1.class, btn2.class, btn3.class, btn4.class, btn5.class,
            btn6.class, btn7.class, btn8.class, btn9.class};

    /** Taps the one shown view that carries the word, as a user does. */
    static void tap(Activity activity, int word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the word, ignoring case, and only
        // descends into visible views.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(word), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required: a word shown by two views, or contained in another view's
        // text, fails here rather than clicking the wrong view.
        assertEquals(1, found.size());
        // performClick returns true only when a click listener is attached, so this also fails for
        // a view that shows the word but does nothing.
        assertTrue(found.get(0).performClick());
    }

    static Menu homeMenu(MainActivity home) {
        // Runs pending main-looper tasks first, so anything posted during setup that fills the
        // toolbar menu has happened before the menu is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void homeShowsItsToolbarAndAboutMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        assertEquals("مدیریت تغذیه بهینه در ذرت", toolbar.getTitle());
        assertEquals("مؤسسه نمونه", toolbar.getSubtitle());
        assertNotNull(toolbar.getLogo());
        assertEquals(home.getString(R.string.about), homeMenu(home).getItem(0).getTitle());
    }

    @Test
    public void homeButtonsOpenTheirTopics() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] words = {R.string.t1, R.string.t2, R.string.t3, R.string.t4, R.string.t5,
                R.string.t6, R.string.t7, R.string.t8, R.string.t9};
        for (int i = 0; i < TOPICS.length; i++) {
            tap(home, words[i]);
            // getNextStartedActivity removes the intent it returns, so each pass reads only what
            // its own tap started; a tap that starts nothing gives null and the test fails.
            assertEquals(TOPICS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutItemOpensDarbarehAndBackClosesIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = homeMenu(home);
        // performIdentifierAction returns true only when the item's action was handled.
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(darbareh.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the about screen starts with exactly what the home
        // screen sent.
        darbareh about = Robolectric.buildActivity(darbareh.class, next).setup().get();
        assertEquals("پژوهشکده نمونه", ((Toolbar) about.findViewById(R.id.toolbar)).getSubtitle());
        tap(about, R.string.back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void topicsShowTheFontAndTheOverlayAndClose() {
        for (Class<?> topic : TOPICS) {
            Activity screen = Robolectric.buildActivity(topic.asSubclass(Activity.class)).setup().get();
            Typeface font = ((TextView) screen.findViewById(R.id.a1)).getTypeface();
            // A plain TextView carries the default typeface, so a different object here shows that
            // a1 was given a font of its own.
            assertNotSame(new TextView(screen).getTypeface(), font);
            for (int id : new int[] {R.id.a2, R.id.a3, R.id.a4, R.id.a5}) {
                // assertSame requires the very same Typeface instance on each view, not merely an
                // equal one.
                assertSame(font, ((TextView) screen.findViewById(id)).getTypeface());
            }
            View overlay = screen.findViewById(R.id.rl);
            assertEquals(View.GONE, overlay.getVisibility());
            tap(screen, R.string.more);
            assertEquals(View.VISIBLE, overlay.getVisibility());
            tap(screen, R.string.close);
            assertEquals(View.GONE, overlay.getVisibility());
            tap(screen, R.string.back);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pictureButtonsSwapThePictureAndMarkTheChosenOne() {
        Class<?>[] screens = {btn3.class, btn7.class, btn8.class};
        int[][] pictures = {{R.drawable.c1, R.drawable.c2}, {R.drawable.g1, R.drawable.g2}, {R.drawable.h1, R.drawable.h2}};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            // The overlay is opened first, because tap only finds views that are shown.
            tap(screen, R.string.more);
            tap(screen, R.string.p2);
            // After p2 the second picture shows and x1, x2 carry nek and tek; tapping p1 then
            // swaps all three back.
            assertShows(screen, pictures[i][1], R.drawable.nek, R.drawable.tek);
            tap(screen, R.string.p1);
            assertShows(screen, pictures[i][0], R.drawable.tek, R.drawable.nek);
        }
    }

    private static void assertShows(Activity screen, int picture, int firstBackground, int secondBackground) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the check is
        // on which picture shows, not on drawable identity.
        assertEquals(picture, shadowOf(((TouchImageView) screen.findViewById(R.id.tiv)).getDrawable()).getCreatedFromResId());
        assertEquals(firstBackground, shadowOf(screen.findViewById(R.id.x1).getBackground()).getCreatedFromResId());
        assertEquals(secondBackground, shadowOf(screen.findViewById(R.id.x2).getBackground()).getCreatedFromResId());
    }
}
