package pl.tallevio.lenovoretailapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;

/**
 * The host's part of starting the app (see README): starts the back-end stand-in unless
 * backend.url already names a back end, launches LoginActivity in Robolectric as the launcher
 * would, and prints what the screen shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = null;
        if (System.getProperty("backend.url") == null) {
            backend = BackendStub.start(0);
            System.setProperty("backend.url", backend.getBaseUrl());
        }
        System.out.println("Back end: " + System.getProperty("backend.url"));
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        if (backend != null) {
            backend.stop();
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + textView.getText()
                    + "\"" + (textView.getHint() != null ? " (" + textView.getHint() + ")" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
