/*
 * Abstract base fragment that inflates a shared frame, nests the data-binding layout returned by
 * setContent into its container, binds the empty-state view and then calls initData. Data loading
 * is driven by visibility: setUserVisibleHint records visibility, and onVisible calls loadData
 * only when the fragment is visible and isSDPre has been set true by the subclass.
 */
package com.renrerex.gyndsupport.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrerex.gyndsupport.R;

public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    private static final String PARAM_1 = "param1";
    private static final String PARAM_2 = "param2";

    protected SV bindingView;
    
    /**
     * Updated only by setUserVisibleHint.
     */
    protected boolean mIsVisible = false;
    /**
     * Subclasses set this to true once they are ready to load data; until then, onVisible skips
     * loadData.
     */
    public boolean isSDPre = false;//是否已准备好加载数据
    public int page = 1;//初始页
    public int pageSize = 20;//默认页
    protected RelativeLayout mContainer;



    @BindView(R.id.ll_error_refresh)
    LinearLayout empty;
    private String mParam1;
    private String mParam2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //根布局
        View baseRootView = inflater.inflate(R.layout.fragment_base, null);
        //初始化其他layout
        bindingView = DataBindingUtil.inflate(getActivity().getLayoutInflater(), setContent(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        mContainer = baseRootView.findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());
        ButterKnife.bind(this, baseRootView);
        // initData runs before the view is returned, so it can use bindingView and empty.
        initData(savedInstanceState);
        return baseRootView;
    }
    
    public abstract int setContent();
    
    public abstract void initData(Bundle savedInstanceState);

    public void showEmpty(){
        empty.setVisibility(View.VISIBLE);
    }
    public void hideEmpty(){
        empty.setVisibility(View.GONE);
    }

    /**
     * 需要配合ViewPager使用
     * @param isVisibleToUser 是否显示出来了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            mIsVisible = true;
            onVisible();
        }else {
            mIsVisible = false;
            onInvisible();
        }
    }
    
    protected void loadData(){
        
    }
    
    protected void onVisible(){
        // Both flags are required, because setUserVisibleHint can fire before the subclass is
        // ready.
        if (!mIsVisible || !isSDPre) return;

        loadData();
    }
    
    protected void onInvisible(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
