/*
 * Opens the dialer prefilled with the bound contact's phone on click, without placing the call
 * itself.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mellevo.acecamp.adapter.EventContactAdapter;
import com.mellevo.acecamp.bean.EventContact;

public final class ContactDialClickListener implements View.OnClickListener {
    public final EventContactAdapter adapter;
    public final EventContact contact;

    public ContactDialClickListener(EventContactAdapter adapter, EventContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The number is simply appended to "tel:", so a phone of 123 gives the URI tel:123.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhone()));
        // setFlags replaces every flag already on the intent with this one value rather than
        // adding to them.
        dial.setFlags(268435456);
        adapter.context.startActivity(dial);
    }
}
