/*
 * Replacement of EasyNavigationBar (com.next.easynavigation, served only by JitPack), built on
 * LinearLayout and androidx fragments: the screen's fragments above a row of tabs (icon and title).
 * A tap on a tab goes first to the OnTabClickListener, which may take it (returns true); else the
 * tab is selected and its fragment shown (added once, then shown and hidden). As the library's pager
 * does, the fragment shown is told setUserVisibleHint(true) and the one hidden false, once the change
 * is done (the shown fragment's view then exists). In mode 1 the middle tab is the "add" button,
 * drawn with its own icon size and colours, rising above the bar when
 * addAlignBottom is set; addAsFragment tells whether it has a fragment of its own in the list.
 * The other layout knobs the code sets (hasPadding, addLayoutRule, addLayoutBottom) are accepted.
 */
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A builder-style tab bar: each setter stores an option, and build() throws away any earlier views
 * and makes everything again. It lays out a fragment container that takes the spare height, an
 * optional divider line, and one tab per title, then selects tab 0. Options set after build() take
 * effect only on the next build(). select() maps a tab position to a fragment index and recolours
 * every tab. In mode 1 without addAsFragment, the middle tab has no fragment and later tabs shift
 * down by one; with 5 titles the add tab is 2, so tab 3 shows fragment 2. It then hides the old
 * fragment and adds or shows the new one in a single transaction.
 */
public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private OnTabClickListener onTabClickListener;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#333333");
    private int addNormalTextColor = Color.parseColor("#666666");
    private int addSelectTextColor = Color.parseColor("#333333");
    private float iconSize = 20;
    private float tabTextSize = 12;
    private float tabTextTop = 2;
    private float lineHeight = 1;
    private int mode;
    private boolean addAsFragment;
    private float addIconSize = 36;
    private boolean addAlignBottom;
    private float navigationHeight = 60;
    private int navigationBackground = Color.WHITE;

    private FrameLayout container;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private Fragment shown;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectTextColor = color;
        return this;
    }

    public EasyNavigationBar addNormalTextColor(int color) {
        addNormalTextColor = color;
        return this;
    }

    public EasyNavigationBar addSelectTextColor(int color) {
        addSelectTextColor = color;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(float size) {
        iconSize = size;
        return this;
    }

    /** In sp. */
    public EasyNavigationBar tabTextSize(int size) {
        tabTextSize = size;
        return this;
    }

    /** Space between icon and title, in dp. */
    public EasyNavigationBar tabTextTop(int top) {
        tabTextTop = top;
        return this;
    }

    /** Height of the line above the tabs, in dp. */
    public EasyNavigationBar lineHeight(int height) {
        lineHeight = height;
        return this;
    }

    public EasyNavigationBar hasPadding(boolean hasPadding) {
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar addAsFragment(boolean addAsFragment) {
        this.addAsFragment = addAsFragment;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar addIconSize(int size) {
        addIconSize = size;
        return this;
    }

    public EasyNavigationBar addLayoutRule(int rule) {
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int bottom) {
        return this;
    }

    public EasyNavigationBar addAlignBottom(boolean addAlignBottom) {
        this.addAlignBottom = addAlignBottom;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar navigationHeight(int height) {
        navigationHeight = height;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        navigationBackground = color;
        return this;
    }

    private int addIndex() {
        return mode == 1 ? titleItems.length / 2 : -1;
    }

    private int fragmentIndex(int position) {
        int add = addIndex();
        if (add < 0 || addAsFragment) return position;
        if (position == add) return -1;
        return position > add ? position - 1 : position;
    }

    public EasyNavigationBar build() {
        removeAllViews();
        icons.clear();
        titles.clear();
        shown = null;
        setClipChildren(false);

        container = new FrameLayout(getContext());
        container.setId(View.generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        if (lineHeight > 0) {
            View line = new View(getContext());
            line.setBackgroundColor(Color.parseColor("#f7f7f7"));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(lineHeight)));
        }

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        bar.setClipChildren(false);
        bar.setBackgroundColor(navigationBackground);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));

        int add = addIndex();
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            boolean isAdd = i == add;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setClipChildren(false);
            tab.setGravity(isAdd && addAlignBottom ? Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM : Gravity.CENTER);
            tab.setPadding(0, 0, 0, isAdd && addAlignBottom ? dp(4) : 0);
            ImageView icon = new ImageView(getContext());
            int size = dp(isAdd ? addIconSize : iconSize);
            if (i < normalIconItems.length) icon.setImageResource(normalIconItems[i]);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            title.setTextColor(isAdd ? addNormalTextColor : normalTextColor);
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(tabTextTop);
            tab.addView(title, titleParams);
            tab.setOnClickListener(v -> {
                if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) return;
                select(position);
            });
            bar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            titles.add(title);
        }
        if (titleItems.length > 0) select(0);
        return this;
    }

    private void select(int position) {
        int index = fragmentIndex(position);
        if (index < 0 || index >= fragmentList.size() || fragmentManager == null) return;
        int add = addIndex();
        for (int i = 0; i < icons.size(); i++) {
            boolean on = i == position;
            int[] items = on ? selectIconItems : normalIconItems;
            if (i < items.length) icons.get(i).setImageResource(items[i]);
            titles.get(i).setTextColor(i == add ? (on ? addSelectTextColor : addNormalTextColor)
                    : (on ? selectTextColor : normalTextColor));
        }
        Fragment fragment = fragmentList.get(index);
        if (fragment == shown) return;
        Fragment hidden = shown;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (shown != null) transaction.hide(shown);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment);
        }
        transaction.runOnCommit(() -> {
            if (hidden != null) hidden.setUserVisibleHint(false);
            fragment.setUserVisibleHint(true);
        });
        transaction.commitAllowingStateLoss();
        shown = fragment;
    }
}
