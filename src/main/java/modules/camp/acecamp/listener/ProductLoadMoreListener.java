package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.ProductCardFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class ProductLoadMoreListener implements OnLoadMoreListener {
    public final ProductCardFragment fragment;

    public ProductLoadMoreListener(ProductCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        it.finishLoadMoreWithNoMoreData();
    }
}
