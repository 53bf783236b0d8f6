/*
 * Lets the user pick one or more meeting service staff from a letter-grouped list and send the
 * choice back through EventBus. getDataList posts to the worker endpoint, turns each returned
 * worker into a ContactSortModel in list, then reruns initViews. Each initViews run rebuilds
 * dataList with pinyin letters, sorts it, styles each row's background, and installs a fresh
 * adapter and listeners. The selection lives in the parallel lists useridList and nameList, which
 * outlive each rebuild, so ticks are restored from useridList after a refresh. The right title
 * button joins both lists, posts them and closes the page.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingServicePeopleBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.module.model.bean.ContactBean;
import com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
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

//选择会服人员
public class MettingServicePeopleActivity extends BaseActivity<ActivityMettingServicePeopleBinding> {
    /**
     * Recreated on every initViews call; listeners read this field when they run, so they always
     * use the adapter of the latest rebuild.
     */
    private NewChatAdapter adapter;
    /**
     * Raw workers from the last successful fetch, before any letter is assigned; cleared at the
     * start of each successful response.
     */
    List<ContactSortModel> list = new ArrayList();
    //根据拼音来排列RecyclerView里面的数据类
    private PinyinComparator2 pinyinComparator;
    /**
     * Sorted copy of list with letters filled in; this is what the adapter shows and what the
     * background loop styles.
     */
    List<ContactSortModel> dataList = new ArrayList();
    /**
     * Also used by the side bar listener to jump to the first row of a letter.
     */
    LinearLayoutManager manager;

    MyAlertDialog phoneDialog;

    /**
     * Selected names, each at the same index as its user id in useridList; the confirm button
     * relies on that pairing to send matching strings.
     */
    public List<String> nameList = new ArrayList<>();
    public List<String> useridList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_service_people);
        setTitle("选择会服人员");
        setRightTitle("确定");
        initViews();
        getDataList();
        bindingView.mSmartRefreshLayout.autoRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
            page = 1;
    }


    /**
     * Called from onCreate and again after every successful fetch; each call builds a new dataList
     * and adapter from list and sets every listener again, replacing the previous ones.
     */
    private void initViews() {
        //根据a-z进行排序源数据
        pinyinComparator = new PinyinComparator2();

        // The side bar shows the touched letter in the dialog view.
        bindingView.sideBar.setTextView(bindingView.dialog);
        //设置右侧触摸监听
        bindingView.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no row has that letter, so the list stays where it is.
                if (position != -1) {
                    // Offset 0 puts the first row of that letter at the very top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        // 根据a-z进行排序源数据
        dataList = filledData(list);
        Collections.sort(dataList, pinyinComparator);
        adapter = new NewChatAdapter(MettingServicePeopleActivity.this, dataList);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.recyclerView.setLayoutManager(manager);
        // Makes each letter group look like one rounded card. A lone item gets all corners
        // rounded, the first of a group the top corners, the last the bottom corners, and middle
        // items plain white. firstLetter holds the previous item's letter and starts at -1, so the
        // first item always opens a group. Example: A, A, A, B gives top, plain, bottom, all
        // corners.
        int firstLetter = -1;
        for (int i = 0; i < dataList.size(); i++) {
            ContactSortModel sortModel = dataList.get(i);
            // filledData creates fresh models without a check flag, so ticks are restored from
            // useridList and selections made before a refresh survive it.
            sortModel.setCheck(useridList.contains(sortModel.getUserid()));
            int firstChar = getFirstChar(sortModel);
            if (i == dataList.size() - 1) {
                if (firstLetter == firstChar) {
                    sortModel.setBgRes(R.drawable.bg_white_butt_10);
                } else {
                    sortModel.setBgRes(R.drawable.bg_white_10);
                }
            } else {
                // Peeks at the next row's letter to decide whether this row closes its group.
                int firstChar2 = getFirstChar(dataList.get(i + 1));
                if (firstLetter == firstChar) {
                    if (firstChar == firstChar2) {
                        sortModel.setBgRes(R.color.white);
                    } else {
                        sortModel.setBgRes(R.drawable.bg_white_butt_10);
                    }
                } else {
                    if (firstChar == firstChar2) {
                        sortModel.setBgRes(R.drawable.bg_white_top_10);
                    } else {
                        sortModel.setBgRes(R.drawable.bg_white_10);
                    }
                }
            }
            firstLetter = firstChar;
        }

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one selection; otherwise only a toast is shown and the page stays
                // open.
                if(nameList.size()>0&&useridList.size()>0){
                    String names="";
                    String userids="";
                    for (int i=0;i<useridList.size();i++){
                        String userid=useridList.get(i);
                        userids=userids+userid+",";
                    }

                    for (int i=0;i<nameList.size();i++){
                        String name=nameList.get(i);
                        names=names+name+",";
                    }
                    // Each loop leaves a trailing comma that substring drops: ids "7" and "9" give
                    // "7,9," and then "7,9". The event carries the tag, the names and the ids in
                    // the same order.
                    EventBus.getDefault().post(new MessageDetailEvent("CardCheck_Service_people",names.substring(0,names.length()-1),userids.substring(0,userids.length()-1)));
                    finish();
                }else {
                    Toast.makeText(MettingServicePeopleActivity.this, "请选择会服人员！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh reloads the whole worker list in one request; page is reset but
                // no paging is sent.
                getDataList();
            }
        });

        adapter.setOnItemClickListener(new NewChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactSortModel contactSortModel, int index) {
                Log.i("accid", "onItemClick: "+contactSortModel.getAccid());
                // Ticking appends the id and name to the ends of both lists, which keeps their
                // indexes aligned.
                if(!contactSortModel.isCheck()){
                    contactSortModel.setCheck(true);
                    useridList.add(contactSortModel.getUserid());
                    nameList.add(contactSortModel.getName());
                }else {
                    contactSortModel.setCheck(false);

                    // 名字与id成对保存，按id找到位置后一并移除
                    int selectedIndex = useridList.indexOf(contactSortModel.getUserid());
                    if (selectedIndex != -1) {
                        useridList.remove(selectedIndex);
                        if (selectedIndex < nameList.size()) {
                            nameList.remove(selectedIndex);
                        }
                    }
                }
                // Redraws every row so the changed tick state shows on screen.
                adapter.notifyDataSetChanged();


            }

        });

    }

    private void getDataList() {
        PostRequest<String> request1 = HttpUtil.getInstance().doPost("https://api.service-platform.example/api/v1/MeetingApply/getAllWorker");
        request1.tag(this).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Ends any load-more state as having no more data; load-more is also switched off
                // in initViews.
                bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                ContactBean contactBean = new Gson().fromJson(response.body(), ContactBean.class);
                // Code 0 means success; any other code only shows the server message and leaves
                // list and the shown rows untouched.
                if (contactBean.getCode() == 0) {
                    // Cleared before refilling, so repeated fetches do not duplicate workers.
                    if (list != null) list.clear();
                    if (contactBean.getData() != null && contactBean.getData().size() != 0) {
                        bindingView.recyclerView.setVisibility(View.VISIBLE);
                        for (int i = 0; i < contactBean.getData().size(); i++) {
                            ContactSortModel contactSortModel = new ContactSortModel();
                            contactSortModel.setName(contactBean.getData().get(i).getRealName());
                            contactSortModel.setUserid(contactBean.getData().get(i).getUserId());
                            contactSortModel.setPhone(contactBean.getData().get(i).getMobile());

                            contactSortModel.setAccid(contactBean.getData().get(i).getAccid());
                            contactSortModel.setHeadImage(contactBean.getData().get(i).getHeadImage());
                            list.add(contactSortModel);
                        }
                        // Rebuilds letters, sorting, backgrounds and the adapter from the new
                        // list, restoring ticks from useridList.
                        initViews();
                    } else {
                        // An empty result hides the list without a rebuild, so the previous
                        // adapter stays attached but not visible.
                        bindingView.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    CommonUtils.showToast(contactBean.getMessage());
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
     * 获取首字
     */
    public int getFirstChar(ContactSortModel sortModel) {
        // For rows built by filledData, letters is a single uppercase A–Z or "#". The char is
        // returned as its int code so initViews can compare letters with ==; for example, 'A'
        // gives 65.
        String letters = sortModel.getLetters();
        return letters.charAt(0);
    }

    /**
     * 为RecyclerView填充数据
     */
    private List<ContactSortModel> filledData(List<ContactSortModel> data) {
        // Builds new models instead of editing those in list, so list keeps its entries as
        // fetched.
        List<ContactSortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {

            ContactSortModel sortModel = new ContactSortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setUserid(data.get(i).getUserid());
            sortModel.setPhone(data.get(i).getPhone());

            sortModel.setAccid(data.get(i).getAccid());
            sortModel.setHeadImage(data.get(i).getHeadImage());
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getName());
            // Only the first pinyin character decides the group; for example, pinyin "zhang" gives
            // "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();


            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                // Anything outside A–Z, such as a digit, is grouped under "#".
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<ContactSortModel> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // With empty text, the full dataList itself is used, so the sort below reorders
            // dataList in place.
            filterDataList = dataList;
        } else {
            filterDataList.clear();
            for (ContactSortModel sortModel : dataList) {
                String name = sortModel.getName();
                // A name matches when it contains the text, when its pinyin initials start with
                // it, or when its lowercase or uppercase full pinyin contains it.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr)
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }

        }
        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        // Hands the filtered and sorted rows to the adapter in place of the current ones.
        adapter.updateList(filterDataList);


    }




}
