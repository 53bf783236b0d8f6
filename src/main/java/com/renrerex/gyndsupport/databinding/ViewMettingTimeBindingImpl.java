/*
 * Supplies the concrete binding for view_metting_time. mapBindings walks the inflated tree and
 * fills a 74-slot array, and the constructor casts the slots to TextViews and hands them to the
 * parent in its parameter order. A dirty-flag word is set by invalidateAll and cleared by the
 * library's rebind pass. The layout has no variables or observable fields, so a pass only clears
 * the flag and never changes a view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ViewMettingTimeBindingImpl extends ViewMettingTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot: bgN goes to slot N, so bg1 to bg48 fill 1 to 48, and numN
        // goes to slot 49 + N, so num0 to num24 fill 49 to 73. Slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg1, 1);
        sViewsWithIds.put(R.id.bg2, 2);
        sViewsWithIds.put(R.id.bg3, 3);
        sViewsWithIds.put(R.id.bg4, 4);
        sViewsWithIds.put(R.id.bg5, 5);
        sViewsWithIds.put(R.id.bg6, 6);
        sViewsWithIds.put(R.id.bg7, 7);
        sViewsWithIds.put(R.id.bg8, 8);
        sViewsWithIds.put(R.id.bg9, 9);
        sViewsWithIds.put(R.id.bg10, 10);
        sViewsWithIds.put(R.id.bg11, 11);
        sViewsWithIds.put(R.id.bg12, 12);
        sViewsWithIds.put(R.id.bg13, 13);
        sViewsWithIds.put(R.id.bg14, 14);
        sViewsWithIds.put(R.id.bg15, 15);
        sViewsWithIds.put(R.id.bg16, 16);
        sViewsWithIds.put(R.id.bg17, 17);
        sViewsWithIds.put(R.id.bg18, 18);
        sViewsWithIds.put(R.id.bg19, 19);
        sViewsWithIds.put(R.id.bg20, 20);
        sViewsWithIds.put(R.id.bg21, 21);
        sViewsWithIds.put(R.id.bg22, 22);
        sViewsWithIds.put(R.id.bg23, 23);
        sViewsWithIds.put(R.id.bg24, 24);
        sViewsWithIds.put(R.id.bg25, 25);
        sViewsWithIds.put(R.id.bg26, 26);
        sViewsWithIds.put(R.id.bg27, 27);
        sViewsWithIds.put(R.id.bg28, 28);
        sViewsWithIds.put(R.id.bg29, 29);
        sViewsWithIds.put(R.id.bg30, 30);
        sViewsWithIds.put(R.id.bg31, 31);
        sViewsWithIds.put(R.id.bg32, 32);
        sViewsWithIds.put(R.id.bg33, 33);
        sViewsWithIds.put(R.id.bg34, 34);
        sViewsWithIds.put(R.id.bg35, 35);
        sViewsWithIds.put(R.id.bg36, 36);
        sViewsWithIds.put(R.id.bg37, 37);
        sViewsWithIds.put(R.id.bg38, 38);
        sViewsWithIds.put(R.id.bg39, 39);
        sViewsWithIds.put(R.id.bg40, 40);
        sViewsWithIds.put(R.id.bg41, 41);
        sViewsWithIds.put(R.id.bg42, 42);
        sViewsWithIds.put(R.id.bg43, 43);
        sViewsWithIds.put(R.id.bg44, 44);
        sViewsWithIds.put(R.id.bg45, 45);
        sViewsWithIds.put(R.id.bg46, 46);
        sViewsWithIds.put(R.id.bg47, 47);
        sViewsWithIds.put(R.id.bg48, 48);
        // The num slots start right after bg48; for example, num10 lands at 49 + 10 = 59.
        sViewsWithIds.put(R.id.num0, 49);
        sViewsWithIds.put(R.id.num1, 50);
        sViewsWithIds.put(R.id.num2, 51);
        sViewsWithIds.put(R.id.num3, 52);
        sViewsWithIds.put(R.id.num4, 53);
        sViewsWithIds.put(R.id.num5, 54);
        sViewsWithIds.put(R.id.num6, 55);
        sViewsWithIds.put(R.id.num7, 56);
        sViewsWithIds.put(R.id.num8, 57);
        sViewsWithIds.put(R.id.num9, 58);
        sViewsWithIds.put(R.id.num10, 59);
        sViewsWithIds.put(R.id.num11, 60);
        sViewsWithIds.put(R.id.num12, 61);
        sViewsWithIds.put(R.id.num13, 62);
        sViewsWithIds.put(R.id.num14, 63);
        sViewsWithIds.put(R.id.num15, 64);
        sViewsWithIds.put(R.id.num16, 65);
        sViewsWithIds.put(R.id.num17, 66);
        sViewsWithIds.put(R.id.num18, 67);
        sViewsWithIds.put(R.id.num19, 68);
        sViewsWithIds.put(R.id.num20, 69);
        sViewsWithIds.put(R.id.num21, 70);
        sViewsWithIds.put(R.id.num22, 71);
        sViewsWithIds.put(R.id.num23, 72);
        sViewsWithIds.put(R.id.num24, 73);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMettingTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 74 slots: the root, plus 48 bg views, plus 25 num views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ViewMettingTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's string-sorted parameter order, which is why the indexes
        // jump: bindings[1] for bg1 is followed by bindings[10] for bg10. In the num part the
        // order runs 49, 50, then 59 to 68 for num10 to num19, then 51 for num2. Changing the id
        // map or this list without the other would put a view behind the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            );
        // Slot 0 holds the root, so the layout's top element has to be a LinearLayout for this
        // cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping, then records this binding on the root so
        // the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first binding pass is due as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables to track; the lock keeps
                // this write from interleaving with the clear in executeBindings or the read in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due; after executeBindings resets it to 0,
            // this reports false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, because the count passed up is 0, there is nothing to observe,
        // so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, because the layout declares no variables
        // to accept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions whose values would need
        // to reach the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
