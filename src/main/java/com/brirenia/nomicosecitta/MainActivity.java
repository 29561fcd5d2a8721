/*
 * Hosts two screens, a choice screen and a solution screen, in one container and swaps between
 * them. On creation it locks portrait orientation, starts loading the word categories on a
 * background thread into SolutionFragment's static field, loads two shared fonts, and shows the
 * choice screen. currentFragment tracks which screen is visible, so Back either leaves the
 * activity or returns to the choice screen.
 */
package com.brirenia.nomicosecitta;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public static final int CHOISE_FRAGMENT = 0;
    public static final int SOLUTION_FRAGMENT = 1;

    /**
     * Starts at the solution value because the first changeFragment call in onCreate flips it, so
     * it reads CHOISE_FRAGMENT once the choice screen is shown.
     */
    private int currentFragment = SOLUTION_FRAGMENT;

    private ArrayList<AlphabeticalList<Element>> categories;

    public static Typeface cookiesFont;
    public static Typeface nailsFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);

        initCategories();

        cookiesFont = Typeface.createFromAsset(getAssets(), "fonts/cookies.ttf");
        nailsFont = Typeface.createFromAsset(getAssets(), "fonts/nails.ttf");

        ChoiseFragment.setOnJobFinishedListener(new OnJobFinishedListener() {
            @Override
            public void onJobFinished() {
                changeFragment(SolutionFragment.newInstance());
            }
        });

        changeFragment(ChoiseFragment.newInstance());
    }

    private void changeFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // The flag is toggled rather than derived from the fragment passed in, so it matches the
        // screen only while choice and solution screens strictly alternate.
        currentFragment = (currentFragment == CHOISE_FRAGMENT) ? SOLUTION_FRAGMENT : CHOISE_FRAGMENT;
    }

    private void initCategories() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // The language index is 0 when the language string is exactly "English" and 1
                // otherwise; until this task finishes, SolutionFragment.categories keeps its
                // previous value, which may be null.
                SolutionFragment.categories =
                        Element.initCategories(getString(R.string.language).equals("English") ? 0 : 1);
                return null;
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        if (currentFragment == CHOISE_FRAGMENT)
            super.onBackPressed();
        else changeFragment(ChoiseFragment.newInstance());
    }
}
