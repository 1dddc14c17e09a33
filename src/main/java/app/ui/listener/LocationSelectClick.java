/*
 * Sends a tapped location to subscribers of the location callback channel, then closes the
 * activity held by the adapter's selection listener.
 */
package app.ui.listener;

import app.ui.listener2.LocationItemClickListener;

import android.app.Activity;
import android.view.View;

import com.mellevo.acecamp.adapter.LocationAdapter;
import com.mellevo.acecamp.bean.Location;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.constant.AppConstants;

import java.util.Objects;

public final class LocationSelectClick implements View.OnClickListener {
    public final LocationAdapter adapter;
    public final Location location;

    public LocationSelectClick(LocationAdapter adapter, Location location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        // With no selection listener set, the click does nothing. Otherwise the listener must be a
        // LocationItemClickListener, or the cast throws.
        if (adapter.selectionListener != null) {
            Activity activity = ((LocationItemClickListener) adapter.selectionListener).activity;
            Objects.requireNonNull(activity);
            LiveEventBus.get(AppConstants.eventLocationCallback).post(location);
            activity.finish();
        }
    }
}
