/*
 * Wraps a Mark's id and its exposition, converted to an ExpositionRequest, for sending.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import pl.tallevio.lenovoretailapp.mvp.model.Mark;

public class MarkRequest {
    private int id;
    private ExpositionRequest exposition;

    public MarkRequest() {
    }

    /**
     * mark.getExposition() must not be null, because the ExpositionRequest constructor calls its
     * getters. The empty constructor instead leaves exposition null.
     */
    public MarkRequest(Mark mark) {
        this.id = mark.getId();
        this.exposition = new ExpositionRequest(mark.getExposition());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ExpositionRequest getExposition() {
        return exposition;
    }

    public void setExposition(ExpositionRequest exposition) {
        this.exposition = exposition;
    }

    @Override
    public String toString() {
        return "MarkRequest{" +
                "id=" + id +
                ", exposition=" + exposition +
                '}';
    }
}
