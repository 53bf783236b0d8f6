/*
 * Hosts a non-scrolling RecyclerView grid of picked images and wires it to IVAdapter. The
 * constructor reads the XML attributes into fields, with defaults given in dp, and creates the
 * list, the RecyclerView and the adapter. The grid gets its layout manager and adapter only in
 * show(), which copies every setting into the adapter at that moment, so setMaxNum, setShowDel and
 * setIVListener take effect only when called before it. addData and cleanData change the single
 * list shared with the adapter and refresh the whole grid. getData returns that same list
 * instance.
 */
package com.renrerex.gyndsupport.widget.ivpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择器
 */
public class IVPicker extends LinearLayout {
    private static final int SPAN_NUM = 3;//规定列数加载
    private static final int SPAN_MARGIN = 10;//设置图片间距--默认dp值
    private static final int PIC_SIZE = 60;//图片封面大小--默认dp值
    private static final int DEL_SIZE = 10;//右上角用于删除的小按钮大小--默认dp值
    private static final int MAX_NUM = 9;//最大图片加载量--默认值

    private Context context;
    private RecyclerView recyclerView;
    private IVAdapter adapter;
    /**
     * Created in init and handed to the adapter, which also removes items from it when a delete
     * badge is tapped.
     */
    private List<IVBean> list;
    private IVListener ivListener;

    private boolean showAdd;
    private boolean showDel;
    /**
     * Only maxNum and showDel have public setters; the other settings here are assigned only from
     * attributes in init.
     */
    private int maxNum;
    private int spanNum;
    private int delPic;
    private int addPic;
    private int picSize;
    private int delSize;
    private int spanMargin;

    public IVPicker(Context context) {
        this(context, null);
    }

    public IVPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IVPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    /**
     * 设置时候显示删除按钮 {@link #show()}之前有效
     */
    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    /**
     * 设置最大图片数量 {@link #show()}之前有效
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        list = new ArrayList<>();
        float scale =context.getResources().getDisplayMetrics().density;
        // With null attrs, as for a picker built in code, every read below falls back to its
        // default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IVPicker);

        // Defaults convert dp to px and round with +0.5f, e.g. 60 dp at density 2.0 gives 120 px.
        picSize = typedArray.getDimensionPixelSize(R.styleable.IVPicker_ivp_8_pic_size, (int) (PIC_SIZE * scale + 0.5f));
        delSize = typedArray.getDimensionPixelSize(R.styleable.IVPicker_ivp_7_del_size, (int) (DEL_SIZE * scale + 0.5f));
        // maxNum and spanNum are plain integers rather than dimensions, so no density scaling
        // applies to them.
        maxNum = typedArray.getInteger(R.styleable.IVPicker_ivp_3_max_num, MAX_NUM);
        addPic = typedArray.getResourceId(R.styleable.IVPicker_ivp_0_add_pic, R.mipmap.img_add);
        delPic = typedArray.getResourceId(R.styleable.IVPicker_ivp_1_del_pic, R.mipmap.img_del);
        // Both the delete badge and the add cell default to shown.
        showDel = typedArray.getBoolean(R.styleable.IVPicker_ivp_6_show_del, true);
        showAdd = typedArray.getBoolean(R.styleable.IVPicker_ivp_5_show_add, true);
        spanNum = typedArray.getInteger(R.styleable.IVPicker_ivp_4_span_num, SPAN_NUM);
        spanMargin = typedArray.getDimensionPixelSize(R.styleable.IVPicker_ivp_2_span_margin, (int) (SPAN_MARGIN * scale + 0.5f));

        typedArray.recycle();//垃圾桶回收

        // The RecyclerView is added bare; its layout manager and adapter are attached in show().
        recyclerView = new RecyclerView(context);
        adapter = new IVAdapter(context, list);
        setGravity(Gravity.BOTTOM);
        addView(recyclerView);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 显示内容
     */
    public void show() {
        recyclerView.setNestedScrollingEnabled(false);
        // Both scroll checks return false, so the grid never scrolls by itself; for example, 7
        // images plus the add cell in 3 columns fill 3 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanNum) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter.setAddRes(addPic);
        adapter.setDelRes(delPic);
        adapter.setItemSize(picSize);
        adapter.setDelSize(delSize);
        adapter.setShowDel(showDel);
        adapter.setShowAdd(showAdd);
        adapter.setMaxNum(maxNum);
        // The listener reference is copied now, so a listener set after show() never reaches the
        // adapter.
        adapter.setListener(ivListener);
        adapter.setSpanMargin(spanMargin);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加Bean数据
     *
     * @param ivBean bean对象
     */
    public void addData(IVBean ivBean) {
        // The list is not capped at maxNum; once the list reaches maxNum, the adapter simply stops
        // showing the add cell.
        list.add(ivBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加Bean数组数据
     *
     * @param ivBeanList bean对象
     */
    public void addData(List<IVBean> ivBeanList) {
        // notifyDataSetChanged rebinds every cell instead of only the inserted range.
        list.addAll(ivBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取集合
     *
     * @return 返回IVBean类型集合
     */
    public List<IVBean> getData() {
        // This is the live list the adapter reads, so changes made through it do not refresh the
        // grid by themselves.
        return list;
    }

    /**
     * 添加事件响应接口
     *
     * @param ivListener IVListener事件对象
     */
    public void setIVListener(IVListener ivListener) {
        this.ivListener = ivListener;
    }

    /**
     * 清空数据
     */
    public void cleanData() {
        // Notifies the adapter so the grid drops its old cells at once.
        list.clear();
        adapter.notifyDataSetChanged();
    }
}
