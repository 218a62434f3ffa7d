/*
 * Checks that launching LoginActivity under Robolectric shows the login form, with its hint and
 * button texts and an enabled button.
 */
package pl.tallevio.lenovoretailapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheLoginForm() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before the views are looked up.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        EditText login = (EditText) activity.findViewById(R.id.login_login);
        EditText password = (EditText) activity.findViewById(R.id.login_password);
        Button button = (Button) activity.findViewById(R.id.login_button);
        assertEquals(View.VISIBLE, login.getVisibility());
        // Compared as plain text against the resource strings, so changing those strings breaks
        // this check.
        assertEquals("Hasło", password.getHint().toString());
        assertEquals("Zaloguj", button.getText().toString());
        assertTrue(button.isEnabled());
    }
}
