/*
 * Runs the app as one scripted session instead of asserting. It reads the letter, category and
 * optional lang from system properties, picks them, presses find and prints the shown solution. It
 * then prints a refreshed word and where each of two back presses leads.
 */
package com.brirenia.nomicosecitta;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Locale;

/**
 * Starts the app as the launcher would, in Robolectric, and uses it as a user would:
 * mvn -q test -Dtest=StartApp -Dletter=C -Dcategory=CITIES [-Dlang=it]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        // The locale qualifier has to be set before the activity is built, or the resources are
        // already resolved.
        if (System.getProperty("lang") != null)
            RuntimeEnvironment.setQualifiers(System.getProperty("lang"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This wait has no limit, unlike the capped poll in MainActivityTest.
        while (SolutionFragment.categories == null)
            Thread.sleep(10);

        CustomNumberPicker letterPicker = (CustomNumberPicker) activity.findViewById(R.id.letter_picker);
        // Only the first character is used, upper-cased, so "c" gives 'C' and index 2. The default
        // is 'A'.
        letterPicker.setValue(System.getProperty("letter", "A").toUpperCase().charAt(0) - 'A');
        CustomNumberPicker categoryPicker = (CustomNumberPicker) activity.findViewById(R.id.category_picker);
        // The category by its name as shown, or by its English name under another locale.
        String category = System.getProperty("category", "NAMES").toUpperCase();
        Configuration english = new Configuration();
        english.setLocale(Locale.ENGLISH);
        // English names come from a context whose configuration is forced to English, whatever the
        // running locale.
        String[] englishNames = activity.createConfigurationContext(english).getResources().getStringArray(R.array.categories);
        // indexOf gives -1 on a miss, so max keeps whichever list matched. For example, with
        // lang=it and CITIES, the shown names miss (-1) and the English list gives 2. A name found
        // in neither list passes -1.
        categoryPicker.setValue(Math.max(Arrays.asList(categoryPicker.getDisplayedValues()).indexOf(category),
                Arrays.asList(englishNames).indexOf(category)));
        activity.findViewById(R.id.find_btn_view).performClick();
        // The looper is drained so the solution screen exists before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView solutionText = (TextView) activity.findViewById(R.id.solution_text);
        System.out.println(((TextView) activity.findViewById(R.id.solution_category)).getText());
        System.out.println(solutionText.getText());
        activity.findViewById(R.id.refresh_btn_view).performClick();
        // A refresh may redraw among several words, so this line can differ from the one above.
        System.out.println("refresh: " + solutionText.getText());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first back, the letter picker is present again only if the choice screen
        // returned.
        System.out.println("back: " + (activity.findViewById(R.id.letter_picker) != null ? "choice screen" : "solution screen"));
        activity.onBackPressed();
        System.out.println("back: " + (activity.isFinishing() ? "the app closes" : "the app stays open"));
    }
}
