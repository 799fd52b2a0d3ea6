/*
 * Static holder for at most one analytics tracker: setTracker installs and starts it, clearTracker
 * stops and removes it, and the track calls do nothing while none is installed.
 */
package com.ralretia.tt.application;

public class StatsTracker {
	private static Tracker tracker;
	
	public static void setTracker(Tracker instance){
		// A call while a tracker is installed is ignored; clearTracker must run first to replace
		// it.
		if (tracker==null){
			tracker=instance;
			tracker.start();
		}
	}
	
	public static void clearTracker(){
		if (tracker!=null){
			tracker.stop();
			tracker=null;
		}
	}
	
	public static void trackScreen(String screenName){
		if (tracker!=null){
			tracker.trackScreen(screenName);
		}
	}

	public static void trackEvent(String category,String action,String name,long quantity){
		if (tracker!=null){
			tracker.trackEvent(category, action, name, quantity);
		}
	}
	
	public static interface Tracker{
		void start();
		void trackScreen(String screenName);
		void trackEvent(String category,String action,String name,long quantity);
		void stop();
	}
	
}
