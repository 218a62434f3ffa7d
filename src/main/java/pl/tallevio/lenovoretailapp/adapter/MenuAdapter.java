/*
 * Feeds the navigation drawer list: position 0 is a header with the user's initials, full name and
 * role, and positions 1 onward show the titles passed in. A tap on an item is matched by its
 * displayed text. It then switches the main fragment's tab, or calls the activity for sales when
 * the report is incomplete and for logout. Finally it redraws every row so that the item at
 * selectedPosition is highlighted. The activity must be a MainActivity, since each click casts it.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private String mNavTitles[];
    private User user;
    private Activity activity;
    /**
     * Adapter position of the highlighted item. 1 is the first title, because 0 is the header.
     */
    public int selectedPosition = 1;
    /**
     * When true, choosing sales calls the activity's changToSales instead of switching the tab,
     * and the highlight stays where it was.
     */
    private final boolean reportIncomplete;

    public MenuAdapter(String titles[], User user, Activity activity, boolean reportIncomplete) {
        mNavTitles = titles;
        this.user = user;
        this.activity = activity;
        this.reportIncomplete = reportIncomplete;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Records which layout this holder was built for, so binding knows which of its views
         * exist. The others stay null.
         */
        int Holderid;
        TextView textView, Name, userType, shortPos, shortName;
        LinearLayout itemBackground;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == TYPE_ITEM) {
                textView = (TextView) itemView.findViewById(R.id.material_drawer_name);
                itemBackground = (LinearLayout) itemView.findViewById(R.id.material_drawer_background);
                Holderid = TYPE_ITEM;
            } else {
                Name = (TextView) itemView.findViewById(R.id.user_name);
                userType = (TextView) itemView.findViewById(R.id.user_type);
                shortPos = (TextView) itemView.findViewById(R.id.circleView_pos);
                shortName = (TextView) itemView.findViewById(R.id.circleView_name);
                Holderid = TYPE_HEADER;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields these two types, so the final null is never returned.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
            ViewHolder vhItem = new ViewHolder(v, viewType);
            return vhItem;
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_header, parent, false);
            ViewHolder vhHeader = new ViewHolder(v, viewType);
            return vhHeader;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.Holderid == TYPE_ITEM) {
            // Titles are offset by one for the header. With three titles there are four rows, and
            // row 2 shows mNavTitles[1].
            holder.textView.setText(mNavTitles[position - 1]);
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch is chosen by comparing the shown text with fixed Polish titles,
                    // so renaming a title in the array detaches it from its action.
                    if (holder.textView.getText().equals("Raporty")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",0);
                        selectedPosition = 1;
                        // The tab changes only when the current fragment is a MainFragment.
                        // Otherwise only the highlight moves.
                        if (((MainActivity) activity).getCurrentFragment() instanceof MainFragment)
                        ((MainFragment) ((MainActivity) activity).getCurrentFragment()).changeTab(0);
                    }
                    else if (holder.textView.getText().equals("Sprzedaż")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",1);
                        if (reportIncomplete) {
                            ((MainActivity) activity).changToSales();
                        } else {
                            selectedPosition = 2;
                            if (((MainActivity) activity).getCurrentFragment() instanceof MainFragment)
                                ((MainFragment) ((MainActivity) activity).getCurrentFragment()).changeTab(1);
                        }
                    }
                    else if (holder.textView.getText().equals("Wyloguj się")) {
                        selectedPosition = 3;
                        ((MainActivity) activity).logut();
                    }
                    // Rebinds all rows so the old item loses the selected state and the new one
                    // gains it.
                    notifyDataSetChanged();
                }
            });
            Log.d("TESTMENU", "Selected position: " + selectedPosition);
            if (position == selectedPosition) {
                holder.textView.setSelected(true);
                holder.itemBackground.setSelected(true);
            } else {
                holder.textView.setSelected(false);
                holder.itemBackground.setSelected(false);
            }
        } else {
            // Initials take the first character of each name, so both names must be non-empty or
            // substring throws.
            holder.shortName.setText(user.getFirst_name().substring(0, 1) + user.getLast_name().substring(0, 1));
            holder.Name.setText(user.getFirst_name() + " " + user.getLast_name());
            // A user with neither role leaves the role views unset.
            if (user.isMerchendiser() && !user.isPromotor()) {
                holder.userType.setText("Merchendiser");
                holder.shortPos.setText("M");
            }
            else if (!user.isMerchendiser() && user.isPromotor()) {
                holder.userType.setText("Promotor");
                holder.shortPos.setText("P");
            }
            else if (user.isMerchendiser() && user.isPromotor()) {
                holder.userType.setText("Merchendiser i Promotor");
                holder.shortPos.setText("MP");
            }

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return mNavTitles.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
