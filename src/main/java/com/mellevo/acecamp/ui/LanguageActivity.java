/*
 * Lets the user choose between English and Chinese and applies the choice. initData loads the
 * stored code into both savedLanguage and selectedLanguage and shows the matching check image.
 * Tapping a row changes only selectedLanguage and the images. The confirm button then either
 * closes the screen when nothing changed, or stores the new code, switches the Accept-Language
 * header and asks the server to change language; onRefresh restarts the app at MainActivity.
 */
package com.mellevo.acecamp.ui;

import app.net.ApiClient;
import app.storage.SpUtils;
import app.contract.RefreshView;
import app.ui.listener2.LanguageCloseListener;
import app.presenter.DictionaryPresenter;
import app.presenter.EmptyDictionaryCallback;
import app.util2.AppHelper;
import app.util.CommonHelper;
import app.storage.kv.KvCache;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.common.base.BaseMvpActivity;

public class LanguageActivity extends BaseMvpActivity<DictionaryPresenter> implements RefreshView {

    @BindView(R.id.img_en)
    public ImageView imgEn;
    @BindView(R.id.img_zh)
    public ImageView imgZh;
    @BindView(R.id.btn_right)
    public Button btnRight;


    // 1 = English, 2 = Chinese
    public int selectedLanguage = 2;
    /**
     * Compared with selectedLanguage on confirm, so picking one row and then the original one
     * again closes the screen without writing or calling the server.
     */
    public int savedLanguage = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }


    @OnClick({R.id.btn_right, R.id.llt_zh, R.id.llt_en})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_right:
                if (savedLanguage == selectedLanguage) {
                    finish();
                } else {
                    // Any code other than 1 takes the Chinese branch, and both branches write the
                    // key that initData reads. For example, with 2 saved and llt_en tapped,
                    // selectedLanguage is 1, so this stores 1 and sets the header to en.
                    if (selectedLanguage == 1) {
                        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                        editor.putInt("save_language", selectedLanguage);
                        editor.apply();
                        ApiClient.getInstance().headers.put("Accept-Language", "en");
                    } else {
                        KvCache.Editor editor = SpUtils.getDefault().sp.editor;
                        editor.putInt("save_language", selectedLanguage);
                        editor.apply();
                        ApiClient.getInstance().headers.put("Accept-Language", "zh");
                    }
                    AppHelper.appContext = getApplicationContext();
                    AppHelper.appResources = getApplicationContext().getResources();
                    // Relies on initView having created the presenter and set its view; otherwise
                    // presenter.view and presenter.api are unavailable here.
                    presenter.view.showLoading();
                    CommonHelper.applyHeaders(presenter.api.changeLanguage()).subscribe(new EmptyDictionaryCallback(presenter));
                }
                break;
            case R.id.llt_zh:
                selectedLanguage = 2;
                imgEn.setVisibility(View.GONE);
                imgZh.setVisibility(View.VISIBLE);
                break;
            case R.id.llt_en:
                selectedLanguage = 1;
                imgEn.setVisibility(View.VISIBLE);
                imgZh.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initView() {
        // Created here and given this activity as its view, so the confirm button can reach
        // presenter.view and presenter.api.
        presenter = new DictionaryPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new LanguageCloseListener(this));
        setHeaderTitle(getResources().getString(R.string.common_language));
        btnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        savedLanguage = SpUtils.getDefault().sp.getInt("save_language", 2);
        selectedLanguage = savedLanguage;
        // A stored value other than 1 or 2 toggles neither image, which leaves the layout's own
        // visibility in place.
        if (savedLanguage == 1) {
            imgEn.setVisibility(View.VISIBLE);
            imgZh.setVisibility(View.GONE);
        } else if (savedLanguage == 2) {
            imgEn.setVisibility(View.GONE);
            imgZh.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 切换语言刷新页面
     */
    @Override
    public void onRefresh() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, this one
        // included, so MainActivity starts alone and is rebuilt under the new setting.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
