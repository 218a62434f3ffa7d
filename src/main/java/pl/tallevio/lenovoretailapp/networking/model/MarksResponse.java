package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Mark;

/**
 * Wrapper for the full marks reply: each mark carries its categories, their series and products.
 */
public class MarksResponse {
    private List<Mark> marks;

    public List<Mark> getMarks() {
        return marks;
    }

    public void setMarks(List<Mark> marks) {
        this.marks = marks;
    }

    @Override
    public String toString() {
        return "MarksResponse{" +
                "marks=" + marks +
                '}';
    }
}
