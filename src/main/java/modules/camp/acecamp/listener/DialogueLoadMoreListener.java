package modules.camp.acecamp.listener;

import com.mellevo.acecamp.fragment.DialogueFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class DialogueLoadMoreListener implements OnLoadMoreListener {
    public final DialogueFragment fragment;

    public DialogueLoadMoreListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        fragment.loadPage(false);
    }
}
