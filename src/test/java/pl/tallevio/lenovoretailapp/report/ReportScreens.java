package pl.tallevio.lenovoretailapp.report;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.time.Duration;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowListPopupWindow;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the report tests do as the user: press the reports screen's button, reach a report tab,
 * pick a spinner item, and read what a row shows.
 */
final class ReportScreens {

    private ReportScreens() {
    }

    static Realm realm() {
        return Realm.getInstance(new RealmConfiguration.Builder().name("lenovomerch.realm").build());
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the main looper run for a while, so that posted work and the next layout pass happen.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Presses "Dodaj nowy raport" / "Edytuj raport" on the reports screen shown in the main container.
     */
    static NewReportFragment pressAddReport(MainActivity main) {
        main.findViewById(R.id.add_new_report).performClick();
        idle();
        assertTrue(main.getCurrentFragment() instanceof NewReportFragment);
        return (NewReportFragment) main.getCurrentFragment();
    }

    static ViewPager pager(NewReportFragment report) {
        return (ViewPager) report.getView().findViewById(R.id.new_report_viewpager);
    }

    /**
     * The report tab at that position, as the pager holds it.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(NewReportFragment report, int position) {
        return (T) report.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.new_report_viewpager + ":" + position);
    }

    /**
     * Taps the spinner and, in the list it opens, the item with that text.
     */
    static void pick(View spinner, String label) {
        ListPopupWindow list = openList(spinner);
        ListAdapter items = list.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItem(i).toString())) {
                list.performItemClick(i);
                idle();
                return;
            }
        }
        fail("no item " + label);
    }

    /**
     * Taps the spinner and returns the row of its list that shows that text; the list stays open.
     */
    static View listRow(View spinner, String label) {
        return row(openList(spinner).getListView(), label);
    }

    /**
     * The row of a list that shows that text.
     */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        fail("no row " + text);
        return null;
    }

    private static ListPopupWindow openList(View spinner) {
        spinner.performClick();
        idle();
        return ShadowListPopupWindow.getLatestListPopupWindow();
    }

    /**
     * The drawable resource an icon shows.
     */
    static int icon(View row, int iconId) {
        return shadowOf(((ImageView) row.findViewById(iconId)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The first view under root whose text is exactly text, or null.
     */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
