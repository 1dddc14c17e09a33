/*
 * Base list adapter that inflates layoutId for each new row, reuses convertView when the list
 * supplies one, and passes the row and its item to the subclass's bindView.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter implements View.OnClickListener {

    public Context context;
    public List<T> items;

    public long lastClickTime=0;
    public int layoutId;

    public ItemListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null items list shows as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract void bindView(int position, View view, T item);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // With no context no row can be inflated, so convertView is returned as given, possibly
        // null.
        if (context == null) {
            return convertView;
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        T item = items.get(position);

        if(convertView != null) {
            bindView(position, convertView, item);
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();

        // The time is recorded only when more than 500 ms have passed since the last recorded
        // click: clicks at 1000, 1300 and 1600 ms record 1000 and 1600.
        if (time - lastClickTime > 500) {
            lastClickTime=time;
        }
    }
}
