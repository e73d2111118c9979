// Stand-in for Google Analytics: one instance per application; no server is reached.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context context;
    public Activity started;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    /** A tracker with the "ga_trackingId" string of the given XML resource. */
    public Tracker a(int configResId) {
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                // Only the tracking id is read from the XML. Other settings that the library's
                // tracker configuration accepts, such as sampling or IP anonymizing, are ignored
                // by this stub.
                if ("ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    return new Tracker(parser.nextText());
                }
            }
            throw new IllegalArgumentException("no ga_trackingId");
        } catch (XmlPullParserException | IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void a(Activity activity) {
        started = activity;
    }

    public void c(Activity activity) {
        if (started == activity) {
            started = null;
        }
    }
}
