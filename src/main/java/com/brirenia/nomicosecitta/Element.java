package com.brirenia.nomicosecitta;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A word of a category. The words ship as Java resources, one file per language: one line per
 * entry of R.array.categories, in that order, its words separated by commas.
 */
public class Element {

    /**
     * Indexed by the language argument, so any language other than 0 or 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] WORD_FILES = {"/words_en.txt", "/words_it.txt"};

    private String word;

    public Element(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    /**
     * language is 0 for English, 1 for Italian.
     */
    public static ArrayList<AlphabeticalList<Element>> initCategories(int language) {
        ArrayList<AlphabeticalList<Element>> categories = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Element.class.getResourceAsStream(WORD_FILES[language]), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                AlphabeticalList<Element> category = new AlphabeticalList<>();
                // "Bob, Brian" gives "Bob" and "Brian"; an empty line gives one empty word.
                for (String word : line.split(","))
                    category.add(new Element(word.trim()));
                // The list index is the line number, and so the category's position.
                categories.add(category);
            }
        } catch (IOException e) {
            // Rethrown unchecked, so callers need not handle IOException.
            throw new RuntimeException(e);
        }
        return categories;
    }
}
