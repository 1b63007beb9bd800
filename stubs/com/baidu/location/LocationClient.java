// Stand-in for the Baidu location SDK (not served): start() reports what Android's LocationManager
// holds, the last known location of any provider, with the address Android's Geocoder finds for it
// (an empty address where it finds none). Without a known location nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return; // no location permission: nothing is known
        }
        if (last == null) {
            return;
        }
        Address address = new Address();
        try {
            List<android.location.Address> found = new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                android.location.Address a = found.get(0);
                address.country = a.getCountryName();
                address.countryCode = a.getCountryCode();
                address.province = a.getAdminArea();
                address.city = a.getLocality();
                address.district = a.getSubLocality();
                address.street = a.getThoroughfare();
                address.streetNumber = a.getSubThoroughfare();
                address.address = a.getAddressLine(0);
            }
        } catch (IOException ignored) {
        }
        BDLocation location = new BDLocation(address);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    public void stop() {
        listeners.clear();
    }
}
