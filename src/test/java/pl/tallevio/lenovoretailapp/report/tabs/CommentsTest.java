/*
 * Checks the comments tab through its views. Pressing add shows an editor with today's date in it.
 * The typed title and message are written to the store as a Comment for the open report once the
 * user moves to another tab. Coming back shows the saved comment, and the add button is hidden.
 */
package pl.tallevio.lenovoretailapp.report.tabs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.TestSupport;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;

import static org.junit.Assert.assertEquals;

/**
 * Tab 5, Komentarze (J16).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own stub, which openReport logs in against.
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    @Test
    public void commentIsStoredOnLeavingTheTabAndShownOnReturn() {
        NewReportFragment report = ReportTabs.openReport();
        View comments = ReportTabs.tab(report, 5, CommentsFragment.class).getView();
        comments.findViewById(R.id.add_new_comment).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.comment_container).getVisibility());
        // Today's date is built the same way, as year-month-day text in the default locale, and
        // compared with the date field's text.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                ((TextView) comments.findViewById(R.id.comment_date)).getText().toString());
        ((EditText) comments.findViewById(R.id.comment_title)).setText("Brak cenówek");
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Na półce z tabletami brak cen.");

        // Moving to tab 3 is what stores the comment. The checks below read the store and not the
        // views, so they show that leaving the tab saved it.
        ReportTabs.tab(report, 3, CompetitionFragment.class);
        Comment stored = ReportTabs.store().where(Comment.class).findFirst();
        assertEquals("Brak cenówek", stored.getTitle());
        assertEquals("Na półce z tabletami brak cen.", stored.getMessage());
        // The comment is tied to the report that is open, by that report's id.
        assertEquals(report.getReportId(), stored.getReport_id());

        // tab() returns the fragment attached at that moment, so the view is looked up again
        // rather than reusing the earlier reference.
        comments = ReportTabs.tab(report, 5, CommentsFragment.class).getView();
        assertEquals(View.GONE, comments.findViewById(R.id.add_new_comment).getVisibility());
        assertEquals("Brak cenówek", ((EditText) comments.findViewById(R.id.comment_title)).getText().toString());
    }
}
