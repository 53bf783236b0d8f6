/*
 * Shows a swipeable full-screen gallery of image URLs that another screen passes in through start.
 * After the views are found, getIntentData reads the start index and URL list, attaches the pager
 * adapter and shows a "position / total" counter, which onPageSelected keeps current. Each page
 * loads its URL with Glide into a zoomable view with a spinner. A tap on a photo closes the
 * screen, and a long press asks whether to save that image. Saving checks storage permission, then
 * downloads the bitmap on a worker thread and writes it as a JPEG through MediaStore.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.photoview.PhotoView;
import com.renrerex.gyndsupport.utils.photoview.PhotoViewAttacher;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图
 */
public class PhotoImageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, PhotoViewAttacher.OnPhotoTapListener {


    /**
     * The URLs in page order; getCount treats null as zero pages.
     */
    private List<String> imageList;
    private TextView veryImageViewpagerText;
    private ViewPager veryImageViewpager;
    private ViewPagerAdapter adapter;
    /**
     * The start index taken from the "tag" extra.
     */
    private int code;
    /**
     * Follows the selected page through onPageSelected.
     */
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_big_image);
        // initView must come first because getIntentData uses both views it finds.
        initView();
        getIntentData();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry these extras; getIntentData reads the list size directly, so a
        // missing list is not handled.
        code = bundle.getInt("tag");
        imageList = bundle.getStringArrayList("imgList");
        adapter = new ViewPagerAdapter();
        veryImageViewpager.setAdapter(adapter);
        // Set after the adapter is attached, so the index refers to the loaded list.
        veryImageViewpager.setCurrentItem(code);
        page = code;
        veryImageViewpager.setOnPageChangeListener(this);
        veryImageViewpager.setEnabled(false);
        // Shown one-based: a start index of 0 with 5 URLs reads "1 / 5".
        veryImageViewpagerText.setText((code + 1) + " / " + imageList.size());
    }

    private void initView() {

        veryImageViewpagerText = findViewById(R.id.very_image_viewpager_text);
        veryImageViewpager = findViewById(R.id.very_image_viewpager);

    }

    /**
     * The list is cast to ArrayList to fit the bundle, so callers must pass an ArrayList or the
     * cast fails.
     */
    public static void start(Activity activity, int code, List<String> imgList) {
        Bundle bundle = new Bundle();
        bundle.putInt("tag", code);
        bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
        Intent intent = new Intent(activity, PhotoImageActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onOutsidePhotoTap() {

    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // A tap anywhere on the photo closes the viewer.
        finish();
    }

    /**
     * Each page is a fresh view inflated from viewpager_very_image, and the view itself is the key
     * the pager tracks.
     */
    class ViewPagerAdapter extends PagerAdapter {

        LayoutInflater inflater;

        ViewPagerAdapter() {
            inflater = getLayoutInflater();
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.viewpager_very_image, container, false);

            PhotoView imageView = view.findViewById(R.id.zoom_image_view);
            final ProgressBar loadingView = view.findViewById(R.id.loading);
            // 获取当前位置的图片URL
            String currentImageUrl = (String) getItem(position);
            // The spinner stays visible until Glide reports success or failure for this page.
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setClickable(false);
            // Binds the URL of this page, so a long press saves the image being viewed.
            imageView.setOnLongClickListener(v -> {
                showSaveImageDialog(currentImageUrl);
                return true;
            });
            // Both callbacks return false, so Glide still handles the result itself (sets the
            // image or its failure drawable); the listener only hides the spinner.
            Glide.with(PhotoImageActivity.this).load(currentImageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadingView.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadingView.setVisibility(View.GONE);
                    return false;
                }
            }).into(imageView);
            imageView.setOnPhotoTapListener(PhotoImageActivity.this);

            // Added to the container before returning, as PagerAdapter requires, and removed again
            // in destroyItem.
            container.addView(view, 0);
            return view;

        }

        @Override
        public int getCount() {
            return imageList == null || imageList.size() == 0 ? 0 : imageList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter is
            // notified of a change.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter one-based, for example position 2 of 5 shows "3 / 5".
        veryImageViewpagerText.setText((position + 1) + " / " + imageList.size());
        page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 显示保存图片对话框
     */
    private void showSaveImageDialog(String imageUrl) {
        new AlertDialog.Builder(this).setTitle("保存图片").setMessage("是否保存图片到本地相册？").setPositiveButton("保存", (dialog, which) -> {
            checkPermissionAndSave(imageUrl);
        }).setNegativeButton("取消", null).show();
    }

    /**
     * 检查存储权限并保存图片
     */
    private void checkPermissionAndSave(String imageUrl) {
        // Saves only when write permission is already granted; the other branch just asks for
        // permission with request code 1 and saves nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求存储权限
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            saveImage(imageUrl);
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveImage(String imageUrl) {
        // Glide's blocking get waits for the download and decode, so the work runs on a separate
        // thread instead of the main thread.
        new Thread(() -> {
            try {
                // 使用 Glide 加载 Bitmap
                Bitmap bitmap = Glide.with(PhotoImageActivity.this).asBitmap().load(imageUrl).submit().get();

                // 生成文件名
                String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

                // 使用 MediaStore API 保存到相册
                ContentValues values = new ContentValues();
                // The file name carries the current time in milliseconds, so saves made at
                // different moments get different names.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

                ContentResolver resolver = getContentResolver();
                // MediaStore picks the storage location and returns the URI that the stream below
                // writes to.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // The stream is closed by try-with-resources even if compression fails.
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // JPEG at quality 100, the highest setting, to match the image/jpeg type given
                    // to MediaStore.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    // Toasts are posted to the UI thread because this code runs on the worker
                    // thread.
                    runOnUiThread(() -> {
                        Toast.makeText(PhotoImageActivity.this, "图片保存成功", Toast.LENGTH_SHORT).show();
                    });
                }
            } catch (Exception e) {
                // Every exception from loading, inserting or writing ends here and is shown with
                // its message.
                runOnUiThread(() -> {
                    Toast.makeText(PhotoImageActivity.this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }
}
