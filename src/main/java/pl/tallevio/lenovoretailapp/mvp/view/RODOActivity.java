/*
 * Shows the consent screen and passes a tap on its accept button to RODOPresenter, together with
 * the token taken from the launching intent. onCreate injects the presenter, SharedPreferences and
 * NetworkService, then gives the presenter its network service and attaches this activity as its
 * view.
 */
package pl.tallevio.lenovoretailapp.mvp.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.RODOModule;
import pl.tallevio.lenovoretailapp.mvp.presenter.RODOPresenter;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

/**
 * Consent screen, opened after login for a user who has not consented yet. The login screen
 * passes the user's token as the extra "token".
 */
public class RODOActivity extends AppCompatActivity implements MVPView {

    @Inject
    RODOPresenter rodoPresenter;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    NetworkService networkService;

    Button acceptButton;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rodo);

        // Created from AppComponent, like the login screen.
        LenovoMerchApplication.get(this)
                .getAppComponent()
                .plus(new RODOModule(this))
                .inject(this);

        // Null when the intent has no "token" extra. That null is then passed on to sendConsent.
        token = getIntent().getStringExtra("token");

        acceptButton = (Button) findViewById(R.id.rodo_accept);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rodoPresenter.sendConsent(token);
            }
        });

        // The click listener is set before these two calls. A tap is handled only after onCreate
        // returns, and by then both calls have run.
        rodoPresenter.addNetworkService(networkService);
        rodoPresenter.attachView(this);
    }
}
