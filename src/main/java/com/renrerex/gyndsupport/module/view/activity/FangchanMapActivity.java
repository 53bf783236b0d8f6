/*
 * Shows buildings as markers on an AMap map, fetched from a server list filtered by a mode from
 * the launching intent, a category tab and a search keyword. onCreate sets the mode, wires the map
 * and UI listeners in initMap, then calls getKaList. getKaList clears the map, posts the filters
 * and, on a code-0 reply, fills the counters and adds one marker per building. Clicking a marker
 * stores its position and title and shows a navigation button whose popup hands them to an
 * external map app. Clicking the marker's info window opens a list screen chosen by the mode, and
 * the activity forwards its lifecycle calls to the map view.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityFangchanMapBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HouseAllBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MapUtil;

public class FangchanMapActivity extends BaseActivity<ActivityFangchanMapBinding> {

    /**
     * Map controller, obtained once in initMap; getKaList uses it without a check, so initMap must
     * run first.
     */
    private AMap aMap;
    private MapView mapView;
    /**
     * Latest parsed server reply, replaced on each successful fetch.
     */
    private HouseAllBean bean;
    /**
     * Set to each marker as getKaList adds it and to whichever marker the user clicks; the
     * map-click handler hides the info window of whichever was set last.
     */
    private Marker marker;

    private PopupWindow popupWindow;
    private ImageView nav;
    /**
     * Navigation destination taken from the last clicked marker; the nav button only becomes
     * visible after such a click, so this is set before showAnimation can read it.
     */
    private LatLng position;
    private String title;

    /**
     * Overwritten with each building id in the marker loop, so after a load it holds the id of the
     * last building in the list.
     */
    private int id;
    /**
     * Raw mode from the intent extra "type", defaulting to 0 when absent.
     */
    private int type;
    /**
     * Mode sent to the server and used to pick marker icons and the detail screen: 2 when type is
     * 2, otherwise 1, so a missing extra (0) behaves as 1.
     */
    int mytype;
    /**
     * Selected category tab, 1 to 5, sent as the "cate" parameter; it starts at 1 to match the
     * first tab highlighted in onCreate.
     */
    int cate = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangchan_map);
        setTitle("房产管理");
        mapView = findViewById(R.id.map);
        nav = findViewById(R.id.nav);
        // The map view must receive onCreate before initMap asks it for its map.
        mapView.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // The first tab starts highlighted because cate starts at 1.
        bindingView.tvbz1.setTextColor(Color.rgb(54, 125, 255));
        // Mode 2 shows the first legend and hides the second, any other type does the reverse; the
        // visible one gets a background alpha of 150 out of 255, leaving it partly transparent.
        if (type == 2) {
            mytype = 2;
            bindingView.leftText.setVisibility(View.VISIBLE);
            bindingView.leftText2.setVisibility(View.GONE);
            bindingView.leftText.getBackground().setAlpha(150);
        } else {
            mytype = 1;
            bindingView.leftText.setVisibility(View.GONE);
            bindingView.leftText2.setVisibility(View.VISIBLE);
            bindingView.leftText2.getBackground().setAlpha(150);
        }
        // initMap must come before getKaList because the fetch clears and fills aMap.
        initMap();
        getKaList();
    }

    private void initMap() {
        // The null check means the map and search listeners are attached only once; the tab
        // listeners further down sit outside it.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            OnMarkerClickListener onMarkerClickListener = new OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Keep the clicked marker's data for the navigation popup and for hiding its
                    // info window on the next map click.
                    position = marker.getPosition();
                    title = marker.getTitle();
                    FangchanMapActivity.this.marker = marker;
                    marker.showInfoWindow();
                    nav.setVisibility(View.VISIBLE);
                    nav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAnimation();
                        }
                    });
                    // Returning true consumes the click, so the map's default marker handling does
                    // not also run; the info window is shown explicitly above.
                    return true;
                }
            };
            OnInfoWindowClickListener infoWindowClickListener = new OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // The building id travels in the marker's period, set in getKaList, and is
                    // passed on as a string; mode 2 opens HouseListActivity and mode 1 opens
                    // RunHouseListActivity.
                    if (mytype == 2) {
                        Intent intent = new Intent(FangchanMapActivity.this, HouseListActivity.class);
                        intent.putExtra("id", marker.getPeriod() + "");
                        intent.putExtra("title", marker.getTitle());
                        startActivity(intent);
                    } else if (mytype == 1) {
                        Intent intent = new Intent(FangchanMapActivity.this, RunHouseListActivity.class);
                        intent.putExtra("id", marker.getPeriod() + "");
                        intent.putExtra("title", marker.getTitle());
                        startActivity(intent);
                    }
                }
            };
            OnMapClickListener onMapClickListener = new OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // marker is still null until a load adds a marker or the user clicks one.
                    if (marker != null) {
                        marker.hideInfoWindow();
                    }
                    nav.setVisibility(View.GONE);
                }
            };
            aMap.setOnInfoWindowClickListener(infoWindowClickListener);
            aMap.setOnMapClickListener(onMapClickListener);
            aMap.setOnMarkerClickListener(onMarkerClickListener);
//        用于监听搜索栏
//        添加文本监听事件
            bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear button is visible only while the search box holds text.
                    if (s.length() > 0) {
                        bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.includeSearch.clean.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
                // Only the keyboard's search action reloads; typing alone does not query the
                // server.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getKaList();
                    return true;
                }
                return false;
            });
            bindingView.includeSearch.clean.setOnClickListener(v -> {
                // Emptying the text also fires the watcher, which hides the clear button, and the
                // reload then runs with an empty keyword.
                bindingView.includeSearch.search.setText("");
                getKaList();
            });
        }

//        总共
        bindingView.tvbz1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets its category, reloads, and recolors the five labels so only the
                // selected one is blue and the rest white; for example, tapping the third sends
                // cate=3.
                cate = 1;
                getKaList();
                bindingView.tvbz1.setTextColor(Color.rgb(54, 125, 255));
                bindingView.tvbz2.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz3.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz4.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz5.setTextColor(Color.rgb(255, 255, 255));
            }
        });
//        在用
        bindingView.tvbz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cate = 2;
                getKaList();
                bindingView.tvbz1.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz2.setTextColor(Color.rgb(54, 125, 255));
                bindingView.tvbz3.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz4.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz5.setTextColor(Color.rgb(255, 255, 255));
            }
        });
//        空置
        bindingView.tvbz3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cate = 3;
                getKaList();
                bindingView.tvbz1.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz2.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz3.setTextColor(Color.rgb(54, 125, 255));
                bindingView.tvbz4.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz5.setTextColor(Color.rgb(255, 255, 255));
            }
        });
//        交易
        bindingView.tvbz4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cate = 4;
                getKaList();
                bindingView.tvbz1.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz2.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz3.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz4.setTextColor(Color.rgb(54, 125, 255));
                bindingView.tvbz5.setTextColor(Color.rgb(255, 255, 255));
            }
        });
//        重点
        bindingView.tvbz5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cate = 5;
                getKaList();
                bindingView.tvbz1.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz2.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz3.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz4.setTextColor(Color.rgb(255, 255, 255));
                bindingView.tvbz5.setTextColor(Color.rgb(54, 125, 255));
            }
        });


    }

    /**
     * Builds a fresh popup on every press offering Gaode, Baidu and Tencent navigation to the
     * stored position and title; each choice first checks that the app is installed and otherwise
     * shows a toast.
     */
    private void showAnimation() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.layout_popupwindow_map, null, false);
        // The final true makes the popup focusable, so it takes input while it is open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView gaode = contentView.findViewById(R.id.gaode);
        TextView baidu = contentView.findViewById(R.id.baidu);
        TextView tengxun = contentView.findViewById(R.id.tengxun);
        TextView clean = contentView.findViewById(R.id.clean_text);

        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MapUtil.isGdMapInstalled()) {
                    // The zeros and null are passed as MapUtil's start arguments; only the
                    // destination comes from the clicked marker.
                    MapUtil.openGaoDeNavi(FangchanMapActivity.this, 0, 0, null, position.latitude, position.longitude, title);
                } else {
                    Toast.makeText(FangchanMapActivity.this, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(FangchanMapActivity.this, 0, 0, null, position.latitude, position.longitude, title);
                } else {
                    Toast.makeText(FangchanMapActivity.this, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(FangchanMapActivity.this, 0, 0, null, position.latitude, position.longitude, title);
                } else {
                    Toast.makeText(FangchanMapActivity.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                }
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // addBackground needs popupWindow already built, since it attaches the dismiss listener to
        // it.
        addBackground();
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        View rootview = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        // Shown full width at the bottom edge with no offset, using the animation style set just
        // above.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加背景
     */
    private void addBackground() {

        // Dims the whole activity window to 70% opacity while the popup is open.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        //设置弹窗消失的监听器,在弹窗消失的时候设置屏幕背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whenever the popup is dismissed, so the dimming set on
                // opening never outlives it.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 获取房产列表并在地图上标注
     */
    private void getKaList() {
        // Markers are cleared before the request is sent, so the map stays empty if the request
        // fails or the reply code is not 0.
        aMap.clear();
        // The request carries three filters: the mode, the trimmed keyword (which may be empty)
        // and the category.
        String key = bindingView.includeSearch.search.getText().toString().trim();
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/houseBuilding/blist")
                .tag(this)
                .params("type", mytype)
                .params("title", key)
                .params("cate", cate)
        ;
        //        进行网络请求
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Gson maps the body onto HouseAllBean; a non-zero code returns here, leaving the
                // counters at their previous text and the map cleared.
                bean = new Gson().fromJson(response.body(), HouseAllBean.class);
                if (bean.getCode() != 0) {
                    return;
                }

                if (bean.getData() != null) {
                    // The five tabs show counts 1 to 5, and the tvbz11 to tvbz33 labels reuse
                    // counts 1 to 3 under their own wording.
                    bindingView.tvbz1.setText("总共套数: " + bean.getData().getCount1());
                    bindingView.tvbz2.setText("在用套数: " + bean.getData().getCount2());
                    bindingView.tvbz3.setText("空置套数: " + bean.getData().getCount3());
                    bindingView.tvbz4.setText("交易套数: " + bean.getData().getCount4());
                    bindingView.tvbz5.setText("重点套数: " + bean.getData().getCount5());
                    bindingView.tvbz11.setText("总房产数: " + bean.getData().getCount1());
                    bindingView.tvbz22.setText("出租房产数: " + bean.getData().getCount2());
                    bindingView.tvbz33.setText("空置房产数: " + bean.getData().getCount3());
                }

                if (bean.getData() != null && bean.getData().getList().size() > 0) {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // Every pass re-centers the camera on the first building at zoom 15, so
                        // the view ends on that building however many markers follow.
                        String latstr0 = bean.getData().getList().get(0).getLat();
                        String lngstr0 = bean.getData().getList().get(0).getLng();
                        double lat0 = Double.parseDouble(latstr0);
                        double lng0 = Double.parseDouble(lngstr0);
                        LatLng latLng0 = new LatLng(lat0, lng0);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng0, 15f));

                        HouseAllBean.DataBean.ListBean listBean = bean.getData().getList().get(i);
                        // Coordinates arrive as strings; a value that is not a number makes
                        // parseDouble throw.
                        double lat = Double.parseDouble(listBean.getLat());
                        double lng = Double.parseDouble(listBean.getLng());
                        LatLng latLng = new LatLng(lat, lng);
//            声明mMarker对象 并且用ADDMARKER()添加到map中
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .title(listBean.getTitle())
                                .snippet("此处共有房产" + listBean.getCount() + "套");
                        // The building id is stored as the marker's period so the info-window
                        // click can recover it.
                        markerOptions.position(latLng).period(listBean.getId());
                        marker = aMap.addMarker(markerOptions);
                        // In mode 2 the icon follows status: 0 grey, 1 red, 2 yellow, 3 blue; any
                        // other status keeps the default marker. In mode 1 every marker is purple.
                        if (mytype == 2) {
                            if (listBean.getStatus() == 0) {
//                        设置自定义标点
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bs_house_grey));
                            } else if (listBean.getStatus() == 1) {
//                        设置自定义标点
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bs_house_red));
                            } else if (listBean.getStatus() == 2) {
//                        设置自定义标点
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bs_house_yellow));
                            } else if (listBean.getStatus() == 3) {
//                        设置自定义标点
                                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bs_house_blue));
                            }
                        } else if (mytype == 1) {
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.bs_house_purple));
                        }

                        id = listBean.getId();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is told of each lifecycle change so it can release, pause and resume its
        // rendering along with the activity.
        bindingView.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes map rendering after the activity itself has resumed.
        bindingView.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses map rendering alongside the activity.
        bindingView.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its state into the same bundle it later receives in onCreate.
        bindingView.map.onSaveInstanceState(outState);
    }

}
