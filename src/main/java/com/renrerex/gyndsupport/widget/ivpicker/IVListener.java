package com.renrerex.gyndsupport.widget.ivpicker;

/**
 * Callbacks from the image grid. remainingSpace is always maxNum minus the current image count.
 */
public interface IVListener {
    /**
     * 点击添加照片
     *
     * @param remainingSpace 目前还可添加的图片数量
     */
    void addOnclickListener(int remainingSpace);

    /**
     * 点击已存在照片
     *
     * @param remainingSpace 目前还可添加的图片数量
     * @param position       点击的数组下标
     */
    void picOnclickListener(int remainingSpace, int position);

    /**
     * 点击删除照片
     *
     * @param remainingSpace 目前还可添加的图片数量
     * @param position       点击的数组下标
     */
    void delOnclickListener(int remainingSpace, int position);
}
