package com.gartevex.edaPathfinder.interfaces;

public interface SchoolUnitActionTypes {
    /**
     * Reports an action on the item at position. isCheckAction tells which of the two action kinds
     * occurred.
     */
    void selectedAction(boolean isCheckAction, int position);
}
