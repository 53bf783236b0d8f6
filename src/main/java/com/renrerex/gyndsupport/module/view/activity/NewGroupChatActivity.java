/*
 * Lets the user pick meeting participants from a department contact list and returns the picks
 * over EventBus. A POST fetch fills list with raw contacts, and each fetch that returns non-empty
 * data calls initViews again. initViews copies list into dataList with an index letter, sorts it,
 * assigns grouped card backgrounds and rebinds the adapter, side bar and click handlers. Taps
 * toggle a contact's check flag and keep useridList and nameList aligned by index; the title-bar
 * confirm joins both lists, posts them and closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewGroupChatBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.module.model.bean.ContactBean;
import com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.NewChatAdapter;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator2;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGroupChatActivity extends BaseActivity<ActivityNewGroupChatBinding> {


    /**
     * Replaced by a new instance on every initViews call, always wrapping the same dataList
     * object.
     */
    private NewChatAdapter adapter;
    private PinyinComparator2 pinyinComparator;
    /**
     * list holds the raw contacts of the latest response; dataList holds the lettered, sorted
     * copies the adapter shows.
     */
    List<ContactSortModel> list = new ArrayList<>();
    List<ContactSortModel> dataList = new ArrayList<>();
    /**
     * Parallel lists: index i in both always refers to the same selected person, because the click
     * handler adds and removes them together.
     */
    public List<String> nameList = new ArrayList<>();
    public List<String> useridList = new ArrayList<>();

    /**
     * Assigned later in initViews than the side bar listener that reads it; this works because
     * that listener only runs on a touch, after initViews has finished.
     */
    LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_group_chat);
        setTitle("选择参会人员");
        setRightTitle("确定");
        initViews();
        getDataList();
        // SmartRefreshLayout's autoRefresh shows the refresh header and calls the refresh listener
        // set in initViews, so a second fetch follows the one just started.
        bindingView.mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Reacts to a posted RefreshBean by resetting the page counter only; it does not fetch again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
    }

    MyAlertDialog phoneDialog;

    private void initViews() {
        adapter = new NewChatAdapter(this, dataList);

        //实例化拼音排序比较器
        pinyinComparator = new PinyinComparator2();
        bindingView.sideBar.setTextView(bindingView.dialog);

        bindingView.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no row starts with the touched letter, so
                // the list is left where it is.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }

            }
        });
        //根据a-z进行排序源数据
        dataList.clear();
        // filledData builds new model objects, so check flags from the previous build are dropped,
        // matching getDataList clearing the selection lists.
        dataList.addAll(filledData(list));
        Collections.sort(dataList, pinyinComparator);


        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.recyclerView.setLayoutManager(manager);
        // Gives each letter group a card look, assuming dataList is already sorted so equal
        // letters are adjacent. For letters A, A, A, B the rows get the top-rounded, plain white,
        // bottom-rounded and fully rounded backgrounds; a lone letter gets the fully rounded one.
        int lastChar = -1;
        for (int i = 0; i < dataList.size(); i++) {
            ContactSortModel sortModel = dataList.get(i);
            int nowChar = getFirstChar(sortModel);
            if (i == dataList.size() - 1) {
                if (lastChar == nowChar) {

                    sortModel.setBgRes(R.drawable.bg_white_butt_10);
                } else {

                    sortModel.setBgRes(R.drawable.bg_white_10);
                }
            } else {
                int nextChar = getFirstChar(dataList.get(i + 1));
                if (lastChar == nowChar) {
                    if (nowChar != nextChar) {

                        sortModel.setBgRes(R.drawable.bg_white_butt_10);
                    } else {

                        sortModel.setBgRes(R.color.white);
                    }
                } else {
                    if (nowChar == nextChar) {

                        sortModel.setBgRes(R.drawable.bg_white_top_10);
                    } else {

                        sortModel.setBgRes(R.drawable.bg_white_10);
                    }
                }
            }
            lastChar = nowChar;
        }

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists grow together, so this only rejects an empty selection.
                if (nameList.size() > 0 && useridList.size() > 0) {
                    String names = "", userids = "";
                    for (int i = 0; i < useridList.size(); i++) {
                        userids = userids + useridList.get(i) + ",";
                    }
                    for (int i = 0; i < nameList.size(); i++) {
                        names = names + nameList.get(i) + ",";
                    }
                    // Strips the trailing comma from each joined string; ids 7 and 9 with names Li
                    // and Wang post "Li,Wang" and "7,9" under the "CardCheck_people" tag.
                    EventBus.getDefault().post(new MessageDetailEvent("CardCheck_people", names.substring(0,names.length()-1), userids.substring(0,userids.length()-1)));
                    finish();

                } else {
                    Toast.makeText(NewGroupChatActivity.this, "请选择参会人员！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bindingView.recyclerView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull-to-refresh reloads the whole department list from the first page.
                page = 1;
                getDataList();
            }

        });

        adapter.setOnItemClickListener(new NewChatAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(ContactSortModel sortModel, int position) {
                Log.i("accid", "onItemClick: " + sortModel.getAccid());

                // Unchecked row: mark it and append the person to both parallel lists.
                if (!sortModel.isCheck()) {
                    sortModel.setCheck(true);
                    useridList.add(sortModel.getUserid());
                    nameList.add(sortModel.getName());
                } else {
                    sortModel.setCheck(false);
                    // 两个列表同步添加，按同一下标移除该人员
                    int index = useridList.indexOf(sortModel.getUserid());
                    // The id's index is used for both lists because they were appended together;
                    // with a duplicated userid, indexOf removes the first match.
                    if (index != -1) {
                        useridList.remove(index);
                        nameList.remove(index);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void getDataList() {
        // The department id comes from shared preferences, falling back to 0 when none is stored.
        HttpUtil.getInstance().doPost("http://server.example/api/v1/Dep/userByDep")
                .tag(this)
                .params("depId", SPUtils.getInt("deptOrgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Load-more is disabled and marked finished, since the response is one
                        // complete list.
                        bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        ContactBean bean = new Gson().fromJson(response.body(), ContactBean.class);
                        // A non-zero code is treated as a server error: its message is toasted and
                        // the current list is kept.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        if (list != null) {
                            list.clear();
                        }
                        // Selections are cleared on every good response because the rebuilt models
                        // start unchecked.
                        useridList.clear();
                        nameList.clear();
                        if (bean.getData() != null && bean.getData().size() != 0) {
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < bean.getData().size(); i++) {
                                ContactSortModel model = new ContactSortModel();
                                model.setName(bean.getData().get(i).getRealName());
                                model.setUserid(bean.getData().get(i).getUserId());
                                model.setPhone(bean.getData().get(i).getMobile());
                                model.setAccid(bean.getData().get(i).getAccid());
                                model.setHeadImage(bean.getData().get(i).getHeadImage());
                                list.add(model);
                            }
                            // Rebuilding through initViews recomputes letters, sort order and
                            // backgrounds for the new data.
                            initViews();

                        } else {
                            // With no contacts only the list is hidden; the adapter keeps the rows
                            // from the previous build.
                            bindingView.recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // Runs after success or failure, so the refresh header always closes.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * Returns the index letter as its char code; it relies on filledData having set a non-empty
     * letter for every model.
     */
    public int getFirstChar(ContactSortModel sortModel) {
        String sortStr = sortModel.getLetters();
        char firstChar = sortStr.charAt(0);

        return firstChar;
    }

    private List<ContactSortModel> filledData(List<ContactSortModel> date) {
        List<ContactSortModel> mSortList = new ArrayList<ContactSortModel>();

        for (int i = 0; i < date.size(); i++) {
            ContactSortModel sortModel = new ContactSortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setUserid(date.get(i).getUserid());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setAccid(date.get(i).getAccid());
            sortModel.setHeadImage(date.get(i).getHeadImage());

            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            // The index letter is the first pinyin letter in upper case; a name whose pinyin
            // starts with "zhang" gets "Z". An empty pinyin string would make substring throw.
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // Names starting with a digit or symbol all fall into the "#" group.
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据关键字过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        List<ContactSortModel> filterDataList = new ArrayList<ContactSortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter reuses dataList itself rather than a copy, so the sort below
            // reorders dataList in place.
            filterDataList = dataList;
        } else {
            filterDataList.clear();
            for (ContactSortModel sortModel : dataList) {
                String name = sortModel.getName();
                // A contact matches if the raw name contains the filter, its pinyin initials start
                // with it, or its full pinyin contains it in lower or upper case.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr)
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        adapter.updateList(filterDataList);
    }

}
