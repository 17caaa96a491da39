package com.app.application;

import android.app.Application;

import app.base.AppHolder;
import app.util.CommonUtils;

/** The Application: hands its context to the helpers and holds the client settings. */
public class VodApp extends Application {

    /** Seconds the app has been open; AppTimeService counts it. */
    public static long openTime;

    /**
     * One settings object per process, made with the class; everyone reads and changes the same
     * instance through getClientSettings.
     */
    private static final ClientSettings clientSettings = new ClientSettings();

    public static ClientSettings getClientSettings() {
        return clientSettings;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate so the helpers have a context before any activity starts.
        CommonUtils.appContext = this;
        AppHolder.context = this;
    }

    /** Player settings of the client. */
    public static final class ClientSettings {

        public boolean enableH265;

        public boolean videoEnableH265() {
            return enableH265;
        }
    }
}
