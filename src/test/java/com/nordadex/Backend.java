package com.nordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordadex.Classes.Singelton;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * Runs the backend stand-in, stubs/backend/FeedServer.java, as a person would, on the port that
 * the tests' proxy setting (pom.xml) names, and waits for the app's requests to it.
 */
final class Backend {
    private static Process server;
    private static String serving;
    private static int finished;

    /** Serves dataFile from now on and counts the app's finished requests from zero. */
    static void serve(String dataFile) throws Exception {
        finished = 0;
        if (dataFile.equals(serving)) {
            return;
        }
        if (server != null) {
            server.destroy();
            server.waitFor();
        } else {
            Runtime.getRuntime().addShutdownHook(new Thread(() -> server.destroy()));
            Singelton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue()
                    .addRequestFinishedListener(request -> finished++);
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/backend/FeedServer.java",
                System.getProperty("http.proxyPort"), dataFile).redirectErrorStream(true).start();
        String said = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(said, said.startsWith("FeedServer listening"));
        serving = dataFile;
    }

    /** Runs the main looper, where Volley delivers, until count requests have finished. */
    static void awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && finished < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(count, finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the grid's cell at position as a finger would. */
    static void tap(RecyclerView grid, int position) {
        View cell = grid.getLayoutManager().findViewByPosition(position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
