/*
 * Shows a searchable, alphabetically indexed list of waste devices for the user's organisation and
 * returns the one tapped. getData posts the stored orgId and fills list from the response, then
 * initViews copies list into dataList with pinyin initial letters, sorts it and binds it to the
 * adapter, side bar, search box and pull-to-refresh. Refreshing clears the search text and list
 * and runs getData again, which rebuilds the views. Typing filters dataList into a new sorted list
 * for the adapter. A tap posts the chosen row on EventBus and closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalSelectWasteBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalSelectEventBus;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;
import com.renrerex.gyndsupport.utils.sidebar.SortAdapter;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicalSelectWasteActivity extends BaseActivity<ActivityMedicalSelectWasteBinding> {

    /**
     * Created in initViews, so filterData relies on initViews having run before any search text
     * arrives.
     */
    private PinyinComparator pinyinComparator;
    /**
     * Raw rows from the server in response order. getData appends to it, so the refresh listener
     * must clear it first or every reload would duplicate the rows.
     */
    List<SortModel> list = new ArrayList<>();

    private SortAdapter adapter;
    /**
     * Copies of list with sort letters filled in, sorted by pinyin. Search results are always
     * taken from this list, never from the adapter's current contents.
     */
    List<SortModel> dataList = new ArrayList<>();

    /**
     * Used by the side bar callback to jump to a section; it is assigned further down initViews
     * than that callback, which only runs on a later touch.
     */
    LinearLayoutManager manager;
    /**
     * Kept as a field so each rebuild can detach the previous watcher before attaching a new one.
     */
    private TextWatcher searchWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_select_waste);
        setTitle("选择科室");
        getData();
    }

    private void getData() {
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/WasteDevice/list")
                .tag(this);
        // Falls back to 0 when no orgId has been stored.
        postRequest.params("orgId", SPUtils.getInt("orgId", 0));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MedicalWasteBean medicalWasteBean = new Gson().fromJson(response.body(), MedicalWasteBean.class);
                // Any non-zero code is an error: the server message is shown, and list and views
                // are left unchanged.
                if (medicalWasteBean.getCode() != 0) {
                    CommonUtils.showToast(medicalWasteBean.getMessage());
                    return;
                }
                // An empty result hides the list and shows the no-data icon without calling
                // initViews, so the earlier adapter stays in place behind it.
                if (medicalWasteBean.getData().size()==0){
                    bindingView.recyclerView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                hintErrorIcon();
                for (int i = 0; i < medicalWasteBean.getData().size(); i++) {
                    SortModel sortModel = new SortModel();
                    sortModel.setName(medicalWasteBean.getData().get(i).getTitle());
                    // The id and deviceSn are turned into strings because SortModel holds them as
                    // text; deviceSn is what the selected event carries along with the name.
                    sortModel.setId(medicalWasteBean.getData().get(i).getId() + "");
                    sortModel.setDeviceSn(medicalWasteBean.getData().get(i).getDeviceSn() + "");
                    list.add(sortModel);
                }
                // Called after every successful non-empty load, so the sorting, adapter and
                // listeners are rebuilt each time.
                initViews();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the pull-to-refresh spinner always
                // stops.
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    private void initViews() {
        //按拼音排序的比较器
        pinyinComparator = new PinyinComparator();

        // The side bar shows the touched letter in this dialog view while the finger moves.
        bindingView.sideBar.setTextView(bindingView.dialog);
        //设置右侧触摸监听
        bindingView.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no row starts with that letter, so the list does not move.
                if (position != -1) {
                    // An offset of 0 puts the first row of the section at the top edge of the
                    // list.
                    manager.scrollToPositionWithOffset(position, 0);

                }
            }
        });

        //根据a-z进行排序源数据
        dataList = filledData(list);
        Collections.sort(dataList, pinyinComparator);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.mSmartRefreshLayout.setEnableRefresh(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        // While a refresh runs the content ignores touches, so no item can be tapped while list is
        // being rebuilt.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        //内容不满一页时不允许加载更多
        bindingView.mSmartRefreshLayout
                .setEnableLoadMoreWhenContentNotFull(false);

        bindingView.recyclerView.setLayoutManager(manager);
        adapter = new SortAdapter(this, dataList);
        bindingView.recyclerView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The search is cleared before the reload so the new data is not shown through an
                // old filter.
                bindingView.includeSearch.search.setText("");
                list.clear();
                getData();
            }
        });
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SortModel sortModel, int position) {
                EventBus.getDefault().post(new MedicalSelectEventBus(sortModel.getName(), sortModel));
                finish();
            }
        });
        //搜索
        bindingView.includeSearch.search.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        bindingView.includeSearch.search.addTextChangedListener(searchWatcher);

    }

    /**
     * 复制数据并填充拼音首字母
     *
     * @param data 原始数据
     * @return 带首字母的数据
     */
    private List<SortModel> filledData(List<SortModel> data) {
        List<SortModel> sortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sort = new SortModel();
            sort.setName(data.get(i).getName());
            sort.setId(data.get(i).getId());
            // Each row is copied into a new SortModel, so setting letters here does not change the
            // objects held in list.
            sort.setDeviceSn(data.get(i).getDeviceSn() + "");
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getName());
            // Only the first character of the pinyin is used. For example, a name whose pinyin
            // begins with "k" gets "K", and a name starting with "3" gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sort.setLetters(sortString.toUpperCase());
            } else {
                sort.setLetters("#");
            }
            sortList.add(sort);
        }
        return sortList;
    }

    /**
     * 根据输入框输入值的改变来过滤搜索
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDataList = new ArrayList<SortModel>();

        // An empty query uses dataList itself, so the sort below runs on the shared full list.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = dataList;
        } else {
            filterDataList.clear();
            for (SortModel sortModel : dataList) {
                String name = sortModel.getName();
                // A row matches if the query is part of the name, starts its pinyin initials, or
                // is part of its full pinyin in any letter case.
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils
                        .getFirstSpell(name).startsWith(
                                filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase()
                        .contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        // The adapter gets a new list on every keystroke, so the positions the side bar scrolls to
        // come from whichever list was passed last.
        adapter.updateList(filterDataList);
    }

}
