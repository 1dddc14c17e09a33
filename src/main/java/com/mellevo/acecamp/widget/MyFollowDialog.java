/*
 * Lets the user pick several regions or industries from the cached dictionary in a bottom sheet,
 * and returns the chosen ids. The type and the starting ids live in static fields that newInstance
 * writes and initData reads. initData loads the options, preselects the given ids, and keeps the
 * count and the all-select mark in step with label taps. The all-select row toggles every label at
 * once. Save converts the selected labels' ids to integers, passes them to listener and closes;
 * when nothing is selected it shows a type-specific toast and stays open.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;

import app.storage.SpUtils;
import app.ui.callback.IntegerListCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.common.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFollowDialog extends BaseDialog {

    /**
     * Any value other than 1 or 2 falls into the sector branch, which lists industries under a
     * different title.
     */
    public static int selectType = 1;//1地区  2行业关注  3行业自选
    /**
     * Static, so the ids last saved or passed to newInstance remain for the next dialog.
     */
    public static List<Integer> selectedIds;

    public TextView titleView, selectNumView, allNumView;
    public LinearLayout allSelectLayout;
    public ImageView allSelectImage;
    public ZdLabelsView labelsView;
    public Button saveButton;

    public ZdLabelsView.LabelTextProvider labelAdapter;
    public List<DictChild> options;
    /**
     * True only while every label is selected. The all-select row and label taps both keep it and
     * the icon in step.
     */
    public boolean allSelected = false;
    /**
     * Must be set before save; it receives the new id list.
     */
    public IntegerListCallback listener;


    /**
     * Writes the type and ids into the static fields before the dialog is shown.
     */
    public static MyFollowDialog newInstance(Context context, int type, List<Integer> ids) {
        MyFollowDialog newDialog = new MyFollowDialog();
        newDialog.selectType = type;
        newDialog.selectedIds = ids;
        return newDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_my_follow;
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
    public void initView(View view) {
        margin = 0;
        dimAmount = 0.8;

        titleView = view.findViewById(R.id.tvTitle);
        selectNumView = view.findViewById(R.id.tvSelectNum);
        allNumView = view.findViewById(R.id.tvAllNum);
        allSelectLayout = view.findViewById(R.id.lltAllSelect);
        allSelectImage = view.findViewById(R.id.imgAllSelect);
        labelsView = view.findViewById(R.id.labelView);
        saveButton = view.findViewById(R.id.btnSave);

        allSelectLayout.setOnClickListener(v -> {
            // Toggling on selects every label by index, so 5 labels give indexes 0 to 4, and shows
            // the option count. Toggling off clears all selections and shows 0.
            allSelected = !allSelected;
            if (allSelected) {
                allSelectImage.setImageResource(R.mipmap.ic_mult_select);
                selectNumView.setText(options.size() + "");

                int childCount = labelsView.getChildCount();
                int[] indexs = new int[childCount];
                for (int i = 0; i < childCount; i++) {
                    indexs[i] = i;
                }
                labelsView.setSelects(indexs);
            } else {
                allSelectImage.setImageResource(R.mipmap.ic_mult_select_d);
                selectNumView.setText("0");

                labelsView.setSelects();
            }
        });

        saveButton.setOnClickListener(v -> {

            // selectedIds is replaced before the empty check, so an empty save leaves it as a new
            // empty list.
            selectedIds = new ArrayList<>();
            ArrayList<DictChild> selectLabels = (ArrayList<DictChild>) labelsView.getSelectLabels();
            if (selectLabels.size() == 0) {
                // The empty-selection toast depends on the type: region, followed industry, or
                // sector.
                if (selectType == 1) {
                    Toast.makeText(getContext(), getString(R.string.setting_follow_area_update_null), Toast.LENGTH_SHORT).show();
                } else if (selectType == 2) {
                    Toast.makeText(getContext(), getString(R.string.setting_follow_industry_update_null), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.custom_sector_follow_update_null), Toast.LENGTH_SHORT).show();
                }
            } else {

                for (int j = 0; j < selectLabels.size(); j++) {
                    // DictChild ids are strings parsed to Integer, so "12" becomes 12. The order
                    // follows getSelectLabels().
                    selectedIds.add(Integer.valueOf(selectLabels.get(j).getId()));
                }

                listener.onIdListSelected(selectedIds);
                //关闭窗口
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        //初始化行业数据
        Dictionary dictionary = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        // The dictionary must already be cached. Types 2 and 3 both list industries and differ
        // only in the title.
        if (selectType == 1) {
            options = dictionary.getTicker_regions();
            titleView.setText(getString(R.string.setting_follow_areas));
        } else if (selectType == 2) {
            options = dictionary.getIndustries();
            titleView.setText(getString(R.string.setting_follow_industry));
        } else {
            options = dictionary.getIndustries();
            titleView.setText(getString(R.string.common_sector));
        }
        // Shown as "/" plus the option count, for example "/30", beside the selected count.
        allNumView.setText("/" + options.size());
        // Each label shows its DictChild's name.
        labelsView.setLabels(options, (label, position, data) -> data.getName());

        if (selectedIds != null && selectedIds.size() > 0) {
            selectNumView.setText(selectedIds.size() + "");
            // When the preset count equals the option count, every label is selected by index
            // without matching ids.
            if (selectedIds.size() == options.size()) {
                allSelected = true;
                allSelectImage.setImageResource(R.mipmap.ic_mult_select);

                int childCount = labelsView.getChildCount();
                int[] indexs = new int[childCount];
                for (int i = 0; i < childCount; i++) {
                    indexs[i] = i;
                }
                labelsView.setSelects(indexs);
            } else {
                allSelected = false;
                allSelectImage.setImageResource(R.mipmap.ic_mult_select_d);
                ArrayList<Integer> integerArrayList = new ArrayList<>();
                // Otherwise each id is matched to option positions by its string form. Ids [3, 7]
                // against option ids "1", "3", "7" give positions [1, 2], and an id with no match
                // adds no position.
                for (int i = 0; i < selectedIds.size(); i++) {
                    for (int j = 0; j < options.size(); j++) {
                        if (options.get(j).getId().equals(selectedIds.get(i) + "")) {
                            integerArrayList.add(j);
                        }
                    }
                }
                labelsView.setSelects(integerArrayList);
            }
        } else {
            // With no preset ids, the count starts at 0 and no label is selected.
            selectNumView.setText("0");
        }


        //选择
        labelsView.setOnLabelClickListener((label, data, position) -> {
            // Each tap recounts from the labels view and turns the all-select mark on exactly when
            // the count equals the option count.
            List<Integer> selects = labelsView.getSelectLabelIndexs();
            selectNumView.setText(selects.size() + "");
            if (selects.size() == options.size()) {
                allSelected = true;
                allSelectImage.setImageResource(R.mipmap.ic_mult_select);
            } else {
                allSelected = false;
                allSelectImage.setImageResource(R.mipmap.ic_mult_select_d);
            }
        });
    }

}
