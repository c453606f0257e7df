// Stand-in for Baidu location (com.baidu.location; not served by any registry here): locates with
// the host's LocationManager (network provider, or GPS when the option opens it) and hands each
// fix, with its address from the host's Geocoder when asked for, to the listeners on the main
// thread. Without a provider or the location permission no fix comes.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Baidu's own client locates through its own service and converts each fix to the coordinate type
 * the option names. This stub instead hands on the host's Android fixes with their coordinates as
 * they come, whatever coorType was set.
 */
public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private String provider;

    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            resolve(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        provider = null;
        if (manager != null) {
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (option.openGps && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        // When no fix can be had, Baidu's client still calls its listeners with a failure code in
        // getLocType. Here start just returns, so the listeners are never called and isStarted
        // still reports true.
        if (provider == null) {
            return;
        }
        try {
            if (option.scanSpan < 1000) {
                manager.requestSingleUpdate(provider, providerListener, Looper.getMainLooper());
            } else {
                manager.requestLocationUpdates(provider, option.scanSpan, 0, providerListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            provider = null;
        }
    }

    /** Asks for a fix now: the provider's last known one, if any. */
    public void requestLocation() {
        if (!started || provider == null) {
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                resolve(last);
            }
        } catch (SecurityException ignored) {
        }
    }

    public void stop() {
        started = false;
        if (manager != null && provider != null) {
            manager.removeUpdates(providerListener);
        }
        provider = null;
    }

    /** Looks the address up off the main thread when asked for, then hands the fix over on it. */
    private void resolve(final Location location) {
        final boolean needAddress = option.needAddress;
        new Thread(() -> {
            final BDLocation bd = new BDLocation();
            bd.setLatitude(location.getLatitude());
            bd.setLongitude(location.getLongitude());
            bd.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
            bd.radius = location.getAccuracy();
            bd.speed = location.getSpeed() * 3.6f;
            bd.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(location.getTime()));
            Bundle extras = location.getExtras();
            bd.satelliteNumber = extras == null ? 0 : extras.getInt("satellites");
            if (needAddress && Geocoder.isPresent()) {
                try {
                    List<android.location.Address> list = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        android.location.Address a = list.get(0);
                        bd.setAddr(new Address.Builder().province(a.getAdminArea()).city(a.getLocality())
                                .district(a.getSubLocality()).town(a.getSubAdminArea())
                                .street(a.getThoroughfare()).streetNumber(a.getSubThoroughfare()).build());
                    }
                } catch (IOException | IllegalArgumentException ignored) {
                }
            }
            mainHandler.post(() -> {
                if (started) {
                    for (BDLocationListener l : new ArrayList<>(listeners)) {
                        l.onReceiveLocation(bd);
                    }
                }
            });
        }).start();
    }
}
