/*
 * Shows one random word from the chosen category that starts with the chosen letter, reading the
 * category index and letter from static fields, with a button that draws another word. The word
 * lists come from the static categories field, filled by MainActivity's background load. Each view
 * creation also requests an interstitial ad and shows it once it has loaded.
 */
package com.brirenia.nomicosecitta;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SolutionFragment extends Fragment {

	public static char letter = ' ';
	public static int category;
	public static ArrayList<AlphabeticalList<Element>> categories;
	private TextView solutionCategory;
	private TextView solutionText;
	private Button refreshBtn;
	private InterstitialAd ad;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_solution, container, false);

		//solution text
		solutionText = rootView.findViewById(R.id.solution_text);
        solutionText.setTypeface(MainActivity.nailsFont);

		try {
			// Any failure shows the no-words text: categories still null because loading has not
			// finished, a category index out of range, an empty letter bucket, or a letter outside
			// 'A' to 'Z', where get returns null and getWord then throws.
			solutionText.setText(categories.get(category).get(letter).getWord());
		} catch (Exception e) {
			solutionText.setText(getString(R.string.no_words));
		}
		//solution category
		solutionCategory = rootView.findViewById(R.id.solution_category);
        solutionCategory.setTypeface(MainActivity.cookiesFont);
        solutionCategory.setText(getCategory(category) + " " + getString(R.string.with) + " \"" + letter + "\":");
        //refresh btn
		refreshBtn = rootView.findViewById(R.id.refresh_btn_view);
		refreshBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The same lookup draws a new random word on each click, so the same word can
					// appear twice in a row.
					solutionText.setText(categories.get(category).get(letter).getWord());
				} catch (Exception e) {
					solutionText.setText(getString(R.string.no_words));
				}
			}
		});

        ad = new InterstitialAd(getActivity());
        ad.setAdUnitId(getString(R.string.ad_unit_id));
        AdRequest adr = new AdRequest.Builder()
                .addTestDevice("164DE12BB70F41D5732BB2634B37B028")
                .addTestDevice("D8E28EA5173C9F02EE11D0C1AC2084A2")
                .addTestDevice("6A76222EFD72F608176EF096B73B2D7A")
                .build();
        ad.loadAd(adr);
        // The ad is shown from onAdLoaded, so display waits until loading completes; a failed load
        // shows nothing because no failure callback is overridden.
        ad.setAdListener( new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ad.show();
            }
        });

		return rootView;
	}

	public static SolutionFragment newInstance() {
		return new SolutionFragment();
	}

	/**
	 * Returns an entry of the categories string array in lowercase, with only its first character
	 * made uppercase. For example, "FRUIT" becomes "fruit", its first 'f' is removed to leave
	 * "ruit", and "F" is put back in front, giving "Fruit".
	 */
	private String getCategory(int category) {
		String[] categories = getResources().getStringArray(R.array.categories);
		String c = categories[category].toLowerCase();
		Character first = new Character(c.charAt(0));
		c = c.replaceFirst("" + first, "");
		return first.toString().toUpperCase() + c;
	}
}
