/*
 * Stand-in for the React Native host's com.facebook.react.bridge.ReactApplicationContext, which no
 * registry serves: a ContextWrapper over the application context.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Unlike React Native's class, this extends ContextWrapper directly, without the ReactContext
 * layer or its bridge members.
 */
public class ReactApplicationContext extends ContextWrapper {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
