/*
 * Shows products as groups and their individual items as children of an expandable list, and reads
 * and writes their state in Realm. A group header shows a check or alert mark, the stored item
 * count and a tappable count area. Tapping it opens a number picker dialog that deletes or creates
 * items until the picked count is reached. A child row shows its own mark, and only the one row
 * matching selectedGroup and selectedPosition opens a panel of paired Empty and Yes buttons. Each
 * pair writes 0 or 1 to one stored field of the item. Every write runs in its own Realm
 * transaction and then calls notifyDataSetChanged, so the list redraws from the stored values.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.helper.LayoutHelper;
import pl.tallevio.lenovoretailapp.mvp.model.Category;
import pl.tallevio.lenovoretailapp.mvp.model.Product;
import pl.tallevio.lenovoretailapp.mvp.model.SpecificProduct;
import pl.tallevio.lenovoretailapp.util.CustomNumberPicker;

/**
 * Keeps no cache of views. Each getChildView or getGroupView call looks up its subviews again and
 * binds new listeners, so row state lives only in the Realm objects and in the two selection
 * fields.
 */
public class ExpoDetailsAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflating rows, reading colors and strings, and building the count dialog, so it
     * must be a context that can show an AlertDialog.
     */
    private Context _context;
    /**
     * Its order sets the group positions used by getGroup, getGroupCount and the ids.
     */
    private List<Product> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<Product, List<SpecificProduct>> _listDataChild;
    /**
     * Every write in this adapter goes through this instance, using either begin/commit pairs or
     * executeTransaction. Those calls must not run while another transaction is already open on
     * it.
     */
    private Realm realm;
    /**
     * Holds one switch per button section. A switch equal to 0 hides that section in the open row.
     * The category is also passed to each item's isComplete.
     */
    private Category category;
    /**
     * Child index of the open row. The default -1 matches no row, because positions start at 0.
     * The row opens only when this and selectedGroup both match.
     */
    public int selectedPosition = -1;
    /**
     * Group index of the open row. The default -1 means no group.
     */
    public int selectedGroup = -1;
    /**
     * Used only to expand a group after its count has been changed in the dialog.
     */
    private final ExpandableListView expandableListView;

    /**
     * Stores the given references as they are, so later changes to the list or map show up on the
     * next notifyDataSetChanged.
     */
    public ExpoDetailsAdapter(Context context, List<Product> listDataHeader,
                              HashMap<Product, List<SpecificProduct>> listChildData, Category category, Realm realm, ExpandableListView expandableListView) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.category = category;
        this.realm = realm;
        this.expandableListView = expandableListView;
    }

    @Override
    public SpecificProduct getChild(int groupPosition, int childPosititon) {
        // Needs an entry in the map for every header product. A header with no entry makes get
        // return null, and the call fails on it.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             final boolean isLastChild, View convertView, ViewGroup parent) {

        // Inflates only when the list has no recycled view to give. With a null parent, the layout
        // params of the XML root are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expo_list_child_item, null);
        }
        final SpecificProduct specificProduct = getChild(groupPosition, childPosition);
        ImageView icon = convertView.findViewById(R.id.expo_details_icon);
        // Sets the mark from the item's own completeness for this category. This runs on every
        // redraw, including the one each button click triggers.
        if (specificProduct.isComplete(realm, category)) {
            icon.setImageResource(R.drawable.ic_check);
        } else {
            icon.setImageResource(R.drawable.ic_alert);
        }
        TextView txtListChild = convertView.findViewById(R.id.expo_details_child_title);
        LinearLayout extras = convertView.findViewById(R.id.child_extra);

        // Numbers items from 1. For example, the third child (childPosition 2) gets the prefix "#3
        // ".
        txtListChild.setText("#" + (childPosition + 1) + " " + specificProduct.toString());
        ImageView more = convertView.findViewById(R.id.expo_details_child_more);

        Log.d("ADAPTER", "SpecificProduct: " + specificProduct + "  selected position: " + selectedPosition + " child: " + childPosition + " selectedGroup: " + selectedGroup + " group: " + groupPosition);

        // The open look (visible extras, dark title, remove icon) goes only to the selected child
        // of selectedGroup, the one whose buttons become live below.
        if (selectedPosition == childPosition && selectedGroup == groupPosition) {
            txtListChild.setTextColor(_context.getResources().getColor(R.color.textColorDark));
            extras.setVisibility(View.VISIBLE);
            more.setImageResource(R.drawable.ic_remove_black_24dp);
        } else {
            extras.setVisibility(View.GONE);
            txtListChild.setTextColor(_context.getResources().getColor(R.color.textColorTitle));
            more.setImageResource(R.drawable.ic_more);
        }

        // Every section repeats the same button layout, so empty_button and available_button occur
        // once per section. Searching inside each buttons container, rather than inside
        // convertView, is what picks the right pair.
        LinearLayout demButonsLinearLayout = convertView.findViewById(R.id.buttons_dem);
        LinearLayout demLinearLayout = convertView.findViewById(R.id.demosoft);
        final FrameLayout demEmptyButton = demButonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout demYesButton = demButonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout stojButonsLinearLayout = convertView.findViewById(R.id.buttons_stand);
        LinearLayout stojLinearLayout = convertView.findViewById(R.id.stand);
        final FrameLayout stojEmptyButton = stojButonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout stojYesButton = stojButonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout naklejkaButtonsLinearsLayout = convertView.findViewById(R.id.buttons_sticker);
        LinearLayout naklejLinearLayOut = convertView.findViewById(R.id.screen_sticker);
        final FrameLayout naklejEmptyButton = naklejkaButtonsLinearsLayout.findViewById(R.id.empty_button);
        final FrameLayout naklejYesButton = naklejkaButtonsLinearsLayout.findViewById(R.id.available_button);

        LinearLayout tableButtonsLinearLayout = convertView.findViewById(R.id.buttons_table);
        LinearLayout tableLinearLayout = convertView.findViewById(R.id.table);
        final FrameLayout tableEmptyButton = tableButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout tableYesButton = tableButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout woblerButtonsLinearLayout = convertView.findViewById(R.id.buttons_wob);
        LinearLayout wobLinearLayout = convertView.findViewById((R.id.wobler));
        final FrameLayout wobEmptyButton = woblerButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout wobYesButton = woblerButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout listwyButtonsLinearLayout = convertView.findViewById(R.id.buttons_listwy);
        LinearLayout listwyLinearLayout = convertView.findViewById(R.id.listwy);
        final FrameLayout listwyEmptyButton = listwyButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout listwyYesButton = listwyButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout ledButtonsLinearLayout = convertView.findViewById(R.id.buttons_led);
        LinearLayout ledLinearLayout = convertView.findViewById(R.id.led);
        final FrameLayout ledEmptyButton = ledButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout ledYesButton = ledButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout obrButtonsLinearLayout = convertView.findViewById(R.id.buttons_obr);
        LinearLayout obrLinearLayout = convertView.findViewById(R.id.obrecze);
        final FrameLayout obrEmptyButton = obrButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout obrYesButton = obrButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout topButtonsLinearLayout = convertView.findViewById(R.id.buttons_top);
        LinearLayout topLinearLayout = convertView.findViewById(R.id.toper);
        final FrameLayout topEmptyButton = topButtonsLinearLayout.findViewById((R.id.empty_button));
        final FrameLayout topYesButton = topButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout belsButtonsLinearLayout = convertView.findViewById(R.id.buttons_paski);
        LinearLayout belsLinearLayout = convertView.findViewById(R.id.paski);
        final FrameLayout belsEmptyButton = belsButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout belsYesButton = belsButtonsLinearLayout.findViewById(R.id.available_button);

        LinearLayout stoperyButtonsLinearLayout = convertView.findViewById(R.id.buttons_stopers);
        LinearLayout stoperyLinearLayout = convertView.findViewById(R.id.stopery);
        final FrameLayout stoperyEmptyButton = stoperyButtonsLinearLayout.findViewById(R.id.empty_button);
        final FrameLayout stoperyYesButton = stoperyButtonsLinearLayout.findViewById(R.id.available_button);

        // Listeners and the sync below are set only for the open row. The else branch removes them
        // from every other row.
        if (selectedPosition == childPosition && selectedGroup == groupPosition) {

            // Empty marks itself selected and leaves Yes unselected. Both stay activated, so the
            // pair shows a choice. It stores 0 in the dem field and leaves dem_reason as it was.
            demEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    demEmptyButton.setActivated(true);
                    demEmptyButton.setSelected(true);

                    demYesButton.setSelected(false);
                    demYesButton.setActivated(true);
                    // The commit comes before notifyDataSetChanged, so the redraw, which calls
                    // isComplete again, sees the new value.
                    realm.beginTransaction();
                    specificProduct.setDem(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Yes stores 1 and also resets dem_reason to -1. Empty never touches the reason.
            demYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    demYesButton.setActivated(true);
                    demYesButton.setSelected(true);

                    demEmptyButton.setSelected(false);
                    demEmptyButton.setActivated(true);

                    Log.d("DEMO", "YES BUTTON on click");
                    realm.beginTransaction();
                    specificProduct.setDem(1);
                    specificProduct.setDem_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Same pattern for the stoj pair: Empty stores 0 in the hol field, and Yes stores 1
            // and resets hol_reason to -1.
            stojEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stojEmptyButton.setActivated(true);
                    stojEmptyButton.setSelected(true);

                    stojYesButton.setSelected(false);
                    stojYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setHol(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            stojYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stojYesButton.setActivated(true);
                    stojYesButton.setSelected(true);

                    stojEmptyButton.setSelected(false);
                    stojEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setHol(1);
                    specificProduct.setHol_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Same pattern for the naklej pair, which writes the sti field and resets sti_reason
            // on Yes.
            naklejEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    naklejEmptyButton.setActivated(true);
                    naklejEmptyButton.setSelected(true);

                    naklejYesButton.setSelected(false);
                    naklejYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setSti(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            naklejYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    naklejYesButton.setActivated(true);
                    naklejYesButton.setSelected(true);

                    naklejEmptyButton.setSelected(false);
                    naklejEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setSti(1);
                    specificProduct.setSti_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Same pattern for the table pair, which writes the tab field and resets tab_reason on
            // Yes.
            tableEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tableEmptyButton.setActivated(true);
                    tableEmptyButton.setSelected(true);

                    tableYesButton.setSelected(false);
                    tableYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setTab(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            tableYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tableYesButton.setActivated(true);
                    tableYesButton.setSelected(true);

                    tableEmptyButton.setSelected(false);
                    tableEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setTab(1);
                    specificProduct.setTab_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Same pattern for the wob pair, which writes the wob field and resets wob_reason on
            // Yes.
            wobEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wobEmptyButton.setActivated(true);
                    wobEmptyButton.setSelected(true);

                    wobYesButton.setSelected(false);
                    wobYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setWob(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            wobYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wobYesButton.setActivated(true);
                    wobYesButton.setSelected(true);

                    wobEmptyButton.setSelected(false);
                    wobEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setWob(1);
                    specificProduct.setWob_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // The listwy pair writes the str field, not a field named after itself. Yes resets
            // str_reason to -1.
            listwyEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listwyEmptyButton.setActivated(true);
                    listwyEmptyButton.setSelected(true);

                    listwyYesButton.setSelected(false);
                    listwyYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setStr(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            listwyYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listwyYesButton.setActivated(true);
                    listwyYesButton.setSelected(true);

                    listwyEmptyButton.setSelected(false);
                    listwyEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setStr(1);
                    specificProduct.setStr_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // The led pair writes the lst field. Yes resets lst_reason to -1.
            ledEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ledEmptyButton.setActivated(true);
                    ledEmptyButton.setSelected(true);

                    ledYesButton.setSelected(false);
                    ledYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setLst(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            ledYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ledYesButton.setActivated(true);
                    ledYesButton.setSelected(true);

                    ledEmptyButton.setSelected(false);
                    ledEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setLst(1);
                    specificProduct.setLst_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // The obr pair writes the rim field. Yes resets rim_reason to -1.
            obrEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    obrEmptyButton.setActivated(true);
                    obrEmptyButton.setSelected(true);

                    obrYesButton.setSelected(false);
                    obrYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setRim(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            obrYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    obrYesButton.setActivated(true);
                    obrYesButton.setSelected(true);

                    obrEmptyButton.setSelected(false);
                    obrEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setRim(1);
                    specificProduct.setRim_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // Same pattern for the top pair, which writes the top field and resets top_reason on
            // Yes.
            topEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    topEmptyButton.setActivated(true);
                    topEmptyButton.setSelected(true);

                    topYesButton.setSelected(false);
                    topYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setTop(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            topYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    topYesButton.setActivated(true);
                    topYesButton.setSelected(true);

                    topEmptyButton.setSelected(false);
                    topEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setTop(1);
                    specificProduct.setTop_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // The bels pair writes the bel field. Yes resets bel_reason to -1.
            belsEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    belsEmptyButton.setActivated(true);
                    belsEmptyButton.setSelected(true);

                    belsYesButton.setSelected(false);
                    belsYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setBel(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            belsYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    belsYesButton.setActivated(true);
                    belsYesButton.setSelected(true);

                    belsEmptyButton.setSelected(false);
                    belsEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setBel(1);
                    specificProduct.setBel_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // The stopery pair writes the sto field. Yes resets sto_reason to -1.
            stoperyEmptyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stoperyEmptyButton.setActivated(true);
                    stoperyEmptyButton.setSelected(true);

                    stoperyYesButton.setSelected(false);
                    stoperyYesButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setSto(0);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            stoperyYesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stoperyYesButton.setActivated(true);
                    stoperyYesButton.setSelected(true);

                    stoperyEmptyButton.setSelected(false);
                    stoperyEmptyButton.setActivated(true);
                    realm.beginTransaction();
                    specificProduct.setSto(1);
                    specificProduct.setSto_reason(-1);
                    realm.commitTransaction();
                    notifyDataSetChanged();
                }
            });

            // This block brings the buttons in line with the stored values. A performClick runs
            // the listener set above. That writes the same value back in its own transaction and
            // calls notifyDataSetChanged, which draws the row again. The isSelected guard clicks
            // only while the stored side is not shown as selected, so the redraw does not click
            // again, and a recycled row that showed another product is brought in line too.
            if (category.getDem() == 0) {
                // When the category turns this section off, the whole section is hidden and its
                // buttons are not synced at all.
                demLinearLayout.setVisibility(View.GONE);
            } else {
                // Only the stored values 1 and 0 are matched. For example, a stored 1 with Yes not
                // yet selected clicks Yes, which stores 1 again, sets dem_reason to -1 and
                // redraws.
                if (specificProduct.getDem() == 1) {
                    if (!demYesButton.isSelected()) {
                        demYesButton.performClick();
                        Log.d("TEST", "Perform click: demoYesButton");
                    }
                } else if (specificProduct.getDem() == 0) {
                    if (!demEmptyButton.isSelected()) {
                        demEmptyButton.performClick();
                        Log.d("TEST", "Perform click: demoNoButton");
                    }
                } else {
                    // Any other stored value, such as -1, means no choice was made yet. All four
                    // flags are cleared so neither button looks chosen or activated, and nothing
                    // is written.
                    Log.d("TEST", "Perform click: nothing");
                    demEmptyButton.setActivated(false);
                    demEmptyButton.setSelected(false);
                    demYesButton.setActivated(false);
                    demYesButton.setSelected(false);
                }
            }

            // This block and every one after it repeats the dem logic for its own section switch
            // and stored field. The pairing is the same as in the listeners above, for example
            // stoj with hol.
            if (category.getHol() == 0) {
                stojLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getHol() == 1) {
                    if (!stojYesButton.isSelected()) {
                        stojYesButton.performClick();
                    }
                } else if (specificProduct.getHol() == 0) {
                    if (!stojEmptyButton.isSelected()) {
                        stojEmptyButton.performClick();
                    }
                } else {
                    stojEmptyButton.setActivated(false);
                    stojEmptyButton.setSelected(false);
                    stojYesButton.setActivated(false);
                    stojYesButton.setSelected(false);
                }
            }

            if (category.getSti() == 0) {
                naklejLinearLayOut.setVisibility(View.GONE);
            } else {
                if (specificProduct.getSti() == 1) {
                    if (!naklejYesButton.isSelected()) {
                        naklejYesButton.performClick();
                    }
                } else if (specificProduct.getSti() == 0) {
                    if (!naklejEmptyButton.isSelected()) {
                        naklejEmptyButton.performClick();
                    }
                } else {
                    naklejEmptyButton.setActivated(false);
                    naklejEmptyButton.setSelected(false);
                    naklejYesButton.setActivated(false);
                    naklejYesButton.setSelected(false);
                }
            }

            if (category.getTab() == 0) {
                tableLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getTab() == 1) {
                    if (!tableYesButton.isSelected()) {
                        tableYesButton.performClick();
                    }
                } else if (specificProduct.getTab() == 0) {
                    if (!tableEmptyButton.isSelected()) {
                        tableEmptyButton.performClick();
                    }
                } else {
                    tableEmptyButton.setActivated(false);
                    tableEmptyButton.setSelected(false);
                    tableYesButton.setActivated(false);
                    tableYesButton.setSelected(false);
                }
            }

            if (category.getWob() == 0) {
                wobLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getWob() == 1) {
                    if (!wobYesButton.isSelected()) {
                        wobYesButton.performClick();
                    }
                } else if (specificProduct.getWob() == 0) {
                    if (!wobEmptyButton.isSelected()) {
                        wobEmptyButton.performClick();
                    }
                } else {
                    wobEmptyButton.setActivated(false);
                    wobEmptyButton.setSelected(false);
                    wobYesButton.setActivated(false);
                    wobYesButton.setSelected(false);
                }
            }

            // The listwy section is switched by category str and synced from the item's str field.
            if (category.getStr() == 0) {
                listwyLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getStr() == 1) {
                    if (!listwyYesButton.isSelected()) {
                        listwyYesButton.performClick();
                    }
                } else if (specificProduct.getStr() == 0) {
                    if (!listwyEmptyButton.isSelected()) {
                        listwyEmptyButton.performClick();
                    }
                } else {
                    listwyEmptyButton.setActivated(false);
                    listwyEmptyButton.setSelected(false);
                    listwyYesButton.setActivated(false);
                    listwyYesButton.setSelected(false);
                }
            }

            // The led section is switched by category lst and synced from the item's lst field.
            if (category.getLst() == 0) {
                ledLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getLst() == 1) {
                    if (!ledYesButton.isSelected()) {
                        ledYesButton.performClick();
                    }
                } else if (specificProduct.getLst() == 0) {
                    if (!ledEmptyButton.isSelected()) {
                        ledEmptyButton.performClick();
                    }
                } else {
                    ledEmptyButton.setActivated(false);
                    ledEmptyButton.setSelected(false);
                    ledYesButton.setActivated(false);
                    ledYesButton.setSelected(false);
                }
            }

            // The obr section is switched by category rim and synced from the item's rim field.
            if (category.getRim() == 0) {
                obrLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getRim() == 1) {
                    if (!obrYesButton.isSelected()) {
                        obrYesButton.performClick();
                    }
                } else if (specificProduct.getRim() == 0) {
                    if (!obrEmptyButton.isSelected()) {
                        obrEmptyButton.performClick();
                    }
                } else {
                    obrEmptyButton.setActivated(false);
                    obrEmptyButton.setSelected(false);
                    obrYesButton.setActivated(false);
                    obrYesButton.setSelected(false);
                }
            }

            if (category.getTop() == 0) {
                topLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getTop() == 1) {
                    if (!topYesButton.isSelected()) {
                        topYesButton.performClick();
                    }
                } else if (specificProduct.getTop() == 0) {
                    if (!topEmptyButton.isSelected()) {
                        topEmptyButton.performClick();
                    }
                } else {
                    topEmptyButton.setActivated(false);
                    topEmptyButton.setSelected(false);
                    topYesButton.setActivated(false);
                    topYesButton.setSelected(false);
                }
            }

            if (category.getBel() == 0) {
                belsLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getBel() == 1) {
                    if (!belsYesButton.isSelected()) {
                        belsYesButton.performClick();
                    }
                } else if (specificProduct.getBel() == 0) {
                    if (!belsEmptyButton.isSelected()) {
                        belsEmptyButton.performClick();
                    }
                } else {
                    belsEmptyButton.setActivated(false);
                    belsEmptyButton.setSelected(false);
                    belsYesButton.setActivated(false);
                    belsYesButton.setSelected(false);
                }
            }

            if (category.getSto() == 0) {
                stoperyLinearLayout.setVisibility(View.GONE);
            } else {
                if (specificProduct.getSto() == 1) {
                    if (!stoperyYesButton.isSelected()) {
                        stoperyYesButton.performClick();
                    }
                } else if (specificProduct.getSto() == 0) {
                    if (!stoperyEmptyButton.isSelected()) {
                        stoperyEmptyButton.performClick();
                    }
                } else {
                    stoperyEmptyButton.setActivated(false);
                    stoperyEmptyButton.setSelected(false);
                    stoperyYesButton.setActivated(false);
                    stoperyYesButton.setSelected(false);
                }
            }
        } else {
            // Rows that are not open get their listeners removed. Otherwise a recycled view that
            // was open before would keep listeners bound to the earlier row's item and write to
            // it.
            demEmptyButton.setOnClickListener(null);
            demYesButton.setOnClickListener(null);
            stojEmptyButton.setOnClickListener(null);
            stojYesButton.setOnClickListener(null);
            naklejEmptyButton.setOnClickListener(null);
            naklejYesButton.setOnClickListener(null);
            tableEmptyButton.setOnClickListener(null);
            tableYesButton.setOnClickListener(null);
            wobEmptyButton.setOnClickListener(null);
            wobYesButton.setOnClickListener(null);
            listwyEmptyButton.setOnClickListener(null);
            listwyYesButton.setOnClickListener(null);
            ledEmptyButton.setOnClickListener(null);
            ledYesButton.setOnClickListener(null);
            obrEmptyButton.setOnClickListener(null);
            obrYesButton.setOnClickListener(null);
            topEmptyButton.setOnClickListener(null);
            topYesButton.setOnClickListener(null);
            belsEmptyButton.setOnClickListener(null);
            belsYesButton.setOnClickListener(null);
            stoperyEmptyButton.setOnClickListener(null);
            stoperyYesButton.setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the map's list for the product, so it has the same precondition as getChild.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Product getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is its position, so ids shift when headers are added or removed.
        return groupPosition;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Together with getGroupTypeCount, this gives every group its own view type. The list then
        // hands getGroupView a recycled header only from the same position.
        return groupPosition;
    }

    @Override
    public int getGroupTypeCount() {
        // One type per group, so this grows with the header list.
        return getGroupCount();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The title comes from the product's toString.
        String headerTitle = getGroup(groupPosition).toString();
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, as with the child rows.
            convertView = infalInflater.inflate(R.layout.expo_list_header_item, null);
        }

        TextView headerTitleTextView = convertView.findViewById(R.id.expo_details_header_title);
        headerTitleTextView.setText(headerTitle);
        ImageView icon = convertView.findViewById(R.id.imageView);
        // The product's mark is made from its items' stored flags, so they are brought up to date
        // first; the group row is drawn before its children.
        for (SpecificProduct specificProduct : getGroup(groupPosition).getSpecificProducts()) {
            specificProduct.isComplete(realm, category);
        }
        // The group mark comes from the product's own isComplete, after the item loop above has
        // run.
        if (getGroup(groupPosition).isComplete(realm)) {
            icon.setImageResource(R.drawable.ic_check);
        } else {
            icon.setImageResource(R.drawable.ic_alert);
        }

        final TextView countTextView = convertView.findViewById(R.id.expo_details_header_count);
        final ImageView arrow = convertView.findViewById(R.id.expo_details_header_arrow);
        // A count of -1 means none has been set yet, and the label is then left as it was. A count
        // of 0 shows the count together with a hint string. Any other count shows only the number.
        if (getGroup(groupPosition).getCount() != -1) {
            if (getGroup(groupPosition).getCount() == 0) {
                countTextView.setText("Ilość: 0   " + _context.getResources().getString(R.string.click_for_amount_change));
            } else {
                countTextView.setText("Ilość: " + getGroup(groupPosition).getCount());
            }
        }
        // Runs before the arrow image is chosen, so a count of 0 hides the arrow whatever image it
        // holds.
        checkArrowVisibility(groupPosition, arrow);

        // The arrow direction and title color change only when the count is above 0. For 0 or -1
        // they stay as the view already had them.
        if (getGroup(groupPosition).getCount() > 0) {
            if (isExpanded) {
                arrow.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                headerTitleTextView.setTextColor(_context.getResources().getColor(R.color.textColorDark));
            } else {
                arrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                headerTitleTextView.setTextColor(_context.getResources().getColor(R.color.textColorTitle));
            }
        }

        LinearLayout countLinearLayout = convertView.findViewById(R.id.expo_details_header_amount);
        // A new listener is bound on every redraw, and it captures this row's position, arrow and
        // label.
        countLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the arrow from the count as it stands before the dialog changes it.
                checkArrowVisibility(groupPosition, arrow);
                // The picker allows 0 to 50 and opens at the current count, or at 1 while none is
                // set, so OK without scrolling keeps the items. Wrapping lets the wheel go from 50 straight to 0. Blocking descendant focus
                // keeps the picker's text field from taking focus, so the value changes only by
                // scrolling.
                final NumberPicker numberPicker = new CustomNumberPicker(_context, null);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(50);
                numberPicker.setValue(getGroup(groupPosition).getCount() > -1 ? getGroup(groupPosition).getCount() : 1);
                numberPicker.setBackgroundColor(Color.WHITE);
                numberPicker.setWrapSelectorWheel(true);
                numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                LayoutHelper.setDividerColor(numberPicker, android.R.color.transparent);

                // Only the OK button is set. Leaving the dialog any other way changes no items and
                // no count.
                AlertDialog.Builder builder = new AlertDialog.Builder(_context);
                builder.setTitle("Wybierz ilość produktów")
                        .setView(numberPicker)
                        .setPositiveButton(_context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads the count that is still stored, because the new value is
                                // saved only further down.
                                checkArrowVisibility(groupPosition, arrow);
                                // A set count, 0 or more, is adjusted by the difference. An unset
                                // count of -1 goes to the else branch, which rebuilds the list
                                // from nothing.
                                if (getGroup(groupPosition).getCount() > -1) {
                                    // Shrinking example: a count of 5 and a picked value of 2 give
                                    // howMuchGone 3, so the last three items are deleted and the
                                    // first two keep their data.
                                    if (getGroup(groupPosition).getCount() > numberPicker.getValue()) {
                                        int howMuchGone = getGroup(groupPosition).getCount() - numberPicker.getValue();
                                        for (int x = 0; x < howMuchGone; x++) {
                                            // Each deletion runs in its own transaction on the
                                            // map's list for this product. That list must be a
                                            // RealmList, or the cast fails.
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm realm) {
                                                    ((RealmList) _listDataChild.get(getGroup(groupPosition))).deleteLastFromRealm();
                                                }
                                            });
                                        }
                                    } else {
                                        // Growing example: a count of 2 and a picked 5 give
                                        // howMuchAdd 3. An equal pick gives 0, and no item is
                                        // added.
                                        int howMuchAdd = numberPicker.getValue() - getGroup(groupPosition).getCount();
                                        for (int x = 0; x < howMuchAdd; x++) {
                                            // The next id is read before each transaction. The
                                            // previous item is committed by then, so the maximum
                                            // grows: with a largest id of 41, the three new items
                                            // get 42, 43 and 44.
                                            final SpecificProduct specificProduct = new SpecificProduct(getGroup(groupPosition), getNextIdForSpecificPrduct());
                                            realm.executeTransaction(new Realm.Transaction() {
                                                @Override
                                                public void execute(Realm realm) {
                                                    // The item is stored first and then linked into the
                                                    // product's own list, which is the list the group
                                                    // header loop reads.
                                                    realm.copyToRealmOrUpdate(specificProduct);
                                                    getGroup(groupPosition).getSpecificProducts().add(specificProduct);
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    // With no count set, every item in the map's list is deleted
                                    // first. Then as many items are created as the picker shows,
                                    // so picking 3 gives exactly three new items with fresh ids.
                                    realm.beginTransaction();
                                    ((RealmList) _listDataChild.get(getGroup(groupPosition))).deleteAllFromRealm();
                                    realm.commitTransaction();
                                    for (int x = 0; x < numberPicker.getValue(); x++) {
                                        // Ids come from the same maximum-plus-one lookup, one
                                        // committed item at a time.
                                        final SpecificProduct specificProduct = new SpecificProduct(getGroup(groupPosition), getNextIdForSpecificPrduct());
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                realm.copyToRealmOrUpdate(specificProduct);
                                                getGroup(groupPosition).getSpecificProducts().add(specificProduct);
                                            }
                                        });
                                    }
                                }
                                // Updates this header's label directly with the picked value. The
                                // count itself is saved a few lines below.
                                countTextView.setText("Ilość: " + numberPicker.getValue());
                                ExpoDetailsAdapter.this.notifyDataSetChanged();
                                ExpoDetailsAdapter.this.notifyDataSetInvalidated();
                                countTextView.clearFocus();
                                // The count is stored only after the items are changed, in its own
                                // transaction. A pick of 0 therefore saves 0 rather than -1, and
                                // the next dialog takes the difference branch.
                                realm.beginTransaction();
                                getGroup(groupPosition).setCount(numberPicker.getValue());
                                realm.commitTransaction();
                                // Opens the group with animation so the new items show. A group
                                // left with 0 items shows no children.
                                expandableListView.expandGroup(groupPosition, true);
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        return convertView;
    }

    /**
     * A count of 0 hides the arrow but keeps its space, and a count above 0 shows it. An unset
     * count of -1 leaves the visibility as it was.
     */
    private void checkArrowVisibility(int groupPosition, View arrow) {
        if (getGroup(groupPosition).getCount() == 0) {
            arrow.setVisibility(View.INVISIBLE);
        } else if (getGroup(groupPosition).getCount() > 0) {
            arrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across changes to the data.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Builds ids as one more than the largest stored SpecificProduct id, or 1 when none are stored
     * yet. Each call must come after the previous new item is committed, or two items would get
     * the same id.
     */
    private int getNextIdForSpecificPrduct() {
        Number currentId = realm.where(SpecificProduct.class).max("id");
        // max returns null on an empty table. For example, a largest id of 41 gives 42, and no
        // rows gives 1.
        return currentId != null ? currentId.intValue() + 1 : 1;
    }
}
