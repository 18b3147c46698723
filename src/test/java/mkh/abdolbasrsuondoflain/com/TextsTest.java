package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32-34: act_matn, Ziyarat Ashura and Ayat al-Kursi with follow-along audio, from ma. */
@RunWith(RobolectricTestRunner.class)
public class TextsTest {
    private static final int HIGHLIGHT = 0xff913210;
    private AppHost host;

    @Before
    public void startApp() {
        // Both audio assets play for 13 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(13000, 0));
        host = AppHost.start();
    }

    private ListView list() {
        return ((act_matn) host.top())._lv.getObject();
    }

    private TextView label(int position, int index) {
        ListView list = list();
        ViewGroup row = (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
        return (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(index);
    }

    /** The position of the row drawn highlighted among those on screen, or -1. */
    private int highlighted() {
        ListView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            int p = list.getFirstVisiblePosition() + i;
            if (label(p, 0).getCurrentTextColor() == HIGHLIGHT)
                return p;
        }
        return -1;
    }

    private boolean shown(String name) {
        return host.view(name).getVisibility() == View.VISIBLE;
    }

    /** Job 32: each home-screen entry shows its own text, Arabic with its Persian translation. */
    @Test
    public void homeEntriesShowZiyaratAndKursiTexts() {
        host.click(host.view("ziartashura"));
        assertTrue(host.top() instanceof act_matn);
        assertEquals("زيارت عاشورا", host.<TextView>view("title").getText().toString());
        assertTrue(host.view("flower").getHeight() > 0);
        assertEquals(7, list().getAdapter().getCount());
        assertEquals("السَّلامُ عَلَيْكَ يَا أَبَا عَبْدِ اللَّهِ", label(0, 0).getText().toString());
        assertEquals("سلام بر تو ای ابا عبدالله", label(0, 1).getText().toString());

        host.back();
        host.click(host.view("aytekorsi"));
        assertEquals("آيه الكرسي", host.<TextView>view("title").getText().toString());
        assertEquals(9, list().getAdapter().getCount());
        assertEquals("بِسْمِ اللَّهِ الرَّحْمَنِ الرَّحِيمِ", label(0, 0).getText().toString());
        assertEquals("به نام خداوند بخشنده مهربان", label(0, 1).getText().toString());
    }

    /** Job 33: play highlights each line as the audio reaches it; pause holds (its line tracking stops too), stop ends and play starts again. */
    @Test
    public void playHighlightsTheLineBeingRecited() {
        host.click(host.view("ziartashura"));
        host.click(host.view("play"));
        assertTrue(shown("pause"));
        assertFalse(shown("play"));
        host.run(3200);
        assertEquals(2, highlighted());

        host.click(host.view("pause"));
        assertTrue(shown("play"));
        host.run(3000);
        assertEquals(2, highlighted());

        host.click(host.view("play"));
        host.run(1500);
        assertEquals(3, highlighted());
        // The audio is now past line 4's time, which the next tick would show; paused, it holds.
        host.click(host.view("pause"));
        host.run(2000);
        assertEquals(3, highlighted());
        host.click(host.view("stop"));
        assertTrue(shown("play"));
        assertFalse(shown("pause"));
        assertFalse(((act_matn) host.top())._mp.IsPlaying());
        host.click(host.view("play"));
        assertTrue(((act_matn) host.top())._mp.IsPlaying());
    }

    /** Job 33: a tapped line plays from its time; the end of the audio brings back play. */
    @Test
    public void tappedLinePlaysFromThereToTheEnd() {
        host.click(host.view("ziartashura"));
        ListView list = list();
        list.performItemClick(list.getChildAt(3), 3, 3);
        host.settle();
        assertTrue(shown("pause"));
        host.run(1000);
        assertEquals(3, highlighted());
        host.run(8000);
        assertTrue(shown("play"));
        assertFalse(shown("pause"));
    }

    /** Job 33: Ayat al-Kursi follows its own column of line times (aytkorsi, not farahmand). */
    @Test
    public void kursiFollowsItsOwnTimes() {
        host.click(host.view("ziartashura"));
        host.back();
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ziaratashura.db");
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        sql.execSQL("update scroll set aytkorsi = aytkorsi * ?", new Object[] {2});
        sql.close();

        host.click(host.view("aytekorsi"));
        host.click(host.view("play"));
        host.run(3200);
        assertEquals(1, highlighted());
        ListView list = list();
        list.performItemClick(list.getChildAt(2), 2, 2);
        host.run(1000);
        assertEquals(2, highlighted());
        assertTrue(((act_matn) host.top())._mp.getPosition() >= 6000);
    }

    /** Job 34: the text grows to Arabic 43 and shrinks to a sum under 29 (15 and 13), then a toast says so. */
    @Test
    public void sizesStopAtTheirLimitsWithAToast() {
        host.click(host.view("ziartashura"));
        for (int i = 0; i < 17; i++)
            host.click(host.view("plus"));
        assertEquals(43f, label(0, 0).getTextSize(), 0.01);
        assertEquals(41f, label(0, 1).getTextSize(), 0.01);
        assertEquals("متن در حداکثر اندازه قرار دارد!", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 29; i++)
            host.click(host.view("mines"));
        assertEquals(15f, label(0, 0).getTextSize(), 0.01);
        assertEquals(13f, label(0, 1).getTextSize(), 0.01);
        assertEquals("متن در حداقل اندازه قرار دارد!", ShadowToast.getTextOfLatestToast());
    }

    /** Job 34: text sizes up and down, translation off and on, back (button or key) stops, frees the player and goes home. */
    @Test
    public void sizesTranslationAndBack() {
        host.click(host.view("ziartashura"));
        host.click(host.view("plus"));
        assertEquals(28f, label(1, 0).getTextSize(), 0.01);
        assertEquals(26f, label(1, 1).getTextSize(), 0.01);
        host.click(host.view("mines"));
        host.click(host.view("mines"));
        assertEquals(26f, label(1, 0).getTextSize(), 0.01);
        assertEquals(24f, label(1, 1).getTextSize(), 0.01);

        int withTranslation = list().getChildAt(1).getHeight();
        host.click(host.view("transltion"));
        View panel = ((ViewGroup) list().getChildAt(1)).getChildAt(0);
        assertTrue(list().getChildAt(1).getHeight() < withTranslation);
        assertTrue(label(1, 1).getTop() >= panel.getHeight());
        host.click(host.view("transltion"));
        assertEquals(withTranslation, list().getChildAt(1).getHeight());

        act_matn texts = (act_matn) host.top();
        host.click(host.view("play"));
        host.click(host.view("back"));
        assertTrue(host.top() instanceof ma);
        assertTrue(texts.isFinishing());
        assertFalse(texts._mp.IsInitialized());

        host.click(host.view("aytekorsi"));
        texts = (act_matn) host.top();
        host.click(host.view("play"));
        host.back();
        assertTrue(host.top() instanceof ma);
        assertFalse(texts._mp.IsInitialized());
    }
}
