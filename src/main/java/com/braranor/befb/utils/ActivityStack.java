/*
 * Keeps started activities on a static stack so one can be removed, the newest read, or all
 * finished at once; getInstance lazily creates a shared object, while the stack itself belongs to
 * the class and is shared by every instance.
 */
package com.braranor.befb.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈
 */
public class ActivityStack {
	private static Stack<Activity> activities;
	private static ActivityStack instance;

	public Activity getTopActivity() {
		// Needs at least one added activity; on an empty stack lastElement throws
		// NoSuchElementException.
		return activities.lastElement();
	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			synchronized (ActivityStack.class) {
				if (instance == null) {
					instance = new ActivityStack();
				}
			}
		}

		return instance;
	}

	/**
	 * 添加Activity 到堆栈
	 */
	public void addActivity(Activity activity) {
		if (activities == null) {
			activities = new Stack<Activity>();
		}

		activities.add(activity);
	}

	public void finishAll() {
		for (Activity activity : activities) {
			if (null != activity) {
				activity.finish();
			}
		}

		// Cleared after finishing, so the stack keeps no finished activities.
		activities.clear();
	}

	/**
	 * 移除指定的activity
	 */
	public void removeActivity(Activity activity) {
		if (activities != null) {
			activities.remove(activity);
		}
	}

}
