package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.DraftAdapter;
import com.mellevo.acecamp.widget.SelectDraftDialog;

import java.util.List;

public final class SelectDraftDataObserver implements Observer {
    private final SelectDraftDialog dialog;

    public SelectDraftDataObserver(SelectDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        // 8 is View.GONE and 0 is View.VISIBLE throughout.
        dialog.loadingLayout.setVisibility(8);
        dialog.refreshLayout.finishLoadMore();
        if (list != null) {
            if (dialog.page == 1) {
                // First page replaces the adapter data
                DraftAdapter adapter = dialog.adapter;
                adapter.drafts = list;
                adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(0);
                } else if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(8);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                    dialog.emptyLayout.setVisibility(8);
                }
            } else {
                DraftAdapter adapter = dialog.adapter;
                // Later pages append to the list kept from page 1, so that list must accept
                // addAll.
                adapter.drafts.addAll(list);
                adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // A null result is handled like an empty first page: the empty view is shown.
            dialog.refreshLayout.setEnableLoadMore(false);
            dialog.emptyLayout.setVisibility(0);
        }
    }
}
