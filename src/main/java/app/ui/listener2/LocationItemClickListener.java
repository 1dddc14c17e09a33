/*
 * Holds the location selection screen for the location adapter's select listener, and adds no
 * methods of its own.
 */
package app.ui.listener2;

import com.mellevo.acecamp.adapter.LocationAdapter;
import com.mellevo.acecamp.ui.SelectLocationActivity;

public final class LocationItemClickListener implements LocationAdapter.OnLocationSelectListener {
  public final SelectLocationActivity activity;

  public LocationItemClickListener(SelectLocationActivity activity) {
    this.activity = activity;
  }
}
