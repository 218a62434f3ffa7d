/*
 * Shows progress toward each sales target: a name, a percentage, an "amount/target" pair, and a
 * progress bar whose colour band follows the progress. A target of zero is treated as a target of
 * 100. Below the bar, a motivational line built from the current month and the progress may
 * appear, prefixed by the user's name, with an icon chosen by the line's kind.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.helper.MotivationHelper;
import pl.tallevio.lenovoretailapp.mvp.model.SingleTarget;

public class TargetsAdapter extends BaseAdapter{
    Context context;
    private List<SingleTarget> targets;
    /**
     * Holder of the row being bound. Each getView call assigns it before any use, so it is not
     * tied to one row.
     */
    private ViewHolder viewHolder;
    /**
     * Put in front of each motivational text.
     */
    private final String userName;

    public TargetsAdapter(Context context, List<SingleTarget> targets, String userName) {
        this.context = context;
        this.targets = targets;
        this.userName = userName;
    }

    @Override
    public int getCount() {
        return targets.size();
    }

    @Override
    public SingleTarget getItem(int i) {
        return targets.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.target_list_item, null, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else viewHolder = (ViewHolder) view.getTag();
        viewHolder.category.setText(targets.get(position).getName());

        // Example: an amount of 45 against a target of 60 gives "75.00%" (the decimal separator
        // follows the default locale), "45/60" and progress 75. The pair drops any fraction of
        // either number.
        if (targets.get(position).getTargetValue() > 0) {
            String percentage =  String.format("%.2f", (targets.get(position).getAmount()/targets.get(position).getTargetValue()*100));
            viewHolder.percentage.setText( percentage + "%");
            viewHolder.value.setText((int)targets.get(position).getAmount()+"/"+(int)targets.get(position).getTargetValue());

            viewHolder.progress.setProgress((int)(100*targets.get(position).getAmount()/targets.get(position).getTargetValue()));
        }
        else if (targets.get(position).getTargetValue() == 0) {
            String percentage =  String.format("%.2f", (targets.get(position).getAmount()/100*100));
            viewHolder.percentage.setText( percentage + "%");
            viewHolder.value.setText((int)targets.get(position).getAmount()+"/"+100);
            viewHolder.progress.setProgress((int)(100*targets.get(position).getAmount()/100));
        }
        // Bands read the bar's stored progress: 0 to 9 is red, 10 to 60 is yellow, and anything
        // else is green. So 75 is green and 5 is red.
        if (viewHolder.progress.getProgress() >= 0 && viewHolder.progress.getProgress() < 10)
            viewHolder.progress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_color_red));
        else if (viewHolder.progress.getProgress() >= 10 && viewHolder.progress.getProgress() < 61) {
            viewHolder.progress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_color_yellow));
        }
        else viewHolder.progress.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_color_green));

        // Calendar.MONTH counts from 0, so adding 1 passes 1 for January through 12 for December.
        // The line shows only when the helper returns a non-empty map and randomShow returns
        // false.
        if (!MotivationHelper.getMotivation(Calendar.getInstance().get((Calendar.MONTH)) + 1, viewHolder.progress.getProgress()).isEmpty() && !MotivationHelper.randomShow()){
            viewHolder.motivator.setVisibility(View.VISIBLE);

            Set<Map.Entry<Integer, String>> entry = MotivationHelper.getMotivation(Calendar.getInstance().get((Calendar.MONTH)) + 1, viewHolder.progress.getProgress()).entrySet();
            // Each call to iterator() starts over, so the key and the value both come from the
            // map's first entry.
            int key = entry.iterator().next().getKey();
            String value = entry.iterator().next().getValue();

            viewHolder.motivator.setText(userName + value);
            // Key NEGATIVE, NEUTRAL or POSITIVE picks the matching icon. Any other key keeps the
            // drawable from an earlier bind.
            if (key == MotivationHelper.NEGATIVE) {
                Drawable img = context.getResources().getDrawable(R.drawable.ic_negative);
                // setCompoundDrawables draws the drawable within its own bounds, so the bounds are
                // set to 60 by 60 pixels first.
                img.setBounds( 0, 0, 60, 60 );
                viewHolder.motivator.setCompoundDrawables( img, null, null, null );
            }
            else if (key == MotivationHelper.NEUTRAL) {
                Drawable img = context.getResources().getDrawable(R.drawable.ic_neutral);
                img.setBounds( 0, 0, 60, 60 );
                viewHolder.motivator.setCompoundDrawables( img, null, null, null );
            }
            else if (key == MotivationHelper.POSITIVE) {
                Drawable img = context.getResources().getDrawable(R.drawable.ic_positive);
                img.setBounds( 0, 0, 60, 60 );
                viewHolder.motivator.setCompoundDrawables( img, null, null, null );
            }
        } else viewHolder.motivator.setVisibility(View.GONE);
        return view;
    }
    /**
     * Caches the child views of one target row.
     */
    public static class ViewHolder {
        TextView category;
        TextView percentage;
        TextView value, motivator;

        ProgressBar progress;

        public ViewHolder(View view) {
            category = (TextView) view.findViewById(R.id.taget_item_category);
            percentage = (TextView) view.findViewById(R.id.taget_item_percentage);
            value = (TextView) view.findViewById(R.id.taget_item_value);
            progress = (ProgressBar) view.findViewById(R.id.taget_item_progress);
            motivator = (TextView) view.findViewById(R.id.target_list_motivator);
        }
    }

}
