/*
 * Lists UserPhone entries, one row each, labeling each one as primary or secondary by its
 * main_phone flag and showing the number with a plus sign and country code in front.
 * onCreateViewHolder always inflates item_user_phone, and onBindViewHolder casts to
 * PhoneViewHolder and fills it from the public phones list. Each row's click goes to a
 * UserPhoneClickListener built with only that phone.
 */
package com.mellevo.acecamp.adapter;


import app.ui.listener.UserPhoneClickListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.UserPhone;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前用户手机号列表
 */
public class UserPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Read by getItemCount and onBindViewHolder; callers fill it and notify the adapter.
     */
    public List<UserPhone> phones = new ArrayList<>();

    public UserPhoneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PhoneViewHolder phoneViewHolder = (PhoneViewHolder) holder;
        UserPhone phone = phones.get(position);
        phoneViewHolder.itemLayout.setOnClickListener(new UserPhoneClickListener(phone));

        // main_phone true selects setting_primary_phone and false selects setting_vice_phone, so
        // every row shows exactly one of the two labels.
        phoneViewHolder.typeView.setText(phone.isMain_phone() ? context.getResources().getString(R.string.setting_primary_phone) : context.getResources().getString(R.string.setting_vice_phone));
        // Country code and number are joined with no separator, e.g. 1 and 5550100 give
        // "+15550100".
        phoneViewHolder.phoneView.setText("+" + phone.getCountry_code() + phone.getPhone_number());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhoneViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_user_phone, parent, false));
    }

    /**
     * Caches the row's click area and two text views once per inflation.
     */
    public class PhoneViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView typeView;
        public TextView phoneView;

        public PhoneViewHolder(View view) {
            super(view);
            itemLayout = (LinearLayout) view.findViewById(R.id.llt_item);
            typeView = (TextView) view.findViewById(R.id.tv_type);
            phoneView = (TextView) view.findViewById(R.id.tv_phone);
        }

    }

}
