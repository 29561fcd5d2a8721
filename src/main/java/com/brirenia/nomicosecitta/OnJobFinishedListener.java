/*
 * Callback with no arguments, used by MainActivity to switch to the solution screen.
 */
package com.brirenia.nomicosecitta;

public interface OnJobFinishedListener {
    public void onJobFinished();
}
