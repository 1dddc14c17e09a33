/*
 * Adds or edits one work-experience entry of a resume: company, job title, start and end month,
 * and performance text. initView reads the "type" extra (1 adds, 2 edits) and the "data" Resume,
 * and initData fills the fields in edit mode before registering this activity as text watcher. The
 * save button checks every field, then sends a JSON map through the presenter's api. Two month
 * pickers fill the time labels. onResumeSaved broadcasts a user-info update and closes the screen,
 * and afterTextChanged hides the warnings that a failed save check showed.
 */
package com.mellevo.acecamp.ui;

import app.constant.AppConstants;
import app.contract.WorkExperienceView;
import app.picker.config.PickerOptions;
import app.picker.listener.OnTimeSelectListener;
import app.picker.task.TimePickerTask;
import app.presenter.DetailPresenter;
import app.presenter.ResumeCreateCallback;
import app.presenter.ResumeSaveCallback;
import app.storage.ActivityNavigator;
import app.ui.listener2.WorkExperienceBackClickListener;
import app.util2.AppHelper;
import app.util3.AppUtils;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.Resume;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One TextWatcher instance serves all three edit fields, so afterTextChanged rechecks every field
 * whichever one changed.
 */
public class WorkExperienceActivity extends BaseMvpActivity<DetailPresenter> implements WorkExperienceView, TextWatcher {

  @BindView(R.id.edit_company_name)
  public EditText edit_company_name;
  @BindView(R.id.edit_title_name)
  public EditText edit_title_name;
  @BindView(R.id.tv_start_time)
  public TextView tv_start_time;
  @BindView(R.id.tv_end_time)
  public TextView tv_end_time;
  @BindView(R.id.edit_work_performance)
  public EditText edit_work_performance;

  @BindView(R.id.tv_warning_name)
  public TextView tv_warning_name;
  @BindView(R.id.tv_warning_title)
  public TextView tv_warning_title;
  @BindView(R.id.tv_warning_time)
  public TextView tv_warning_time;
  @BindView(R.id.tv_warning_performance)
  public TextView tv_warning_performance;

  @BindView(R.id.view_line_name)
  public View view_line_name;
  @BindView(R.id.view_line_title)
  public View view_line_title;
  @BindView(R.id.view_line_time)
  public View view_line_time;
  @BindView(R.id.view_line_performance)
  public View view_line_performance;

  @BindView(R.id.btn_right)
  public Button btnRight;

  /**
   * 1.添加， 2.修改
   */
  public int resumeType = 1;
  /**
   * The entry being edited, taken from the "data" extra; the update path in onViewClicked reads
   * its id.
   */
  public Resume resume = null;


  @Override
  public int getLayoutId() {
    return R.layout.activity_work_experience;
  }

  @Override
  public void initView() {
    // The presenter's view is set to this activity, so presenter.view.showLoading below calls back
    // into this screen.
    presenter = new DetailPresenter();
    presenter.view = this;

    setHeaderLeftClickListener(new WorkExperienceBackClickListener(this));
    setHeaderTitle(getString(R.string.mine_work_experience));

    btnRight.setVisibility(View.VISIBLE);
    btnRight.setText(getString(R.string.common_save));
    btnRight.setTextColor(getResources().getColor(R.color.white));
    btnRight.setBackgroundResource(R.drawable.bg_blue_r2);

    // When the extra is absent the mode is add (1); on save, any value other than 1 takes the
    // update branch, but initData fills the fields only for 2.
    resumeType = getIntent().getIntExtra("type", 1);
    resume = (Resume) getIntent().getSerializableExtra("data");
  }

  @Override
  public void initData() {

    // Type 1 leaves every field empty; a type with no matching case also fills nothing.
    switch (resumeType) {
      case 1:
        break;

      case 2:
        if (resume != null) {
          edit_company_name.setText(resume.getCompany_name());
          edit_title_name.setText(resume.getPosition_name());
          edit_work_performance.setText(resume.getContent());
          tv_start_time.setText(resume.getStarted_at());
          tv_end_time.setText(resume.getEnded_at());
        }
        break;
    }

    // The watchers are attached after the setText calls above, so filling the fields does not run
    // afterTextChanged. The two time labels get no watcher, so their warning is rechecked only
    // when one of these three fields changes.
    edit_company_name.addTextChangedListener(this);
    edit_title_name.addTextChangedListener(this);
    edit_work_performance.addTextChangedListener(this);
  }

  @OnClick({R.id.btn_right, R.id.tv_start_time, R.id.tv_end_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_right:
        // All five checks run without stopping early, so every empty field gets its warning and
        // red line in one pass. Start and end share one warning and one line. Example: with an
        // empty title and an empty end time, two warnings appear, checkResult is false and no
        // request is sent.
        boolean checkResult = true;
        if (TextUtils.isEmpty(edit_company_name.getText())) {
          tv_warning_name.setVisibility(View.VISIBLE);
          view_line_name.setBackgroundColor(getResources().getColor(R.color.color_ff4b4b));
          checkResult = false;
        }
        if (TextUtils.isEmpty(edit_title_name.getText())) {
          tv_warning_title.setVisibility(View.VISIBLE);
          view_line_title.setBackgroundColor(getResources().getColor(R.color.color_ff4b4b));
          checkResult = false;
        }
        if (TextUtils.isEmpty(tv_start_time.getText())) {
          tv_warning_time.setVisibility(View.VISIBLE);
          view_line_time.setBackgroundColor(getResources().getColor(R.color.color_ff4b4b));
          checkResult = false;
        }
        if (TextUtils.isEmpty(tv_end_time.getText())) {
          tv_warning_time.setVisibility(View.VISIBLE);
          view_line_time.setBackgroundColor(getResources().getColor(R.color.color_ff4b4b));
          checkResult = false;
        }
        if (TextUtils.isEmpty(edit_work_performance.getText())) {
          tv_warning_performance.setVisibility(View.VISIBLE);
          view_line_performance.setBackgroundColor(getResources().getColor(R.color.color_ff4b4b));
          checkResult = false;
        }

        if (checkResult) {
          // Type 1 creates a new entry; every other type updates the existing resume by its id.
          if (resumeType == 1) {
            String companyName = edit_company_name.getText().toString();
            String positionName = edit_title_name.getText().toString();
            String startedAt = tv_start_time.getText().toString();
            String endedAt = tv_end_time.getText().toString();
            String content = edit_work_performance.getText().toString();
            HashMap<String, String> map = new HashMap<>();
            map.put("company_name", companyName);
            map.put("position_name", positionName);
            map.put("started_at", startedAt);
            map.put("ended_at", endedAt);
            map.put("content", content);
            presenter.view.showLoading();
            // Runs on Schedulers.io() and delivers the result to the callback on the
            // main thread, held back 500 ms by delay.
            presenter.api.createResume(AppUtils.buildJsonRequestBody(map))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeCreateCallback(presenter));
          } else {
            // This depends on resume having been set from the "data" extra.
            String resumeId = resume.getId();
            String companyName = edit_company_name.getText().toString();
            String positionName = edit_title_name.getText().toString();
            String startedAt = tv_start_time.getText().toString();
            String endedAt = tv_end_time.getText().toString();
            String content = edit_work_performance.getText().toString();
            HashMap<String, String> map = new HashMap<>();
            map.put("company_name", companyName);
            map.put("position_name", positionName);
            map.put("started_at", startedAt);
            map.put("ended_at", endedAt);
            map.put("content", content);
            presenter.view.showLoading();
            // This uses the same 500 ms delay and thread pipeline as create, but calls
            // updateResume with the id and reports through ResumeSaveCallback.
            presenter.api.updateResume(resumeId, AppUtils.buildJsonRequestBody(map))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResumeSaveCallback(presenter));
          }
        }
        break;

      case R.id.tv_start_time:
        // Hides the soft keyboard before the month picker is shown.
        ActivityNavigator.hideKeyboard(this, null);

        OnTimeSelectListener startTimeListener = new OnTimeSelectListener() {
          @SuppressLint("SimpleDateFormat")
          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            // The picked date is written as yyyy-MM with a zero-padded month. A non-empty label
            // then passes the start-time check on save.
            tv_start_time.setText(new SimpleDateFormat("yyyy-MM").format(date));
          }
        };
        PickerOptions startOptions = new PickerOptions(2);
        startOptions.context = this;
        startOptions.timeSelectListener = startTimeListener;
        // Only the first two of the six field flags are on, which matches the yyyy-MM text written
        // back.
        startOptions.enabledFields = new boolean[]{true, true, false, false, false, false};
        startOptions.isCyclic = true;//是否循环滚动
        startOptions.dividerColor = getResources().getColor(R.color.colorMain);
        startOptions.textColorCenter = getResources().getColor(R.color.colorMain);
        new TimePickerTask(startOptions).show();
        break;

      // Mirrors the start-time branch, but writes into tv_end_time.
      case R.id.tv_end_time:
        ActivityNavigator.hideKeyboard(this, null);

        OnTimeSelectListener endTimeListener = new OnTimeSelectListener() {
          @SuppressLint("SimpleDateFormat")
          @Override
          public void onTimeSelect(Date date, View v) {//选中事件回调
            tv_end_time.setText(new SimpleDateFormat("yyyy-MM").format(date));
          }
        };
        PickerOptions endOptions = new PickerOptions(2);
        endOptions.context = this;
        endOptions.timeSelectListener = endTimeListener;
        endOptions.enabledFields = new boolean[]{true, true, false, false, false, false};
        endOptions.isCyclic = true;//是否循环滚动
        endOptions.dividerColor = getResources().getColor(R.color.colorMain);
        endOptions.textColorCenter = getResources().getColor(R.color.colorMain);
        new TimePickerTask(endOptions).show();
        break;
    }
  }

  @Override
  public void onResumeSaved() {
    // Posts 0 on the user-info update event so observers can refresh, then shows a toast and
    // closes the screen.
    LiveEventBus.get(AppConstants.eventUpdateUserInfo).post(0);
    AppHelper.showToast(getString(R.string.toast_saved_successfully));
    finish();
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Each block only clears a warning and resets the line colour once its field holds text;
    // nothing here turns a warning on.
    if (!TextUtils.isEmpty(edit_company_name.getText())) {
      tv_warning_name.setVisibility(View.GONE);
      view_line_name.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
    }
    if (!TextUtils.isEmpty(edit_title_name.getText())) {
      tv_warning_title.setVisibility(View.GONE);
      view_line_title.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
    }
    // The shared time warning clears only when both labels hold text, matching the way either
    // empty label sets it on save.
    if (!TextUtils.isEmpty(tv_start_time.getText()) && !TextUtils.isEmpty(tv_end_time.getText())) {
      tv_warning_time.setVisibility(View.GONE);
      view_line_time.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
    }
    if (!TextUtils.isEmpty(edit_work_performance.getText())) {
      tv_warning_performance.setVisibility(View.GONE);
      view_line_performance.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
    }
  }
}
