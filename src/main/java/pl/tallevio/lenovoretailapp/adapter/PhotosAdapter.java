/*
 * Lists the photo types, one row each, with the type's name. A type that is set and has a
 * non-empty URI has its image loaded by Picasso into the row, centre-cropped to fit, and its text
 * turns white once loading succeeds. A type that is set but has no URI shows a check icon instead.
 * Rows for types not yet set keep their layout's defaults.
 */
package pl.tallevio.lenovoretailapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import pl.tallevio.lenovoretailapp.R;
import pl.tallevio.lenovoretailapp.mvp.model.PhotosType;

public class PhotosAdapter extends BaseAdapter{
    Context context;
    private List<PhotosType>  photosTypes;

    public PhotosAdapter(Context context, List<PhotosType>  photosTypes ) {
        this.context = context;
        this.photosTypes = photosTypes;
    }

    @Override
    public int getCount() {
        return photosTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return photosTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Declared final so the Picasso callback can reach the row's views after the load
        // finishes.
        final ViewHolder viewHolder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.photo_list_item, null, false);
            viewHolder = new PhotosAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PhotosAdapter.ViewHolder) view.getTag();
        }
        viewHolder.type.setText(photosTypes.get(position).getName());
        Log.d("Picasso","in adapter: "+ photosTypes.get(position).getName());

        // Example: isSet true with an empty URI falls to the check-icon branch, while isSet false
        // skips both branches.
        if (photosTypes.get(position).isSet()&& photosTypes.get(position).getUri() != null && !photosTypes.get(position).getUri().isEmpty()) {
            // The icon is hidden and the photo shown before loading starts, so the image view is
            // visible when Picasso fills it.
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.photo.setVisibility(View.VISIBLE);

        Log.d("PicassoDetails", "in adapter: "+photosTypes.get(position).getUri() + " for position: " + position +" width: "+  view.getWidth() + " ids: " + photosTypes.get(position).getName()+ " "+photosTypes.get(position).getId());
            // Loading is asynchronous: fit() waits until the photo view has been measured, and the
            // callback runs later on the main thread.
            Picasso.get()
                    .load(photosTypes.get(position).getUri())
                    .centerCrop()
                    .fit()
                    .into(viewHolder.photo, new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.d("PICASSO", "SUCCESS");
                            // Only a successful load turns the type and title white. A failed load
                            // hides the photo and leaves the text colours as they were.
                            viewHolder.type.setTextColor(context.getResources().getColor(R.color.white));
                            viewHolder.title.setTextColor(context.getResources().getColor(R.color.white));

                        }

                        @Override
                        public void onError(Exception e) {
                            Log.e("PICASSO", "ONFAILURE  " + e.getClass() +" "+ e.getMessage());
                            viewHolder.photo.setVisibility(View.GONE);
                        }
                    });
        } else if (photosTypes.get(position).isSet()){
            viewHolder.icon.setImageResource(R.drawable.ic_check);
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.photo.setVisibility(View.GONE);

        }

        return view;
    }

    /**
     * One view type per position, so a recycled view always comes from the same photo type. A list
     * view needs at least one type, even with no photo types.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches the four child views of a photo row.
     */
    static class ViewHolder {
        TextView type;
        TextView title;
        ImageView icon;
        ImageView photo;

        public ViewHolder(View view) {
            type = (TextView) view.findViewById((R.id.photo_item_type));
            title = (TextView) view.findViewById((R.id.photo_item_title));
            icon = (ImageView) view.findViewById((R.id.photo_item_icon));
            photo = (ImageView) view.findViewById((R.id.photo_container));
        }

    }
}
