/*
 * Drives the home screen activity ma under Robolectric through AppHost, tapping views by name and
 * then checking which activity is on top, the intents recorded in host.outside, toasts, and values
 * kept in static fields or internal files. Most tests call the local start(), which seeds quran.db
 * with the three VERSES rows so that search, go-to and istikhara have data. Tests that need no
 * verses call AppHost.start() directly. The helpers tap, type and texts wrap view lookup, text
 * entry and a depth-first dump of texts, and page and last read the most recent intent in
 * host.outside.
 */
package mkh.abdolbasrsuondoflain.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2-11: the home screen ma, and the screens it opens (abute, setti, search, estekhare_result). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Opening the panel and then typing a partial surah name and a verse number must open actquran
     * at chapter 1 with the full surah name. The verse number is left in the static
     * ma._intgoayesurhe2 rather than in the intent.
     */
    @Test
    public void goToSurahAndVerseOpensReaderThere() {
        AppHost host = start();
        tap(host, "btngosurehx");
        // btngosurehx only reveals the panel that holds the two fields and the go button.
        assertEquals(View.VISIBLE, host.view("pnlgosureandauye").getVisibility());
        type(host, "seasure", "فاتحة");
        type(host, "edittextgetaye", "2");
        tap(host, "btngosurhe");
        assertTrue(host.top() instanceof actquran);
        assertEquals(1, host.top().getIntent().getIntExtra("intchapter", 0));
        assertEquals("سُورَةُ الْفَاتِحَة", host.top().getIntent().getStringExtra("Surename"));
        assertEquals(2, ma._intgoayesurhe2);
    }

    /**
     * Only the surah field is filled, so with the verse field empty the go button just shows a
     * toast and ma stays on top.
     */
    @Test
    public void goToWithAnEmptyFieldOnlyToasts() {
        AppHost host = start();
        tap(host, "btngosurehx");
        type(host, "seasure", "بقرة");
        tap(host, "btngosurhe");
        assertEquals("سوره و آیه رو وارد کنید!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof ma);
    }

    @Test
    public void continueReadingOpensTheLastSurahAndRow() throws Exception {
        AppHost host = start();
        // No endread1.txt has been written yet, so the button opens nothing and ma stays on top.
        tap(host, "btnendread");
        assertTrue("nothing read yet", host.top() instanceof ma);
        // The saved list holds the surah name, the row and the chapter as a string. Here that is
        // the name of surah 2, row 0 and "2", which arrive as intchapter 2 and ma._intgoayesurhe2
        // 0.
        Common.File.WriteList(Common.File.getDirInternal(), "endread1.txt", Common.ArrayToList(new Object[] {"سُورَةُ الْبَقَرَة", 0, "2"}));
        tap(host, "btnendread");
        assertTrue(host.top() instanceof actquran);
        assertEquals(2, host.top().getIntent().getIntExtra("intchapter", 0));
        assertEquals("سُورَةُ الْبَقَرَة", host.top().getIntent().getStringExtra("Surename"));
        assertEquals(0, ma._intgoayesurhe2);
    }

    @Test
    public void aboutShowsNameAndVersion() {
        // The about screen needs no verses, so the database is not seeded.
        AppHost host = AppHost.start();
        tap(host, "btnabute");
        // label2 on the about screen shows the app name and the version on two lines, and btntl
        // goes back to ma.
        assertEquals("قرآن صوتی عبدالباسط\nنسخه 1.0", host.<TextView>view("label2").getText().toString());
        tap(host, "btntl");
        assertTrue(host.top() instanceof ma);
    }

    @Test
    public void settingsSaveTheListTheReadersRead() throws Exception {
        AppHost host = AppHost.start();
        tap(host, "imageview7");
        host.<Spinner>view("spinner1").setSelection(1);
        host.<Spinner>view("spinner2").setSelection(1);
        host.<Spinner>view("spinner3").setSelection(2);
        host.<SeekBar>view("seekbar1").setProgress(16);
        // settle runs the posted selection and progress listeners, so lbltext shows the chosen
        // size before the assertion. Seekbar progress 16 shows as text size 30.
        host.settle();
        assertEquals(30f, host.<TextView>view("lbltext").getTextSize(), 0);
        tap(host, "bsave");
        assertTrue(host.top() instanceof ma);
        // The "sitting" file is a list. Index 0 holds the size as text, indexes 1 and 5 hold font
        // names, and index 8 holds a colour as the decimal string of its signed int, which for
        // 0xff960000 is negative.
        List<Object> p = Common.File.ReadList(Common.File.getDirInternal(), "sitting").getObject();
        assertEquals("30", p.get(0));
        assertEquals("badr", p.get(1));
        assertEquals("iransansmobile", p.get(5));
        assertEquals(String.valueOf(0xff960000), p.get(8));
    }

    @Test
    public void searchListsVersesWhoseTranslationHoldsTheText() {
        AppHost host = start();
        tap(host, "button7");
        // Typing alone runs the search. Each hit adds its Arabic text and then its translation
        // followed by surah and verse. Only verse 2's translation holds the word.
        type(host, "edittext1", "ستایش");
        assertEquals(List.of("الْحَمْدُ لِلَّهِ", "ستايش مخصوص خداوند است\n(الفاتحة - آیه 2)"), texts(host.view("scrollview1")));
        // A word that no seeded translation holds leaves a single text, the not-found message.
        type(host, "edittext1", "دریا");
        assertEquals(List.of("آیه ای پیدا نشد"), texts(host.view("scrollview1")));
    }

    @Test
    public void tilesOpenSurahListZiyaratAndKursi() {
        // Every data source gets a 1000 ms media info, so any player a tile creates can be
        // prepared by the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppHost host = AppHost.start();
        tap(host, "imageview5");
        assertTrue(host.top() instanceof listsoure);
        host.back();
        tap(host, "ziartashura");
        assertTrue(host.top() instanceof act_matn);
        // ma._zirt_or_ayt records which tile opened act_matn: 0 after ziartashura, 1 after
        // aytekorsi.
        assertEquals(0, ma._zirt_or_ayt);
        host.back();
        tap(host, "aytekorsi");
        assertEquals(1, ma._zirt_or_ayt);
    }

    @Test
    public void istikharaShowsARandomVerseOnlyOnThePositiveAnswer() {
        AppHost host = start();
        // The dialog that the tile opens is answered with the neutral button, which leaves ma on
        // top. The positive button opens estekhare_result.
        AppHost.answer(AlertDialog.BUTTON_NEUTRAL);
        tap(host, "imageview6");
        assertTrue(host.top() instanceof ma);
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        tap(host, "imageview6");
        assertTrue(host.top() instanceof estekhare_result);
        List<String> shown = texts(host.view("scrollview1"));
        // The verse is random, so the expected row is found by matching the Arabic text shown
        // second. The screen order is label, Arabic, translation, which is indexes 5, 3 and 4.
        // get() fails if the text matches no seeded row.
        String[] v = java.util.Arrays.stream(VERSES).filter(r -> r[3].equals(shown.get(1))).findFirst().get();
        assertEquals(List.of(v[5], v[3], v[4]), shown);
    }

    @Test
    public void nahjAndMafatihOpenTheAppOrItsStorePage() {
        AppHost host = AppHost.start();
        // Registers a launcher activity for that package, so its launch intent resolves and
        // button4 starts that exact class.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("ir.nahjsecrisam.coma");
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "ir.nahjsecrisam.coma";
        ri.activityInfo.name = "ir.nahjsecrisam.coma.Main";
        shadowOf(getApplication().getPackageManager()).addResolveInfoForIntent(launch, ri);
        tap(host, "button4");
        assertEquals("ir.nahjsecrisam.coma.Main", last(host).getComponent().getClassName());
        // button6 asks first. The neutral answer starts nothing, so host.outside still holds only
        // button4's intent. The positive answer opens the store page of the other package.
        AppHost.answer(AlertDialog.BUTTON_NEUTRAL);
        tap(host, "button6");
        assertEquals(1, host.outside.size());
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        tap(host, "button6");
        assertEquals("bazaar://details?id=mafate.rahpoyan.mj", page(host));
    }

    @Test
    public void storeAndShareButtonsStartTheirIntents() throws Exception {
        AppHost host = AppHost.start();
        // Choosing item 2 of spottherapps opens a store page as soon as settle lets the selection
        // listener run.
        host.<Spinner>view("spottherapps").setSelection(2);
        host.settle();
        assertEquals("bazaar://details?id=ir.nhjphishgam.com", page(host));
        tap(host, "button1");
        assertEquals("bazaar://collection?slug=by_author&aid=448956070081", page(host));
        tap(host, "adbabylon");
        assertEquals("bazaar://details?id=com.babylon.phoenix", page(host));
        tap(host, "btnapps");
        // The recorded intent wraps the share intent in EXTRA_INTENT. Its text is this app's web
        // page, built from the package name.
        Intent send = last(host).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://cafebazaar.ir/app/" + getApplication().getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        host.back();
        // label2 opens a fixed details page until mench.txt exists, and then opens the page of the
        // package name written in that file.
        tap(host, "label2");
        assertEquals("bazaar://details?id=com.calendarbadshurteh.rah", page(host));
        Common.File.WriteString(Common.File.getDirInternal(), "mench.txt", "ir.promoted.app");
        tap(host, "label2");
        assertEquals("bazaar://details?id=ir.promoted.app", page(host));
        // imgother checks that the store package is installed. Before installPackage it only
        // toasts, and afterwards it opens a collection page.
        tap(host, "imgother");
        assertEquals("این قابلیت به نرم افزار «کافه بازار» نیاز دارد", ShadowToast.getTextOfLatestToast());
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        shadowOf(getApplication().getPackageManager()).installPackage(bazaar);
        tap(host, "imgother");
        assertEquals("bazaar://collection?slug=by_author&aid=406274452023", page(host));
        tap(host, "imgcoment");
        assertEquals("market://details?id=mkh.abdolbasrsuondoflain.com", page(host));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backHidesGoToPanelThenTogglesExitPanel() {
        AppHost host = AppHost.start();
        tap(host, "btngosurehx");
        // The first back hides the go-to panel and leaves the exit panel INVISIBLE, the second
        // shows it, and the third hides it with GONE. ma stays on top throughout.
        for (int exitPanel : new int[] {View.INVISIBLE, View.VISIBLE, View.GONE}) {
            host.back();
            // Advances 600 ms of scheduled time, so delayed work from the back press has run
            // before visibility is checked.
            host.run(600);
            assertEquals(View.GONE, host.view("pnlgosureandauye").getVisibility());
            assertEquals(exitPanel, host.view("pnlexit").getVisibility());
        }
        assertTrue(host.top() instanceof ma);
        tap(host, "imgexit");
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void updatePromptOnResumeWhenConfigVersionIsNewer() {
        AppHost host = AppHost.start();
        // Version "1" is not above this build's version code, so returning to ma shows no dialog.
        // Version "5" is above it, and the positive answer opens this app's store page.
        push(host, "1");
        tap(host, "btnabute");
        host.back();
        assertNull(ShadowDialog.getLatestDialog());
        push(host, "5");
        tap(host, "btnabute");
        AppHost.answer(AlertDialog.BUTTON_POSITIVE);
        host.back();
        assertEquals("bazaar://details?id=mkh.abdolbasrsuondoflain.com", page(host));
    }

    /** The push service delivering a config whose version is v. */
    private static void push(AppHost host, String v) {
        // Starts the push service directly, with the config JSON in the me.cheshmak.data extra,
        // and only "v" varies. settle lets the service handle it before the caller taps anything.
        getApplication().startService(new Intent(getApplication(), cheshmakservice.class)
                .putExtra("me.cheshmak.data", "{\"ad\":\"0\",\"v\":\"" + v + "\",\"vn\":\"0\",\"newTOKONADMOB\":\"false\",\"mech\":\"0\"}"));
        host.settle();
    }

    /** Verses (id, chapter, verse, Arabic, translation) and, as shown, their surah and verse. */
    private static final String[][] VERSES = {
            {"1", "1", "1", "بِسْمِ اللَّهِ", "به نام خداوند", "الفاتحة - آیه 1"},
            {"2", "1", "2", "الْحَمْدُ لِلَّهِ", "ستايش مخصوص خداوند است", "الفاتحة - آیه 2"},
            {"8", "2", "1", "الم", "الف لام ميم", "البقرة - آیه 1"}};

    /** Starts the app with the verses above and their translations. */
    private static AppHost start() {
        // OPEN_READWRITE without CREATE_IF_NECESSARY fails if quran.db is missing, so this relies
        // on AppHost.start() having put the database with its Quran and fa_makarem tables in the
        // files dir.
        AppHost host = AppHost.start();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(getApplication().getFilesDir(), "quran.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        for (String[] v : VERSES) {
            // The two trailing columns are set to 1, so all three verses share page 1 and juz 1 in
            // the layout that PageViewTest uses.
            db.execSQL("insert into Quran values (?, ?, ?, ?, 1, 1)", new Object[] {v[0], v[1], v[2], v[3]});
            db.execSQL("insert into fa_makarem values (?, ?)", new Object[] {v[0], v[4]});
        }
        db.close();
        return host;
    }

    private static void tap(AppHost host, String view) {
        host.click(host.view(view));
    }

    private static void type(AppHost host, String view, String text) {
        // setText fires the field's text watchers, and settle runs any work they post.
        host.<TextView>view(view).setText(text);
        host.settle();
    }

    private static String page(AppHost host) {
        return last(host).getDataString();
    }

    private static Intent last(AppHost host) {
        // Throws IndexOutOfBoundsException if no intent has been recorded.
        return host.outside.get(host.outside.size() - 1);
    }

    /**
     * Walks depth-first in child order, so the texts come in layout order. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

}
