/*
 * Shows images picked through the Album library. Each AlbumFile's local path is turned into a file
 * Uri and set directly on the row's image view in item_pic_list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPicListBinding;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;

public class PicListAdapter extends BaseRecyclerViewAdapter<AlbumFile> {

    private int isImage = 0;
    private Context context;
    public PicListAdapter(Context context){
        this.context=context;

    }

    /**
     * Stores the value passed in. onBindViewHolder does not read it.
     */
    public void setIsImage(int isImage){
        this.isImage=isImage;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_pic_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AlbumFile,ItemPicListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AlbumFile item, int position) {
            binding.executePendingBindings();
            // Uri.fromFile makes a file-scheme Uri from the path. setImageURI then has the
            // ImageView decode the image itself, on the thread that binds the row, without a
            // loading library.
            Uri imageUri = Uri.fromFile(new File(item.getPath()));
            // 显示图片
            binding.image.setImageURI(imageUri);
        }
    }
}
