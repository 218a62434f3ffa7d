/*
 * Checks network connectivity and whether the open report is ready to submit. The readiness check
 * reads the local Realm database. It returns a one-entry map keyed by the overall result, whose
 * value lists Polish alert lines naming the sections that are still incomplete. The alert list is
 * also kept in a static field, which each call replaces.
 */
package pl.tallevio.lenovoretailapp.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;
import pl.tallevio.lenovoretailapp.mvp.model.Report;
import pl.tallevio.lenovoretailapp.mvp.model.Series;

public class NetworkHelper {

    /**
     * Shared by all callers and overwritten on every isReportComplete call.
     */
    private static ArrayList<String> alerts;

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up already counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Checks the first report whose complete flag is false: its place, every series in every
     * category, every competitor count and every photo type. The set keeps one alert per section
     * however many items fail there. For example, three unfinished series produce a single line
     * for the display tab. The set is unordered, so the order of the alert lines is not fixed.
     */
    public static Map<Boolean, ArrayList<String>> isReportComplete(Realm realm) {
        alerts = new ArrayList<>();
        boolean result = true;

        Set<String> uniqueAlerts = new HashSet<>();

        //Final realm report
        Report finalReport = realm.where(Report.class).equalTo("complete", false).findFirst();
        //Categories in DB
        RealmResults<Category> allCategories = realm.where(Category.class).findAll();
        //Competitors in DB
        RealmResults<Competitor> allCompetitors = realm.where(Competitor.class).findAll();
        //Photos in DB
        RealmResults<PhotosType> allPhotos = realm.where(PhotosType.class).findAll();

        //Check if place is different than null
        if (finalReport.getPlace() == null) {
            result = false;
            uniqueAlerts.add("- Zakładka Szczegóły");
        }

        //Check every series is complete
        for (Category category : allCategories) {
            for (Series series : category.getSeries()) {
                if (!series.getComplete()) {
                    result = false;
                    uniqueAlerts.add("- Zakładka Ekspozycja");
                }
            }
        }

        //Check every competitor count
        for (Competitor competitor : allCompetitors) {
            // A count of -1 marks the competitor as missing.
            if (competitor.getCount() == -1) {
                result = false;
                uniqueAlerts.add("- Zakładka Udział");
            }
        }

        //Check every photo
        for (PhotosType photo : allPhotos) {
            if (!photo.isSet()) {
                result = false;
                uniqueAlerts.add("- Brakujące zdjęcie");
            }
        }

        //Convert set to list
        alerts = new ArrayList<>(uniqueAlerts);
        Map<Boolean, ArrayList<String>> resultMap = new LinkedHashMap<>();
        // With every check passing, the map is {true: []}.
        resultMap.put(result, alerts);
        return resultMap;
    }
}
