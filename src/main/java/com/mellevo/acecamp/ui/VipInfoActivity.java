/*
 * Shows the signed-in user's membership screen: a vertical list of membership cards, a
 * three-column grid with the plan entries of one card, a language-dependent info image and a
 * button that opens the membership web page. initView must run before initData, because initData
 * writes into the two adapters that initView creates. The user record is read from local storage,
 * and the lists are filled only when that record exists and reports membership. The first
 * available card becomes both the selected row of the list and the source of the grid.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.VersionView;
import app.image.ImageViewLoader;
import app.presenter.SettingsPresenter;
import app.storage.SpUtils;
import app.ui.listener2.VipInfoCloseListener;
import app.ui.listener2.VipPageObserver;
import app.util3.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.VipAdapter;
import com.mellevo.acecamp.adapter.VipInfoAdapter;
import com.mellevo.acecamp.bean.UserInfo;
import com.mellevo.acecamp.bean.VersionInfo;
import com.mellevo.acecamp.bean.VipInfo;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class VipInfoActivity extends BaseMvpActivity<SettingsPresenter> implements VersionView {

    @BindView(R.id.img_header)
    public ImageView img_header;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerViewGrid)
    public RecyclerView recyclerViewGrid;
    @BindView(R.id.img_info)
    public ImageView img_info;

    /**
     * Both adapters are created in initView; until initData fills them they hold no data, so both
     * lists stay empty.
     */
    public VipAdapter vipAdapter = null;
    public VipInfoAdapter vipInfoAdapter = null;
    /**
     * The full card list of the stored user, shared by reference with vipAdapter once an available
     * card is found.
     */
    public List<VipInfo> vipInfos = null;

    /**
     * Opens WebActivity with a fixed title and address; WebActivity adds its platform query
     * parameter before loading.
     */
    @OnClick({R.id.tv_open_vip})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_open_vip) {
            String baseUrl = AppConstants.h5BaseUrl;
            startActivity(new Intent(VipInfoActivity.this, WebActivity.class)
                    .putExtra("title", "ExampleApp")
                    .putExtra("url", "https://h5.company.example/vip_turn")
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    @Override
    public void initView() {
        // The presenter is built here, and its view back-reference lets it deliver results to this
        // screen through VersionView.
        presenter = new SettingsPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new VipInfoCloseListener(VipInfoActivity.this));

        vipAdapter = new VipAdapter(this);
        LinearLayoutManager rvManager = new LinearLayoutManager(this);
        rvManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(rvManager);
        recyclerView.setAdapter(vipAdapter);


        vipInfoAdapter = new VipInfoAdapter(this);
        // Three plan entries per grid row.
        recyclerViewGrid.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewGrid.setAdapter(vipInfoAdapter);

    }

    @Override
    public void initData() {
        // Observing with this activity as lifecycle owner ties the observer to the screen, so
        // events stop reaching it once the activity is destroyed.
        LiveEventBus.get("change_show_vip_info", int.class).observe(
                this, new VipPageObserver(VipInfoActivity.this)
        );

        // The English image is used only when AppUtils reports English; every other language gets
        // the second image.
        if (AppUtils.isEnglish()) {
            ImageViewLoader.load("https://static.company.example/system/vip/en-vip-h5-2.png", img_info);
        } else {
            ImageViewLoader.load("https://static.company.example/system/vip/sc-vip-h5-2.png", img_info);
        }

        // A missing stored record, or one without membership, skips everything below and leaves
        // the header, name and both lists at their layout defaults.
        UserInfo userInfo = SpUtils.getDefault().getObject(AppConstants.spUserInfoKey, UserInfo.class);
        if (userInfo != null && userInfo.isHas_vip()) {
            ImageViewLoader.load(userInfo.getAvatar(), img_header, R.mipmap.ic_header_company);
            // A null or empty name falls back to the localized nickname string.
            tv_name.setText(userInfo.getName() == null || userInfo.getName().isEmpty() ? getResources().getString(R.string.mine_nick_name) : userInfo.getName());
            vipInfos = userInfo.getVip_infos();
            if (vipInfos != null) {
                // Scans for the first available card and stops there. For cards [unavailable,
                // available, available] it selects position 1 and shows that card's plans in the
                // grid. When no card is available, neither adapter receives data.
                for (int i = 0; i < vipInfos.size(); i++) {
                    if (vipInfos.get(i).isAvailable()) {
                        vipAdapter.vips = vipInfos;
                        vipAdapter.selectedPosition = i;
                        vipAdapter.notifyDataSetChanged();
                        vipInfoAdapter.plans = vipInfos.get(i).getCard().getPlan_info();
                        vipInfoAdapter.notifyDataSetChanged();
                        break;
                    }

                }
            }
        }
    }


    /**
     * Required by VersionView; this screen takes no action on version results.
     */
    @Override
    public void showVersion(VersionInfo versionInfo) {

    }

}
