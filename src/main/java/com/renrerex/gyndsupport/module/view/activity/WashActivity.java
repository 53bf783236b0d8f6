/*
 * Shows wash records on three tabbed pages and lets the user scan a code to start a new
 * collection. The quit button asks for camera permission and then launches the zxing
 * CaptureActivity under request code 10086. onActivityResult removes the stored "h5pre" prefix,
 * decrypts the result and checks that it is JSON with the expected ucode before getCode posts the
 * scanned content to the server. A reply with code 0 opens WashCollectActivity with the returned
 * id and title. A cancelled scan, a denied permission or a failed check finishes this activity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWashBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.WashCodeBean;
import com.renrerex.gyndsupport.module.view.fragment.WashListFragment;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

public class WashActivity extends BaseActivity<ActivityWashBinding> {
    /**
     * Tab titles. Their count sets the number of pages, so this list and the type list must stay
     * the same length and order.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Type value for each page, matched to mTitles by index and passed to WashListFragment.
     */
    private List<Integer> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash);
        setTitle("收取记录");
        initViewPager();
        onClick();
    }

    private void onClick() {
        bindingView.btnQuit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getPermission();
            }
        });
    }

    private void initViewPager() {
        mTitles.add("已收取");
        mTitles.add("已归还");
        mTitles.add("已确认");

        // Types pair with titles by position, so page 0 gets type 1 and page 2 gets type 3.
        list.add(1);
        list.add(2);
        list.add(3);

        // The adapter stores these same list objects, so adding a title here adds a page.
        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), mTitles, list);
        bindingView.imagePager.setAdapter(fragmentApader);
        // With three pages, a limit of 4 keeps every page's fragment alive while the user swipes
        // between tabs.
        bindingView.imagePager.setOffscreenPageLimit(4);
        // The tab strip takes its labels from the adapter's getPageTitle.
        bindingView.imageTab.setViewPager(bindingView.imagePager);
    }

    /**
     * Builds one WashListFragment per title, pairing each position with the type at the same index
     * in list.
     */
    public class FragmentApader extends FragmentPagerAdapter {

        private List<String> mTitles;
        private List<Integer> list;
        private int type;

        public FragmentApader(FragmentManager mFm, List<String> mTitles, List<Integer> list) {
            super(mFm);
            this.mTitles = mTitles;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the page's fragment is not already held by
            // the manager; position 1 yields newInstance(1, 2).
            return WashListFragment.newInstance(position, list.get(position));
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    /**
     * If the camera permission is already granted, scanning starts at once. Otherwise it is
     * requested at runtime, and a denial closes the activity.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(this, new String[]{"android.permission.CAMERA"})) {
            startScanning();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions ->
                            startScanning())
                    .onDenied(permissions ->
                            finish()).start();

        }
    }

    /**
     * The scanner's result comes back through onActivityResult under request code 10086, which
     * must match the check there.
     */
    private void startScanning() {
        Intent intent = new Intent(WashActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//显示底部布局
        config.setDecodeBarCode(true);//扫描二维码/条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//不全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the scan request are parsed. Other request codes are left to
        // super.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (null != data) {
                //处理扫描结果
                String h5pre = SPUtils.getString("h5pre", "");
                String codedContent = data.getStringExtra("codedContent");

                codedContent = codedContent.replace(h5pre, "");
                String replace = AESUtils.replace(codedContent);
                String s = AESUtils.decrypt(replace, "AES_KEY_PLACEHOLDER");//解密
                // A null decrypt result, text that is not JSON, and a wrong ucode each show the
                // same toast and close the screen.
                if (s == null) {
                    CommonUtils.showToast("二维码无效");
                    finish();
                    return;
                }
                if (!ValidUtil.isJSONValid(s)) {
                    CommonUtils.showToast("二维码无效");
                    finish();
                    return;
                }
                Gson gson = new Gson();
                ScanQRCodeBean returnInfo = gson.fromJson(s, ScanQRCodeBean.class);
                if (!returnInfo.getUcode().equals("gyndjt")) {
                    CommonUtils.showToast("二维码无效");
                    finish();
                    return;
                }
                // The prefix-stripped but still encrypted content is what gets sent, not the
                // decrypted JSON.
                getCode(codedContent);
            }
        } else if (requestCode == 10086 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * Posts the scanned code to the server. The reply decides whether collection can begin.
     */
    private void getCode(String codedContent) {
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/Wash/getWashDep")
                .tag(this);
        request.params("code", codedContent);

        request.execute(new StrCallback(WashActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                WashCodeBean washCodeBean = gson.fromJson(response.body(), WashCodeBean.class);
                // A non-zero code shows the server's message and keeps the user on this screen.
                if (washCodeBean.getCode() != 0) {
                    CommonUtils.showToast(washCodeBean.getMessage());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(WashActivity.this, WashCollectActivity.class);
                    // The numeric id is turned into a string because the receiving activity reads
                    // it with getStringExtra.
                    intent.putExtra("id", "" + washCodeBean.getData().getId());
                    intent.putExtra("title", washCodeBean.getData().getTitle());
                    startActivity(intent);

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });

    }


}
