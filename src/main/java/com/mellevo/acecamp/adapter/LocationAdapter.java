/*
 * Lists locations for the user to pick from. Each row shows the emoji flag and name, the country
 * code with a plus sign, and a check mark on the entry whose id equals selectedId. A row click
 * hands the adapter and that location to LocationSelectClick. Callers fill locations directly and
 * must notify the adapter themselves.
 */
package com.mellevo.acecamp.adapter;

import app.ui.listener.LocationSelectClick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Location> locations = new ArrayList<>();
    /**
     * Starts at 1, so before any change the location with id 1 is marked; on every bind it is
     * compared by value with Location.getId.
     */
    public int selectedId = 1;
    public OnLocationSelectListener selectionListener;

    public LocationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        Location location = locations.get(position);

        locationViewHolder.itemLayout.setOnClickListener(new LocationSelectClick(LocationAdapter.this, location));

        // Flag and name are separated by two spaces; a country code of 86 is shown as +86.
        locationViewHolder.nameView.setText(location.getEmoji_flag() + "  " + location.getName());
        locationViewHolder.codeView.setText(CommonHelper.newBuilderWith("+").append(location.getCountry_code()).toString());
        // Unselected rows are given R.drawable.alpha instead of being left alone, so a recycled
        // row does not keep another location's check mark.
        if (selectedId == location.getId()) {
            locationViewHolder.selectedIcon.setImageResource(R.mipmap.icon_select_drop);
        } else {
            locationViewHolder.selectedIcon.setImageResource(R.drawable.alpha);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_location_item, parent, false));
    }

    public interface OnLocationSelectListener {

    }

    /**
     * Holds the four views of one dialog_location_item row, found once when the holder is created.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView selectedIcon;
        public TextView nameView;
        public TextView codeView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.llt_item);
            selectedIcon = itemView.findViewById(R.id.userCountriesItemSelected);
            nameView = itemView.findViewById(R.id.userCountriesItemName);
            codeView = itemView.findViewById(R.id.userCountriesItemNum);
        }
    }
}
