package modules.camp.acecamp.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.bean.BannerData;
import com.mellevo.acecamp.fragment.CapitalFragment;
import com.mellevo.acecamp.ui.WebActivity;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Opens a tapped banner's link in the web screen.
 */
public final class CapitalBannerClickListener implements BannerViewPager.OnPageClickListener {
    public final CapitalFragment fragment;

    public CapitalBannerClickListener(CapitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageClick(View clickedView, int position) {
        BannerData banner = fragment.banners.get(position);
        if (banner.getLink() != null && !banner.getLink().isEmpty()) {
            fragment.startActivity(new Intent(fragment.getActivity(), WebActivity.class).putExtra("url", banner.getLink()));
        }
    }
}
