/*
 * Runs the chat tab's menu: the right-hand button opens a two-button dialog whose first action
 * clears the locally stored chat messages and whose second opens group-chat creation. It registers
 * on EventBus in initData and unregisters in onDestroyView. Its refresh handler and loadData only
 * reset page and fetch nothing.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TaskWorkListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentQinChatBinding;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.NewGroupChatActivity;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QinChatFragment extends BaseFragment<FragmentQinChatBinding> {

    private TaskWorkListAdapter adapter;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    MainActivity activity;
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.fragment_qin_chat;
    }

    @Override
    public void initData(Bundle bundle) {
        // Paired with unregister in onDestroyView; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        // Kept for the toast after clearing messages; the cast fails if the host is not
        // MainActivity.
        activity = ((MainActivity) getActivity());
        isSDPre = true;
        initRecycleView();
        page = 1;
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);
        page = 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initRecycleView() {
        // The only wiring done here is the menu button; this screen has no list to set up.
        bindingView.chatRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChatMenuDialog();

            }
        });
    }

    //清空聊天记录/添加群聊对话框
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String content) {
        AreaDialogTwoButton dialog = new AreaDialogTwoButton(getActivity(), R.style.transparentFrameWindowStyle,
                listener, content, "清空所有聊天记录", "添加群聊");
        // Shown only while the host is not finishing, which avoids showing a window on a closing
        // activity; the dialog is returned either way.
        if (!getActivity().isFinishing()) dialog.show();
        return dialog;
    }

    private void showChatMenuDialog(){
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View view) {
                // Clears the locally stored message database through the NIM SDK, with no
                // confirmation step before it.
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);

                Toast.makeText(activity, "聊天记录已清空", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSaveDraftsClick(View view) {
                // Opens the new group chat screen; nothing is returned to this fragment.
                startActivity(new Intent(getActivity(), NewGroupChatActivity.class));
            }
        }, "");
    }

}
