/*
 * Copies the bound contact's phone number as text through the adapter's context when the view is
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import app.storage.ActivityNavigator;

import com.mellevo.acecamp.adapter.EventContactAdapter;
import com.mellevo.acecamp.bean.EventContact;

public final class ContactCopyClickListener implements View.OnClickListener {
    public final EventContactAdapter adapter;
    public final EventContact contact;

    public ContactCopyClickListener(EventContactAdapter adapter, EventContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The phone is read at click time, so any later change to the contact object is what gets
        // copied.
        ActivityNavigator.copyText(adapter.context, contact.getPhone());
    }
}
