/*
 * Handles a tap on one banner page. The listener keeps the adapter and the page position it was
 * built for. On a click it maps that position into the banner list and reads that banner's link
 * type from the fragment held by the adapter's page-click listener. It then either posts a
 * tab-switch event or starts a detail or web activity. Nothing happens when the adapter has no
 * page-click listener or the banner has no link type.
 */
package app.banner.ui;

import app.fragment.listener.HomeRecommendBannerListener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.mellevo.acecamp.ui.ArticleDetailActivity;
import com.mellevo.acecamp.ui.EventDetailActivity;
import com.mellevo.acecamp.ui.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.banner.util.DisplayUtils;

public class BannerClickListener implements View.OnClickListener {
    public final BaseBannerAdapter adapter;
    public final int position;

    public BannerClickListener(BaseBannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The page-click listener is cast to HomeRecommendBannerListener, since its fragment field
        // supplies the banner list used below.
        if (adapter.mPageClickListener != null) {
            // Wraps the position by the list size, e.g. position 5 with 4 banners gives (5 + 4) %
            // 4 = 1.
            int realPosition = DisplayUtils.wrapIndex(position, adapter.getListSize()); // 使用封装索引计算
            HomeRecommendFragment fragment = ((HomeRecommendBannerListener) adapter.mPageClickListener).fragment;

            if (fragment.banners.get(realPosition).getApp_link_type() != null) {
                // Link types other than these four cases fall through with no action.
                switch (fragment.banners.get(realPosition).getApp_link_type()) {
                    case "community":
                        // Posts the value 5 on the SET_MAIN_TAB event-bus channel instead of
                        // opening a screen.
                        LiveEventBus.get("SET_MAIN_TAB").post(5);
                        break;
                    case "eventDetail":
                        fragment.startActivity(new Intent(fragment.getActivity(), EventDetailActivity.class)
                                .putExtra("eventId", fragment.banners.get(realPosition).getApp_link_params().getEvent_id())
                                .putExtra("meetingId", fragment.banners.get(realPosition).getApp_link_params().getMeeting_id()));
                        break;
                    case "articleDetail":
                        fragment.startActivity(new Intent(fragment.getActivity(), ArticleDetailActivity.class)
                                .putExtra("title", "Lumio")
                                .putExtra("id", fragment.banners.get(realPosition).getApp_link_params().getArticle_id()));
                        break;
                    case "url":
                        // Links containing an http or https scheme open as given; any other link
                        // is treated as a path and prefixed with the fixed host string before
                        // opening.
                        if (fragment.banners.get(realPosition).getLink().contains("https://")
                                || fragment.banners.get(realPosition).getLink().contains("http://")) {
                            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), WebActivity.class)
                                    .putExtra("title", "Lumio")
                                    .putExtra("url", fragment.banners.get(realPosition).getLink()));
                        } else {
                            fragment.getActivity().startActivity(new Intent(fragment.getActivity(), WebActivity.class)
                                    .putExtra("title", "Lumio")
                                    .putExtra("url", "https://h5.lumio.example" + fragment.banners.get(realPosition).getLink()));
                        }
                        break;
                }
            }
        }
    }
}
