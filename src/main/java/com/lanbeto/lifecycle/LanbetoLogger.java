/*
 * Each call to getInstance creates the single logger on first use and, while no analytics key is
 * stored, tries to read the key from DisplayManager and initialize the active delegate with it.
 * The delegate is loaded by reflection once, in the constructor, and any Throwable leaves it null.
 * logAdImpression, logMessage and both logException methods build their payload and forward it to
 * the delegate.
 */
package com.lanbeto.lifecycle;

import android.app.Application;
import android.util.Log;

import com.lanbeto.ads.display.DisplayManager;
import com.lanbeto.helpers.Analytics;
import com.lanbeto.ads.util.Utils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Analytics facade. It forwards to com.lanbeto.appcenter.Analytics when that class can be loaded,
 * and otherwise to itself, whose Analytics methods do nothing.
 */
public class LanbetoLogger implements Analytics {
    private static LanbetoLogger instance;
    /**
     * Null when the reflective load failed; activeDelegate then returns this object instead.
     */
    Analytics delegate = null;
    /**
     * Static and shared; while it is null, every getInstance call runs initializeAnalytics again.
     */
    private static String analyticsKey = null;
    private static Application application= null;

    LanbetoLogger(){
        loadDelegate();
    }

    /**
     * Blank input yields null and leaves analyticsKey unchanged; otherwise the trimmed key is also
     * stored, e.g. "  k1 " becomes "k1".
     */
    private String trimKey(String potentialKey){
        if(Utils.isBlank(potentialKey)){
            return null;
        }
        analyticsKey = potentialKey.trim();
        return analyticsKey;
    }

    private void loadDelegate(){
        try{
            String delegateClassName = "com.lanbeto.appcenter.Analytics";
            // Class.forName also runs the class's static initialization; catching Throwable sends
            // errors such as NoClassDefFoundError to the missing-module log as well.
            Class delegateClass = Class.forName(delegateClassName);
            Constructor constructor = delegateClass.getConstructor();
            delegate = (Analytics) constructor.newInstance();
            Log.i(LanbeToConfiguration.TAG, "Analytics Module added ");
        }
        catch (Throwable e){
            Log.i(LanbeToConfiguration.TAG, "Analytics Module Missed ");
        }
    }

    private Analytics activeDelegate(){
        return delegate != null ? delegate: this;
    }
    @Override
    public void initialize(Application application, String key) {

    }

    private void initializeAnalytics(){
        String key = DisplayManager.getInstance().getAnalyticsKey();
        if(key == null){
            return;
        }

        // Storing a non-null value here stops later getInstance calls from retrying the
        // initialization.
        analyticsKey = Utils.isBlank(key) ? "":key.trim();
        activeDelegate().initialize(application, trimKey(analyticsKey)) ;
    }
    public static LanbetoLogger getInstance(){
        if(instance == null){
            instance = new LanbetoLogger();
        }
        if(analyticsKey == null){
            instance.initializeAnalytics();
        }
        return instance;
    }

    @Override
    public void logError(Throwable exception) {

    }

    @Override
    public void logEvent(String name, Map<String, String> customDimensions) {

    }

    public void logAdImpression(String adUnit,float ecpm, String placementName, String version){
        Map<String,String> parameters = new HashMap<>();
        parameters.put("adUnit",adUnit);
        parameters.put("ecpm",String.valueOf(ecpm));
        parameters.put("placementName",placementName);
        parameters.put("configVersion",version);
        parameters.put("time", String.valueOf(System.currentTimeMillis()));
        parameters.put("libraryVersion","2.3.7");
        // The event carries ecpm as a decimal string, e.g. 1.5f becomes "1.5", and the current
        // time in epoch milliseconds.
        activeDelegate().logEvent("adImpressions",parameters);
    }
    public void logException(Throwable throwable){
        activeDelegate().logError(throwable);
    }
    public void logMessage(String message){
        // Passes null dimensions, so the delegate receives only the event name.
        activeDelegate().logEvent(message, null);

    }
    /**
     * LanbetoBooter calls getInstance before this, and that call may already have initialized the
     * delegate while application was still null; this call initializes it again with the real
     * Application.
     */
    public void setup(Application app){
        application = app;
        activeDelegate().initialize(application, trimKey(analyticsKey)) ;
    }
    public void logException(String message){
        activeDelegate().logError(new Throwable(message));
    }
}
