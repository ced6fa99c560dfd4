package com.nordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The video tab, the playlist tab and the playlist screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void videoTabShowsTheNewestVideosAndOpensTheTappedOne() throws Exception {
        Recycler_MainList_Activiity main = mainScreen("stubs/backend/feed.tsv");
        View page = page(main, Frag_Recycler1.class);
        RecyclerView grid = page.findViewById(R.id.frag_Recycler);
        assertEquals(View.GONE, page.findViewById(R.id.frag_Progress).getVisibility());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Good Night Moon", text(grid, 0, R.id.Vtitle));
        assertEquals("Count to Ten", text(grid, 2, R.id.Vtitle));

        // AlbumDecoration: 8 px of spacing in a 320 px grid, split between the two columns
        assertEquals(new Rect(0, 0, 4, 0), offsets(grid, 0));
        assertEquals(new Rect(4, 0, 0, 0), offsets(grid, 1));
        assertEquals(new Rect(0, 8, 4, 0), offsets(grid, 2));

        Backend.tap(grid, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondDt_Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("05:30", detail.getStringExtra("Vtime"));
        assertEquals("Counting by twos with the train.", detail.getStringExtra("desc_video"));
        assertEquals("Tw0sTrain2c", detail.getStringExtra("yid_video"));
    }

    @Test
    public void playlistTabOpensThePlaylistWithItsOwnVideos() throws Exception {
        Recycler_MainList_Activiity main = mainScreen("stubs/backend/feed.tsv");
        RecyclerView lists = page(main, Frag_Recycler2.class).findViewById(R.id.frag_Recycler);
        assertEquals(3, lists.getAdapter().getItemCount());
        assertEquals("Counting Songs", text(lists, 1, R.id.Pname));

        Backend.tap(lists, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Recycler_PlayList_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("Pid"));
        assertEquals("Counting Songs", intent.getStringExtra("PName"));

        Recycler_PlayList_Activity playlist = Robolectric.buildActivity(Recycler_PlayList_Activity.class, intent).setup().get();
        Backend.awaitRequests(3);
        assertEquals("Counting Songs", ((Toolbar) playlist.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.GONE, playlist.findViewById(R.id.playlist_Progress).getVisibility());
        assertEquals("Ad", ((TextView) playlist.findViewById(R.id.bannerP_ad)).getText().toString());
        RecyclerView videos = playlist.findViewById(R.id.playlist_Recycler);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("Counting by Twos", text(videos, 0, R.id.Vtitle));
        assertEquals("Count to Ten", text(videos, 1, R.id.Vtitle));

        Backend.tap(videos, 1);
        assertEquals("C0untTen10b", shadowOf(playlist).getNextStartedActivity().getStringExtra("yid_video"));
        shadowOf(playlist).clickMenuItem(android.R.id.home);
        assertTrue(playlist.isFinishing());
    }

    @Test
    public void backendErrorHidesTheSpinnerAndSaysSo() throws Exception {
        Recycler_MainList_Activiity main = mainScreen("no-such-data-file.tsv");
        String message = main.getString(R.string.load_error);
        for (Class<? extends Fragment> kind : List.of(Frag_Recycler1.class, Frag_Recycler2.class)) {
            View page = page(main, kind);
            assertEquals(View.GONE, page.findViewById(R.id.frag_Progress).getVisibility());
            assertEquals(0, ((RecyclerView) page.findViewById(R.id.frag_Recycler)).getAdapter().getItemCount());
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(message, ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent(main, Recycler_PlayList_Activity.class).putExtra("Pid", "2");
        Recycler_PlayList_Activity playlist = Robolectric.buildActivity(Recycler_PlayList_Activity.class, intent).setup().get();
        Backend.awaitRequests(3);
        assertEquals(View.GONE, playlist.findViewById(R.id.playlist_Progress).getVisibility());
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recreatedPagesShowEachItemOnce() throws Exception {
        Recycler_MainList_Activiity main = mainScreen("stubs/backend/feed.tsv");
        FragmentManager fragments = main.getSupportFragmentManager();
        for (Fragment f : fragments.getFragments()) {
            fragments.beginTransaction().detach(f).commitNow();
            fragments.beginTransaction().attach(f).commitNow();
        }
        Backend.awaitRequests(4);
        assertEquals(5, ((RecyclerView) page(main, Frag_Recycler1.class).findViewById(R.id.frag_Recycler)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page(main, Frag_Recycler2.class).findViewById(R.id.frag_Recycler)).getAdapter().getItemCount());
    }

    @Test
    public void videoMissingAKeyIsSkipped() throws Exception {
        Recycler_MainList_Activiity main = mainScreen("src/test/resources/feed-missing-key.tsv");
        RecyclerView grid = page(main, Frag_Recycler1.class).findViewById(R.id.frag_Recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Third", text(grid, 0, R.id.Vtitle));
        assertEquals("First", text(grid, 1, R.id.Vtitle));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The main screen, once both of its tabs have had the stand-in's answer for dataFile. */
    private static Recycler_MainList_Activiity mainScreen(String dataFile) throws Exception {
        Backend.serve(dataFile);
        Recycler_MainList_Activiity main = Robolectric.setupActivity(Recycler_MainList_Activiity.class);
        Backend.awaitRequests(2);
        return main;
    }

    private static View page(Recycler_MainList_Activiity main, Class<? extends Fragment> kind) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    private static String text(RecyclerView grid, int position, int id) {
        return ((TextView) grid.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private static Rect offsets(RecyclerView grid, int position) {
        Rect out = new Rect();
        grid.getItemDecorationAt(0).getItemOffsets(out, grid.getLayoutManager().findViewByPosition(position), grid, null);
        return out;
    }
}
