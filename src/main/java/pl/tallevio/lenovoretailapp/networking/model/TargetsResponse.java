package pl.tallevio.lenovoretailapp.networking.model;

import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Target;

/**
 * Reply of both getTargets and sendTargets. targets is null until set, so check it before iterating.
 */
public class TargetsResponse {
    private List<Target> targets;

    public List<Target> getTargets() {
        return targets;
    }

    public void setTargets(List<Target> targets) {
        this.targets = targets;
    }

    @Override
    public String toString() {
        return "TargetsResponse{" +
                "targets=" + targets +
                '}';
    }
}
