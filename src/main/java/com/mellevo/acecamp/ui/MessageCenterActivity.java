/*
 * Shows the user's notifications as a paged list, asks at most once every 30 days to turn on
 * notifications when they are off, and opens an opinion or topic screen when the intent carries a
 * "type" and an "id". loadMessages sends the request through the presenter's api. The list
 * callbacks showMessages and onMessagesLoadFailed read the shared page field to choose between
 * replacing, appending or rolling back. Event-bus observers and the header-right "clear all"
 * button end in onNotificationsCleared or onNotificationRead, which post an unread-count change
 * and reload from page 1. The presenter must be created in initView before initData or any click
 * uses it.
 */
package com.mellevo.acecamp.ui;

import app.presenter.BooleanRefreshCallback;
import app.ui.listener2.NotifyListener;
import app.storage.kv.KvCache;
import app.storage.SpUtils;
import app.ui.listener2.MessageCenterCloseListener;
import app.ui.listener2.MessageCenterLoadMoreListener;
import app.ui.listener2.MessageCenterObserver;
import app.ui.listener2.MessageCenterOpinionEditObserver;
import app.ui.listener2.MessageCenterRefreshListener;
import app.ui.listener2.MessageCenterTopicEditObserver;
import app.contract.MessageCenterView;
import app.presenter.ListRenderCallback;
import app.presenter.PointDetailPresenter;
import app.util2.AppHelper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MessageAdapter;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.msg.MessageBean;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.acecamp.widget.NotifyDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import app.util.CommonHelper;

public class MessageCenterActivity extends BaseMvpActivity<PointDetailPresenter> implements MessageCenterView {

    @BindView(R.id.tv_header_right)
    public TextView tvHeaderRight;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The adapter's list is replaced on page 1 and appended to on later pages, so later pages grow
     * the list that page 1 handed over.
     */
    public MessageAdapter messageAdapter;
    /**
     * A 1-based number for the page last requested. loadMessages, showMessages and
     * onMessagesLoadFailed all read or change it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        (presenter = new PointDetailPresenter()).view = this;
        setHeaderLeftClickListener(new MessageCenterCloseListener(this));
        // The prompt is only considered while the app's notifications are disabled at system
        // level.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The value is in milliseconds since the epoch. The default of -1 means no prompt has
            // ever been recorded.
            long lastTime = SpUtils.getDefault().sp.getLong("last_time_notify", -1L);
            boolean needShow = false;
            // A positive stored time applies the 30-day rule. The else branch is the first prompt,
            // which shows at once and records the time.
            if (lastTime > 0) {
                // ask again at most once every 30 days
                if (System.currentTimeMillis() - lastTime > 30 * 24 * 60 * 60 * 1000L) {
                    // The time stamp is renewed only when the dialog will show, so the 30 days
                    // count from the last prompt. 30*24*60*60*1000L is 2,592,000,000 ms.
                    needShow = true;
                    KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                    editor.putLong("last_time_notify", System.currentTimeMillis());
                    editor.apply();
                }
            } else {
                needShow = true;
                KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                editor.putLong("last_time_notify", System.currentTimeMillis());
                editor.apply();
            }
            if (needShow) {
                NotifyDialog notifyDialog = new NotifyDialog();
                notifyDialog.listener = new NotifyListener(this);
                notifyDialog.showDialog(this, "NotifyDialog");
            }
        }
        refreshLayout.setOnLoadMoreListener(new MessageCenterLoadMoreListener(this));
        refreshLayout.setOnRefreshListener(new MessageCenterRefreshListener(this));
        messageAdapter = new MessageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageAdapter);
    }

    //加载网络
    @Override
    public void initData() {
        LiveEventBus.get("message_opinion_edit", String.class)
                .observe(this, new MessageCenterOpinionEditObserver(this));
        LiveEventBus.get("message_topic_edit", String.class)
                .observe(this, new MessageCenterTopicEditObserver(this));
        LiveEventBus.get("read_message_buy_id", String.class)
                .observe(this, new MessageCenterObserver(this));
        // The first page loads whether or not the intent asks to open an edit target.
        loadMessages(true);
        // Only "opinionEdit" and "topicEdit" do anything, and any other type is ignored. The id is
        // passed on as read and may be null if the extra is absent.
        String type = getIntent().getStringExtra("type");
        if (type != null && !type.isEmpty()) {
            String id = getIntent().getStringExtra("id");
            if (type.equals("opinionEdit")) {
                presenter.requestPointInfo(id);
            } else if (type.equals("topicEdit")) {
                presenter.requestPointDetail(id);
            }
        }
    }

    /**
     * A refresh resets the page to 1, and a load-more advances it before the request.
     * onMessagesLoadFailed steps it back if the request fails. The page size here, 10, must match
     * the last-page check in showMessages.
     */
    public final void loadMessages(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // The 10 here is the page size. ListRenderCallback receives the response with the
        // presenter.
        CommonHelper.applyHeaders(presenter.api.listNotifications(page, 10))
                .subscribe(new ListRenderCallback(presenter));
    }

    @Override
    public void showMessages(List<MessageBean> messageBeans) {
        hideLoading();
        refreshLayout.finishRefresh();
        // Fewer than 10 items marks the last page. For example, 7 items turn on no-more-data.
        // Exactly 10 keeps load-more open even if the next page turns out empty, and that page
        // then lands in the empty branch below.
        if (messageBeans.size() > 0) {
            emptyLayout.hide();
            if (messageBeans.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // On page 1 the received list is stored by reference. Later pages addAll onto it, so
            // that list must accept additions.
            if (page == 1) {
                messageAdapter.messages = messageBeans;
                messageAdapter.notifyDataSetChanged();
            } else {
                messageAdapter.messages.addAll(messageBeans);
                messageAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the empty view and turns load-more off. An empty later
            // page only marks no more data, and page keeps that number until the next refresh
            // resets it.
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onMessagesLoadFailed() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // This steps back so the next load-more asks for the same page again. For example, if page
        // 3 fails, page becomes 2 and the retry requests 3. Page 1 is never lowered.
        if (page != 1) {
            page -= 1;
        }
    }

    @Override
    public void showPoint(PointInfo pointInfo) {
        // An approved ("passed") point opens as a web page. Any other state opens an editing
        // screen.
        if (pointInfo.getState().equals("passed")) {
            // H5界面
            Intent intent = new Intent(MessageCenterActivity.this, WebActivity.class);
            intent.putExtra("title", "InsightApp");
            // A non-empty parent id builds the URL from the parent. Otherwise
            // CommonHelper.appendPointId builds it from the base, the path and the point.
            if (pointInfo.getParent_id() != null && !pointInfo.getParent_id().isEmpty()) {
                intent.putExtra("url", "https://h5.portal.example" + "/viewpoint/detail/" + pointInfo.getParent_id());
            } else {
                StringBuilder sb = new StringBuilder();
                intent.putExtra("url", CommonHelper.appendPointId(sb, "https://h5.portal.example", "/viewpoint/detail/", pointInfo));
            }
            startActivity(intent);
        } else {
            // Here only null counts as "no parent", so an empty parent id goes to
            // AppendPointActivity, unlike the web branch above.
            if (pointInfo.getParent_id() == null) {
                Intent intent = new Intent(MessageCenterActivity.this, CreatePointActivity.class)
                        .putExtra("pointInfo", pointInfo);
                startActivity(intent);
            } else {
                // 追加的点
                Intent intent = new Intent(MessageCenterActivity.this, AppendPointActivity.class)
                        .putExtra("pointInfo", pointInfo);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showPointDetail(PointInfo pointInfo) {
        // Topics follow the same rule: "passed" opens the /topic/detail/ web page, and anything
        // else opens CreateTopicActivity.
        if (pointInfo.getState().equals("passed")) {
            //H5界面
            Intent intent = new Intent(MessageCenterActivity.this, WebActivity.class);
            intent.putExtra("title", "InsightApp");
            StringBuilder sb = new StringBuilder();
            intent.putExtra("url", CommonHelper.appendPointId(sb, "https://h5.portal.example", "/topic/detail/", pointInfo));
            startActivity(intent);
        } else {
            //未过审（编辑界面）
            Intent intent = new Intent(MessageCenterActivity.this, CreateTopicActivity.class)
                    .putExtra("pointInfo", pointInfo);
            startActivity(intent);
        }
    }

    //点击
    @OnClick(R.id.tv_header_right)
    public void onViewClicked(View view) {
        // Only the header-right button is handled. The outcome arrives through
        // BooleanRefreshCallback.
        if (view.getId() == R.id.tv_header_right) {
            // presenter.view is this activity, so this shows its own loading state before the
            // clear-all request.
            presenter.view.showLoading();
            CommonHelper.applyHeaders(presenter.api.ignoreAllNotifications())
                    .subscribe(new BooleanRefreshCallback(presenter));
        }
    }

    @Override
    public void onNotificationsCleared() {
        AppHelper.showToast(getString(R.string.toast_has_clear));
        // The value 1 is posted so screens that observe MSG_UNREAD_NUM_CHANGE update their unread
        // count. The list then reloads from page 1.
        LiveEventBus.get("MSG_UNREAD_NUM_CHANGE").post(1);
        loadMessages(true);
    }

    @Override
    public void onLike() {
        // The value 5 is posted to SET_MAIN_TAB with a 500 ms delay, and then this screen closes.
        LiveEventBus.get("SET_MAIN_TAB").postDelay(5, 500L);
        finish();
    }

    @Override
    public void onNotificationRead() {
        // Same refresh as onNotificationsCleared, without the toast.
        LiveEventBus.get("MSG_UNREAD_NUM_CHANGE").post(1);
        loadMessages(true);
    }
}
