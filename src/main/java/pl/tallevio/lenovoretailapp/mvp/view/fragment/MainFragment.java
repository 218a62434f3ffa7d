/*
 * Builds the main screen. It inflates the layout, injects the presenter and user through the user
 * component with a module made from this fragment and its activity, then attaches itself to the
 * presenter. It fills a ViewPager with one page per title in R.array.main_tabs and links the
 * TabLayout to it. MainActivity.changToSales calls changeTab(1) on an instance that is already
 * shown, or creates a new one with argument "id" set to 1.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.injector.module.MainFragmentModule;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainFragmentPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MVPView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Main screen with two tabs: 0 reports, 1 sales targets. The argument "id", when given, picks the
 * tab shown first.
 */
public class MainFragment extends Fragment implements MVPView {

    @Inject
    MainFragmentPresenter mainFragmentPresenter;
    @Inject
    User user;

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // The host must be a MainActivity, or the cast throws ClassCastException.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new MainFragmentModule(this, (MainActivity) getActivity()))
                .inject(this);

        tabLayout = (TabLayout) view.findViewById(R.id.main_tabs);
        viewPager = (ViewPager) view.findViewById(R.id.main_viewpager);
        mainFragmentPresenter.attachView(this);

        final String[] titles = getResources().getStringArray(R.array.main_tabs);
        // The tabs are children of this fragment, so they live in its child fragment manager.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives TargetsFragment. With three titles in main_tabs,
                // pages 1 and 2 would both show targets.
                if (position == 0) {
                    // FragmentPagerAdapter calls getItem only when it has no fragment for that
                    // position yet, so creating a new instance here is expected.
                    return new ReportsFragment();
                }
                return new TargetsFragment();
            }

            @Override
            public int getCount() {
                // The page count comes from the string array, not from the two page classes.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        // Without arguments the first page is shown. With arguments but no "id" key, the default 0
        // applies. false skips the scroll animation.
        if (getArguments() != null) {
            viewPager.setCurrentItem(getArguments().getInt("id", 0), false);
        }
        return view;
    }

    public void changeTab(int position) {
        // viewPager is set only in onCreateView, so calling this before the view exists throws
        // NullPointerException.
        viewPager.setCurrentItem(position, true);
    }
}
