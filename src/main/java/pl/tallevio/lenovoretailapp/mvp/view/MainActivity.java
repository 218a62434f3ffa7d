package pl.tallevio.lenovoretailapp.mvp.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.realm.Realm;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.MenuAdapter;
import pl.tallevio.lenovoretailapp.helper.FragmentHelper;
import pl.tallevio.lenovoretailapp.injector.module.MainModule;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;

/**
 * Screen of the logged-in user: the drawer menu and the main container that holds MainFragment or
 * the report being edited.
 */
public class MainActivity extends AppCompatActivity implements FragmentSelectionListener, MVPView {

    /**
     * The presenters start the camera and the gallery on this activity with these request codes:
     * 1001 and 1002 for the photos step, 1003 and 1004 for the competition step.
     */
    private static final int FIRST_PHOTO_REQUEST_CODE = 1001;
    private static final int LAST_PHOTO_REQUEST_CODE = 1004;
    private static final int PERMISSIONS_REQUEST_CODE = 1;

    @Inject
    MainPresenter mainPresenter;
    @Inject
    User user;
    @Inject
    Realm realm;
    @Inject
    SharedPreferences sharedPreferences;

    RecyclerView menuRecycler;
    MenuAdapter menuAdapter;
    private String[] menuTitles;

    /**
     * The photos and competition steps sit side by side in the report pager, so both can be alive
     * and registered at once. Each result goes to all of them, and each one acts only on its own
     * request codes.
     */
    private List<Fragment> registeredFragments = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LenovoMerchApplication.get(this)
                .getUserComponent()
                .plus(new MainModule(this))
                .inject(this);
        mainPresenter.attachView(this);

        menuTitles = getResources().getStringArray(R.array.menu_titles);
        menuRecycler = (RecyclerView) findViewById(R.id.menu_recycler);
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new MenuAdapter(menuTitles, user, this,
                sharedPreferences.getBoolean("SHARED_PREF_REPORT_INCOMPLETED", false));
        menuRecycler.setAdapter(menuAdapter);

        requestPhotoPermissions();

        if (savedInstanceState == null) {
            FragmentHelper.replaceMainFragment(this, MainFragment.class.getName(), new MainFragment());
        }
    }

    /**
     * The photo steps only check these permissions, so they are asked for here.
     */
    private void requestPhotoPermissions() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST_CODE);
                return;
            }
        }
    }

    public Fragment getCurrentFragment() {
        return FragmentHelper.getCurrentFragmentFromMainFrame(getSupportFragmentManager());
    }

    /**
     * Called from the menu while a report is open: the main screen comes back on its sales tab.
     * The report stays stored and can be resumed from the reports tab.
     */
    public void changToSales() {
        if (getCurrentFragment() instanceof MainFragment) {
            ((MainFragment) getCurrentFragment()).changeTab(1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", 1);
            FragmentHelper.replaceMainFragment(this, MainFragment.class.getName(), new MainFragment(), bundle);
        }
    }

    /**
     * Clears the flag the login screen uses for automatic login, so the login form is shown.
     */
    public void logut() {
        sharedPreferences.edit().putBoolean("SHARED_PREF_IS_LOGGED_IN", false).apply();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the menu. True while a report is open, which routes "Sprzedaż" through
     * changToSales. The highlighted entry is kept.
     */
    public void refreshMenuItem(boolean reportIncomplete) {
        int selectedPosition = menuAdapter.selectedPosition;
        menuAdapter = new MenuAdapter(menuTitles, user, this, reportIncomplete);
        menuAdapter.selectedPosition = selectedPosition;
        menuRecycler.setAdapter(menuAdapter);
    }

    @Override
    public void onFragmentChanged(Fragment fragment) {
        // Fragments that are no longer added are dropped here.
        Iterator<Fragment> iterator = registeredFragments.iterator();
        while (iterator.hasNext()) {
            Fragment registered = iterator.next();
            if (registered == fragment || !registered.isAdded()) {
                iterator.remove();
            }
        }
        registeredFragments.add(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= FIRST_PHOTO_REQUEST_CODE && requestCode <= LAST_PHOTO_REQUEST_CODE) {
            for (Fragment fragment : registeredFragments) {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
