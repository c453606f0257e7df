package com.eltevan.apps.module.mvvm.utils;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Locates the device with the platform's location providers and resolves the address of each
 * fix. Every fix reaches the listener as a BDLocation; without a provider, a permission or an
 * address the location has no address (hasAddr() is false). Runs until stopLocation().
 */
public enum LocationManager {
    INSTANCE;

    public interface LocationListener {
        void onLocation(BDLocation location);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationListener listener;
    private android.location.LocationListener providerListener;

    public void startLocation(LocationListener locationListener) {
        stopLocation();
        this.listener = locationListener;
        Context context = Utils.getContext();
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null) {
            if (manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                provider = android.location.LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                provider = android.location.LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            deliver(null, null);
            return;
        }
        providerListener = new android.location.LocationListener() {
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
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                resolve(last);
            }
            manager.requestLocationUpdates(provider, 2000, 0, providerListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            providerListener = null;
            deliver(null, null);
        }
    }

    public void stopLocation() {
        if (providerListener != null) {
            android.location.LocationManager manager = (android.location.LocationManager) Utils.getContext().getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.removeUpdates(providerListener);
            }
            providerListener = null;
        }
        listener = null;
    }

    /**
     * Looks the address up off the main thread and hands the fix over on it.
     */
    private void resolve(final Location location) {
        final LocationListener target = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                if (Geocoder.isPresent()) {
                    try {
                        List<android.location.Address> list = new Geocoder(Utils.getContext(), Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) {
                            android.location.Address a = list.get(0);
                            address = new Address.Builder()
                                    .province(a.getAdminArea())
                                    .city(a.getLocality())
                                    .district(a.getSubLocality())
                                    .town(a.getSubAdminArea())
                                    .street(a.getThoroughfare())
                                    .streetNumber(a.getSubThoroughfare())
                                    .build();
                        }
                    } catch (IOException | IllegalArgumentException ignored) {
                    }
                }
                final Address found = address;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target == listener) {
                            deliver(location, found);
                        }
                    }
                });
            }
        }).start();
    }

    private void deliver(Location location, Address address) {
        if (listener == null) {
            return;
        }
        BDLocation bdLocation = new BDLocation();
        if (location != null) {
            bdLocation.setLatitude(location.getLatitude());
            bdLocation.setLongitude(location.getLongitude());
        }
        bdLocation.setAddr(address);
        listener.onLocation(bdLocation);
    }
}
