/*
 * Application class that holds one analytics tracker, created from R.xml.global_tracker on the
 * first getTracker call; the method is synchronized, so concurrent first calls still create only
 * one.
 */
package com.a1.runner.android;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import loomel.a1studio.com.R;

public class RunnerApplication extends Application {

	private Tracker tracker;

	public synchronized Tracker getTracker() {
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.a(this);
			tracker = analytics.a(R.xml.global_tracker);
		}
		return tracker;
	}
}
