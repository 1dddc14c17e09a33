/*
 * A bottom dialog listing a live session's preview files. initView finds the views, wires the add
 * area and subscribes to the "UPDATE_FILE_HOST" channel for the view's lifetime. initData then
 * reads the static liveInfo, builds the adapter and hands the session's files to updateFiles,
 * which filters them by the viewer's role. initData relies on the views found in initView, and
 * liveInfo must hold the session before initData runs.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.IntCallback;
import app.dialog.listener.PreviewFileAddClickListener;
import app.dialog.listener.PreviewFileListObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.FileInfo;
import com.mellevo.acecamp.bean.LiveInfo;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class PreviewFileDialog extends BaseDialog {

    public LinearLayout addExpertLayout;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it and it outlives the dialog; initData reads its file
     * list, and updateFiles reads its role on every call.
     */
    public static LiveInfo liveInfo;
    public IntCallback listener;

    @Override public int getLayoutId(){ return R.layout.dialog_preview_file; }
    @Override public int getDialogStyle(){ return R.style.dialog_no_bg_style; }
    @Override public int getGravity(){ return Gravity.BOTTOM;}

    @Override
    public void initView(View root) {

        addExpertLayout = root.findViewById(R.id.llt_add_expert);
        recyclerView = root.findViewById(R.id.recyclerView);

        addExpertLayout.setOnClickListener(new PreviewFileAddClickListener(this));

        LiveEventBus.get("UPDATE_FILE_HOST").observe(getViewLifecycleOwner(), new PreviewFileListObserver(this));
    }

    /**
     * Null until initData runs; updateFiles writes into it, so it must not be called before that.
     */
    public PreviewFileAdapter fileAdapter = null;
    @Override
    public void initData(Bundle bundle) {

        // The add area is shown only for the "broadcaster" role; a null liveInfo hides it.
        if (liveInfo!=null && liveInfo.getRole().equals("broadcaster")){
            addExpertLayout.setVisibility(View.VISIBLE);
        }else {
            addExpertLayout.setVisibility(View.GONE);
        }

        fileAdapter = new PreviewFileAdapter(getActivity());
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(fileAdapter);

        List<FileInfo> itemData = liveInfo.getLive_preview_files();
        updateFiles(itemData);
    }

    /**
     * 设置文件数据
     */
    public final void updateFiles(List<FileInfo> data){

        // Broadcasters see every file in any transcoding state, with delete buttons; the given
        // list goes to the adapter unchanged, and null becomes an empty list. Every other role
        // gets a new list holding only files whose status is "finished", with no delete buttons.
        // For the statuses finished, running and failed, a broadcaster sees three rows and anyone
        // else sees one.
        if (liveInfo.getRole().equals("broadcaster")){
            fileAdapter.files = data != null ? data : new ArrayList<FileInfo>();
            fileAdapter.showDelete = true;
            fileAdapter.notifyDataSetChanged();
        }else {
            ArrayList<FileInfo> files = new ArrayList<>();
            if (data!=null&&data.size()>0){
                for (FileInfo item:data){
                    if (item.getTransfer_status().equals("finished")){// 转码完成的文件
                        files.add(item);
                    }
                }
            }
            fileAdapter.files = files;
            fileAdapter.showDelete = false;
            fileAdapter.notifyDataSetChanged();
        }
    }

}
