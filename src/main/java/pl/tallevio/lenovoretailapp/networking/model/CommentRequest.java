package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.Comment;

/**
 * Outgoing copy of the report's comment. A comment is optional, so the constructor accepts null
 * and then leaves the ids at 0 and the texts null.
 */
public class CommentRequest {
    private int id;
    private int report_id;
    private String title;
    private String message;
    private String date;

    public CommentRequest(Comment comment) {
        if (comment != null) {
            this.id = comment.getId();
            this.report_id = comment.getReport_id();
            this.title = comment.getTitle();
            this.message = comment.getMessage();
            this.date = comment.getDate();
        }
    }

    @Override
    public String toString() {
        return "CommentRequest{" +
                "id=" + id +
                ", report_id=" + report_id +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
