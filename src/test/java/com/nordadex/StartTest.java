package com.nordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The launcher's splash, the main screen it opens and the privacy policy behind its menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreenAfterOneSecond() {
        Main_Activity splash = Robolectric.buildActivity(Main_Activity.class).create().get();
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Recycler_MainList_Activiity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        Recycler_MainList_Activiity main = Robolectric.setupActivity(Recycler_MainList_Activiity.class);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Videos", tabs.getTabAt(0).getText().toString());
        assertEquals("Playlists", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(visiblePage(main) instanceof Frag_Recycler2);

        pager.setCurrentItem(0);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(visiblePage(main) instanceof Frag_Recycler1);
    }

    @Test
    public void menuOpensThePrivacyPolicy() {
        Recycler_MainList_Activiity main = Robolectric.setupActivity(Recycler_MainList_Activiity.class);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("FunnyKids Show", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_privacy, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Privacy_Policy_Activity.class.getName(), next.getComponent().getClassName());

        Privacy_Policy_Activity policy = Robolectric.buildActivity(Privacy_Policy_Activity.class, next).setup().get();
        String shown = ((TextView) policy.findViewById(R.id.policy_privacy)).getText().toString();
        assertEquals(Html.fromHtml(policy.getString(R.string.Privacy), Html.FROM_HTML_MODE_COMPACT).toString(), shown);
        assertTrue(shown.contains("Privacy Policy"));
        assertFalse(shown.contains("<p>"));
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
    }

    private static Fragment visiblePage(Recycler_MainList_Activiity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }
}
