/*
 * Lists the cars for the "id" intent extra and can delete a car and then reload the list. onCreate
 * builds the adapter before calling getData, because the response callback writes into it. getData
 * posts the id and, on code 0, replaces the adapter's contents. showAlterDialog opens an
 * AreaDialogDel titled "提示" whose button calls getDelData with a car id, and a successful delete
 * toasts and runs getData again.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CarListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBindCardBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CarListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

public class BindCardActivity extends BaseActivity<ActivityBindCardBinding> {

    private CarListAdapter carListAdapter;
    /**
     * Owner id from the intent, 0 when the extra is absent.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        id = getIntent().getIntExtra("id", 0);
        setTitle("车辆列表");
        // The adapter must exist before getData's response can arrive.
        initRecycleView();
        getData();
        onClick();
    }

    private void initRecycleView() {
        carListAdapter = new CarListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(carListAdapter);

    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/Car/carList")
                .tag(this)
                .params("id", id);

        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                CarListBean carListBean = new Gson().fromJson(response.body(), CarListBean.class);
                if (carListBean.getCode() != 0) {
                    CommonUtils.showToast(carListBean.getMessage());
                    return;
                }
                // Clearing before addAll makes a reload after a delete replace the list instead of
                // appending to it.
                carListAdapter.clear();
                carListAdapter.addAll(carListBean.getData());
                carListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    private void onClick() {


    }

    /**
     * Shows the dialog only while the activity is not finishing, since showing a window on a
     * finishing activity can fail; the dialog is returned either way.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String title) {
        AreaDialogDel headDialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle, listener, title, "");
        if (!isFinishing()) {
            headDialog.show();
        }
        return headDialog;
    }

    /**
     * The parameter id shadows the field: it is the car to delete, not the intent id.
     */
    private void showAlterDialog(int id) {
        areaDialogButton(view -> {
            getDelData(id);
        }, "提示");

    }

    /**
     * Uses the same "id" key as getData, but sends the car id.
     */
    private void getDelData(int id) {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/Car/del")
                .tag(this)
                .params("id", id);

        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                Toast.makeText(BindCardActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                // The list is reloaded from the server rather than the deleted row being removed
                // locally.
                getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }



}
