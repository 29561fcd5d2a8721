/*
 * Drives MainActivity under Robolectric through the choice screen, the solution screen, refresh,
 * back navigation, locale, memory release and the interstitial log. Each test starts from a fresh
 * activity. The shared static SolutionFragment.categories is reset first, then polled until
 * another thread fills it.
 */
package com.brirenia.nomicosecitta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws InterruptedException {
        // Clearing the static word lists makes the wait below see this activity's load, not a
        // value left over from an earlier test.
        SolutionFragment.categories = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The poll is capped at 500 tries of 10 ms each, about 5 s. If the lists never arrive, the
        // loop simply ends and later assertions fail.
        for (int i = 0; i < 500 && SolutionFragment.categories == null; i++)
            Thread.sleep(10);
    }

    /**
     * Pickers are set by index, so 'K' becomes 10 and category 2 is the third name.
     */
    private void choose(char letter, int category) {
        ((CustomNumberPicker) activity.findViewById(R.id.letter_picker)).setValue(letter - 'A');
        ((CustomNumberPicker) activity.findViewById(R.id.category_picker)).setValue(category);
        activity.findViewById(R.id.find_btn_view).performClick();
        // Draining the main looper lets the work queued by the click run before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnChoiceScreenWithFontsAndWords() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertNotNull(MainActivity.cookiesFont);
        assertNotNull(MainActivity.nailsFont);
        assertEquals(4, SolutionFragment.categories.size());
        CustomNumberPicker letters = (CustomNumberPicker) activity.findViewById(R.id.letter_picker);
        // The first and last shown letters are read at the picker's min and max values.
        assertEquals("A", letters.getDisplayedValues()[letters.getMinValue()]);
        assertEquals("Z", letters.getDisplayedValues()[letters.getMaxValue()]);
        List<String> categories = Arrays.asList(((CustomNumberPicker) activity.findViewById(R.id.category_picker)).getDisplayedValues());
        assertEquals(Arrays.asList("NAMES", "THINGS", "CITIES", "ANIMALS"), categories);
    }

    @Test
    public void choosingShowsAWordOfThatCategoryAndLetter() {
        // Category 2 is CITIES in the order checked above.
        choose('K', 2);
        assertEquals("Cities with \"K\":", text(R.id.solution_category));
        assertEquals("Kyoto", text(R.id.solution_text));
        assertSame(MainActivity.cookiesFont, ((TextView) activity.findViewById(R.id.solution_category)).getTypeface());
        assertSame(MainActivity.nailsFont, ((TextView) activity.findViewById(R.id.solution_text)).getTypeface());
    }

    @Test
    public void letterWithoutWordsShowsNoWords() {
        // ANIMALS has no word under 'X', so the solution shows the fallback text.
        choose('X', 3);
        assertEquals("No words with this letter", text(R.id.solution_text));
    }

    @Test
    public void refreshDrawsAnotherWordForTheSameChoice() {
        choose('B', 0);
        ((TextView) activity.findViewById(R.id.solution_text)).setText("");
        activity.findViewById(R.id.refresh_btn_view).performClick();
        // The pattern accepts either of the two 'B' names, since refresh may draw either one.
        assertTrue(text(R.id.solution_text).matches("Bob|Brian"));
    }

    @Test
    public void backGoesToChoiceScreenThenCloses() {
        choose('T', 3);
        // The first back returns to the choice screen and leaves the activity open. The second
        // back finishes it.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.letter_picker));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyedSolutionScreenIsNotKeptReachable() throws InterruptedException {
        choose('C', 2);
        controller.destroy();
        // A weak reference lets the test see whether anything still holds the destroyed activity.
        WeakReference<MainActivity> destroyed = new WeakReference<>(activity);
        controller = null;
        activity = null;
        // A new activity is built so that any static field pointing at the old one gets replaced.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The collector is asked up to 50 times, 10 ms apart, before the reference is checked.
        for (int i = 0; i < 50 && destroyed.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(destroyed.get());
    }

    @Test
    @Config(qualifiers = "it")
    public void italianLocaleGivesItalianCategoriesAndWords() {
        choose('N', 2);
        assertEquals("Città con \"N\":", text(R.id.solution_category));
        assertEquals("Napoli", text(R.id.solution_text));
    }

    @Test
    public void solutionScreenShowsAnInterstitial() {
        // The log is cleared so that only this test's entries are counted, and exactly one must
        // carry the ad unit id.
        ShadowLog.clear();
        choose('C', 1);
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).msg.contains(activity.getString(R.string.ad_unit_id)));
    }
}
