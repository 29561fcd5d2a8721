/*
 * Builds the choice screen, with a picker over the letters A to Z and a picker over the category
 * names from R.array.categories. The find button writes the picked letter and category index into
 * static fields of SolutionFragment, then calls the shared static listener. That listener is
 * class-wide, so setOnJobFinishedListener has to run before the first click.
 */
package com.brirenia.nomicosecitta;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ChoiseFragment extends Fragment {

	private static OnJobFinishedListener onJobFinishedListener;
	private CustomNumberPicker letterPicker;
	private CustomNumberPicker categoryPicker;
	private Button findBtn;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_choise, container, false);

		//letter picker, A-Z
		String[] letters = new String[26];
		// Each entry is the character i places after 'A', so i = 2 gives "C" and i = 25 gives "Z".
		for (int i = 0; i < letters.length; i++)
			letters[i] = "" + (char) ('A' + i);
		letterPicker = rootView.findViewById(R.id.letter_picker);
		letterPicker.setMinValue(0);
		// The range 0..25 matches the array indices, so a picker value maps straight back to a
		// letter by adding it to 'A'.
		letterPicker.setMaxValue(letters.length - 1);
		letterPicker.setDisplayedValues(letters);
		// A colour resource id is passed here, not a resolved colour value.
		letterPicker.setDividerColor(R.color.divider);
		//category picker
		String[] categories = getResources().getStringArray(R.array.categories);
		categoryPicker = rootView.findViewById(R.id.category_picker);
		categoryPicker.setMinValue(0);
		categoryPicker.setMaxValue(categories.length - 1);
		categoryPicker.setDisplayedValues(categories);
		categoryPicker.setDividerColor(R.color.divider);
		//find btn
		findBtn = rootView.findViewById(R.id.find_btn_view);
		findBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This turns the index back into a letter, so value 10 gives 'K'.
				SolutionFragment.letter = (char) ('A' + letterPicker.getValue());
				// Only the index is stored, and it counts in the order of R.array.categories.
				SolutionFragment.category = categoryPicker.getValue();
				onJobFinishedListener.onJobFinished();
			}
		});

		return rootView;
	}

	public static ChoiseFragment newInstance() {
		return new ChoiseFragment();
	}

	public static void setOnJobFinishedListener(OnJobFinishedListener listener) {
		onJobFinishedListener = listener;
	}
}
