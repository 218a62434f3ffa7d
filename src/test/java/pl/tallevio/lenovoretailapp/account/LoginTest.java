package pl.tallevio.lenovoretailapp.account;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void userWithConsentLogsInToTheMainScreen() {
        MainActivity main = TestSupport.loginToMain();
        assertNotNull(main);
    }
}
