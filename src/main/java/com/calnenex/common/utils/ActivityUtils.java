package com.calnenex.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities that are alive, in the order they were created. BaseActivity pushes itself
 * in onCreate and pops itself in onDestroy; the app uses the stack to close screens in bulk.
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    /**
     * Adds the activity on top of the stack. Pushing one that is already there does nothing.
     */
    public void pushActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Removes the activity from the stack without finishing it.
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public void finishAllActivity() {
        // Copy first: a finishing activity pops itself from the stack.
        Activity[] activities = activityStack.toArray(new Activity[0]);
        activityStack.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity on the stack except those of class cls, which stay on the stack.
     */
    public void finishAllActivityExceptTwo(Class<?> cls) {
        Activity[] activities = activityStack.toArray(new Activity[0]);
        for (Activity activity : activities) {
            if (activity == null || activity.getClass().equals(cls)) {
                continue;
            }
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
