package pl.tallevio.lenovoretailapp.mvp.presenter;

import android.content.SharedPreferences;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.view.CommentView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;

/**
 * Presenter for the comment step of a new report.
 */
public class CommentsPresenter implements Presenter<CommentView> {
	CommentView mvpView;
	MainActivity activity;
	SharedPreferences sharedPreferences;
	Realm realm;

	public CommentsPresenter() {
	}

	public CommentsPresenter(MainActivity activity, SharedPreferences sharedPreferences, Realm realm) {
		this.activity = activity;
		this.sharedPreferences = sharedPreferences;
		this.realm = realm;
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
	public void attachView(CommentView view) {
		mvpView = view;
	}

	/**
	 * Stores a new comment with today's date for the incomplete report and hands it to the view.
	 * Title and message stay empty until the user fills them in. The id is the current number of
	 * Comment rows, the same rule NewReportFragment uses for reports.
	 */
	public void addNewComment() {
		Report report = realm.where(Report.class).equalTo("complete", false).findFirst();
		Comment comment = new Comment();
		comment.setId(realm.where(Comment.class).findAll().size());
		comment.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
		comment.setReport_id((int) report.getId());
		// The view keeps the stored copy, so its later edits are written to Realm.
		realm.beginTransaction();
		Comment storedComment = realm.copyToRealmOrUpdate(comment);
		realm.commitTransaction();
		mvpView.showNewComment(storedComment);
	}
}
