package pl.tallevio.lenovoretailapp.networking.model;

/**
 * Body of NetworkService.sendTargets: the amount sold of one product at one place.
 */
public class TargetsRequest {
    private int amount;
    private int place_id;
    private int product_id;

    public TargetsRequest() {
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
