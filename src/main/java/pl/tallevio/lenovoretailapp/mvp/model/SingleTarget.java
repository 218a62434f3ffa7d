package pl.tallevio.lenovoretailapp.mvp.model;

/**
 * One row of the targets list: the target value for a place and the amount reached so far. Both
 * are floats, so the percentage is not cut by integer division.
 */
public class SingleTarget {

    private String name;
    private float targetValue;
    private float amount;
    private int place_id;

    public SingleTarget() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }
}
