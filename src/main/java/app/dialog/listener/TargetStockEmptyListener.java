/*
 * Provides one shared StockListener that overrides nothing, reached through the static instance
 * field.
 */
package app.dialog.listener;

import com.mellevo.acecamp.adapter.TargetStockAdapter;

public final class TargetStockEmptyListener implements TargetStockAdapter.StockListener {
    public static final TargetStockEmptyListener instance = new TargetStockEmptyListener();
}
