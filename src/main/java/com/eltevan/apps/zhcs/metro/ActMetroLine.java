/*
 * Displays a metro line as a pannable, pinch-zoomable offline map and lets the user tap a station
 * to see its details. onCreate builds the MapWidget with layer 0 and fills a MapObjectContainer
 * with 19 station positions. It then adds one marker per station to layer 0, using the station's
 * index as its map object id, and registers touch and scroll listeners. Half a second later a
 * handler message starts a worker thread that loads station details into MetroSiteDetailsByName. A
 * tap on a marker uses its id as an index into those details to fill and place a TextPopup, and
 * tapping the popup opens ActMetroStopInformation.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroSiteDetailsByName;
import com.eltevan.apps.zhcs.entry.MetroItem;
import com.ls.widgets.map.MapWidget;
import com.ls.widgets.map.config.GPSConfig;
import com.ls.widgets.map.config.MapGraphicsConfig;
import com.ls.widgets.map.config.OfflineMapConfig;
import com.ls.widgets.map.events.MapScrolledEvent;
import com.ls.widgets.map.events.MapTouchedEvent;
import com.ls.widgets.map.events.ObjectTouchEvent;
import com.ls.widgets.map.interfaces.Layer;
import com.ls.widgets.map.interfaces.MapEventsListener;
import com.ls.widgets.map.interfaces.OnLocationChangedListener;
import com.ls.widgets.map.interfaces.OnMapScrollListener;
import com.ls.widgets.map.interfaces.OnMapTouchListener;
import com.ls.widgets.map.model.MapObject;
import com.ls.widgets.map.utils.PivotFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own map touch and zoom listener; the zoom callbacks are empty, and touches on
 * markers drive the popup.
 */
public class ActMetroLine extends Activity implements MapEventsListener,
		OnMapTouchListener {
	public static final long LAYER_A = 1000;
	public static final long LAYER_B = 2000;
	public static final long LAYER_C = 3000;
	public static final long PIN_LAYER = 4000;
	private MapWidget mapWidget;
	/**
	 * Station positions keyed by id; initModel fills it before initMapObjects reads it, and
	 * onTouch looks up touched object ids in it.
	 */
	private MapObjectContainer model;
	/**
	 * Running id for the overloads that take no explicit id; each such add increments it after
	 * use.
	 */
	int nextObjectId;
	/**
	 * One popup reused for every station; it is created in initMapObjects before the listeners are
	 * attached, so the scroll and touch handlers can rely on it existing.
	 */
	private TextPopup mapObjectInfoPopup;
	/**
	 * Intrinsic height, in pixels, of the last marker drawable added.
	 */
	private int pinHeight;
	public static final long[] LAYERS = {};
	 RelativeLayout mLineGraphRoot;
	 /**
	  * Runs on the main thread; message 1 starts the background load of station details.
	  */
	 @SuppressLint("HandlerLeak") Handler mHandler =new Handler(){
	    	public void handleMessage(Message msg) {
	    		  switch (msg.what) {
				case 1:
					new ThreadGetData().start();
					break;

				default:
					break;
				}
	    	};
	    };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_metro_line, null, false));
		// Order matters: initMap creates the widget and layer 0, initModel fills the positions,
		// initMapObjects needs both, and listeners are attached only once the popup exists.
		nextObjectId = 0;
		model = new MapObjectContainer();
		mLineGraphRoot = (RelativeLayout) findViewById(R.id.mainLayout);
		initMap(savedInstanceState);
		 initModel();
		 initMapObjects();
		initMapListeners();
		// Station details load after a 500 ms delay; until the worker assigns them,
		// MetroSiteDetailsByName is null and onTouch shows an error toast instead of a popup.
		mHandler.sendEmptyMessageDelayed(1, 500);
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initMap(Bundle instanceState) {
		RelativeLayout mRelativeLayout = (RelativeLayout)findViewById(R.id.mainLayout);
		// The widget is built from the saved bundle, which onSaveInstanceState fills through
		// saveState.
		mapWidget = new MapWidget(instanceState, this, "grid", 12);
        mapWidget.setId(23);
		mapWidget.centerMap();
		mapWidget.setMinZoomLevel(1);
		mapWidget.setMaxZoomLevel(12);
		
		OfflineMapConfig mapConfig = mapWidget.getConfig();
		mapConfig.setZoomBtnsVisible(false);
		mapConfig.setPinchZoomEnabled(true);
		mapConfig.setFlingEnabled(true);
		mapConfig.setMapCenteringEnabled(true);
		GPSConfig gpsConfig = mapConfig.getGpsConfig();
		gpsConfig.setPassiveMode(false);
		gpsConfig.setGPSUpdateInterval(500, 5);

		MapGraphicsConfig config = mapConfig.getGraphicsConfig();
		// Colors are ARGB: a translucent blue fill (alpha 0x55) and an opaque blue border for the
		// GPS accuracy area.
		config.setAccuracyAreaColor(0x550000ff);
		config.setAccuracyAreaBorderColor(0xff0000ff);
		mRelativeLayout.addView(mapWidget);
		mLineGraphRoot.setBackgroundColor(Color.parseColor("#eeeeee"));
		// Layer id 0 is the one initMapObjects looks up to hold every station marker.
		mapWidget.createLayer(0);
	}

	/**
	 * Fills and shows the popup for station index ids at screen point (x, y). ids indexes
	 * MetroSiteDetailsByName directly, so marker ids must match the order of the loaded details;
	 * an id at or beyond the list size leaves the popup hidden.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void showLocationsPopup(final int ids, int x, int y, String label) {
		if (mapObjectInfoPopup != null) {
			mapObjectInfoPopup.hide();
		}
		if (MetroSiteDetailsByName.size() > ids) {
			final MetroItem item = MetroSiteDetailsByName.get(ids);
			mapObjectInfoPopup.setText(item.getMetroStop());
			List<Map<String, Object>> list = item.getList();
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> map = list.get(i);
				// Only the first two entries of the station's list are used: entry 0 fills the
				// main stop, first and last texts, and entry 1 fills the F-prefixed ones; any
				// further entries change nothing.
				switch (i) {
				case 0:
					mapObjectInfoPopup.setStopText((String) map.get("ah0104"));
					mapObjectInfoPopup.setFirsttText((String) map.get("ah0402"));
					mapObjectInfoPopup.setLastText((String) map.get("ah0403"));
					break;
				case 1:
					mapObjectInfoPopup.setFStopText((String) map.get("ah0104"));
					mapObjectInfoPopup.setFFirsttText((String) map.get("ah0402"));
					mapObjectInfoPopup.setFLastText((String) map.get("ah0403"));
				default:
					break;
				}
			}
			mapObjectInfoPopup.setOnClickListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Opens the stop detail screen on finger-up; returning false leaves the event
					// unconsumed.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						Intent intent = new Intent(ActMetroLine.this,
								ActMetroStopInformation.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("metroitem", item);
						bundle.putString("MetroLineNo", item.getMetroLineNo());
						bundle.putString("MetroStop", item.getMetroStop());
						bundle.putString("weidu", item.getLatitude());
						bundle.putString("jingdu", item.getLongitude());
						intent.putExtras(bundle);
						ActMetroLine.this.startActivity(intent);
					}
					return false;
				}
			});
			// Stations with index 0 or 1 get background 1 and the four-argument show call; all
			// others use background 0.
			if (ids < 2) {
				mapObjectInfoPopup.setBg(1);
				mapObjectInfoPopup.show(mLineGraphRoot, x, y, 1);
			} else {
				mapObjectInfoPopup.setBg(0);
				mapObjectInfoPopup.show(mLineGraphRoot, x, y);
			}
		}
	}

	private void initMapListeners() {
		mapWidget.setOnMapTouchListener(this);
		mapWidget.addMapEventsListener(this);
		mapWidget.setOnMapScrolledListener(new OnMapScrollListener() {

			@Override
			public void onScrolledEvent(MapWidget mapWidget, MapScrolledEvent event) {
				handleOnMapScroll(mapWidget, event);
			}
		});
		mapWidget.setOnLocationChangedListener(new OnLocationChangedListener() {

			@Override
			public void onLocationChanged(MapWidget mapWidget, Location location) {
			}
		});
	}

	/**
	 * Shifting the popup by the scroll delta keeps it over its station; for example, a delta of
	 * (-30, 0) calls moveBy(-30, 0).
	 */
	private void handleOnMapScroll(MapWidget mapWidget, MapScrolledEvent event) {
		int dx = event.getDX();
		int dy = event.getDY();
		if (mapObjectInfoPopup.isVisible()) {
			mapObjectInfoPopup.moveBy(dx, dy);
		}
	}

	/**
	 * Creates the popup, then adds one marker per model entry to layer 0 with tags true, so each
	 * drawable gets alpha 0 and is not visible while still carrying the id that onTouch resolves.
	 */
	private void initMapObjects() {
		mapObjectInfoPopup = new TextPopup(this, (RelativeLayout) findViewById(R.id.mainLayout));
		Layer mapLayer = mapWidget.getLayerById(0);
		for (int i = 0; i < model.size(); i++) {
		addNotScalableMapObject(model.getObject(i), mapLayer,
				R.drawable.trail_difficulty_green_circle_pass, true);
		}
	}

	/**
	 * Adds a non-scalable marker centered on (x, y) under the next running id.
	 */
	private void addNotScalableMapObject(int x, int y, Layer mapLayer) {
		Drawable trailDiffGreen = getResources().getDrawable(
				R.drawable.trail_difficulty_green_circle_pass);
		pinHeight = trailDiffGreen.getIntrinsicHeight();
		mapLayer.addMapObject(new MapObject(nextObjectId,
				trailDiffGreen,
				new Point(x, y), // center of the Drawable
				PivotFactory.createPivotPoint(trailDiffGreen, PivotFactory.PivotPosition.PIVOT_CENTER),
				true,
				false));
		nextObjectId++;
	}
	
	/**
	 * Uses caption as the object id instead of nextObjectId, so ids match the model. Each call
	 * also scrolls the map to the marker, so after a loop the view ends on the last one added.
	 */
	private void addNotScalableMapObject(int x, int y, Layer mapLayer,int drawid,boolean tags,int caption) {
		Drawable trailDiffGreen = getResources().getDrawable(
				drawid);
		if (tags) {
			trailDiffGreen.setAlpha(0);  
		}
		pinHeight = trailDiffGreen.getIntrinsicHeight();
		mapLayer.addMapObject(new MapObject(caption,
				trailDiffGreen,
				new Point(x, y), // center of the Drawable
				PivotFactory.createPivotPoint(trailDiffGreen, PivotFactory.PivotPosition.PIVOT_CENTER),
				true,
				true));
		mapWidget.scrollMapTo(x, y);
	}
	/**
	 * Places the spinner drawable at (0, 0) under the given id; a null location adds nothing.
	 */
	private void addNotScalableMapObject(Location location, Layer mapLayer,int caption) {
		if (location == null) {
			return;
		}
		Drawable loclDrawable = getResources().getDrawable(R.drawable.chat_spinner_style);
		mapLayer.addMapObject(new MapObject(caption,
				loclDrawable,
				new Point(0, 0), // center of the Drawable
				PivotFactory.createPivotPoint(loclDrawable, PivotFactory.PivotPosition.PIVOT_CENTER),
				true,
				true));
	}

	/**
	 * A model with a Location goes to the location overload; otherwise its x and y are used with
	 * the given drawable and transparency flag.
	 */
	private void addNotScalableMapObject(MapObjectModel mapObjectModel, Layer layer ,int drawid,boolean tag) {
		if (mapObjectModel.getLocation() != null) {
			addNotScalableMapObject(mapObjectModel.getLocation(), layer,mapObjectModel.getId());
		} else {
			addNotScalableMapObject(mapObjectModel.getX(), mapObjectModel.getY(), layer,drawid,tag,mapObjectModel.getId());
		}
	}

	private void addNotScalableMapObject(MapObjectModel mapObjectModel, Layer layer) {
		if(mapObjectModel.getLocation() != null) {
			addNotScalableMapObject(mapObjectModel.getLocation(), layer);
		} else {
			addNotScalableMapObject(mapObjectModel.getX(), mapObjectModel.getY(), layer);
		}
	}

	/**
	 * Adds the marker at (0, 0), then moves it to the GPS location.
	 */
	private void addNotScalableMapObject(Location location, Layer mapLayer) {
		if(location == null) {
			return;
		}
		Drawable trailDiffGreen = getResources().getDrawable(
				R.drawable.trail_difficulty_green_circle_pass);
		MapObject locationIndicator =  new MapObject(nextObjectId,
				trailDiffGreen,
				new Point(0, 0),
				PivotFactory.createPivotPoint(trailDiffGreen, PivotFactory.PivotPosition.PIVOT_CENTER),
				true,
				true);
		mapLayer.addMapObject(locationIndicator);
		locationIndicator.moveTo(location);
		nextObjectId++;
	}
	
	/**
	 * Scalable variant: uses the x, y MapObject constructor with the next running id.
	 */
	private void addScalableMapObject(int x, int y, Layer mapLayer) {
		Drawable trailDiffGreen = getResources().getDrawable(
				R.drawable.trail_difficulty_green_circle_pass);
		mapLayer.addMapObject(new MapObject(nextObjectId, trailDiffGreen, x, y, true, true));
		nextObjectId++;
	}

	/**
	 * Builds 19 station models. id equals the loop index, so each switch case runs exactly once
	 * and default is never reached; for example, id 13 gets top 396 and left 1308. Every model
	 * gets the same caption string.
	 */
	private void initModel() {
		int id = 0;
		int top = 0;
		int left = 0;
		String Caption = "望城坡";
		for (int i = 0; i < 19; i++) {
			switch (id) {
			case 0:
				top = 424;
				left = 60;
				break;
			case 1:
				top = 424;
				left = 159;
				break;
			case 2:
				top = 424;
				left = 252;
				break;
			case 3:
				top = 424;
				left = 348;
				break;
			case 4:
				top = 424;
				left = 444;
				break;
			case 5:
				top = 424;
				left = 540;
				break;
			case 6:
				top = 424;
				left = 636;
				break;
			case 7:
				top = 424;
				left = 732;
				break;
			case 8:
				top = 424;
				left = 828;
				break;
			case 9:
				top = 424;
				left = 924;
				break;
			case 10:
				top = 424;
				left = 1020;
				break;
			case 11:
				top = 424;
				left = 1112;
				break;
			case 12:
				top = 424;
				left = 1216;
				break;
			case 13:
				top = 396;
				left = 1308;
				break;
			case 14:
				top = 300;
				left = 1308;
				break;
			case 15:
				top = 204;
				left = 1308;
				break;
			case 16:
				top = 171;
				left = 1404;
				break;
			case 17:
				top = 171;
				left = 1500;
				break;
			case 18:
				top = 171;
				left = 1596;
				break;
			default:
				break;
			}

			// top and left are passed in this order; onTouch later reads them back through getX
			// and getY.
			MapObjectModel mapObjectModel = new MapObjectModel(id, top, left,
					Caption);

			model.addObject(mapObjectModel);

			id++;
		}
	}

	/**
	 * Adds 19 markers from an asset image to layer 0 along a vertical path, passing each pair to
	 * MapObject as (left, top). The stream is closed once the drawable is built, and a failed open
	 * is logged with no marker added.
	 */
	private void generateRandomMarkers() {
		try {
			InputStream markerStream = getAssets().open("other/trail_difficulty_green_circle.png");
			BitmapDrawable marker = new BitmapDrawable(markerStream);
			markerStream.close();

			Layer mapLayer = mapWidget.getLayer(0);

			int id = 0;
			int top = 0;
			int left = 0;
			for (int i = 0; i < 19; i++) {
				switch (id) {
				case 0:
					top = 42;
					left = 410;
					break;
				case 1:
					top = 138;
					left = 410;
					break;
				case 2:
					top = 234;
					left = 410;
					break;
				case 3:
					top = 330;
					left = 410;
					break;
				case 4:
					top = 426;
					left = 410;
					break;
				case 5:
					top = 522;
					left = 410;
					break;
				case 6:
					top = 618;
					left = 410;
					break;
				case 7:
					top = 714;
					left = 410;
					break;
				case 8:
					top = 810;
					left = 410;
					break;
				case 9:
					top = 906;
					left = 410;
					break;
				case 10:
					top = 1002;
					left = 410;
					break;
				case 11:
					top = 1096;
					left = 410;
					break;
				case 12:
					top = 1194;
					left = 410;
					break;
				case 13:
					top = 1290;
					left = 380;
					break;
				case 14:
					top = 1290;
					left = 284;
					break;
				case 15:
					top = 1290;
					left = 188;
					break;
				case 16:
					top = 1386;
					left = 157;
					break;
				case 17:
					top = 1482;
					left = 157;
					break;
				case 18:
					top = 1578;
					left = 157;
					break;
				default:
					break;
				}

				mapLayer.addMapObject(new MapObject(id, marker, left, top, true,true));
				id++;
			}
		} catch (IOException e) {
			Log.e("TileManagerWorkerThread", "Exception: " + e);
			e.printStackTrace();
		}
	}

	/**
	 * Keys 1 and 2 toggle the visibility of layers 0 and 1 and consume the key; any other key, or
	 * a layer lookup that returns null, falls through to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Layer mapLayer = null;
		switch (keyCode) {
		case KeyEvent.KEYCODE_1:
			mapLayer = mapWidget.getLayer(0);
			break;
			case KeyEvent.KEYCODE_2:
				mapLayer = mapWidget.getLayer(1);
				break;
		}
		if (mapLayer != null) {
			mapLayer.setVisible(!mapLayer.isVisible());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The widget writes its own state into the bundle, and initMap passes that bundle back to
		// the MapWidget constructor when the activity is re-created.
		mapWidget.saveState(outState);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Only the first touched object is used. Its id is resolved in the model, and if it is found,
	 * the station's map coordinates are converted to screen coordinates to place the popup. A
	 * touch on empty map hides the popup.
	 */
	@Override
	public void onTouch(MapWidget mapWidget, MapTouchedEvent event) {
		Integer mapObjectId = -1;

		// if some map objects have been touched
		if (event.getTouchedObjectIds().size() > 0) {
			List<ObjectTouchEvent> objectIdsList = event.getTouchedObjectIds();

			ObjectTouchEvent objectEvent = objectIdsList.get(0);
			mapObjectId = (Integer) objectEvent.getObjectId();
			MapObjectModel posObject = model.getObjectById(mapObjectId);
			if(posObject != null) {
				float dp = getResources().getDisplayMetrics().density;
				int objectPixelHeight = pinHeight;
				int posObjectX = xToScreenCoords(posObject.getX());
				int posObjectY = yToScreenCoords(posObject.getY());
				if (MetroSiteDetailsByName != null) {
					showLocationsPopup(mapObjectId, posObjectX, posObjectY, posObject.getCaption());
				} else {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_metro_stop_info_err), Toast.LENGTH_LONG).show();
				}
			}
		} else {
			if(mapObjectInfoPopup != null){
				mapObjectInfoPopup.hide();
			}
		}
	}
	SearchMetroSiteDetailsByName MetroSiteDetailsByName;
	/**
	 * Fetches station details for the named line off the main thread and stores them in
	 * MetroSiteDetailsByName; a null or empty result returns early.
	 */
	public class ThreadGetData extends Thread {
	    @Override
	    public void run() {
	    	MetroSiteDetailsByName =SearchMetroSiteDetailsByName.getInstance(ActMetroLine.this, "长沙地铁2号线");
	    	try {
				if (MetroSiteDetailsByName == null ||
						MetroSiteDetailsByName.size() == 0) {
					return;
				}
	    		mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }
	}
	/**
	 * x screen coordinate using x map coordinate 
	 * @param x - map coordinate
	 * @return x screen coordinate
	 */
	private int xToScreenCoords(int x) {
		// For example, x = 159 at scale 2.0 with scrollX 100 gives 159 * 2 - 100 = 218.
		return (int) (x * mapWidget.getScale() - mapWidget.getScrollX());
	}
	
	/**
	 * y screen coordinate using y map coordinate 
	 * @param y - map coordinate
	 * @return y screen coordinate
	 */
	private int yToScreenCoords(int y) {
		return (int) (y * mapWidget.getScale() - mapWidget.getScrollY());
	}

	// required by the MapEventsListener interface

	@Override
	public void onPreZoomIn() {
	}

	@Override
	public void onPreZoomOut() {
	}

	@Override
	public void onPostZoomIn() {
	}

	@Override
	public void onPostZoomOut() {
	}

}
