/*
 * Lets a user pick a promoter place, see its premium targets, and send new target amounts to the
 * server. onCreateView injects dependencies, fills the place spinner from Realm places whose
 * isPromotor equals 1, and starts a download of targets that is written into Realm. Choosing a
 * place in the spinner resolves the text back to a Place, stores its id in placeId and rebuilds
 * the list from Realm. When the target dialog closes with a product and amount, a request for
 * placeId is sent, and a reply with targets is stored and the list rebuilt. Realm is the shared
 * store between download, selection and list.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.realm.Realm;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import pl.tallevio.lenovoretailapp.LenovoMerchApplication;
import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.adapter.TargetsAdapter;
import pl.tallevio.lenovoretailapp.dialog.TargetDialog;
import pl.tallevio.lenovoretailapp.injector.module.TargetsModule;
import pl.tallevio.lenovoretailapp.mvp.model.Competitor;
import pl.tallevio.lenovoretailapp.mvp.model.Place;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.SingleTarget;
import pl.tallevio.lenovoretailapp.mvp.model.Target;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.TargetsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.TargetsView;
import pl.tallevio.lenovoretailapp.networking.NetworkService;
import pl.tallevio.lenovoretailapp.networking.model.TargetsRequest;
import pl.tallevio.lenovoretailapp.networking.model.TargetsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TargetsFragment extends Fragment implements TargetsView {


    @Inject
    TargetsPresenter targetsPresenter;
    @Inject
    User user;
    @Inject
    NetworkService networkService;
    @Inject
    Realm realm;

    ListView listView;
    MaterialBetterSpinner placeSpinner;
    FrameLayout addTarget;

    /**
     * Starts empty and is replaced by the Realm query in onCreateView. getPlaceFromPlaceString
     * searches it, so spinner text resolves only to a place in this list.
     */
    private List<Place> places = new LinkedList<>();
    private List<Place> allPlaces;
    private Place place;

    /**
     * Holds the targets of the current place; the add button opens the dialog only while this list
     * is non-empty.
     */
    List<Target> targets = new LinkedList<>();
    List<SingleTarget> singleTargets = new LinkedList<>();
    TargetsAdapter targetsAdapter;

    TargetDialog targetDialog = new TargetDialog();

    /**
     * Set only by getPlaceFromPlaceString. refreshList and outgoing requests read it, so before
     * any place is chosen they use 0, the default int.
     */
    int placeId;
    /**
     * Carry the amount and category from handleDialogClose to the toast shown when the reply
     * arrives.
     */
    private int mHelperTargetsAmount = 0;
    private String mHelperCategory = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_targets, container, false);

        LenovoMerchApplication.get(getActivity())
                .getUserComponent()
                .plus(new TargetsModule(this, (MainActivity) getActivity()))
                .inject(this);


        listView = (ListView) view.findViewById(R.id.targets_listview);
        placeSpinner = (MaterialBetterSpinner) view.findViewById(R.id.targets_place);
        addTarget = (FrameLayout) view.findViewById(R.id.target_add);
        // Starts hidden and becomes visible once a chosen place has at least one target.
        addTarget.setEnabled(true);
        addTarget.setVisibility(View.GONE);
        addTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing while targets is empty; otherwise the dialog is shown under
                // the tag target_dialog whichever branch is taken.
                if(targets.size() > 0) {
                    if (targetDialog.getDialog() != null && !targetDialog.getDialog().isShowing()){
                        targetDialog.show(getChildFragmentManager(), "target_dialog");
                    } else {
                        targetDialog.show(getChildFragmentManager(), "target_dialog");
                    }
                }
            }
        });

        initializePresenter();

        places = realm.where(Place.class).equalTo("isPromotor", 1).findAll();
        // Spinner text is each place's toString, and the same text is matched back in
        // getPlaceFromPlaceString. Two places with equal text both resolve to the first one in the
        // list.
        String[] placeStrings = new String[places.size()];
        for (int i = 0; i < places.size(); i++){
            placeStrings[i] = places.get(i).toString();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                placeStrings);

        placeSpinner.setAdapter(adapter);

        placeSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored; any other text is treated as a chosen place.
                if(!s.toString().isEmpty()) {
                    placeSpinner.clearFocus();
                    // getPlaceFromPlaceString here also sets placeId, which refreshList below
                    // depends on. This query only decides between the no-data toast and showing
                    // the add button.
                    targets = realm.where(Target.class).equalTo("place_id", getPlaceFromPlaceString(s.toString()).getId()).findAll();
                    Log.d("TARGETS", "List size: " + targets.size());
                    if (targets != null && targets.size() == 0){
                        Toast.makeText(getActivity(), "Brak danych dla tej placówki", Toast.LENGTH_SHORT).show();
                    } else {
                        addTarget.setVisibility(View.VISIBLE);
                        addTarget.setEnabled(true);
                    }
                    refreshList();
                }

            }
        });


        // The request carries only the user's token, not a place. Each returned target is saved
        // with copyToRealmOrUpdate, so a repeated download updates rows with the same primary key
        // instead of adding new ones.
        Call<TargetsResponse> response = networkService.getTargets(user.getAuthToken());
        response.enqueue(new Callback<TargetsResponse>() {
            @Override
            public void onResponse(Call<TargetsResponse> call, Response<TargetsResponse> response) {
                Log.d("OnResponse", "Targets response: " + String.valueOf(response.body()));
                if (response.body() != null && response.body().getTargets() != null) {
                    for (Target target : response.body().getTargets()) {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(target);
                        realm.commitTransaction();
                    }
                }
                // The button is disabled only when a body arrives with an empty list; a missing
                // body or list falls to the else branch and enables it. For example, a body with 3
                // targets enables the button and one with 0 disables it.
                if (response.body() != null && response.body().getTargets() != null &&
                        response.body().getTargets().size() == 0) {
                    addTarget.setEnabled(false);
                } else {
                    addTarget.setEnabled(true);
                }

            }

            @Override
            public void onFailure(Call<TargetsResponse> call, Throwable t) {
                // A failure is only logged; the button keeps whatever state it had.
                Log.d("OnFailure", "Targets failure: " + t.getMessage());

            }
        });

        ((MainActivity) getActivity()).refreshMenuItem(false);

        return view;
    }

    private void refreshList() {
        // Re-queries Realm instead of reusing the caller's list, so it picks up targets just
        // stored by a network reply.
        targets = realm.where(Target.class).equalTo("place_id", placeId).findAll();
        singleTargets.clear();
        for (Target target : targets) {

            // One premium row is made per target unless both counts are negative: notebooks -1
            // with tablets 2 gives a row, while -1 with -1 gives none. Each row uses the premium
            // notebook value as its target and the notebook count as its amount.
            if (target.getNotebooks() >= 0 || target.getTablets() >= 0) {
                SingleTarget premiumSingleTarget = new SingleTarget();
                premiumSingleTarget.setTargetValue(target.getNotebooks_premium());
                premiumSingleTarget.setAmount(target.getNotebooks());
                premiumSingleTarget.setName("Produkty PREMIUM");
                premiumSingleTarget.setPlace_id(target.getPlace_id());
                singleTargets.add(premiumSingleTarget);
            }
        }
                // A new adapter, given the user's first name, replaces the previous one on every
                // refresh.
                targetsAdapter = new TargetsAdapter(getActivity(), singleTargets, user.getFirst_name());
                listView.setAdapter(targetsAdapter);
                listView.invalidate();
        }


    /**
     * Returns the first place whose toString equals the text and, as a side effect, stores it in
     * place and placeId. When nothing matches it returns null and leaves both fields unchanged.
     */
    public Place getPlaceFromPlaceString(String place){
        for (Place p : places){
            if (p.toString().equals(place)){
                this.place = p;
                placeId = p.getId();
                return p;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initializePresenter(){
        targetsPresenter.attachView(this);
    }

    /**
     * Counts all stored targets across every place.
     */
    private int getTargetNewId(){
        return realm.where(Target.class).findAll().size();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void handleDialogClose(DialogInterface dialog, Competitor competitor) {
    }

    /*
    *Set helper variables for handleDialogClose method
     */
    public void setHelperVariables(int mHelperTargetsAmount, String mHelperCategory) {
        this.mHelperTargetsAmount = mHelperTargetsAmount;
        this.mHelperCategory = mHelperCategory;
    }

    /*
    Show on handleDialogClose() method success or failure toast.
     */
    public void showOnDialogCloseToast(boolean successfull){
        // For a successful send the wording depends on the amount: 1 uses the singular, 2 to 4 use
        // one plural form, and anything else, including 0 and 5 or more, uses another. For
        // example, 3 gives the middle form and 12 the last.
        if (successfull){
            if (mHelperTargetsAmount == 1) {
                Toast.makeText(getActivity(), "Dodano 1 produkt do kategorii: " + mHelperCategory, Toast.LENGTH_SHORT).show();
            } else if (mHelperTargetsAmount > 1 && mHelperTargetsAmount < 5) {
                Toast.makeText(getActivity(), "Dodano " + mHelperTargetsAmount + " produkty do kategorii: " + mHelperCategory, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "Dodano " + mHelperTargetsAmount + " produktów do kategorii: " + mHelperCategory, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Nie udało się dodać produktów", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void handleDialogClose(DialogInterface dialog, Product product, int amount, String categoryName) {
        Log.d("TargetsFragment", "handleDialogClose: " + product.getName() + " amount: " + amount);
        // The request pairs the spinner's chosen place id with the dialog's product id and amount.
        TargetsRequest targetsRequest = new TargetsRequest();
        targetsRequest.setAmount(amount);
        targetsRequest.setPlace_id(placeId);
        targetsRequest.setProduct_id(product.getId());

        // These are stored before the call so that the toast in the callback reports this dialog's
        // amount and category. A second send made before the first reply arrives overwrites them.
        setHelperVariables(amount, categoryName);

        Call<TargetsResponse> response = networkService.sendTargets(user.getAuthToken(), targetsRequest);
        response.enqueue(new Callback<TargetsResponse>() {
            @Override
            public void onResponse(Call<TargetsResponse> call, Response<TargetsResponse> response) {
                // Nothing is shown once the screen is gone.
                if (getActivity() == null) {
                    return;
                }
                // Only a success status shows the success toast. An error status, like onFailure,
                // shows the failure toast.
                showOnDialogCloseToast(response.isSuccessful());
                Log.d("OnResponse", "????? " + String.valueOf(response.body()));
                // Targets are stored only for status 200 with a target list. Another success
                // status, such as 201, shows the success toast but leaves Realm and the list
                // unchanged.
                if (response.code() == 200 && response.body() != null && response.body().getTargets() != null) {
                    Log.d("OnResponse", "Target send successfuly " + String.valueOf(response.body()));


                    for (Target target : response.body().getTargets()) {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(target);
                        realm.commitTransaction();
                    }
                    refreshList();
                }
            }

            @Override
            public void onFailure(Call<TargetsResponse> call, Throwable t) {
                Log.d("OnFailure", "Target dont send: " + t.getMessage());
                if (getActivity() == null) {
                    return;
                }
                showOnDialogCloseToast(false);
            }
        });

    }
}
