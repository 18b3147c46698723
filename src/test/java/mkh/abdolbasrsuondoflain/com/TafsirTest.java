/*
 * Drives the tafsir reader under Robolectric the way a user reaches it: openTafsir seeds quran.db
 * with three verses of surah 2 and their fa1 and fa_makarem rows, points every Audio Url at the
 * loopback HttpServer that serve() starts, then taps through the go-to, imgzoomout and the verse
 * list until tfsir is on top. The server logs each request path into asked, and through the hold
 * latch it can stall every request after the first, so a download can be watched and cancelled
 * midway. audioFiles places one-byte mp3 files and has ShadowMediaPlayer report any source as 4 s,
 * so host.run timings line up with verse changes. stop() opens the latch before stopping the
 * server.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 30-31: tafsir reader tfsir, reached as the user does (ma's go-to → actquran → imgzoomout →
 * listpartsou → a verse), and tfs. tfsir hides its bottom buttons but imgpouse; the tests tap them.
 */
@RunWith(RobolectricTestRunner.class)
public class TafsirTest {
    /**
     * The server's handler threads append to this list while the test thread reads and compares
     * it, hence a copy-on-write list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Volatile because downloadNeedsTheNetworkAndCancels swaps in a new latch while handler
     * threads read the field; the initial count of 0 makes await return at once, so by default no
     * request is held.
     */
    private volatile CountDownLatch hold = new CountDownLatch(0);
    private HttpServer server;

    /** The audio server on loopback: one byte per file; from the second request on it waits for hold. */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; openTafsir reads it back through
        // getAddress().getPort() to build the Audio Url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The path is recorded before any wait, so a blocked request already counts;
            // runUntil(asked.size() == 2) relies on that.
            asked.add(ex.getRequestURI().toString());
            try {
                // The first request is never held; with hold set to a latch of 1, the second and
                // later requests wait until it is counted down.
                if (asked.size() > 1)
                    hold.await();
            } catch (InterruptedException e) {
                // On interruption the handler returns without sending a response.
                return;
            }
            // The declared length of 1 matches the single byte written, which is why downloaded
            // files are checked for length 1.
            ex.sendResponseHeaders(200, 1);
            ex.getResponseBody().write(7);
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Releasing the latch first lets any handler still waiting finish before the server stops.
        hold.countDown();
        server.stop(0);
    }

    /** Surah 2 with three verses, fa1 and fa_makarem translations, audio from the server. */
    private AppHost openTafsir(String... sitting) throws Exception {
        AppHost host = AppHost.start();
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Each argument becomes one line of the sitting file; with no arguments the file is not
        // written.
        if (sitting.length > 0)
            Files.write(new File(files, "sitting").toPath(), Arrays.asList(sitting));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(files, "quran.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        for (int v = 1; v <= 3; v++) {
            // Verse v of surah 2 gets row id 7 + v, so ids 8 to 10; the fa1 and fa_makarem rows
            // use the same id, so each translation pairs with its verse.
            db.execSQL("insert into Quran values (?, 2, ?, ?, 2, 1)", new Object[] {7 + v, v, "آیه" + v});
            db.execSQL("insert into fa1 values (?, ?)", new Object[] {7 + v, "تفسیر" + v});
            db.execSQL("insert into fa_makarem values (?, ?)", new Object[] {7 + v, "ترجمه" + v});
        }
        // Every Audio row gets the loopback base ending in /r/, so downloads arrive as paths such
        // as /r/002001.mp3.
        db.execSQL("update Audio set Url = ?", new Object[] {"http://127.0.0.1:" + server.getAddress().getPort() + "/r/"});
        db.close();
        host.goTo("البقرة", "1");
        host.click(host.view("imgzoomout"));
        ListView verses = host.view("listview1");
        // The verse list must hold exactly the three seeded verses before one is tapped.
        assertEquals(3, verses.getCount());
        verses.performItemClick(verses.getChildAt(1), 1, 1);
        host.settle();
        assertTrue(host.top() instanceof tfsir);
        return host;
    }

    private static ListView list() {
        return (ListView) tfsir.mostCurrent._lv.getObject();
    }

    /** Label k of list row pos: 0 Arabic, 1 plain Arabic, 2 translation. */
    private static TextView label(int pos, int k) {
        // getChildAt counts only rows on screen, so the adapter position is offset by the first
        // visible one: pos 2 with first visible position 1 reads child 1.
        return (TextView) ((ViewGroup) list().getChildAt(pos - list().getFirstVisiblePosition())).getChildAt(k);
    }

    /** Creates the audio files; the player takes any file that loads as 4 s of audio. */
    private static File audioFiles(String... names) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "quranmojtabaa");
        for (String n : names)
            Files.write(new File(dir, n).toPath(), new byte[] {1});
        // Every data source is reported as 4000 ms, whatever its bytes, so one-byte files play as
        // 4 s verses.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        return dir;
    }

    /** imgplay shows once imgpouse is tapped. */
    private static void play(AppHost host) {
        host.click(host.view("imgpouse"));
        host.click(host.view("imgplay"));
    }

    private static MediaPlayerWrapper mp() {
        return tfsir.mostCurrent._mp;
    }

    @Test
    public void showsSurahWithBismillahFa1TranslationAndSettings() throws Exception {
        AppHost host = openTafsir("22", "quranfont", "0", "0", "18", "bnazanin", "0", "0", "-16777216", "-16776961");
        assertEquals("البقرة", host.<TextView>view("lblsurehname").getText().toString());
        // Four rows: a bismillah row at position 0 plus the three verses, so verse v sits at
        // position v.
        assertEquals(4, list().getCount());
        assertEquals("به نام خداوند بخشنده مهربان", label(0, 2).getText().toString());
        assertEquals("آیه1\n ﴾١﴿", label(1, 0).getText().toString());
        assertEquals("تفسیر1\n(ص:٢جزء: ١)", label(1, 2).getText().toString());
        assertEquals(14f, label(1, 2).getTextSize(), 0);
        // The last sitting line, -16776961, is 0xFF0000FF as an ARGB int, and the translation
        // label takes that colour.
        assertEquals(0xFF0000FF, label(1, 2).getCurrentTextColor());
    }

    @Test
    public void optionsFromRowAndImgstopColourGoToAndShare() throws Exception {
        AppHost host = openTafsir();
        ListView lv = list();
        // The queued answers feed the dialogs that the row tap opens; with these answers, row 1's
        // plain Arabic label ends up white.
        AppHost.answer(0, 1);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        host.settle();
        assertEquals(0xFFFFFFFF, label(1, 1).getCurrentTextColor());

        AppHost.answer(1);
        host.click(host.view("imgstop"));
        assertTrue(host.view("panelgotoaye").isShown());
        host.click(host.view("btngoaye"));
        // An empty verse number only raises a toast; entering 2 then selects list position 2,
        // which is verse 2 because of the bismillah row.
        assertEquals("شماره ایه خالیت!", ShadowToast.getTextOfLatestToast());
        host.<EditText>view("edittext1").setText("2");
        host.click(host.view("btngoaye"));
        assertEquals(2, lv.getSelectedItemPosition());
        assertFalse(host.view("pnlqaree").isShown());

        AppHost.answer(2);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        host.settle();
        AppHost.answer(2);
        host.click(host.view("imgstop"));
        AppHost.answer(3);
        host.click(host.view("imgstop"));
        // Each share goes out as a chooser whose wrapped intent carries the text. The first two
        // carry the verses, each followed by its number in parentheses, and the third carries the
        // fa1 texts in the same form.
        List<String> texts = new ArrayList<>();
        for (Intent chooser : host.outside)
            texts.add(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Arrays.asList("آیه1(1)آیه2(2)آیه3(3)", "آیه1(1)آیه2(2)آیه3(3)", "تفسیر1(1)تفسیر2(2)تفسیر3(3)"), texts);
    }

    @Test
    public void chosenReciterPlaysVerseByVerseWithMediaBar() throws Exception {
        AppHost host = openTafsir();
        host.chooseReciter(2);
        // Chooser index 2 is stored as reciter 3.
        assertEquals("3", Files.readString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "qareea").toPath()));
        assertFalse(host.view("pnlbcparee").isShown());

        // Local names join reciter, three-digit surah and verse: reciter 3, surah 002, verse 1
        // gives 30021.mp3.
        audioFiles("30021.mp3", "30022.mp3", "30023.mp3");
        play(host);
        assertTrue(mp().IsPlaying());
        assertTrue(host.view("pnlmedia").isShown());
        host.click(host.view("paus1111"));
        assertFalse(mp().IsPlaying());
        host.click(host.view("paus1111"));
        host.click(host.view("loopingbtn"));
        assertTrue(mp().getLooping());
        host.click(host.view("loopingbtn"));
        SeekBar seek = host.view("seekbar1");
        // Progress 50 seeks to half of the 4000 ms file, 2000 ms, checked within 50 ms.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 50, true);
        host.run(0);
        assertEquals(2000, mp().getPosition(), 50);
        assertEquals(" 0:04", host.<TextView>view("labelendtexttimer").getText().toString());

        // 2100 ms after the seek passes the 4 s end of verse 1, so verse 2 (position 2) plays and
        // its Arabic label is enlarged to 30.
        host.run(2100);
        assertEquals(30f, label(2, 0).getTextSize(), 0);
        // 8100 ms more covers verses 2 and 3 at 4 s each, so playback stops and imgplay returns.
        host.run(8100);
        assertFalse(mp().IsPlaying());
        assertTrue(host.view("imgplay").isShown());
        host.click(host.view("lblclosepanlsound"));
        assertFalse(host.view("pnlmedia").isShown());
    }

    @Test
    public void missingAudioIsDownloadedFromAudioUrlThenPlayed() throws Exception {
        AppHost host = openTafsir();
        File audio = audioFiles();
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        play(host);
        host.runUntil(() -> mp().IsPlaying());
        assertTrue(mp().IsPlaying());
        // One request per verse, in order; the remote names use surah and verse digits 002001 to
        // 002003 with no reciter digit, unlike the local file names.
        assertEquals(Arrays.asList("/r/002001.mp3?name=moj&id=1", "/r/002002.mp3?name=moj&id=1", "/r/002003.mp3?name=moj&id=1"), asked);
        // The file is saved under reciter 1, surah 002, verse 3 and holds the server's single
        // byte.
        assertEquals(1, new File(audio, "10023.mp3").length());
        assertFalse(host.view("pnlqaree").isShown());
    }

    @Test
    public void reciterChosenAfterFinishedDownloadGetsItsOwnFiles() throws Exception {
        AppHost host = openTafsir();
        File audio = audioFiles();
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        play(host);
        assertTrue(host.runUntil(() -> mp().IsPlaying()));
        host.chooseReciter(2);
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        play(host);
        // The second reciter's download adds three more requests, bringing asked to 6.
        assertTrue(host.runUntil(() -> asked.size() == 6 && mp().IsPlaying()));
        assertEquals(1, new File(audio, "30023.mp3").length());
    }

    @Test
    public void downloadNeedsTheNetworkAndCancels() throws Exception {
        AppHost host = openTafsir();
        File audio = audioFiles();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Without an active network the reader only shows a toast and sends no request.
        shadowOf(cm).setActiveNetworkInfo(null);
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        play(host);
        assertEquals("برای دانلود صوت، اتصال به اینترنت نیاز است!", ShadowToast.getTextOfLatestToast());
        assertTrue(asked.isEmpty());

        shadowOf(cm).setActiveNetworkInfo(online);
        // From here on, the second request blocks until hold is counted down.
        hold = new CountDownLatch(1);
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        host.click(host.view("imgplay"));
        host.runUntil(() -> asked.size() == 2);
        // 2 of 3 shows as %66, not 67, so the fraction of 200 / 3 is dropped.
        assertEquals("2/3    %66", host.<TextView>view("lbldown").getText().toString());
        host.click(host.view("btncancel"));
        assertFalse(host.view("pnldownload").isShown());
        hold.countDown();
        // runUntil with a condition that never holds runs until its limit, giving the released
        // request time to end; asked stays at 2 and verse 2's file is not kept after the cancel.
        host.runUntil(() -> false);
        assertEquals(2, asked.size());
        assertFalse(new File(audio, "10022.mp3").exists());
    }

    @Test
    public void backgroundHandsOverToPlaybcAndBackCloses() throws Exception {
        AppHost host = openTafsir();
        audioFiles("10021.mp3", "10022.mp3", "10023.mp3");
        play(host);
        // 4100 ms passes verse 1's 4 s, so verse 2 plays and its label is enlarged.
        host.run(4100);
        assertTrue(mp().IsPlaying());
        assertEquals(30f, label(2, 0).getTextSize(), 0);
        var reader = host.stack.get(host.stack.size() - 1); // Home, then back to the app
        reader.pause();
        host.settle();
        reader.stop();
        // Once stopped, the reader hands playback to the playbc service, whose player continues;
        // 4100 ms later verse 3 is reached and _intayesser reads 3.
        assertTrue(host.services.containsKey(playbc.class));
        assertTrue(playbc._mp1.IsPlaying());
        host.run(4100);
        assertEquals(3, tfsir._intayesser);
        // Coming back to the foreground stops the service and its player.
        reader.restart().resume();
        host.settle();
        assertFalse(host.services.containsKey(playbc.class));
        assertFalse(playbc._mp1.IsPlaying());

        AppHost.answer(1);
        list().performItemClick(list().getChildAt(1), 1, 1);
        host.settle();
        // The first back only closes the panel that the row option opened; the second leaves for
        // listpartsou and stops the reader's player.
        host.back();
        assertFalse(host.view("pnlqaree").isShown());
        MediaPlayerWrapper player = mp();
        host.back();
        assertTrue(host.top() instanceof listpartsou);
        assertFalse(player.IsPlaying());
        assertFalse(host.services.containsKey(playbc.class));
    }

    @Test
    public void zoomButtonsOpenPageViewAndTafsirChooser() throws Exception {
        AppHost host = openTafsir();
        host.click(host.view("imgzoomin"));
        assertTrue(host.top() instanceof showpagetaha);
        // imgzoomin opens the page view and leaves tfs._tfortaha at 1.
        assertEquals(1, tfs._tfortaha);
        host.back();
        host.click(host.view("imgzoomout"));
        assertTrue(host.top() instanceof tfs);
        assertFalse(host.services.containsKey(playbc.class));
        assertEquals("تفسیر البقرة", host.<TextView>view("lbltitle").getText().toString());
        host.click(host.view("btntfnoor"));
        // btntfnoor only shows a toast saying the tafsir is not in the app, while btntfnamoone
        // sends a bazaar details link outside the app.
        assertEquals("این تفسیر در برنامه موجود نیست", ShadowToast.getTextOfLatestToast());
        host.click(host.view("btntfnamoone"));
        assertEquals("bazaar://details?id=ir.tafsirnmoonepishgaman.com", host.outside.get(0).getDataString());
    }
}
