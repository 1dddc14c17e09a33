/*
 * Lists event contacts as a name label and a contact value, and makes the value tappable according
 * to its form. An email value gets a copy action, a mobile-style number gets a dial action, and
 * anything else gets no action. Rows come from the public contacts list, and each listener
 * receives this adapter and the contact.
 */
package com.mellevo.acecamp.adapter;

import app.util.CommonHelper;
import app.ui.listener.ContactCopyClickListener;
import app.ui.listener.ContactDialClickListener;
import app.util2.AppHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.EventContact;

import java.util.ArrayList;
import java.util.List;

public class EventContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<EventContact> contacts = new ArrayList<>();

    public EventContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ContactViewHolder viewHolder = (ContactViewHolder) holder;

        final EventContact contact = contacts.get(position);

        // A full-width colon follows the name, and the value goes in the next view.
        viewHolder.nameView.setText(contact.getName() + "：");
        viewHolder.phoneView.setText(contact.getPhone());

        // The email test runs first, so a value that passes it gets the copy action even if it
        // would also fit the number pattern.
        if (AppHelper.isValidEmail(contact.getPhone())) { // 邮箱
            CommonHelper.setTextColorRes(context, R.color.colorMain, viewHolder.phoneView);
            viewHolder.phoneView.setOnClickListener(new ContactCopyClickListener(this, contact));
        } else if (AppHelper.matchesRegex("^[1]\\d{10}$", contact.getPhone())) { // 手机号码
            CommonHelper.setTextColorRes(context, R.color.colorMain, viewHolder.phoneView);
            viewHolder.phoneView.setOnClickListener(new ContactDialClickListener(this, contact));
        } else {
            // Values of any other form are shown in grey. This branch clears any listener.
            CommonHelper.setTextColorRes(context, R.color.color_596a7a, viewHolder.phoneView);
            viewHolder.phoneView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each contact row uses the item_event_contact layout.
        return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_contact, parent, false));
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        // 联系人
        public TextView nameView;
        public TextView phoneView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_contact);
        }
    }

}
