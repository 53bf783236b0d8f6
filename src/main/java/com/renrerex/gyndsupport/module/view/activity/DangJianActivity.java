/*
 * Fetches the news categories and builds a tabbed pager with one DangJianListFragment per
 * category. The success callback copies each category's title and id into two parallel lists and
 * only then calls initViewPager. initViewPager wires the adapter, the tab strip and the search and
 * back buttons. The toolbar is hidden because this screen uses its own back and search views.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDangJianBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.DangJianFenLeiBean;
import com.renrerex.gyndsupport.module.view.fragment.DangJianListFragment;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;

public class DangJianActivity extends BaseActivity<ActivityDangJianBinding> {
    /**
     * list and listid are parallel: index i in both refers to the same category. Both stay null
     * until the first successful response.
     */
    private ArrayList<String> list;
    private ArrayList<Integer> listid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dang_jian);
        getData();
        hideToolBar();
    }
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/NewsCate/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        DangJianFenLeiBean bean=new Gson().fromJson(response.body(),DangJianFenLeiBean.class);
                        // With a nonzero code nothing further runs, so the pager has no adapter
                        // and the search and back buttons have no listeners.
                        if(bean.getCode()!=0){
                            return;
                        }
                        list=new ArrayList<>();
                        listid=new ArrayList<>();
                        for (int i=0;i<bean.getData().size();i++){
                            list.add(bean.getData().get(i).getTitle());
                            listid.add(bean.getData().get(i).getId());
                        }
                        initViewPager();
                    }
                });
    }
    private DangJianPageAdapter allPageAdapter;
    private void initViewPager() {
        allPageAdapter = new DangJianPageAdapter(getSupportFragmentManager(),list,listid);
        bindingView.imagePager.setAdapter(allPageAdapter);
        // Keeps up to four pages on each side of the current one alive instead of rebuilding their
        // fragments.
        bindingView.imagePager.setOffscreenPageLimit(4);
        // The tab strip takes its labels from the adapter's getPageTitle, so it must be attached
        // after setAdapter.
        bindingView.imageTab.setViewPager(bindingView.imagePager);
        bindingView.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到搜索页面
                Intent intent = new Intent(DangJianActivity.this, ArticleSearchActivity.class);
                startActivity(intent);
            }
        });
        bindingView.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangJianActivity.this.finish();
            }
        });
    }
    /**
     * Pages fragments by index. getCount follows the title list and getItem reads the id list, so
     * the two lists must be the same length.
     */
    public class DangJianPageAdapter extends FragmentPagerAdapter {
        private ArrayList<String> list;
        private ArrayList<Integer> listid;
        public DangJianPageAdapter(@NonNull FragmentManager fm,ArrayList<String> list,ArrayList<Integer> listid) {
            super(fm);
            this.list=list;
            this.listid=listid;
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets its index and its category id, for example position 2 is built with
            // listid.get(2).
            return DangJianListFragment.newInstance(position,listid.get(position));
        }

        @Override
        public int getCount() {
            return list.size();
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
