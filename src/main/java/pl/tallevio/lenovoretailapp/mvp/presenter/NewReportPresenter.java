/*
 * Builds the tab pager of the new-report screen. attachFragment supplies the host fragment, and
 * setupTab reads the tab titles from resources. It then gives a nested adapter the host's child
 * fragment manager and links the tabs to the pager. The adapter maps each position to one step
 * fragment, and the title array fixes how many tabs exist.
 */
package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.NewReportView;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;

/**
 * Presenter for the tabbed new-report screen. It fills the pager with the six report steps.
 */
public class NewReportPresenter implements Presenter<NewReportView> {
	NewReportView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	/**
	 * Set only by attachFragment. It stays null until then, and setupTab reads its child fragment
	 * manager.
	 */
	NewReportFragment fragment;

	public NewReportPresenter() {
	}

	public NewReportPresenter(MainActivity activity, SharedPreferences sharedPreferences) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
	}

	/**
	 * attachFragment must have run first. The steps are children of NewReportFragment, because
	 * each of them casts getParentFragment() to it. The positions are the ones the nextScreen
	 * methods switch to: 0 details, 1 exposition, 2 share, 3 competition, 4 photos, 5 comments.
	 */
	public void setupTab(ViewPager viewPager, TabLayout tabLayout) {
		// The array length becomes the tab count. For example, six titles give tabs at positions 0
		// to 5.
		final String[] titles = activity.getResources().getStringArray(R.array.new_report_tabs);
		// The child fragment manager is what makes each step a child of NewReportFragment, so
		// getParentFragment() in the steps returns it.
		viewPager.setAdapter(new ReportPagerAdapter(fragment.getChildFragmentManager(), titles));
		// The tab labels come from the adapter's getPageTitle, so they follow the title array.
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void attachView(NewReportView view) {
		mvpView = view;
	}

	public void attachFragment(NewReportFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Static, so the adapter holds no reference to the presenter or its activity.
	 */
	private static class ReportPagerAdapter extends FragmentPagerAdapter {
		private final String[] titles;

		ReportPagerAdapter(FragmentManager fragmentManager, String[] titles) {
			super(fragmentManager);
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter calls this only when the fragment manager has no fragment for
			// the position yet, so each step is normally created once per pager.
			switch (position) {
				case 0:
					return new DetailsFragment();
				case 1:
					return new ExpositionFragment();
				case 2:
					return new PartFragment();
				case 3:
					return new CompetitionFragment();
				case 4:
					return new PhotosFragment();
				// Position 5, and any higher position, gets CommentsFragment. The title array and
				// this switch have to grow together.
				default:
					return new CommentsFragment();
			}
		}

		@Override
		public int getCount() {
			// The count comes from the titles, not from the switch.
			return titles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles are indexed by position, so the array order must match the order of the
			// switch cases.
			return titles[position];
		}
	}
}
