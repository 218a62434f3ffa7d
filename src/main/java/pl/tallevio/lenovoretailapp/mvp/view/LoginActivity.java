package pl.tallevio.lenovoretailapp.mvp.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.LoginModule;
import pl.tallevio.lenovoretailapp.mvp.presenter.LoginPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * Launcher screen. The presenter logs in automatically when a user is stored, otherwise the form
 * stays up.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {

    @Inject
    LoginPresenter loginPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    NetworkService networkService;

    EditText loginEditText;
    EditText passwordEditText;
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // No user is known yet, so the login graph hangs from the root graph.
        LenovoMerchApplication.get(this)
                .getAppComponent()
                .plus(new LoginModule(this))
                .inject(this);

        loginEditText = (EditText) findViewById(R.id.login_login);
        passwordEditText = (EditText) findViewById(R.id.login_password);
        loginButton = (Button) findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPresenter.setLogin(loginEditText.getText().toString());
                loginPresenter.setPassword(passwordEditText.getText().toString());
                loginPresenter.loginToApp();
            }
        });

        initializePresenter();
    }

    /**
     * The network service must be in place first, because attachView may start the automatic
     * login at once.
     */
    private void initializePresenter() {
        loginPresenter.addNetworkService(networkService);
        loginPresenter.attachView(this);
    }
}
