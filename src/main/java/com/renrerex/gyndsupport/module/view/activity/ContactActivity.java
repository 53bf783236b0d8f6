/*
 * Shows the members of one department as a contact list grouped and sorted by the pinyin initial
 * of each name, and lets the user call a member. onCreate reads the department id from the intent
 * and asks for the CALL_PHONE permission. It then posts the id to the server, and each non-empty
 * response is turned into ContactSortModel entries. initViews rebuilds the letter-tagged, sorted
 * copy, the adapter, the side-bar jump and the search filter from those entries. Tapping an entry
 * opens a two-button dialog, then a confirm dialog that starts the call.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityContactBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.module.model.bean.ContactBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;
import com.renrerex.gyndsupport.utils.sidebar.ContactAdapter;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator2;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactActivity extends BaseActivity<ActivityContactBinding> {
    /**
     * Holds the models built from the latest response; dataList holds the letter-tagged, sorted
     * copies that the adapter, side bar and filter use.
     */
    List<ContactSortModel> list = new ArrayList<>();
    private ContactAdapter adapter;
    List<ContactSortModel> dataList = new ArrayList<>();
    private PinyinComparator2 pinyinComparator;
    LinearLayoutManager manager;
    private String depId;
    /**
     * phone and name are overwritten on each item tap and are joined into the message of the call
     * dialog; name starts as the department name from the intent.
     */
    private String phone;
    private String name;
    MyAlertDialog phoneDialog;
    /**
     * Kept so initViews can detach the previous watcher before adding a new one, since initViews
     * runs again on every refresh.
     */
    private TextWatcher searchWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        depId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        setTitle("通讯录");
        initData();
        getDataList();
        // The refresh listener is only registered in initViews, after the first non-empty
        // response, so here the call mainly shows the refresh header while the request started
        // above is running; onFinish closes it.
        bindingView.mSmartRefreshLayout.autoRefresh();
    }

    public void initData() {
        // Granting needs no action; if the permission is missing when a call is placed, the dial
        // fallback in showContactDialog is used instead.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    //通讯录列表
    private void getDataList() {
        HttpUtil
                .getInstance().doPost("http://api.support.example/api/v1/Dep/userByDep").tag(this)
                .params("depId", depId).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                ContactBean bean = new Gson().fromJson(response.body(), ContactBean.class);
                // A non-zero code means failure; the list and views are left untouched.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (list != null) {
                    list.clear();
                }
                // On an empty result only the list is hidden, and initViews is not run.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                } else {
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    // Copies name, mobile, accid and head image of each server entry into a model;
                    // letters are added later by filledData.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        ContactSortModel model = new ContactSortModel();
                        model.setName(bean.getData().get(i).getRealName());
                        model.setPhone(bean.getData().get(i).getMobile());
                        model.setAccid(bean.getData().get(i).getAccid());
                        model.setHeadImage(bean.getData().get(i).getHeadImage());
                        list.add(model);
                    }
                    // The adapter, side bar and search watcher are rebuilt from scratch on each
                    // successful, non-empty load.
                    initViews();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh animation started by autoRefresh or by a pull.
                bindingView.mSmartRefreshLayout.finishRefresh();
            }

        });
        // Clearing the text fires the search watcher with an empty string, which restores the full
        // list.
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                bindingView.includeSearch.search.setText("");
            }
        });
    }


    private void initViews() {
        //实例化拼音比较器
        pinyinComparator = new PinyinComparator2();
        bindingView.sideBar.setTextView(bindingView.dialog);
        bindingView.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                // getPositionForSection returns -1 when no entry has that letter, so touching such
                // a letter does not scroll.
                int position = adapter.getPositionForSection(s.charAt(0));

                if (position != -1) {

                    // An offset of 0 puts the first entry of the touched letter at the top of the
                    // list.
                    manager.scrollToPositionWithOffset(position, 0);

                }

            }

        });
        dataList = filledData(list);

        // 根据a-z进行排序源数据
        Collections.sort(dataList, pinyinComparator);
        //实例化对象
        adapter = new ContactAdapter(this, dataList);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Everything arrives in one request, so pull-up loading is switched off.
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.recyclerView.setLayoutManager(manager);

        // Each entry gets a background by comparing its initial with its neighbours: first of a
        // group gets top-rounded, middle plain white, last bottom-rounded, and a lone entry fully
        // rounded. For initials A, A, B: item 0 (prev -1, next A) gets top, item 1 (prev A, next
        // B) gets bottom, item 2 (last, prev A) is a lone B, so fully rounded.
        int prePosition = -1;
        for (int i = 0; i < dataList.size(); i++) {
            ContactSortModel user = dataList.get(i);
            int curPosition = getFirstChar(user);
            // The last entry has no next item, so it is only checked against the previous one.
            if (i == dataList.size() - 1) {
                if (prePosition == curPosition) {
                    user.setBgRes(R.drawable.bg_white_butt_10);
                } else {
                    user.setBgRes(R.drawable.bg_white_10);
                }
                continue;
            }
            ContactSortModel nextUser = dataList.get(i + 1);
            int nextPosition = getFirstChar(nextUser);
            if (prePosition == curPosition) {
                if (curPosition == nextPosition) {
                    user.setBgRes(R.color.white);
                } else {
                    user.setBgRes(R.drawable.bg_white_butt_10);
                }
            } else {
                if (curPosition == nextPosition) {
                    user.setBgRes(R.drawable.bg_white_top_10);
                } else {
                    user.setBgRes(R.drawable.bg_white_10);
                }
            }
            // -1 never equals a character code, so the first entry always starts a group.
            prePosition = curPosition;
        }
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the search first keeps the old adapter showing the full list until the
                // reload replaces it.
                bindingView.includeSearch.search.setText("");
                // page comes from the base class; this screen sends no page parameter and always
                // reloads the whole department.
                page = 1;
                getDataList();
            }
        });
        adapter.setOnItemClickListener(new ContactAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactSortModel contactSortModel, int position) {
                Log.i("accid", "onItemClick: " + contactSortModel.getAccid());
                // Stored in the fields because draftsDialog builds its message from them, not from
                // its arguments.
                phone = contactSortModel.getPhone();
                name = contactSortModel.getName();
                showContactDialog(contactSortModel.getPhone(), contactSortModel.getAccid());
            }
        });
        bindingView.includeSearch.search.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        bindingView.includeSearch.search.addTextChangedListener(searchWatcher);
    }

    /**
     * 获取联系人首字母的Ascii值
     */
    public int getFirstChar(ContactSortModel user) {

        // Only valid for models that went through filledData, which sets letters; '#' yields 35
        // and 'A' yields 65.
        return user.getLetters().charAt(0);

    }

    /**
     * 为列表填充数据
     */
    private List<ContactSortModel> filledData(List<ContactSortModel> date) {
        // Builds new models so the list from the response is left as it was.
        List<ContactSortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            ContactSortModel sortModel = new ContactSortModel();

            sortModel.setName(date.get(i).getName());

            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setAccid(date.get(i).getAccid());
            sortModel.setHeadImage(date.get(i).getHeadImage());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());

            // Only the first pinyin character decides the group, uppercased so that lower-case
            // pinyin still matches A-Z.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {

                sortModel.setLetters(sortString.toUpperCase());

            } else {

                // Names whose pinyin does not start with a Latin letter, such as digits, are
                // grouped under '#'.
                sortModel.setLetters("#");

            }

            mSortList.add(sortModel);

        }

        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */

    private void filterData(String filterStr) {

        List<ContactSortModel> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {

            // This is the same list object as dataList, so the sort below works on it in place; it
            // is already sorted, so the order stays the same.
            filterDataList = dataList;

        } else {

            filterDataList.clear();

            for (ContactSortModel sortModel : dataList) {

                String name = sortModel.getName();

                // An entry matches if the name contains the text, its initials start with it, or
                // its full pinyin contains it ignoring case. The uppercase test only adds matches
                // when the typed text is itself uppercase.
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)
                ) {

                    filterDataList.add(sortModel);

                }

            }

        }

        // 根据a-z进行排序

        Collections.sort(filterDataList, pinyinComparator);

        adapter.updateList(filterDataList);

    }


    /**
     * Creates and shows the first dialog, with the given title, the text name + phone with no
     * separator and a call button label.
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String title) {
        AreaDialogTwoButton generalDialog = new AreaDialogTwoButton(this, R.style.transparentFrameWindowStyle, listener, title, name + phone, "拨打电话");
        // A finishing activity cannot show a window, so showing is skipped; the dialog is still
        // returned.
        if (!isFinishing())
            generalDialog.show();
        return generalDialog;
    }

    private void showContactDialog(String phone, String accid) {
        // The call button of the first dialog opens a second dialog that asks the user to confirm
        // the number.
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onSaveDraftsClick(View v) {
                phoneDialog = new MyAlertDialog(ContactActivity.this)
                        .builder()
                        .setTitle("确认要拨打电话吗？")
                        .setMsg(phone)
                        .setPositiveButton("确认",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ACTION_CALL needs the CALL_PHONE permission; without it
                                        // a SecurityException is thrown.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                        try {
                                            startActivity(intent);
                                        } catch (SecurityException e) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in, so it works without the permission.
                                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                                        }
                                    }
                                })
                        .setNegativeButton("取消",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                phoneDialog.show();
            }

            @Override
            public void onDraftsClick(View v) {
            }
        }, "");
    }


}
