package com.gartevex.edaPathfinder.interfaces;

public interface SchoolUnitActionTypes {
    /**
     * Reports an action on the item at position: a delete when isDelete is true, else an edit.
     */
    void selectedAction(boolean isDelete, int position);
}
