/*
 * Holds direct references to the 73 TextViews of the view_metting_time layout: 48 named bg1 to
 * bg48 and 25 named num0 to num24. The static inflate methods create that layout and the bind
 * methods attach to a view already built from it. Since the class is abstract, each returned
 * binding is a subclass that passes every view into the protected constructor. All fields are
 * final and set there once, so they always refer to the tree the binding was created for, and they
 * are annotated non-null for callers.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public abstract class ViewMettingTimeBinding extends ViewDataBinding {
    /**
     * The bg fields are listed in string order, bg1, then bg10 to bg19, then bg2, so their
     * position in this list is not their number; find a view by the number in its name.
     */
    @NonNull
    public final TextView bg1;
    @NonNull
    public final TextView bg10;
    @NonNull
    public final TextView bg11;
    @NonNull
    public final TextView bg12;
    @NonNull
    public final TextView bg13;
    @NonNull
    public final TextView bg14;
    @NonNull
    public final TextView bg15;
    @NonNull
    public final TextView bg16;
    @NonNull
    public final TextView bg17;
    @NonNull
    public final TextView bg18;
    @NonNull
    public final TextView bg19;
    @NonNull
    public final TextView bg2;
    @NonNull
    public final TextView bg20;
    @NonNull
    public final TextView bg21;
    @NonNull
    public final TextView bg22;
    @NonNull
    public final TextView bg23;
    @NonNull
    public final TextView bg24;
    @NonNull
    public final TextView bg25;
    @NonNull
    public final TextView bg26;
    @NonNull
    public final TextView bg27;
    @NonNull
    public final TextView bg28;
    @NonNull
    public final TextView bg29;
    @NonNull
    public final TextView bg3;
    @NonNull
    public final TextView bg30;
    @NonNull
    public final TextView bg31;
    @NonNull
    public final TextView bg32;
    @NonNull
    public final TextView bg33;
    @NonNull
    public final TextView bg34;
    @NonNull
    public final TextView bg35;
    @NonNull
    public final TextView bg36;
    @NonNull
    public final TextView bg37;
    @NonNull
    public final TextView bg38;
    @NonNull
    public final TextView bg39;
    @NonNull
    public final TextView bg4;
    @NonNull
    public final TextView bg40;
    @NonNull
    public final TextView bg41;
    @NonNull
    public final TextView bg42;
    @NonNull
    public final TextView bg43;
    @NonNull
    public final TextView bg44;
    @NonNull
    public final TextView bg45;
    @NonNull
    public final TextView bg46;
    @NonNull
    public final TextView bg47;
    @NonNull
    public final TextView bg48;
    @NonNull
    public final TextView bg5;
    @NonNull
    public final TextView bg6;
    @NonNull
    public final TextView bg7;
    @NonNull
    public final TextView bg8;
    @NonNull
    public final TextView bg9;
    /**
     * num0 to num24 make 25 TextViews, again in string order, so num2 comes after num19 and num3
     * after num24.
     */
    @NonNull
    public final TextView num0;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num10;
    @NonNull
    public final TextView num11;
    @NonNull
    public final TextView num12;
    @NonNull
    public final TextView num13;
    @NonNull
    public final TextView num14;
    @NonNull
    public final TextView num15;
    @NonNull
    public final TextView num16;
    @NonNull
    public final TextView num17;
    @NonNull
    public final TextView num18;
    @NonNull
    public final TextView num19;
    @NonNull
    public final TextView num2;
    @NonNull
    public final TextView num20;
    @NonNull
    public final TextView num21;
    @NonNull
    public final TextView num22;
    @NonNull
    public final TextView num23;
    @NonNull
    public final TextView num24;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView num4;
    @NonNull
    public final TextView num5;
    @NonNull
    public final TextView num6;
    @NonNull
    public final TextView num7;
    @NonNull
    public final TextView num8;
    @NonNull
    public final TextView num9;

    /**
     * The 73 parameters follow the same string order as the fields, with all bg views before all
     * num views. Every parameter has the same type, so a subclass that passed views in numeric
     * order would put bg2's view into bg10 and nothing in the types would catch the swap.
     */
    protected ViewMettingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bg1, TextView bg10, TextView bg11, TextView bg12, TextView bg13, TextView bg14,
        TextView bg15, TextView bg16, TextView bg17, TextView bg18, TextView bg19, TextView bg2,
        TextView bg20, TextView bg21, TextView bg22, TextView bg23, TextView bg24, TextView bg25,
        TextView bg26, TextView bg27, TextView bg28, TextView bg29, TextView bg3, TextView bg30,
        TextView bg31, TextView bg32, TextView bg33, TextView bg34, TextView bg35, TextView bg36,
        TextView bg37, TextView bg38, TextView bg39, TextView bg4, TextView bg40, TextView bg41,
        TextView bg42, TextView bg43, TextView bg44, TextView bg45, TextView bg46, TextView bg47,
        TextView bg48, TextView bg5, TextView bg6, TextView bg7, TextView bg8, TextView bg9,
        TextView num0, TextView num1, TextView num10, TextView num11, TextView num12, TextView num13,
        TextView num14, TextView num15, TextView num16, TextView num17, TextView num18,
        TextView num19, TextView num2, TextView num20, TextView num21, TextView num22,
        TextView num23, TextView num24, TextView num3, TextView num4, TextView num5, TextView num6,
        TextView num7, TextView num8, TextView num9) {
        // Sets up the base binding first; _localFieldCount sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg1 = bg1;
        this.bg10 = bg10;
        this.bg11 = bg11;
        this.bg12 = bg12;
        this.bg13 = bg13;
        this.bg14 = bg14;
        this.bg15 = bg15;
        this.bg16 = bg16;
        this.bg17 = bg17;
        this.bg18 = bg18;
        this.bg19 = bg19;
        this.bg2 = bg2;
        this.bg20 = bg20;
        this.bg21 = bg21;
        this.bg22 = bg22;
        this.bg23 = bg23;
        this.bg24 = bg24;
        this.bg25 = bg25;
        this.bg26 = bg26;
        this.bg27 = bg27;
        this.bg28 = bg28;
        this.bg29 = bg29;
        this.bg3 = bg3;
        this.bg30 = bg30;
        this.bg31 = bg31;
        this.bg32 = bg32;
        this.bg33 = bg33;
        this.bg34 = bg34;
        this.bg35 = bg35;
        this.bg36 = bg36;
        this.bg37 = bg37;
        this.bg38 = bg38;
        this.bg39 = bg39;
        this.bg4 = bg4;
        this.bg40 = bg40;
        this.bg41 = bg41;
        this.bg42 = bg42;
        this.bg43 = bg43;
        this.bg44 = bg44;
        this.bg45 = bg45;
        this.bg46 = bg46;
        this.bg47 = bg47;
        this.bg48 = bg48;
        this.bg5 = bg5;
        this.bg6 = bg6;
        this.bg7 = bg7;
        this.bg8 = bg8;
        this.bg9 = bg9;
        this.num0 = num0;
        this.num1 = num1;
        this.num10 = num10;
        this.num11 = num11;
        this.num12 = num12;
        this.num13 = num13;
        this.num14 = num14;
        this.num15 = num15;
        this.num16 = num16;
        this.num17 = num17;
        this.num18 = num18;
        this.num19 = num19;
        this.num2 = num2;
        this.num20 = num20;
        this.num21 = num21;
        this.num22 = num22;
        this.num23 = num23;
        this.num24 = num24;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
    }

    @NonNull
    public static ViewMettingTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil, the one used when no component
        // is given per call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMettingTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_metting_time under root; with attachToRoot false the root only supplies
        // layout parameters for the new top view, and with true the tree is also added to root.
        return ViewDataBinding.<ViewMettingTimeBinding>inflateInternal(inflater, R.layout.view_metting_time, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // The form with no parent, for callers that add the view to a container themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMettingTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree has no layout
        // parameters from any container.
        return ViewDataBinding.<ViewMettingTimeBinding>inflateInternal(inflater, R.layout.view_metting_time, null, false, component);
    }

    public static ViewMettingTimeBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMettingTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the top of an inflated view_metting_time tree; the cast holds only when
        // the library's binding for that layout id is this type.
        return (ViewMettingTimeBinding)bind(component, view, R.layout.view_metting_time);
    }
}
