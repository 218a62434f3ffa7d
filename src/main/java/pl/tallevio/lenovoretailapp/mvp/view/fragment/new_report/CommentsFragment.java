/*
 * Shows the report's single stored comment, lets the user edit it, and starts sending the report.
 * onCreateView injects dependencies through a subcomponent built with CommentsModule, binds the
 * views, attaches itself to the presenter, and fills the fields from the first Comment in Realm,
 * if there is one. Text watchers keep the latest non-empty title and message in fields. onPause
 * and sendReportClick copy those into the Realm comment inside a transaction. Sending then checks
 * storage permission, network and report completeness, and either opens SendReportFragment or
 * shows an AlertDialog with the collected alerts.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.dialog.AlertDialog;
import pl.tallevio.lenovoretailapp.helper.FragmentHelper;
import pl.tallevio.lenovoretailapp.helper.NetworkHelper;
import pl.tallevio.lenovoretailapp.injector.module.CommentsModule;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.CommentsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.CommentView;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

public class CommentsFragment extends Fragment implements CommentView {
    /**
     * All four injected fields are set by CommentsFragment_MembersInjector during onCreateView and
     * are null before that call.
     */
    @Inject
    NetworkService networkService;
    @Inject
    User user;
    @Inject
    CommentsPresenter commentsPresenter;
    @Inject
    Realm realm;
    /**
     * The add-comment button; it is hidden as soon as a comment exists, so at most one comment is
     * created from this screen.
     */
    FrameLayout button;
    FrameLayout endbutton;
    EditText titleET ;
    EditText messageET ;
    TextView date ;
    LinearLayout commentContainer;
    /**
     * title and message hold the last non-empty text typed; emptying a field leaves the previous
     * value here, so onPause never writes an empty string.
     */
    String title;
    String message;
    /**
     * A Realm-managed object, so its setters must run inside a Realm transaction.
     */
    private Comment comment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comments, container, false);
        // Injection must come before initializePresenter and the Realm query below, because both
        // use injected fields at once.
        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new CommentsModule(this, (MainActivity) getActivity()))
                .inject(this);
        bindView(view);
        initializePresenter();
        // Takes the first Comment in the whole Realm, with no filter by report; when none exists,
        // the layout's default visibility stays.
        comment = realm.where(Comment.class).findFirst();

        if(comment != null){
            button.setVisibility(View.GONE);
            commentContainer.setVisibility(View.VISIBLE);

            // setText fires the text watchers, so title and message take the stored values here
            // unless they are empty.
            titleET.setText(comment.getTitle());
            messageET.setText(comment.getMessage());
            date.setText(comment.getDate());
        }

        return view;
    }

    private void bindView(View view){
        button = (FrameLayout) view.findViewById(R.id.add_new_comment);
        endbutton = (FrameLayout) view.findViewById(R.id.send_report);
        commentContainer = (LinearLayout) view.findViewById(R.id.comment_container);

        // Creating the comment is left to the presenter; the button only forwards the click.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentsPresenter.addNewComment();
            }
        });

        titleET = (EditText) view.findViewById(R.id.comment_title) ;
        messageET = (EditText) view.findViewById(R.id.comment_message) ;
        date = (TextView) view.findViewById(R.id.comment_date) ;

        endbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReportClick();
            }
        });

        titleET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is ignored, so clearing the text keeps the older non-empty value
                // in title.
                if(!editable.toString().isEmpty()){
                    title = editable.toString();
                }
            }

        });

        messageET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                if(!editable.toString().isEmpty()){
                    message = editable.toString();
                }
            }

        });
    }

    private void initializePresenter() {
        // The presenter gets this fragment as its CommentView, which is how showNewComment is
        // reached through the interface.
        commentsPresenter.attachView(this);
    }

    @Override
    public void showNewComment(Comment comment) {
        this.comment = comment;
        Log.d("COMMENT","title: "+this.comment.getTitle()+ " message: "+this.comment.getMessage()+" reportId: "+this.comment.getReport_id());
        if(this.comment != null){
            button.setVisibility(View.GONE);
            commentContainer.setVisibility(View.VISIBLE);

            titleET.setText(this.comment.getTitle());
            messageET.setText(this.comment.getMessage());
            date.setText(this.comment.getDate());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The transaction is opened and committed even when comment is null, so an empty commit
        // happens in that case.
        realm.beginTransaction();

        // A title is written only if a comment exists and text was typed; for example, title
        // "Promo" with comment null changes nothing.
        if(comment != null && title != null && !title.isEmpty()){
            comment.setTitle(title);
        }

        if(comment != null && message != null && !message.isEmpty()){
            comment.setMessage(message);
        }

        realm.commitTransaction();
    }

    public void sendReportClick(){
        // Saves pending edits first so the completeness check below reads the latest title and
        // message from Realm.
        realm.beginTransaction();

        if(comment != null && title != null && !title.isEmpty()){
            comment.setTitle(title);
        }

        if(comment != null && message != null && !message.isEmpty()){
            comment.setMessage(message);
        }

        realm.commitTransaction();

        // Without storage permission nothing is checked or sent; only a toast appears.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Zezwól najpierw na korzystanie z pamięci", Toast.LENGTH_LONG).show();
        } else {
            // The result map is expected to hold at least one entry; only the first is read, its
            // key being the completeness flag and its value the alert texts.
            Map<Boolean, ArrayList<String>> check = NetworkHelper.isReportComplete(realm);
            Boolean status;
            ArrayList<String> alerts;
            Map.Entry<Boolean, ArrayList<String>> entry = check.entrySet().iterator().next();
            status = entry.getKey();
            alerts = entry.getValue();

            // Sending goes ahead only when the device is online and the report is complete; either
            // failing leads to the dialog.
            if(NetworkHelper.isOnline(getActivity()) && status){
                Bundle bundle = new Bundle();
                // The parent must be a NewReportFragment, which supplies the report id passed to
                // SendReportFragment under the key "id".
                NewReportFragment parentFragment = (NewReportFragment) getParentFragment();
                bundle.putInt("id", parentFragment.getReportId());

                FragmentHelper.replaceMainFragment(getActivity(), NewReportFragment.class.getName(), new SendReportFragment(), bundle);
            } else {
                AlertDialog dialog;
                // The second argument is false when offline and true when online but incomplete;
                // for example, offline with a complete report still takes the false branch.
                if(!NetworkHelper.isOnline(getActivity())){
                    dialog = AlertDialog.newInstance(alerts, false);
                } else {
                    dialog = AlertDialog.newInstance(alerts, true);
                }
                dialog.show(getChildFragmentManager(), "alert_dialog");
            }
        }
    }
}
