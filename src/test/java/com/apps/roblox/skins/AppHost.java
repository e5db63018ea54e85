package com.apps.roblox.skins;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here, with Robolectric as its host: the backend stand-in, then the launcher
 * activity, and prints the screen it reaches with the texts on it. Run by the README's start
 * command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + TestApp.backendUrl());
        Intent next = TestApp.launch();
        Activity screen = TestApp.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        TestApp.idleFor(1000);
        System.out.println("Reached screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  shows: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
