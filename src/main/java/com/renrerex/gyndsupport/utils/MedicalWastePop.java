/*
 * Builds a chooser popup entirely in code: a title above a RecyclerView of nearby waste points.
 * loadDevices fills devicesByMac, keyed by upper-cased beacon MAC, from the server. Each ranging
 * result from the beacon manager goes to showNearest, which matches the scanned MACs against that
 * map, sorts the matches by signal and swaps the adapter's list on the UI thread. devicesByMac is
 * shared between the network callback that writes it and the scan callback that reads it. The
 * ClickListener must be set before the user taps an item, or the choice is not reported.
 */
package com.renrerex.gyndsupport.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.minew.beacon.MinewBeaconManagerListener;
import com.renrerex.gyndsupport.adapter.MedicalWastePadAdapter;
import com.renrerex.gyndsupport.http.HttpApi;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The department chooser of the waste-station screens, dropped below the title. It loads the
 * organisation's waste points (each with the MAC of its beacon), listens to the beacon scan the
 * screen runs, and lists the nearest points found (strongest signal first; the adapter shows
 * three). Tapping one reports its name and waste device id and closes the window.
 */
public class MedicalWastePop extends PopupWindow {

    /**
     * Receives the chosen point's title and its id as a string.
     */
    public interface ClickListener {
        void onClick(String name, String wasteDeviceId);
    }

    /**
     * Protected so a subclass can start screens and append rows to the content column under the
     * list.
     */
    protected final Activity activity;
    protected final LinearLayout content;
    private final MedicalWastePadAdapter adapter;
    /**
     * Synchronized because the server callback refills it while beacon results read it. Keys are
     * upper-cased MACs, so a lookup does not depend on letter case.
     */
    private final Map<String, MedicalWasteBean.DataBean> devicesByMac = Collections.synchronizedMap(new HashMap<>());
    private ClickListener clickListener;

    public MedicalWastePop(Activity activity, MinewBeaconManager beaconManager) {
        super(activity);
        this.activity = activity;
        // 12 dp in pixels, rounded to nearest; for example, density 3 gives 36.5, which becomes
        // 36.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density + 0.5f);

        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("附近科室");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        content.addView(title);

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MedicalWastePadAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Marks the tapped point as chosen, redraws so its highlight shows, reports it and closes
        // the popup.
        adapter.setOnItemClickListener((bean, position) -> {
            adapter.setCurrentChoose(bean);
            adapter.notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.onClick(bean.getName(), bean.getId());
            }
            dismiss();
        });
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets touches outside the window and the back key dismiss it; it is
        // transparent so the white content shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The list is requested once per popup; until it arrives, scans match nothing and the list
        // stays empty.
        loadDevices();
        if (beaconManager != null) {
            beaconManager.setDeviceManagerDelegateListener(new MinewBeaconManagerListener() {
                @Override
                public void onAppearBeacons(List<MinewBeacon> minewBeacons) {
                }

                @Override
                public void onDisappearBeacons(List<MinewBeacon> minewBeacons) {
                }

                @Override
                public void onRangeBeacons(List<MinewBeacon> minewBeacons) {
                    showNearest(minewBeacons);
                }

                @Override
                public void onUpdateState(BluetoothState state) {
                }
            });
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void loadDevices() {
        // Tagged with the activity so the request can be cancelled with the screen, and sent with
        // orgId 0 when none is stored.
        HttpUtil.getInstance().doPost(HttpApi.WASTE_DEVICE_LIST).tag(activity)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteBean bean = new Gson().fromJson(response.body(), MedicalWasteBean.class);
                        // A failed or empty answer keeps the previous map.
                        if (bean == null || bean.getCode() != 0 || bean.getData() == null) {
                            return;
                        }
                        // Clear and refill happen under the map's own lock, which its get also
                        // takes, so a lookup never sees a half-filled map.
                        synchronized (devicesByMac) {
                            devicesByMac.clear();
                            for (MedicalWasteBean.DataBean device : bean.getData()) {
                                // Points without a beacon serial cannot be matched and are left
                                // out.
                                if (device.getDeviceSn() != null) {
                                    devicesByMac.put(device.getDeviceSn().toUpperCase(), device);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Keeps the scanned beacons that belong to a waste point, strongest signal first.
     */
    private void showNearest(List<MinewBeacon> beacons) {
        final List<SortModel> found = new ArrayList<>();
        final Map<SortModel, Integer> rssiOf = new HashMap<>();
        // Iterates over a copy, so later changes to the library's list do not affect this pass.
        for (MinewBeacon beacon : new ArrayList<>(beacons)) {
            String mac = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
            MedicalWasteBean.DataBean device = mac == null ? null : devicesByMac.get(mac.toUpperCase());
            if (device == null) {
                continue;
            }
            SortModel model = new SortModel();
            model.setName(device.getTitle());
            // The numeric id is turned into a string here.
            model.setId(device.getId() + "");
            model.setDeviceSn(device.getDeviceSn());
            // the scanner gives the signal strength as a float, like UserRssi reads it
            rssiOf.put(model, (int) beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getFloatValue());
            found.add(model);
        }
        // Strongest first. For example, RSSI -70 (a) against -50 (b) gives -50 - -70 = 20, so a
        // sorts after b.
        Collections.sort(found, (a, b) -> rssiOf.get(b) - rssiOf.get(a));
        // The adapter is only touched on the UI thread, since the scan callback may arrive on
        // another one.
        activity.runOnUiThread(() -> {
            SortModel chosen = adapter.getCurrentChoose();
            adapter.clear();
            adapter.addAll(found);
            if (chosen != null) {
                // Each scan builds new models, so the highlighted choice is carried over by
                // matching id; if that point is not found in this scan, no new choice is set.
                for (SortModel model : found) {
                    if (model.getId().equals(chosen.getId())) {
                        adapter.setCurrentChoose(model);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
    }
}
