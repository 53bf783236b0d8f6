/*
 * Uploads patrol records cached offline in LitePal and then submits them to the server, one record
 * at a time. Construction starts the whole pass at once: loadDBData decodes each cached record and
 * checks that its image files exist, updatePic uploads each image, and once every image of a
 * record has a URL, saveData posts the record and deletes its cache row. The record and path/URL
 * lists being worked on are shared through fields.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CachePatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolDBBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class UpdatePatrolDB {
    private List<String> picPath = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();
    private PatrolDBBean patrolDBBean;
    private Context context;
    private String mode;

    /**
     * Building the object is the trigger: no further call is needed to start uploading.
     */
    public UpdatePatrolDB(Context context) {
        this.context = context;
        Log.i("UpdatePatrolDB", "尝试进行提交");
        loadDBData();
    }

    private void loadDBData() {
        List<CachePatrolBean> cachePatrolBeans = LitePal.findAll(CachePatrolBean.class);
        if (cachePatrolBeans == null || cachePatrolBeans.size() == 0) {
            Log.i("UpdatePatrolDB", "没有离线任务需要提交");
            return;
        }
        Log.i("UpdatePatrolDB", "size:" + cachePatrolBeans.size());
        try {
            // Each record is handled in turn, but its uploads finish later in callbacks, so
            // several records' requests can be in flight together.
            for (int i = 0; i < cachePatrolBeans.size(); i++) {
                Log.i("UpdatePatrolDB", new Gson().toJson(cachePatrolBeans.get(i).getJson()));
                patrolDBBean = new Gson().fromJson(cachePatrolBeans.get(i).getJson(), PatrolDBBean.class);
                // A record with no image string is deleted from the cache, not kept for a retry.
                if (TextUtils.isEmpty(patrolDBBean.getImages())) {
                    CommonUtils.showToast("离线任务没有图片，提交失败");
                    LitePal.delete(CachePatrolBean.class, cachePatrolBeans.get(i).getId());
                    continue;
                }
                // Fresh lists per record, so the callbacks of an earlier record keep the lists
                // they captured.
                picPath = new ArrayList<>();
                picUrls = new ArrayList<>();
                List picList = Arrays.asList(patrolDBBean.getImages().split(","));
                // Any missing file makes allExist false, so no image of that record is uploaded,
                // not even the ones listed before the missing file.
                boolean allExist = true;
                for (Object p : picList) {
                    allExist = allExist && new File((String) p).exists();
                }
                // picPath is filled in the same order as picList, so picPath.get(j) is the path
                // just added.
                for (int j = 0; j < picList.size(); j++) {
                    // On the first missing file the record is deleted and the rest of its paths
                    // are skipped.
                    if (!new File((String) picList.get(j)).exists()) {
                        CommonUtils.showToast("无法获取图片，提交失败");
                        LitePal.delete(CachePatrolBean.class, cachePatrolBeans.get(i).getId());
                        break;
                    }
                    picPath.add((String) picList.get(j));
                    String filePath = picPath.get(j);
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath) && allExist) {
                        updatePic(filePath, cachePatrolBeans.get(i).getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePic(String filePath, final long id) {
        // A non-numeric mode throws here; the exception reaches loadDBData's catch, which ends the
        // loop for all later records.
        int patrolMode = Integer.parseInt(patrolDBBean.getPatrolMode());
        // Codes 1 to 4 each pick a label; any other code leaves mode as it was from the previous
        // call.
        if (patrolMode == 1) {
            mode = "巡更任务";
        } else if (patrolMode == 2) {
            mode = "巡视任务";
        } else if (patrolMode == 3) {
            mode = "巡查任务";
        } else if (patrolMode == 4) {
            mode = "巡检任务";
        }

        // The loop reassigns patrolDBBean, picPath and picUrls for the next record, so the
        // callback holds this record's objects in finals.
        final PatrolDBBean bean = patrolDBBean;
        final List<String> paths = picPath;
        final List<String> urls = picUrls;
        HttpUtil.getInstance()
                .doPost("http://patrol.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(filePath))
                .params("ttype", 6)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("address", patrolDBBean.getTitle())
                .params("mode", mode)
                .execute(new StrCallback(context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // A non-zero code shows the server message and adds no URL, so this
                        // record's URL count never reaches its path count and it is not submitted.
                        if (upFileBean.getCode() != 0) {
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }
                        urls.add(upFileBean.getData().getPath());
                        Log.i("image", upFileBean.getData().getPath() + "/picUris:" + paths.size() + "/picUrls:" + urls.size());
                        // Submit the record once every picture of it has been uploaded
                        if (paths.size() == urls.size()) {
                            // saveData reads the fields, so they are pointed back at this record
                            // before the call.
                            patrolDBBean = bean;
                            picUrls = urls;
                            saveData(id);
                        }
                    }
                });
    }

    private void saveData(final long id) {
        Map<String, String> PatrolJson = new HashMap<>();
        String images = "";
        PatrolJson.put("orgId", "" + SPUtils.getInt("orgId", 0));
        PatrolJson.put("userId", "" + SPUtils.getInt("user_id", 0));
        PatrolJson.put("patrolTaskId", patrolDBBean.getPatrolTaskId());
        PatrolJson.put("patrolAddrId", patrolDBBean.getPatrolAddrId());
        PatrolJson.put("content", patrolDBBean.getContent());
        PatrolJson.put("patrolMode", patrolDBBean.getPatrolMode());
        PatrolJson.put("checkJson", patrolDBBean.getCheckJson());
        PatrolJson.put("patrolAddrFormId", patrolDBBean.getPatrolAddrFormId());
        PatrolJson.put("isNormal", patrolDBBean.getIsNormal());
        // Joins URLs with commas and drops the trailing one, e.g. ["a","b"] gives "a,b," then
        // "a,b"; with no URLs the images key is left out.
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                images = images + picUrls.get(i) + ",";
            }
            PatrolJson.put("images", images.substring(0, images.length() - 1));
        }

        // The whole record goes to the server as one JSON string in the "json" parameter.
        String json = new Gson().toJson(PatrolJson);
        Log.i("UpdatePatrolDB json：", json);
        HttpUtil.getInstance()
                .doPost("http://patrol.example/api/v1/PatrolRecord/add")
                .tag(this)
                .params("json", json)
                .execute(new StrCallback(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean base = new Gson().fromJson(response.body(), BaseBean.class);
                        try {
                            // The cache row is deleted on any response that reaches onSuccess,
                            // whether or not the server code is 0.
                            LitePal.delete(CachePatrolBean.class, id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 0 shows the success toast; other codes are just logged.
                        if (base.getCode() != 0) {
                            Log.i("UpdatePatrolDB", base.getMessage());
                            return;
                        }
                        CommonUtils.showToast("离线任务提交成功");
                        Log.i("UpdatePatrolDB", "提交成功");
                    }
                });
    }
}
