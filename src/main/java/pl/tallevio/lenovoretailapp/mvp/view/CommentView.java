package pl.tallevio.lenovoretailapp.mvp.view;

import pl.tallevio.lenovoretailapp.mvp.model.Comment;

/**
 * View of the comments step.
 */
public interface CommentView extends MVPView {
    void showNewComment(Comment comment);
}
