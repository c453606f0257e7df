/*
 * Runs a transit route search between the coordinates passed in the intent and shows each returned
 * route as an expandable group of step rows. onCreate reads the extras, registers the result
 * listener and starts one transit search in a fixed city. The listener either shows a toast and
 * finishes, or turns the route lines into ParentEntity groups with ChildEntity rows through
 * loadData and binds them to ParentAdapter. Expanding one group collapses the others. change and
 * distanceFormatter turn seconds and metres into display text.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.adapter.ParentAdapter;
import com.eltevan.apps.zhcs.bus.entry.ChildEntity;
import com.eltevan.apps.zhcs.bus.entry.ParentEntity;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ActBusTransferPlan extends ActBase implements
        ExpandableListView.OnGroupExpandListener {
    private ExpandableListView eList;
    /**
     * Rebuilt by loadData with one entry per route line and also read by onGroupExpand. It stays
     * null until a successful result arrives.
     */
    private ArrayList<ParentEntity> parents;
    LayoutInflater li;
    RoutePlanSearch mSearch = null;

    boolean bDataLoad = false;
    int CurrentPage = 1;
    /**
     * Route lines from the last successful search result; loadData walks them in order.
     */
    List<TransitRouteLine> list = null;
    private ParentAdapter adapter;
    /**
     * Stop names from the intent, used in the start and terminal row titles.
     */
    private String strStartArress;
    private String strEndArress = null;

    private double startLatitude,startLongitude;
    private double endLatitude,endLongitude;

    @Override
    protected void onDestroy() {
        // Releases the search object created in onCreate.
        mSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View act_translate = LayoutInflater.from(this).inflate(R.layout.act_bus_transfer_plan, null, false);
        setContentView(act_translate);

        mSearch = RoutePlanSearch.newInstance();
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, getResources().getString(R.string.msg_bus_transfer_title), this, "", 0);
        iv_Backup.setOnClickListener(btnClickListener);

        eList = (ExpandableListView) findViewById(R.id.elv_list);
        eList.setOnGroupExpandListener(this);
        eList.setDivider(null);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // Without extras, all four coordinates stay 0.0 and both stop names stay null.
        if (b != null) {
            startLatitude = b.getDouble("startLatitude");
            startLongitude = b.getDouble("startLongitude");
            endLatitude = b.getDouble("endLatitude");
            endLongitude = b.getDouble("endLongitude");
            strStartArress = b.getString("startStop");
            strEndArress = b.getString("endStop");
        }
        LatLng stLatLng = new LatLng(startLatitude, startLongitude);
        LatLng enLatLng = new LatLng(endLatitude, endLongitude);
        mSearch.setOnGetRoutePlanResultListener(listener);
        PlanNode stNode = PlanNode.withLocation(stLatLng);
        PlanNode enNode = PlanNode.withLocation(enLatLng);
        // The search runs asynchronously, and its outcome arrives in the listener's
        // onGetTransitRouteResult.
        mSearch.transitSearch((new TransitRoutePlanOption()).from(stNode).city("长沙").to(enNode));

    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_backup:
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener()
    {

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult driectRsult)
        {

        }
        /**
         * 公交换乘路线规划结果回调
         *
         */
        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {
            // These errors, or a null result, show a toast, finish the screen and return at once.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
                    || result.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED
                    || result.error == SearchResult.ERRORNO.KEY_ERROR
                    || result.error == SearchResult.ERRORNO.NOT_SUPPORT_BUS_2CITY) {
                Toast.makeText(ActBusTransferPlan.this, "抱歉,未找到公交换乘方案",Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The too-near and ambiguous cases finish without returning. The NO_ERROR check below
            // is then false, so nothing is bound. Error values not listed here fall through every
            // branch and leave the list unset.
            if (result.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                Toast.makeText(ActBusTransferPlan.this, "起点与终点较近,未找到公交换乘方案",Toast.LENGTH_SHORT).show();
                finish();
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                Toast.makeText(ActBusTransferPlan.this, "起终点或途经点地址有岐义,未找到公交换乘方案",Toast.LENGTH_SHORT).show();
                finish();
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                list = result.getRouteLines();
                // loadData must run before the adapter is built because it replaces parents with a
                // new list.
                loadData();
                adapter = new ParentAdapter(mContext, parents);
                eList.setAdapter(adapter);
            }
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRsult)
        {

        }

        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkRsult)
        {

        }
    };
    /**
     * Message 6 shows the loading dialog, 7 hides it and 1 starts ThreadGetData. Any other value,
     * including 2, is ignored.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 6:
                    showLoading(ActBusTransferPlan.this, "正在获取信息");
                    break;
                case 7:

                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    public class ThreadGetData extends Thread {

        public void run() {
            // When the base-class cancel flag is set, the thread exits without posting anything.
            if (bUserCancel) {
                return;
            }
            try {
                // The thread only posts messages, and the handler runs them in order: 6 shows the
                // loading dialog, then the finally block posts 7 to hide it and 2.
                mHandler.sendEmptyMessage(6);

            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(7);

            } finally {
                mHandler.sendEmptyMessage(7);
                mHandler.sendEmptyMessage(2);
            }
        }

    }


    private void loadData() {
        // Each route becomes one group. Its rows are a start row of type -1, then rows for each
        // step, then a terminal row of type 0.
        parents = new ArrayList<ParentEntity>();
        ParentEntity parent = null;
        RouteNode mRouteNode = null;
        for (int i = 0; i < list.size(); i++) {
            int walkDistance = 0;
            int calculateWayStation = 0;
            // busNum starts at -1, so a route with one bus or subway step ends at 0 and a route
            // with two vehicle steps ends at 1.
            int busNum = -1;
            String busName = "";
            ArrayList<ChildEntity> childs = new ArrayList<ChildEntity>();
            mRouteNode = list.get(i).getStarting();
            // Renames the route's own start node, so the row title carries the start stop name.
            mRouteNode.setTitle("起点(" + strStartArress + ")");
            ChildEntity firstChild = new ChildEntity();
            firstChild.setType(-1);
            firstChild.setLongitude(mRouteNode.getLocation().longitude);
            firstChild.setLatitude(mRouteNode.getLocation().latitude);
            firstChild.setGroupName(mRouteNode.getTitle());

            childs.add(firstChild);

            parent = new ParentEntity();
            List<TransitRouteLine.TransitStep> stepList = list.get(i).getAllStep();

            for (int j = 0; j < stepList.size(); j++) {

                VehicleInfo detail = stepList.get(j).getVehicleInfo();
                TransitRouteLine.TransitStep.TransitRouteStepType type = stepList.get(j).getStepType();
                int typeValue = 0;
                if (type == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING) {
                    String stepStr = stepList.get(j).getInstructions();
                    // Adds the number between the walking marker and the metre marker in the
                    // instruction text. For example, an instruction reading 步行350米 adds 350 to the
                    // walking total.
                    if (stepStr.contains("步行") && stepStr.contains("米")) {
                        walkDistance += Integer.valueOf(stepStr.substring(stepStr.indexOf("步行") + 2, stepStr.indexOf("米")));
                    }
                    typeValue = 1;
                }
                // Each bus or subway step counts as one vehicle and adds its pass-station count.
                // typeValue is 1 for walking, 2 for bus, 3 for subway and 0 otherwise.
                if (type == TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE) {
                    busNum++;
                    calculateWayStation += detail.getPassStationNum();
                    typeValue = 2;
                } else if (type == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY) {
                    typeValue = 3;
                    busNum++;
                    calculateWayStation += detail.getPassStationNum();
                }
                if (detail != null) {
                    // Vehicle titles are joined with a trailing arrow, and the last arrow is
                    // trimmed after the loop.
                    busName += detail.getTitle() + "⇀";
                }

                // A step whose entrance has no title becomes a single walking row that shows the
                // step distance.
                if (TextUtils.isEmpty(stepList.get(j).getEntrance().getTitle())) {
                    ChildEntity newChild = new ChildEntity();
                    newChild.setSiteNumber("");
                    newChild.setLineName("");
                    newChild.setType(typeValue);
                    newChild.setGroupName("步行" + stepList.get(j).getDistance() + "米");
                    childs.add(newChild);
                } else if (stepList.get(j).getInstructions().contains("地铁")) {
                    ChildEntity newChild = new ChildEntity();
                    String instrustion = stepList.get(j).getInstructions();
                    String title = instrustion.substring(0, instrustion.indexOf(","));
                    newChild.setSiteNumber(detail.getPassStationNum() + "站");
                    newChild.setLineName(title);
                    newChild.setLongitude(stepList.get(j).getEntrance().getLocation().longitude);
                    newChild.setLatitude(stepList.get(j).getEntrance().getLocation().latitude);
                    newChild.setGroupName(stepList.get(j).getEntrance().getTitle() + "上车");
                    newChild.setGetOff(stepList.get(j).getExit().getTitle().substring(0, stepList.get(j).getExit().getTitle().length()));
                    newChild.setGetOn(stepList.get(j).getEntrance().getTitle().substring(0, stepList.get(j).getEntrance().getTitle().length()));
                    newChild.setType(typeValue);
                    childs.add(newChild);

                    newChild = new ChildEntity();
                    newChild.setSiteNumber("");
                    newChild.setLineName("");
                    newChild.setLongitude(stepList.get(j).getExit().getLocation().longitude);
                    newChild.setLatitude(stepList.get(j).getExit().getLocation().latitude);
                    newChild.setGroupName(stepList.get(j).getExit().getTitle() + "下车");
                    newChild.setType(typeValue);
                    childs.add(newChild);
                } else {
                    ChildEntity newChild = new ChildEntity();
                    newChild.setGroupName(stepList.get(j).getEntrance().getTitle() + "上车");
                    newChild.setSiteNumber(detail.getPassStationNum() + "站");
                    newChild.setLongitude(stepList.get(j).getEntrance().getLocation().longitude);
                    newChild.setLatitude(stepList.get(j).getEntrance().getLocation().latitude);
                    newChild.setGetOff(stepList.get(j).getExit().getTitle().substring(0, stepList.get(j).getExit().getTitle().length() - 1));
                    newChild.setGetOn(stepList.get(j).getEntrance().getTitle().substring(0, stepList.get(j).getEntrance().getTitle().length() - 1));
                    newChild.setLineName(detail.getTitle());
                    newChild.setType(typeValue);
                    childs.add(newChild);

                    newChild = new ChildEntity();
                    newChild.setGroupName(stepList.get(j).getExit().getTitle() + "下车");
                    newChild.setLongitude(stepList.get(j).getExit().getLocation().longitude);
                    newChild.setLatitude(stepList.get(j).getExit().getLocation().latitude);
                    newChild.setSiteNumber("");
                    newChild.setLineName("");
                    newChild.setType(typeValue);
                    childs.add(newChild);
                }
            }

            mRouteNode = list.get(i).getTerminal();
            mRouteNode.setTitle("终点(" + strEndArress + ")");
            ChildEntity lastChild = new ChildEntity();
            lastChild.setType(0);

            lastChild.setLongitude(mRouteNode.getLocation().longitude);
            lastChild.setLatitude(mRouteNode.getLocation().latitude);
            lastChild.setGroupName(mRouteNode.getTitle());

            childs.add(lastChild);
            parent.setChilds(childs);
            parents.add(parent);
            // The first route is always labelled as fastest. Other routes are labelled direct when
            // they have at most one vehicle step, and as a transfer otherwise.
            if (busNum <= 0) {
                parent.setType((i == 0) ? "最快" : "直达");
            } else {
                parent.setType((i == 0) ? "最快" : "换乘");
            }
            if (!TextUtils.isEmpty(busName)) {
                // For example, "A⇀B⇀" becomes "A⇀B".
                busName = busName.substring(0, busName.length() - 1);
            }
            parent.setGroupName(busName);
            // Duration goes through change, and distance goes through distanceFormatter followed
            // by the summed walking metres.
            parent.setTotalTime(change(list.get(i).getDuration()));
            parent.setTerminalNumber(calculateWayStation + "站");
            parent.setWorkNum(distanceFormatter(list.get(i).getDistance())
                    + "  •  " + "步行" + walkDistance + "米");
        }

    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapses every group except the one just expanded, so at most one stays open.
        for (int i = 0; i < parents.size(); i++) {
            if (i != groupPosition) {
                eList.collapseGroup(i);
            }
        }
    }

    /**
     * Treats its argument as seconds. Above 3600 it returns hours and leftover minutes: 4000 gives
     * 1 hour, a remainder of 400 and 6 minutes, so "1小时6分". Otherwise it returns whole minutes
     * only, so 3600 gives "60分钟" and 90 gives "1分钟".
     */
    public static String change(int min) {
        int mint = 0;
        int houart = 0;
        int yushu = min % 3600;
        if (min > 3600) {
            houart = min / 3600;
            mint = yushu == 0 ? 0 : (yushu > 60 ? yushu / 60 : 0);
        } else {
            mint = min / 60;
        }
        if (houart == 0) {
            return mint + "分钟";
        } else {
            return houart + "小时" + mint + "分";
        }
    }

    /**
     * Distances under 1000 stay in metres. Exact multiples of 1000 become whole kilometres, so
     * 2000 gives "2公里". Other values round the remainder to one decimal and add it to the whole
     * kilometres.
     */
    public static String distanceFormatter(int distance) {

        if (distance < 1000) {
            return distance + "米";
        } else {
            int qu = distance % 1000;
            if (qu == 0) {
                return distance / 1000 + "公里";
            } else {
                DecimalFormat df = new DecimalFormat("0.0");
                int jj = distance / 1000;
                // The double and int are added before string concatenation, so 1500 gives 0.5 + 1
                // = 1.5 and returns "1.5公里".
                return Double.parseDouble(df.format(qu / 1000.0)) + jj + "公里";
            }

        }
    }
}
