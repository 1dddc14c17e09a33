/*
 * Bottom-sheet picker that offers one of fifteen fixed option lists, chosen by the type passed to
 * newInstance. The type and the preselected id are kept in static fields, and initData reads them
 * to set the title, build the list of id and label pairs, and store the starting choice in
 * selectedTopic through selectTopic before filling the picker. Cancel, confirm and selection
 * events go to listener classes that each hold this dialog.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.PointTopicCallback;
import app.dialog.listener.CommonScrollConfirmListener;
import app.dialog.listener.CommonScrollCloseListener;
import app.dialog.listener.CommonScrollListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.PointTopic;
import com.mellevo.common.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CommonScrollDialog extends BaseDialog {
    public TextView cancelView, titleView, sureView;
    public PickerScrollView pickerView;

    /**
     * Static, so every instance shares it: the values from the latest newInstance call are the
     * ones that any dialog reads in initData.
     */
    public static int pickerType = 0;
    /**
     * Id of the entry to preselect; null or "" makes selectTopic choose the second entry of the
     * list.
     */
    public static String selectedId = "";
    public PointTopicCallback listener;
    /**
     * Set by selectTopic and by nothing else in this class; it stays null when selectedId matches
     * no entry.
     */
    public PointTopic selectedTopic = null;
    /**
     * Writes both arguments into the static fields before creating the dialog, so creating a
     * second dialog overwrites the values the first one will read.
     */
    public static CommonScrollDialog newInstance(int pickerType, String selectedId) {
        CommonScrollDialog.pickerType = pickerType;
        CommonScrollDialog.selectedId = selectedId;
        return new CommonScrollDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_scroll;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View contentView) {
        cancelView = contentView.findViewById(R.id.tv_cancel);
        titleView = contentView.findViewById(R.id.tv_title);
        sureView = contentView.findViewById(R.id.tv_sure);
        pickerView = contentView.findViewById(R.id.picker_scroll);

        cancelView.setOnClickListener(new CommonScrollCloseListener(this));
        sureView.setOnClickListener(new CommonScrollConfirmListener(this));
        // The selection listener also gets this dialog, which exposes selectedTopic as a public
        // field.
        pickerView.setOnSelectListener(new CommonScrollListener(this));

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<PointTopic> topics = null;
        // Each case sets a title, builds a fixed list, then runs selectTopic, setData and
        // setSelected with the same selectedId in the same order; a type outside 0 to 14 leaves
        // the title, the picker and selectedTopic untouched.
        switch (pickerType) {
            case 0://类型选择
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_type));
                topics = new ArrayList<>();
                // With an empty selectedId the second entry is chosen, so this type starts on
                // "industry".
                topics.add(new PointTopic("stock", getString(R.string.tab_create_point_type_1)));
                topics.add(new PointTopic("industry", getString(R.string.tab_create_point_type_2)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 1://个人态度
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_personal));
                topics = new ArrayList<>();
                // An empty selectedId starts on "none", the middle of the three entries.
                topics.add(new PointTopic("bullish", getString(R.string.tab_create_point_personal_1)));
                topics.add(new PointTopic("none", getString(R.string.tab_create_point_personal_2)));
                topics.add(new PointTopic("bearish", getString(R.string.tab_create_point_personal_3)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 2://预期涨幅
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_preview_rate));
                topics = new ArrayList<>();
                // The empty-id entry sits at index 0, so an empty selectedId makes selectTopic
                // pick index 1, the "30" entry labelled "+30%", not this one.
                topics.add(new PointTopic("", getString(R.string.common_none)));
                topics.add(new PointTopic("30", "+30%"));
                topics.add(new PointTopic("50", "+50%"));
                topics.add(new PointTopic("100", "+100%"));
                topics.add(new PointTopic("200", "+200%"));
                topics.add(new PointTopic("300", "+300%"));
                topics.add(new PointTopic("500", "+500%"));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 3://预期涨幅
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_preview_rate));
                topics = new ArrayList<>();
                // The ids are signed percent strings; "0" is labelled from a resource string
                // rather than as a number.
                topics.add(new PointTopic("", getString(R.string.common_none)));
                topics.add(new PointTopic("-15", "-15%"));
                topics.add(new PointTopic("0", getString(R.string.tab_create_point_preview_rate_balance)));
                topics.add(new PointTopic("15", "+15%"));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 4://预期跌幅
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_preview_rate));
                topics = new ArrayList<>();
                topics.add(new PointTopic("", getString(R.string.common_none)));
                // The ids here are negative, so "-30" is shown as "-30%"; the empty selectedId
                // default is "-30".
                topics.add(new PointTopic("-30", "-30%"));
                topics.add(new PointTopic("-50", "-50%"));
                topics.add(new PointTopic("-70", "-70%"));
                topics.add(new PointTopic("-80", "-80%"));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 5://预计完成时间
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_create_point_preview_time));
                topics = new ArrayList<>();
                topics.add(new PointTopic("", getString(R.string.common_none)));
                // The ids are the digit strings "3" to "36", and their labels come from resources.
                topics.add(new PointTopic("3", getString(R.string.tab_create_point_preview_time_1)));
                topics.add(new PointTopic("6", getString(R.string.tab_create_point_preview_time_2)));
                topics.add(new PointTopic("12", getString(R.string.tab_create_point_preview_time_3)));
                topics.add(new PointTopic("24", getString(R.string.tab_create_point_preview_time_4)));
                topics.add(new PointTopic("36", getString(R.string.tab_create_point_preview_time_5)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 6://个人资料-真实用户姓名显示
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_point_show_name));
                topics = new ArrayList<>();
                // With no preselection this list starts on "unreal".
                topics.add(new PointTopic("real", getString(R.string.tab_point_real_name)));
                topics.add(new PointTopic("unreal", getString(R.string.tab_point_nick_name)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 7:
                titleView.setText(getString(R.string.common_select) + getString(R.string.tab_point_show_company));
                topics = new ArrayList<>();
                // With no preselection this list starts on "hide".
                topics.add(new PointTopic("display", getString(R.string.tab_point_is_display)));
                topics.add(new PointTopic("hide", getString(R.string.tab_point_is_no_display)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 8:
                titleView.setText(getString(R.string.append_change_point));
                topics = new ArrayList<>();
                // The ids are the strings "true" and "false", so callers compare text, not
                // booleans; an empty selectedId starts on "false".
                topics.add(new PointTopic("true", getString(R.string.common_yes_shi)));
                topics.add(new PointTopic("false", getString(R.string.common_no)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 9:
                titleView.setText(getString(R.string.point_to_acecamp));
                topics = new ArrayList<>();
                // The order is reversed from type 8, so the default is "true", whose label joins
                // two resource strings.
                topics.add(new PointTopic("false", getString(R.string.common_no)));
                topics.add(new PointTopic("true",
                        getString(R.string.common_yes_shi) + getString(R.string.point_to_acecamp_delete)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 10:
                titleView.setText(getString(R.string.create_topic_add_vote));
                topics = new ArrayList<>();
                // Same ids and order as type 8, so an empty selectedId starts on "false".
                topics.add(new PointTopic("true", getString(R.string.common_yes_shi)));
                topics.add(new PointTopic("false", getString(R.string.common_no)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 11:
                titleView.setText(getString(R.string.create_topic_vote_setting));
                topics = new ArrayList<>();
                // With no preselection this list starts on "multiple".
                topics.add(new PointTopic("single", getString(R.string.create_topic_vote_single)));
                topics.add(new PointTopic("multiple", getString(R.string.create_topic_vote_multiple)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;

            case 12:
                titleView.setText(getString(R.string.tour_point_is_append));
                topics = new ArrayList<>();
                // With no preselection this list starts on "true".
                topics.add(new PointTopic("false", getString(R.string.tab_circle_new_point)));
                topics.add(new PointTopic("true", getString(R.string.tab_circle_append_point)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 13:
                titleView.setText(getString(R.string.event_order_contact_type));
                topics = new ArrayList<>();
                // With no preselection this list starts on "phone".
                topics.add(new PointTopic("email", getString(R.string.common_email)));
                topics.add(new PointTopic("phone", getString(R.string.common_phone)));
                topics.add(new PointTopic("wechat", getString(R.string.event_order_contact_wechat)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
            case 14:
                // Only the generic select text is used as the title; with no preselection the list
                // starts on "wechat_group".
                titleView.setText(getString(R.string.common_select));
                topics = new ArrayList<>();
                topics.add(new PointTopic("friend_introduction", getString(R.string.live_try_vip_from_friend)));
                topics.add(new PointTopic("wechat_group", getString(R.string.live_try_vip_from_wechat_group)));
                topics.add(new PointTopic("wechat_public_account", getString(R.string.live_try_vip_from_wechat_public)));
                topics.add(new PointTopic("linkedin", getString(R.string.live_try_vip_from_linkedin)));
                topics.add(new PointTopic("internet", getString(R.string.live_try_vip_from_internet)));
                topics.add(new PointTopic("other", getString(R.string.live_try_vip_from_other)));
                selectTopic(topics);
                pickerView.setData(topics);
                pickerView.setSelected(selectedId);
                break;
        }
    }

    // picks the topic matching selectedId, or the second entry when nothing is preselected
    public final void selectTopic(List<PointTopic> topics) {
        // Every list built in initData has at least two entries, so get(1) is in range for all
        // fifteen types; a shorter list would throw here.
        if (selectedId == null || selectedId.isEmpty()) {
            selectedTopic = topics.get(1);
        } else {
            // A linear search stops at the first equal id, compared exactly with equals, so "30"
            // matches neither "+30%" nor " 30"; with no match, selectedTopic keeps its earlier
            // value.
            for (int i = 0; i < topics.size(); i++) {
                if (topics.get(i).getId().equals(selectedId)) {
                    selectedTopic = topics.get(i);
                    break;
                }
            }
        }
    }
}
