/*
 * Shows a list of Comment objects as editable rows and writes each edit straight back through the
 * given Realm. getView reuses rows through a ViewHolder stored as the view's tag and fills in
 * date, title and message. Only then does it attach fresh TextWatchers whose onTextChanged runs
 * one write transaction per change. All reads and writes index the shared comments list by the
 * bound position, so that list must not change order while rows are shown.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.model.Comment;

public class CommentAdapter extends BaseAdapter {
    Context context;
    private List<Comment> comments;
    /**
     * This is a field, not a local, so after each getView call it holds the holder of the row
     * bound last.
     */
    private CommentAdapter.ViewHolder viewHolder;
    /**
     * Every watcher writes through this Realm, so it must be open and usable on the thread where
     * text changes fire.
     */
    private final Realm realm;

    public CommentAdapter(Context context, List<Comment> comments, Realm realm) {
        this.context = context;
        this.comments = comments;
        this.realm = realm;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they shift whenever the comments list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root layout's layout_ attributes, so the row
            // takes the list's default layout parameters.
            convertView = inflater.inflate(R.layout.comment_list_item, null);
            viewHolder = new CommentAdapter.ViewHolder(convertView, context);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentAdapter.ViewHolder) convertView.getTag();
            // A recycled row's watchers still write to the comment it showed before, so they are
            // removed before the new texts are set.
            viewHolder.title.removeTextChangedListener(viewHolder.titleWatcher);
            viewHolder.message.removeTextChangedListener(viewHolder.messageWatcher);
        }
        // A null title or message empties the field, so a recycled row shows nothing of the
        // comment it showed before.
        viewHolder.date.setText(comments.get(position).getDate());
        viewHolder.title.setText(comments.get(position).getTitle());
        viewHolder.message.setText(comments.get(position).getMessage());
        Log.d("COMMENT", "ADAPTER: " + comments.get(position).getId());

        // The watcher captures position, so it writes to the comment at that index until the next
        // bind of this row removes it.
        viewHolder.titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is never saved, so clearing a field keeps its last non-empty value.
                // For example, deleting "Ab" one character at a time stores "A", then skips "",
                // leaving "A" in Realm.
                if (!s.toString().isEmpty()) {
                    realm.beginTransaction();
                    comments.get(position).setTitle(s.toString());
                    realm.commitTransaction();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added only after setText above, so loading the stored title does not
        // itself trigger a write.
        viewHolder.title.addTextChangedListener(viewHolder.titleWatcher);
        viewHolder.messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the title, an emptied message field is not written and the last
                // non-empty message stays stored.
                if (!s.toString().isEmpty()) {
                    realm.beginTransaction();
                    comments.get(position).setMessage(s.toString());
                    realm.commitTransaction();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.message.addTextChangedListener(viewHolder.messageWatcher);

        return convertView;
    }

    /**
     * Caches the row's views and the Context passed in.
     */
    public static class ViewHolder {
        Context context;
        EditText title;
        EditText message;
        TextView date;
        /**
         * Both watchers are kept on the holder so the next bind of this row can remove them before
         * setting new text.
         */
        TextWatcher titleWatcher;
        TextWatcher messageWatcher;

        public ViewHolder(View v, Context context) {
            this.context = context;
            title = (EditText) v.findViewById(R.id.comment_title);
            message = (EditText) v.findViewById(R.id.comment_message);
            date = (TextView) v.findViewById(R.id.comment_date);
        }
    }
}
