/*
 * Keeps elements in 26 separate buckets keyed by the first character of their word, so that a
 * random element for a given capital letter can be drawn. Elements are cast to Element on
 * insertion to read that word, so at runtime T must be Element or a subtype. Both add overloads go
 * through the same bucketing switch, and reads go through get(char), which picks uniformly at
 * random within one bucket. Neither add overload fills the inherited ArrayList storage, so size()
 * and iteration do not reflect what the buckets hold.
 */
package com.brirenia.nomicosecitta;

import java.util.ArrayList;

public class AlphabeticalList<T> extends ArrayList<T> {

    private T lastSorted = null;
    /**
     * This field and the 25 after it are the buckets for 'A' to 'Z', one per capital letter; each
     * holds the elements whose word starts with that letter, in insertion order, and duplicates
     * are kept.
     */
    private ArrayList<T> wordsStartingWithA = new ArrayList<>();
    private ArrayList<T> wordsStartingWithB = new ArrayList<>();
    private ArrayList<T> wordsStartingWithC = new ArrayList<>();
    private ArrayList<T> wordsStartingWithD = new ArrayList<>();
    private ArrayList<T> wordsStartingWithE = new ArrayList<>();
    private ArrayList<T> wordsStartingWithF = new ArrayList<>();
    private ArrayList<T> wordsStartingWithG = new ArrayList<>();
    private ArrayList<T> wordsStartingWithH = new ArrayList<>();
    private ArrayList<T> wordsStartingWithI = new ArrayList<>();
    private ArrayList<T> wordsStartingWithJ = new ArrayList<>();
    private ArrayList<T> wordsStartingWithK = new ArrayList<>();
    private ArrayList<T> wordsStartingWithL = new ArrayList<>();
    private ArrayList<T> wordsStartingWithM = new ArrayList<>();
    private ArrayList<T> wordsStartingWithN = new ArrayList<>();
    private ArrayList<T> wordsStartingWithO = new ArrayList<>();
    private ArrayList<T> wordsStartingWithP = new ArrayList<>();
    private ArrayList<T> wordsStartingWithQ = new ArrayList<>();
    private ArrayList<T> wordsStartingWithR = new ArrayList<>();
    private ArrayList<T> wordsStartingWithS = new ArrayList<>();
    private ArrayList<T> wordsStartingWithT = new ArrayList<>();
    private ArrayList<T> wordsStartingWithU = new ArrayList<>();
    private ArrayList<T> wordsStartingWithV = new ArrayList<>();
    private ArrayList<T> wordsStartingWithW = new ArrayList<>();
    private ArrayList<T> wordsStartingWithX = new ArrayList<>();
    private ArrayList<T> wordsStartingWithY = new ArrayList<>();
    private ArrayList<T> wordsStartingWithZ = new ArrayList<>();

    /**
     * Matching is case-sensitive on the first char of getWord(): "Roma" lands in the R bucket,
     * while "roma", "3D" or an accented initial match no case and are not stored. An empty word
     * makes charAt(0) throw StringIndexOutOfBoundsException, and a non-Element argument throws
     * ClassCastException.
     */
    @Override
    public boolean add(T element) {
        // The cast and the getWord call run before any case is tested, so they apply to every
        // element, whether or not its letter has a bucket.
        switch (((Element) element).getWord().charAt(0)) {
            case('A'):
                wordsStartingWithA.add(element);
                break;
            case('B'):
                wordsStartingWithB.add(element);
                break;
            case('C'):
                wordsStartingWithC.add(element);
                break;
            case('D'):
                wordsStartingWithD.add(element);
                break;
            case('E'):
                wordsStartingWithE.add(element);
                break;
            case('F'):
                wordsStartingWithF.add(element);
                break;
            case('G'):
                wordsStartingWithG.add(element);
                break;
            case('H'):
                wordsStartingWithH.add(element);
                break;
            case('I'):
                wordsStartingWithI.add(element);
                break;
            case('J'):
                wordsStartingWithJ.add(element);
                break;
            case('K'):
                wordsStartingWithK.add(element);
                break;
            case('L'):
                wordsStartingWithL.add(element);
                break;
            case('M'):
                wordsStartingWithM.add(element);
                break;
            case('N'):
                wordsStartingWithN.add(element);
                break;
            case('O'):
                wordsStartingWithO.add(element);
                break;
            case('P'):
                wordsStartingWithP.add(element);
                break;
            case('Q'):
                wordsStartingWithQ.add(element);
                break;
            case('R'):
                wordsStartingWithR.add(element);
                break;
            case('S'):
                wordsStartingWithS.add(element);
                break;
            case('T'):
                wordsStartingWithT.add(element);
                break;
            case('U'):
                wordsStartingWithU.add(element);
                break;
            case('V'):
                wordsStartingWithV.add(element);
                break;
            case('W'):
                wordsStartingWithW.add(element);
                break;
            case('X'):
                wordsStartingWithX.add(element);
                break;
            case('Y'):
                wordsStartingWithY.add(element);
                break;
            case('Z'):
                wordsStartingWithZ.add(element);
                break;
        }
        // True is returned even when no bucket matched, so the result does not tell whether the
        // element was stored.
        return true;
    }

    /**
     * The requested position is ignored and the element is bucketed exactly as by add(T).
     */
    @Override
    public void add(int index, T element) {
        add(element);
    }

    /**
     * Positional access is not backed by the buckets: every index returns null, and words are read
     * through get(char) instead.
     */
    @Override
    public T get(int index) {
        return null;
    }

    /**
     * Returns a random element from the bucket for letter, or null when letter is not one of the
     * capitals 'A' to 'Z'. Lowercase input also gives null. An empty bucket yields index 0 and
     * get(0) throws IndexOutOfBoundsException, so callers must handle that. Repeated calls may
     * return the same element.
     */
    public T get(char letter) {
        T toReturn = null;
        switch (letter) {
            case ('A'):
                // Math.random() lies in [0, 1), so scaling by the size and truncating gives an
                // index from 0 to size-1: with 5 words, 0.93 * 5 = 4.65 becomes 4, the last slot.
                // The index variable declared here is reused by every later case because all cases
                // of a switch share one scope.
                int index = (int)(Math.random() * wordsStartingWithA.size());
                toReturn = wordsStartingWithA.get(index);
                break;
            case ('B'):
                index = (int)(Math.random() * wordsStartingWithB.size());
                toReturn = wordsStartingWithB.get(index);
                break;
            case ('C'):
                index = (int)(Math.random() * wordsStartingWithC.size());
                toReturn = wordsStartingWithC.get(index);
                break;
            case ('D'):
                index = (int)(Math.random() * wordsStartingWithD.size());
                toReturn = wordsStartingWithD.get(index);
                break;
            case ('E'):
                index = (int)(Math.random() * wordsStartingWithE.size());
                toReturn = wordsStartingWithE.get(index);
                break;
            case ('F'):
                index = (int)(Math.random() * wordsStartingWithF.size());
                toReturn = wordsStartingWithF.get(index);
                break;
            case ('G'):
                index = (int)(Math.random() * wordsStartingWithG.size());
                toReturn = wordsStartingWithG.get(index);
                break;
            case ('H'):
                index = (int)(Math.random() * wordsStartingWithH.size());
                toReturn = wordsStartingWithH.get(index);
                break;
            case ('I'):
                index = (int)(Math.random() * wordsStartingWithI.size());
                toReturn = wordsStartingWithI.get(index);
                break;
            case ('J'):
                index = (int)(Math.random() * wordsStartingWithJ.size());
                toReturn = wordsStartingWithJ.get(index);
                break;
            case ('K'):
                index = (int)(Math.random() * wordsStartingWithK.size());
                toReturn = wordsStartingWithK.get(index);
                break;
            case ('L'):
                index = (int)(Math.random() * wordsStartingWithL.size());
                toReturn = wordsStartingWithL.get(index);
                break;
            case ('M'):
                index = (int)(Math.random() * wordsStartingWithM.size());
                toReturn = wordsStartingWithM.get(index);
                break;
            case ('N'):
                index = (int)(Math.random() * wordsStartingWithN.size());
                toReturn = wordsStartingWithN.get(index);
                break;
            case ('O'):
                index = (int)(Math.random() * wordsStartingWithO.size());
                toReturn = wordsStartingWithO.get(index);
                break;
            case ('P'):
                index = (int)(Math.random() * wordsStartingWithP.size());
                toReturn = wordsStartingWithP.get(index);
                break;
            case ('Q'):
                index = (int)(Math.random() * wordsStartingWithQ.size());
                toReturn = wordsStartingWithQ.get(index);
                break;
            case ('R'):
                index = (int)(Math.random() * wordsStartingWithR.size());
                toReturn = wordsStartingWithR.get(index);
                break;
            case ('S'):
                index = (int)(Math.random() * wordsStartingWithS.size());
                toReturn = wordsStartingWithS.get(index);
                break;
            case ('T'):
                index = (int)(Math.random() * wordsStartingWithT.size());
                toReturn = wordsStartingWithT.get(index);
                break;
            case ('U'):
                index = (int)(Math.random() * wordsStartingWithU.size());
                toReturn = wordsStartingWithU.get(index);
                break;
            case ('V'):
                index = (int)(Math.random() * wordsStartingWithV.size());
                toReturn = wordsStartingWithV.get(index);
                break;
            case ('W'):
                index = (int)(Math.random() * wordsStartingWithW.size());
                toReturn = wordsStartingWithW.get(index);
                break;
            case ('X'):
                index = (int)(Math.random() * wordsStartingWithX.size());
                toReturn = wordsStartingWithX.get(index);
                break;
            case ('Y'):
                index = (int)(Math.random() * wordsStartingWithY.size());
                toReturn = wordsStartingWithY.get(index);
                break;
            case ('Z'):
                index = (int)(Math.random() * wordsStartingWithZ.size());
                toReturn = wordsStartingWithZ.get(index);
                break;
        }
        return toReturn;
    }
}
