/*
 * Checks how AlphabeticalList files Elements by their first letter: a capitalised word can be
 * fetched by its letter. A word starting in lower case is not filed, so asking for its letter
 * throws. Asking with a character that is not an upper-case letter gives null.
 */
package com.brirenia.nomicosecitta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AlphabeticalListTest {

    @Test
    public void filesWordsByTheirFirstLetter() {
        AlphabeticalList<Element> list = new AlphabeticalList<>();
        list.add(new Element("Bob"));
        list.add(new Element("Carl"));
        assertEquals("Bob", list.get('B').getWord());
        assertEquals("Carl", list.get('C').getWord());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void dropsAWordNotStartingWithAnUpperCaseLetterSoItsLetterThrows() {
        AlphabeticalList<Element> list = new AlphabeticalList<>();
        // "bob" starts with a lower-case letter, so 'B' ends up with no word and the get below
        // throws.
        list.add(new Element("bob"));
        list.get('B');
    }

    @Test
    public void givesNullForANonLetter() {
        AlphabeticalList<Element> list = new AlphabeticalList<>();
        list.add(new Element("Bob"));
        assertNull(list.get('b'));
        assertNull(list.get('1'));
    }
}
