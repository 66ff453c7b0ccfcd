/*
 * Checks the notice dialog and the images fetched for it. showNotice opens a dialog holding a
 * ViewPager with one page per notice. The game server's served-file list shows which image of each
 * notice was fetched for the current language.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;

import io.lorrerel.server.GameServer;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = TestSupport.startApp().get();
    }

    /**
     * Keeps the dialog already on top so the wait ends only when a new one appears, then searches
     * the new dialog's window for the pager.
     */
    private ViewPager showNotice() {
        Dialog before = ShadowDialog.getLatestDialog();
        LorreRel.getInstance().showNotice(activity);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class);
    }

    @Test
    public void eachNoticeShowsTheImageOfTheLanguageElseTheDefaultElseTheFirst() {
        LorreRelLocale.setLocale(activity, new Locale("ko", "KR"));
        assertEquals(2, showNotice().getAdapter().getCount());
        TestSupport.waitFor(() -> GameServer.servedFiles().contains("/notice/notice_ko.png"));
        // For ko-KR the served set holds only the Korean image, so nothing else was fetched for
        // either notice.
        assertEquals(Set.of("/notice/notice_ko.png"), new HashSet<>(GameServer.servedFiles()));

        LorreRelLocale.setLocale(activity, new Locale("ja", "JP"));
        showNotice();
        // For ja-JP the default and English images are fetched; containsAll lets the earlier
        // Korean fetch stay in the list.
        TestSupport.waitFor(() -> GameServer.servedFiles().containsAll(Set.of("/notice/notice_default.png", "/notice/notice_en.png")));
    }
}
