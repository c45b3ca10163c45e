/*
 * Walks through the app screen by screen, like a user who never touches anything. Each started
 * activity is built with its intent, printed, and given ten simulated seconds, and the loop
 * follows whatever that activity starts next. A stack of controllers mimics the back stack, so
 * finished activities are torn down and the one below is resumed.
 */
package com.master.vpnconnect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/** README's start command: runs the app as Android would and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.master.vpnconnect");
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // The walk ends when nothing is pending and the stack is empty. It also ends at the break
        // below, when the top activity neither finishes nor starts anything and so waits for
        // input.
        while (intent != null || !stack.isEmpty()) {
            if (intent != null) {
                stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
            }
            print(stack.peek().get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Activity top = stack.peek().get();
            intent = shadowOf(top).getNextStartedActivity();
            if (top.isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (intent == null && !stack.isEmpty()) {
                    // The activity below is resumed only when the finished one started nothing; if
                    // it did start one, the next pass builds that one on top.
                    stack.peek().resume();
                }
            } else if (intent != null) {
                // A running activity that starts another is paused, as Android does when it is
                // covered.
                stack.peek().pause();
            } else {
                break;
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden or gone view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
