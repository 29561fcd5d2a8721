/*
 * Loads the word files for both languages. Each must give four categories, and each category must
 * have a word under 'B' that starts with "B". Category 2 under 'N' differs by language.
 */
package com.brirenia.nomicosecitta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

public class ElementTest {

    @Test
    public void eachLanguageGivesOneListPerCategoryWithWordsOfTheLetter() {
        // Language 0 and language 1 index the two word files in Element.
        for (int language = 0; language < 2; language++) {
            ArrayList<AlphabeticalList<Element>> categories = Element.initCategories(language);
            assertEquals(4, categories.size());
            for (AlphabeticalList<Element> category : categories)
                assertTrue(category.get('B').getWord().startsWith("B"));
        }
        // Index 2 is the third line of each word file.
        assertEquals("Nairobi", Element.initCategories(0).get(2).get('N').getWord());
        assertEquals("Napoli", Element.initCategories(1).get(2).get('N').getWord());
    }
}
