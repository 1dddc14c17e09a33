package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.ProductCardFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ProductRefreshListener implements OnRefreshListener {
    public final ProductCardFragment fragment;

    public ProductRefreshListener(ProductCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // The product list is local, so there is nothing to fetch.
        it.finishRefresh();
    }
}
