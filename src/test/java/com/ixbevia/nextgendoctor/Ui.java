package com.ixbevia.nextgendoctor;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the area tests share: reading a screen (list rows, texts), pulling a list to refresh, the app's stored
 * preferences, the server's last request of a route, and fetching a page the server serves.
 */
public final class Ui {
    private Ui() {
    }

    /** The app's shared preferences of that name. */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The number of rows a list's adapter holds (0 without an adapter). */
    public static int itemCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays a list out on a phone-wide, tall screen and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** Lays a list out and returns the views of all its rows. */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < itemCount(list); i++) {
            rows.add(row(list, i));
        }
        return rows;
    }

    /** The text of a TextView in a row or a screen. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh, as the user's swipe does: the spinner starts and the screen's listener runs. */
    public static void pull(SwipeRefreshLayout swipe) {
        swipe.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
    }

    /**
     * The last request the server received for a route ("controller/action"), found by name: calls still in flight
     * from an earlier test may reach the server after a reset.
     */
    public static Request last(StandInServer server, String route) {
        List<Request> found = server.requests(route);
        if (found.isEmpty()) {
            throw new AssertionError("no request for " + route);
        }
        return found.get(found.size() - 1);
    }

    /** Whether the request came over TLS: a plain one through the proxy names its whole http:// URL. */
    public static boolean overTls(Request request) {
        return !request.rawTarget().startsWith("http://");
    }

    /** What the server serves at the URL, reached the way the app or its WebView reaches it (the JVM's proxy). */
    public static byte[] fetchBytes(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            if (response.code() != 200) {
                throw new AssertionError(url + " answered " + response.code());
            }
            return response.body().bytes();
        }
    }

    /** The page (or file) served at the URL, byte for byte as text. */
    public static String fetch(String url) throws IOException {
        return new String(fetchBytes(url), StandardCharsets.ISO_8859_1);
    }
}
