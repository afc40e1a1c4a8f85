package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit of a crash-reporting service that no registry here serves.
 * MainActivity hands a new one to Fabric.with; it collects and sends nothing.
 */
public class Crashlytics {
}
