/*
 * Copies a Product's id, name, code and count, plus each of its specific products turned into a
 * SpecificProductRequest, into an object with no getters or setters.
 */
package pl.tallevio.lenovoretailapp.networking.model;

import java.util.LinkedList;
import java.util.List;

import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;

public class ProductRequest {

    private int id;
    private String name;
    private String code;
    private int count;

    private List<SpecificProductRequest> specificProducts;

    /**
     * Private, so other Java classes can create instances only from a Product.
     */
    private ProductRequest() { }

    public ProductRequest(Product product) {
        this.id = product.getId();
        this.name = product.getName();
        this.code = product.getCode();
        this.count = product.getCount();

        // One SpecificProductRequest is made per item, in iteration order.
        // product.getSpecificProducts() must not be null, and an empty collection gives an empty
        // list.
        List<SpecificProductRequest> specificProductRequests = new LinkedList<>();
        for(SpecificProduct specificProduct : product.getSpecificProducts()) {
            specificProductRequests.add(new SpecificProductRequest(specificProduct));
        }

        this.specificProducts = specificProductRequests;
    }

    @Override
    public String toString() {
        return "ProductRequest{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", count=" + count +
                ", specificProducts=" + specificProducts +
                '}';
    }
}
