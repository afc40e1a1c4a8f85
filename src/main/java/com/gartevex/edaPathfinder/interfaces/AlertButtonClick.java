/*
 * Callback that hands over a clicked item's title as a String.
 */
package com.gartevex.edaPathfinder.interfaces;

public interface AlertButtonClick {
    void itemClicked(String title);
}
