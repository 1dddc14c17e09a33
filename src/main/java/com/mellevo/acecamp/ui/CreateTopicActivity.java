/*
 * Runs a screen for composing a topic. The user enters a title and an intro, picks industries and
 * related stocks in dialogs, adds information links and can add a vote with up to 15 options. The
 * user then publishes, or leaves through a save-or-discard dialog. Form state is kept in the
 * activity's public fields, which the listener classes it creates receive through `this` and which
 * the two list adapters also hold. Text edits, option additions and draft binding all end in
 * updateSubmitButton. submitTopic builds a RequestTopic from the fields and sends it through the
 * presenter. onUploadStart closes the screen when finishOnSuccess is set.
 */
package com.mellevo.acecamp.ui;

import app.util.CommonHelper;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.contract.PointStateView;
import app.ui.listener2.CreateTopicEditLinkObserver;
import app.ui.listener2.CreateTopicEditOptionObserver;
import app.ui.listener2.CreateTopicBackClickListener;
import app.ui.listener2.CreateTopicNewLinkCallback;
import app.ui.listener2.CreateTopicListCallback;
import app.ui.listener2.CreateTopicObserver;
import app.ui.listener2.CreateTopicOptionRemovedListener;
import app.ui.listener2.CreateTopicRemoveObserver;
import app.ui.listener2.CreateTopicScrollRunnable;
import app.ui.listener2.CreateTopicStockCallback;
import app.ui.listener2.CreateTopicVoteListener;
import app.ui.listener2.CreateTopicVoteTypeCallback;
import app.ui.listener2.DraftOrExitChoiceListener;
import app.ui.listener2.PointInfoSelectListener;
import app.presenter.TopicEditCallback;
import app.presenter.PointPresenter;
import app.presenter.PointStateCallback;
import app.util2.AppHelper;
import app.util2.TextHelper;
import app.util2.WindowResizeFixer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.AddLinkAdapter;
import com.mellevo.acecamp.adapter.AddOptionAdapter;
import com.mellevo.acecamp.bean.Contribution;
import com.mellevo.acecamp.bean.DropStatus;
import com.mellevo.acecamp.bean.InformationLink;
import com.mellevo.acecamp.bean.Moderate;
import com.mellevo.acecamp.bean.OssToken;
import com.mellevo.acecamp.bean.PointInfo;
import com.mellevo.acecamp.bean.PointState;
import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.bean.PointVote;
import com.mellevo.acecamp.bean.PointVoteOption;
import com.mellevo.acecamp.bean.RequestTopic;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.acecamp.widget.AddLinkDialog;
import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.MyFollowDialog;
import com.mellevo.acecamp.widget.SelectImgDialog;
import com.mellevo.acecamp.widget.TargetStockDialog;
import com.mellevo.acecamp.widget.TopicDraftDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PointStateView so the presenter can report back. Only showPointState and
 * onUploadStart do work here; showContribution, showOssToken and showModerate are left empty.
 */
public class CreateTopicActivity extends BaseMvpActivity<PointPresenter> implements
    PointStateView {

  @BindView(R.id.btn_right)
  public Button btnRight;
  @BindView(R.id.scroll)
  public NestedScrollView scroll;
  @BindView(R.id.edit_topic_title)
  public EditText edit_topic_title;
  @BindView(R.id.edit_topic_intro)
  public EditText edit_topic_intro;
  @BindView(R.id.tv_topic_industry)
  public TextView tv_topic_industry;
  @BindView(R.id.tv_relation_stock)
  public TextView tv_relation_stock;
  @BindView(R.id.tv_add_vote)
  public TextView tv_add_vote;
  @BindView(R.id.recyclerViewLink)
  public RecyclerView recyclerViewLink;
  @BindView(R.id.recyclerViewVote)
  public RecyclerView recyclerViewVote;
  @BindView(R.id.llt_vote_setting)
  public LinearLayout llt_vote_setting;
  @BindView(R.id.tv_vote_setting)
  public TextView tv_vote_setting;
  @BindView(R.id.llt_vote_option)
  public LinearLayout llt_vote_option;
  @BindView(R.id.tv_add_vote_option)
  public TextView tv_add_vote_option;
  @BindView(R.id.tv_draft)
  public TextView tv_draft;

  /**
   * Stays null for a new topic. bindTopicInfo sets it from a loaded draft, and submitTopic sends
   * it as the request id.
   */
  public String topicId = null;
  /**
   * The stock ids and stock objects are replaced together by bindTopicInfo and handed together to
   * TargetStockDialog.
   */
  public List<Integer> corporationIds = new ArrayList<>();
  public List<PointTracingCorporation> corporations = new ArrayList<>();
  /**
   * Filled from the stored dictionary in initData. If nothing is stored it stays null, and
   * updateIndustryText then shows an empty string.
   */
  public List<DictChild> industries = null;
  /**
   * Must be non-null and non-empty before updateSubmitButton will enable publishing.
   */
  public List<Integer> industryIds = new ArrayList<>();
  public List<String> links = new ArrayList<>();
  /**
   * When true, voteOptions and voteType are validated by updateSubmitButton and attached by
   * submitTopic. When false, both are ignored.
   */
  public boolean hasVote = false;
  /**
   * Only "single" is checked by name. bindTopicInfo shows any other value with the multiple-choice
   * label.
   */
  public String voteType = "single";
  public List<String> voteOptions = new ArrayList<>();

  /**
   * Created in initData and null before it runs. bindTopicInfo and the option button dereference
   * them.
   */
  public AddLinkAdapter linkAdapter = null;
  public AddOptionAdapter optionAdapter = null;

  /**
   * Read by onUploadStart. The publish button sets it to true before calling submitTopic.
   */
  public boolean finishOnSuccess = true;

  /**
   * 刷新按钮状态
   */
  public final void updateSubmitButton() {
    // Title, intro and at least one industry are required. For example, filled texts with
    // industryIds [4] pass this check, while an empty industryIds list falls through to the
    // disabled style.
    if ((!CommonHelper.isTextEmpty(edit_topic_title)) && (
        !CommonHelper.isTextEmpty(edit_topic_intro)) && industryIds != null
        && industryIds.size() != 0) {
      if (!hasVote) {
        btnRight.setTextColor(getResources().getColor(R.color.colorMain));
        btnRight.setBackgroundResource(R.drawable.bg_white_phone);
        btnRight.setEnabled(true);
        return;
      } else {
        // With a vote, every option must be non-empty. Options ["A", ""] give count 1 against size
        // 2, so the button stays disabled. An empty option list gives 0 == 0 and enables it.
        int countNotEmpty = 0;

        for (String option : voteOptions) {
          if (!option.isEmpty()) {
            countNotEmpty++;
          }
        }

        if (voteOptions.size() == countNotEmpty) {
          btnRight.setTextColor(getResources().getColor(R.color.colorMain));
          btnRight.setBackgroundResource(R.drawable.bg_white_phone);
          btnRight.setEnabled(true);
          return;
        }
      }
    }

    // Reached whenever a requirement fails. This applies the same muted, disabled style that
    // initData uses at start.
    btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
    btnRight.setEnabled(false);
  }

  @Override
  public void showContribution(Contribution contribution) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_create_topic;
  }

  @Override
  public void initView() {
    // The presenter is built here and given this activity as its view, so its callbacks reach this
    // screen. The topic-state request is sent immediately.
    presenter = new PointPresenter();
    presenter.view = this;
    CommonHelper.applyHeaders(presenter.api.getTopicStates())
        .subscribe(new PointStateCallback(presenter));

    new WindowResizeFixer(this);
    setHeaderLeftClickListener(new CreateTopicBackClickListener(this));

    setHeaderTitle(getString(R.string.tab_circle_new_dis));
    // Observation is tied to this activity's lifecycle, so events stop arriving once the activity
    // is destroyed.
    LiveEventBus.get("topic_delete_draft", String.class).observe(this, new CreateTopicObserver(this));
  }

  @Override
  public void initData() {
    // Subscribes to link and option edit and delete events posted under these keys. Each observer
    // is given this activity so it can change the shared lists.
    LiveEventBus.get("edit_link_text", DropStatus.class)
        .observe(this, new CreateTopicEditLinkObserver(this));
        LiveEventBus.get("delete_link_text", int.class)
            .observe(this, new CreateTopicRemoveObserver(this));
            LiveEventBus.get("edit_option_text", DropStatus.class)
                .observe(this, new CreateTopicEditOptionObserver(this));
                LiveEventBus.get("delete_option_text", int.class)
                    .observe(this, new CreateTopicOptionRemovedListener(this));

    // Publish starts disabled. Only updateSubmitButton can enable it.
    btnRight.setVisibility(View.VISIBLE);
    btnRight.setText(getString(R.string.common_release));
    btnRight.setTextColor(getResources().getColor(R.color.color_9A9DF3));
    btnRight.setBackgroundResource(R.drawable.bg_555_r2);
    btnRight.setEnabled(false);

    linkAdapter = new AddLinkAdapter(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerViewLink.setLayoutManager(layoutManager);
    recyclerViewLink.setAdapter(linkAdapter);

    optionAdapter = new AddOptionAdapter(this);
    LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
    layoutManager2.setOrientation(RecyclerView.VERTICAL);
    recyclerViewVote.setLayoutManager(layoutManager2);
    recyclerViewVote.setAdapter(optionAdapter);

    // A new vote starts with two blank rows. While hasVote is true, these blanks keep publishing
    // disabled until they are filled.
    voteOptions.add("");
    voteOptions.add("");
    optionAdapter.options = voteOptions;
    optionAdapter.notifyDataSetChanged();

    edit_topic_title.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // At 50 or more characters a warning toast is shown on each change. This watcher only
        // warns; it does not trim the text.
        if (edit_topic_title.getText().toString().length() >= 50) {
          AppHelper.showToast(getString(R.string.my_topic_title_max_warning));
        }

        updateSubmitButton();
      }
    });

    edit_topic_intro.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Same pattern as the title, with a limit of 200 characters.
        if (edit_topic_intro.getText().toString().length() >= 200) {
          AppHelper.showToast(getString(R.string.my_topic_intro_max_warning));
        }

        updateSubmitButton();
      }
    });

    // The dictionary is loaded before bindTopicInfo runs, because updateIndustryText needs
    // industries to turn ids into names.
    Dictionary dictionary = SpUtils.getDefault()
        .getObject(AppConstants.spDictionaryKey, Dictionary.class);
    if (dictionary != null) {
      industries = dictionary.getIndustries();
    }

    // The extra is optional. Without it the form stays blank as a new topic.
    PointInfo pointInfo = (PointInfo) getIntent().getSerializableExtra("pointInfo");
    if (pointInfo != null) {
      bindTopicInfo(pointInfo);
    }
  }

  /**
   * 渲染草稿
   *
   * @param pointInfo 观点详情
   */
  public final void bindTopicInfo(PointInfo pointInfo) {
    // Copies a draft into the form and replaces every field that submitTopic later sends, so a
    // draft can be reopened and published.
    topicId = pointInfo.getId();
    edit_topic_title.setText(pointInfo.getTitle() != null ? pointInfo.getTitle().trim() : "");
    // HTML is stripped from the intro so the text field shows plain text.
    edit_topic_intro
        .setText(pointInfo.getIntro() != null ? TextHelper.stripHtml(pointInfo.getIntro().trim()) : "");

    // 1.渲染行业
    industryIds = pointInfo.getIndustry_ids();
    // Only ids are stored, and names are resolved through the dictionary.
    updateIndustryText();

    // 2.渲染相关个股
    corporationIds = pointInfo.getCorporation_ids();
    corporations = pointInfo.getCorporations();

    tv_relation_stock.setText(TextHelper.formatStocks(corporations));

    // 3.渲染资料链接
    if (pointInfo.getInformation_links() != null && pointInfo.getInformation_links().size() > 0) {
      List<InformationLink> informationLinks = pointInfo.getInformation_links();
      List<String> show = new ArrayList<>();
      for (InformationLink info : informationLinks) {
        show.add(info.getUrl());
      }

      links = show;
      linkAdapter.links = show;
      linkAdapter.notifyDataSetChanged();
    } else {
      // Clears in place and hands the same list to the adapter, so the previous links from an
      // earlier draft do not remain.
      links.clear();
      linkAdapter.links = links;
      linkAdapter.notifyDataSetChanged();
    }

    // A vote counts only when it has at least one option. Otherwise the vote views are hidden as
    // if none existed.
    if (pointInfo.getVote() != null && pointInfo.getVote().getVote_options().size() > 0) {
      // 4.有投票
      hasVote = true;
      tv_add_vote.setText(getString(R.string.common_yes_shi));
      llt_vote_setting.setVisibility(View.VISIBLE);

      // 4.1 渲染投票设置
      voteType = pointInfo.getVote().getType();

      if (voteType.equals("single")) {
        tv_vote_setting.setText(getString(R.string.create_topic_vote_single));
      } else {
        tv_vote_setting.setText(getString(R.string.create_topic_vote_multiple));
      }

      // 4.2 渲染投票
      llt_vote_option.setVisibility(View.VISIBLE);
      recyclerViewVote.setVisibility(View.VISIBLE);

      // Cleared in place rather than replaced, so the option adapter and voteOptions keep sharing
      // one list object.
      voteOptions.clear();
      for (PointVoteOption option : pointInfo.getVote().getVote_options()) {
        voteOptions.add(option.getName());
      }
      optionAdapter.options = voteOptions;
      optionAdapter.notifyDataSetChanged();
    } else {
      // 5.无投票，隐藏投票相关视图
      hasVote = false;
      tv_add_vote.setText(getString(R.string.common_no));
      llt_vote_setting.setVisibility(View.GONE);
      llt_vote_option.setVisibility(View.GONE);
      recyclerViewVote.setVisibility(View.GONE);
    }

    // 6.刷新按钮
    updateSubmitButton();
  }

  /**
   * 渲染行业
   */
  public final void updateIndustryText() {
    String industry = "";
    // Names are joined in industryIds order with "、", and ids with no matching dictionary entry
    // are skipped. For example, ids [3, 7] with entries "3"→A and "7"→B produce "A、B".
    if (industryIds != null && industryIds.size() > 0) {
      if (industries != null) {
        for (int i = 0; i < industryIds.size(); i++) {
          for (int j = 0; j < industries.size(); j++) {
            // Dictionary ids are strings, so each integer id is converted with String.valueOf
            // before comparing.
            if (industries.get(j).getId().equals(String.valueOf(industryIds.get(i)))) {
              if (industry.isEmpty()) {
                industry = industries.get(j).getName();
              } else {
                industry += "、" + industries.get(j).getName();
              }
            }
          }
        }
      }
    }

    tv_topic_industry.setText(industry);
  }

  /**
   * 提交观点
   *
   * @param state 观点状态
   */
  public final void submitTopic(String state) {
    // `state` is what distinguishes publish from other uses; the publish button passes "pending".
    // Title and intro are trimmed, and lists are sent as they stand.
    RequestTopic requestTopic = new RequestTopic();
    requestTopic.setId(topicId);
    requestTopic.setState(state);
    requestTopic.setTitle(edit_topic_title.getText().toString().trim());
    requestTopic.setIntro(edit_topic_intro.getText().toString().trim());
    requestTopic.setIndustry_ids(industryIds);
    requestTopic.setCorporation_ids(corporationIds);
    requestTopic.setInformation_links(links);

    // A vote object is attached only when hasVote is true, carrying the current options and type.
    if (hasVote) {
      PointVote vote = new PointVote();
      vote.setOptions(voteOptions);
      vote.setType(voteType);
      requestTopic.setVote(vote);
    }

    PointPresenter pointPresenter = presenter;
    // Loading is shown before the request is sent. The result goes to TopicEditCallback.
    pointPresenter.view.showLoading();
    CommonHelper.applyHeaders(pointPresenter.api.editTopic(requestTopic))
        .subscribe(new TopicEditCallback(pointPresenter));
  }

  @Override
  public void showPointState(PointState state) {
    // Shows the draft count in full-width parentheses. For example, a count of 3 gives "label（3）".
    tv_draft.setText(
        getResources().getString(R.string.tab_create_point_draft) + "（" + state.getDraft() + "）");
  }

  @Override
  public void showOssToken(OssToken token) {

  }

  @Override
  public void showModerate(Moderate moderateContent) {

  }

  @Override
  public void onBackPressed() {
    // Back does not close the screen directly. It opens a save-draft / don't-save choice, handled
    // by DraftOrExitChoiceListener.
    SelectImgDialog confirmDialog = SelectImgDialog.newInstance(getString(R.string.draft_save),
        getString(R.string.draft_no_save));
    confirmDialog.listener = new DraftOrExitChoiceListener(this);
    confirmDialog.showDialog(this, "CommonDialog");
  }

  @OnClick({R.id.btn_right, R.id.llt_topic_industry, R.id.llt_relation_stock, R.id.tv_add_link,
      R.id.llt_add_vote, R.id.llt_vote_setting, R.id.tv_add_vote_option,
      R.id.tv_draft})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_right:
        // 提交按钮
        finishOnSuccess = true;
        // Publishing is submitted with state "pending" after enabling finishOnSuccess.
        submitTopic("pending");
        break;
      case R.id.llt_topic_industry:
        // 提及行业
        MyFollowDialog dialog = MyFollowDialog.newInstance(this, 3, industryIds);
        dialog.listener = new CreateTopicListCallback(this);
        dialog.showDialog(this, "LocationDialog");
        break;
      case R.id.llt_relation_stock:
        // 相关个股
        TargetStockDialog dialog2 = TargetStockDialog.newInstance(this, true, presenter,
            corporationIds, corporations);
        dialog2.listener = new CreateTopicStockCallback(this);
        dialog2.showDialog(this, "TargetStockDialog");
        break;
      case R.id.tv_add_link:
        // 资料链接
        edit_topic_intro.clearFocus();
        edit_topic_title.clearFocus();
        String tip = getString(R.string.create_topic_about_link);
        AddLinkDialog addLinkDialog = new AddLinkDialog();
        // The dialog's text is set through static fields. linkText is reset to "" so text from a
        // previous link is not reused.
        AddLinkDialog.titleText = tip;
        AddLinkDialog.linkText = "";
        addLinkDialog.listener = new CreateTopicNewLinkCallback(this);
        addLinkDialog.showDialog(this, "AddLinkDialog");
        break;
      case R.id.llt_add_vote:
        // 添加投票
        CommonScrollDialog voteDialog = CommonScrollDialog.newInstance(10,
            String.valueOf(hasVote));
        voteDialog.listener = new CreateTopicVoteListener(this);
        voteDialog.showDialog(this, "CommonDialog");
        break;
      case R.id.llt_vote_setting:
        // 投票设置
        CommonScrollDialog voteDialog2 = CommonScrollDialog
            .newInstance(11, voteType);
        voteDialog2.listener = new CreateTopicVoteTypeCallback(this);
        voteDialog2.showDialog(this, "CommonDialog");
        break;
      case R.id.tv_add_vote_option:
        // 添加投票选项
        voteOptions = optionAdapter.options;

        // The limit is 15 options. At 15 nothing is added and the button is greyed. At 14, one is
        // added and the size reaches 15, so the else branch below also greys it.
        if (voteOptions.size() >= 15) {
          tv_add_vote_option.setTextColor(getResources().getColor(R.color.color_9ca9b5));
          tv_add_vote_option.setBackgroundResource(R.drawable.border_9c);
        } else {
          voteOptions.add("");
          optionAdapter.options = voteOptions;
          optionAdapter.notifyDataSetChanged();

          if (voteOptions.size() < 15) {
            tv_add_vote_option.setTextColor(getResources().getColor(R.color.colorMain));
            tv_add_vote_option.setBackgroundResource(R.drawable.border_main);
          } else {
            tv_add_vote_option.setTextColor(getResources().getColor(R.color.color_9ca9b5));
            tv_add_vote_option.setBackgroundResource(R.drawable.border_9c);
          }

          // A new blank option makes the vote incomplete, so the submit state is recomputed.
          updateSubmitButton();
          // The scroll is posted so it runs after the list has laid out the new row.
          scroll.post(new CreateTopicScrollRunnable(this));
        }
        break;
      case R.id.tv_draft:
        TopicDraftDialog dialog1 = new TopicDraftDialog();
        // The presenter is handed to the draft dialog through a static field before the dialog is
        // shown.
        TopicDraftDialog.repo = presenter;
        dialog1.listener = new PointInfoSelectListener(this);
        dialog1.showDialog(this, "TopicDraftDialog");
        break;
    }
  }

  @Override
  public void onUploadStart() {
    // Posts refresh events on two keys, shows a success toast and closes, but only when
    // finishOnSuccess is true.
    if (finishOnSuccess) {
      LiveEventBus.get("refresh_pass_not_topic_list").post(1);
      LiveEventBus.get("refresh_web_view").post(1);
      AppHelper.showResToast(R.string.toast_operated_successfully);
      finish();
    }
  }
}
