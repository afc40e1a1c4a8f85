package com.gartevex.edaPathfinder.utils;

import android.util.Patterns;

/**
 * Checks on the text a user typed.
 */
public class Validation {

    /**
     * Null and blank text count as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
