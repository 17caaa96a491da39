package app.adsource;

import com.yd.make.mi.model.acs.adsource.VACSAdSource;

/** Result of AdReporter.fetchAdSource for one ad slot. */
public interface AdSourceCallback {

    void onAdSourceLoaded(VACSAdSource adSource);

    void onError();
}
