package com.nordadex.Classes;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds one Volley RequestQueue for the whole process.
 */
public class Singelton {
    private static Singelton mAppSingletonInstance;
    /**
     * Static and set only by the first getInstance call; later contexts are ignored.
     */
    private static Context mContext;
    private RequestQueue mRequestQueue;

    //Constructor
    private Singelton(Context context) {
        mContext = context;
        mRequestQueue = getRequestQueue();
    }

    /**
     * This method adds a Request to the queue
     *
     * @param req The Request
     * @param tag Tag set on the req
     * @param <T> Type of req
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets a caller cancel its requests with RequestQueue.cancelAll(tag).
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    /**
     * This method uses the singleton pattern & returns the shared instance of this class
     *
     * @param context Current context
     * @return the shared Singelton
     */
    public static synchronized Singelton getInstance(Context context) {
        if (mAppSingletonInstance == null) {
            mAppSingletonInstance = new Singelton(context);
        }
        return mAppSingletonInstance;
    }

    /**
     * This method returns the Queue, creating it on first use
     *
     * @return mRequestQueue
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Uses the application context so the queue does not hold onto an Activity.
            mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        }
        return mRequestQueue;
    }

}
