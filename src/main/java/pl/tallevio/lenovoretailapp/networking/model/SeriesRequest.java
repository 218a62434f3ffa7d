package pl.tallevio.lenovoretailapp.networking.model;

import java.util.LinkedList;
import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Series;

/**
 * Outgoing copy of a Series: id, name, code, the yes/no availability answer and the converted
 * products.
 */
public class SeriesRequest {
    private int id;
    private String name;
    private String code;
    private boolean available;
    private List<ProductRequest> products;

    /**
     * series.getProducts() must be non-null. Each product becomes a new ProductRequest in the same
     * order.
     */
    public SeriesRequest(Series series) {
        this.id = series.getId();
        this.name = series.getName();
        this.code = series.getCode();
        this.available = series.isAvailable();

        List<ProductRequest> productRequests = new LinkedList<>();
        for (Product product : series.getProducts()) {
            productRequests.add(new ProductRequest(product));
        }
        this.products = productRequests;
    }

    @Override
    public String toString() {
        return "SeriesRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", available=" + available +
                ", products=" + products +
                '}';
    }
}
