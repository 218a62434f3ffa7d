/*
 * Checks the completeness rules of products, their answer items, series and categories, and the
 * JSON shape of ReportRequest, on one small mark stored in a separate Realm file. The mark has one
 * category with two series: series 4 with products 7 and 8, and series 5 with product 9. Each test
 * sets answers on the managed objects and then calls isComplete, or
 * NetworkHelper.isReportComplete, which returns a one-entry map from the overall flag to the list
 * of tab alerts.
 */
package pl.tallevio.lenovoretailapp.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import pl.tallevio.lenovoretailapp.helper.NetworkHelper;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Mark;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.Series;
import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;
import pl.tallevio.lenovoretailapp.networking.model.ReportRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The completeness rules behind the send-report check and the report request, on data stored the
 * way the login sync stores a mark (Gson, then copyToRealmOrUpdate). Answers are written the way
 * ExpoAdapter and ExpoDetailsAdapter write them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportModelTest {

    /**
     * Lenient so that MARK can use unquoted keys and single-quoted strings.
     */
    private static final Gson GSON = new GsonBuilder().setLenient().create();
    /**
     * Category 2 requires the dem answer but not hol; product 9 has no code.
     */
    private static final String MARK = "{id:1,name:'Lenovo',categories:[{id:2,name:'Tablety',code:'TAB',"
            + "dem:true,hol:false,series:[{id:4,name:'Tab',code:'TB',products:[{id:7,name:'Tab M10',code:'TB-M10'},"
            + "{id:8,name:'Tab P12',code:'TB-P12'}]},{id:5,name:'Yoga',code:'YG',products:[{id:9,name:'Yoga 9'}]}]}]}";

    private Realm realm;
    private Report report;

    @Before
    public void setUp() {
        // The file is deleted first, so every test starts with just this mark and report, apart
        // from the app's own store.
        RealmConfiguration config = new RealmConfiguration.Builder().name("t2-model.realm").build();
        Realm.deleteRealm(config);
        realm = Realm.getInstance(config);
        realm.copyToRealmOrUpdate(GSON.fromJson(MARK, Mark.class));
        // Report 1 gets an empty Place, and the object returned by copyToRealmOrUpdate is kept so
        // later changes reach the stored one.
        report = new Report(1);
        report.setPlace(new Place());
        report = realm.copyToRealmOrUpdate(report);
    }

    /**
     * Returns null when no object has that id; the test would then fail on the first call made on
     * it.
     */
    private <E extends RealmModel> E find(Class<E> clazz, int id) {
        return realm.where(clazz).equalTo("id", id).findFirst();
    }

    /**
     * Builds the exact value isReportComplete must equal: a single entry from the flag to the
     * alert texts in order, with an empty list when there are none.
     */
    private Map<Boolean, ArrayList<String>> check(boolean complete, String... alerts) {
        return Collections.singletonMap(complete, new ArrayList<>(Arrays.asList(alerts)));
    }

    @Test
    public void productNeedsItsAmountAndEveryRequiredAnswer() {
        Category tablets = find(Category.class, 2);
        Product product = find(Product.class, 7);
        // A fresh product is incomplete, and an amount of 0 needs no answer items, so setting it
        // makes the product complete.
        assertFalse(product.isComplete(realm));
        product.setCount(0);
        assertTrue(product.isComplete(realm));

        // Once an item is added with amount 1, both the item and its product stay incomplete until
        // every answer the category requires is set.
        SpecificProduct item = new SpecificProduct(product, 1);
        product.getSpecificProducts().add(realm.copyToRealmOrUpdate(item));
        product.setCount(1);
        // dem is required by the category, hol is not
        assertFalse(item.isComplete(realm, tablets));
        assertFalse(product.isComplete(realm));
        // 0 counts as an answer; the request test shows an unset answer sent as -1.
        item.setDem(0);
        assertTrue(item.isComplete(realm, tablets));
        assertTrue(product.isComplete(realm));
    }

    @Test
    public void seriesAnsweredNoIsCompleteAndYesWaitsForItsProducts() {
        Series tab = find(Series.class, 4);
        Series yoga = find(Series.class, 5);
        // Both products of series 4 get amount 0 and so are complete; product 9 of series 5 is
        // left without an amount.
        for (int id = 7; id <= 8; id++) {
            find(Product.class, id).setCount(0);
            find(Product.class, id).isComplete(realm);
        }
        // not answered yet
        assertFalse(tab.isComplete(realm));
        // Any unanswered series makes the whole report incomplete under a single exposition-tab
        // alert.
        assertEquals(check(false, "- Zakładka Ekspozycja"), NetworkHelper.isReportComplete(realm));

        tab.setAvailable(true);
        tab.setComplete(false);
        // Series 4 answered yes is complete because both its products have an amount; setting the
        // flag to false first does not keep it incomplete.
        assertTrue(tab.isComplete(realm));
        // "Tak" while its product has no amount yet, then "Nie"
        yoga.setAvailable(true);
        yoga.setComplete(false);
        // Series 5 answered yes stays incomplete while product 9 has no amount, and the report
        // check still fails.
        assertFalse(yoga.isComplete(realm));
        assertEquals(check(false, "- Zakładka Ekspozycja"), NetworkHelper.isReportComplete(realm));
        yoga.setAvailable(false);
        yoga.setComplete(true);
        // Answered no, series 5 needs nothing from its product, so with both series complete the
        // report check passes with no alerts.
        assertTrue(yoga.isComplete(realm));
        assertEquals(check(true), NetworkHelper.isReportComplete(realm));
    }

    @Test
    public void categoryIsCompleteOnlyWhileAllItsSeriesAre() {
        Category tablets = find(Category.class, 2);
        Series tab = find(Series.class, 4);
        Series yoga = find(Series.class, 5);
        // Here the series flags are set directly, and the category reads them: it is complete only
        // once both are true.
        tab.setComplete(true);
        assertFalse(tablets.isComplete(realm));
        yoga.setComplete(true);
        assertTrue(tablets.isComplete(realm));
    }

    @Test
    public void reportRequestCarriesTheStoredAnswers() {
        report.setDate("2025-03-14");
        report.setPlaned_visit(true);
        report.setPromotor_or_worker("Jan Nowak");
        report.getCategories().add(find(Category.class, 2));
        find(Series.class, 4).setAvailable(true);
        Product product = find(Product.class, 7);
        product.setCount(1);
        SpecificProduct item = new SpecificProduct(product, 1);
        item.setDem(1);
        product.getSpecificProducts().add(item);

        // Serialised to a Gson tree, so each level can be compared as text once its child list has
        // been removed.
        JsonObject json = GSON.toJsonTree(new ReportRequest(report)).getAsJsonObject();
        assertEquals("{\"id\":1,\"date\":\"2025-03-14\",\"planed_visit\":true,\"visit_impossible\":false,"
                + "\"promotor_shop\":false,\"promotor_or_worker\":\"Jan Nowak\"}", without(json, "categories"));
        JsonObject category = json.getAsJsonArray("categories").get(0).getAsJsonObject();
        // The category's requirement flags are sent as numbers: dem, true in the mark data,
        // becomes 1, while hol and the flags absent from the data become 0.
        assertEquals("{\"id\":2,\"name\":\"Tablety\",\"code\":\"TAB\",\"dem\":1,\"lst\":0,\"str\":0,\"sti\":0,\"rim\":0,"
                + "\"bel\":0,\"hol\":0,\"sto\":0,\"tab\":0,\"top\":0,\"wob\":0}", without(category, "series"));
        JsonObject series = category.getAsJsonArray("series").get(0).getAsJsonObject();
        assertEquals("{\"id\":4,\"name\":\"Tab\",\"code\":\"TB\",\"available\":true}", without(series, "products"));
        JsonObject products = series.getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals("{\"id\":7,\"name\":\"Tab M10\",\"code\":\"TB-M10\",\"count\":1}", without(products, "specificProducts"));
        JsonObject answers = products.getAsJsonArray("specificProducts").get(0).getAsJsonObject();
        assertEquals(7, answers.get("product_id").getAsInt());
        assertEquals(1, answers.get("dem").getAsInt());
        // An unset answer is sent as -1, and so is the count of product 8, which was never given
        // an amount.
        assertEquals(-1, answers.get("hol").getAsInt());
        assertEquals(-1, series.getAsJsonArray("products").get(1).getAsJsonObject().get("count").getAsInt());
    }

    /**
     * Works on a deep copy, so removing the key leaves the tree intact for the later lookups.
     */
    private static String without(JsonObject object, String key) {
        JsonObject copy = object.deepCopy();
        copy.remove(key);
        return copy.toString();
    }
}
