/*
 * These tests start Main and then MainActivity, take the GameView that is the content view's first
 * child, and drive it with raw MotionEvents. Results are read from the game's static state:
 * GameView.game, the columns in Pai.allList, the pile lists in Fan, the foundation lists in AAAA,
 * DeFen.fenshu and the record in Util.save. Every test calls open before anything else, and close
 * runs after it. Moves go through drag, which ends with frame(), so the checks see the game as it
 * is once a frame has been drawn.
 */
package com.mivafen.zhipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The game as MainActivity runs it. Robolectric's surface gives no canvas, so frame() does a
 * frame's work on a Bitmap's Canvas in MyDraw's order. Seeds fix the deals that the moves need.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private ActivityController<MainActivity> game;
    private GameView view;
    private int w, h;

    private void open(long seed) throws Exception {
        // Main is set up before the game, as it is on a real launch, so the game starts with
        // whatever state Main leaves behind.
        Robolectric.buildActivity(Main.class).setup();
        game = Robolectric.buildActivity(MainActivity.class).setup();
        view = (GameView) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        // The seed has to be in place before surfaceCreated starts the deal. Otherwise the cards
        // that each test's comment names would not be where the test expects them.
        GameView.random = new Random(seed);
        view.surfaceCreated(view.getHolder());
        awaitDeal();
        // The card width and height are read once the deal is over, and all the drag helpers use
        // them.
        w = Pai.getW();
        h = Pai.getH();
    }

    private static void awaitDeal() throws InterruptedException {
        // This polls every 20 ms for up to 20 s. On a timeout the loop just stops, and the assert
        // below fails only if a deal is still running.
        long end = System.currentTimeMillis() + 20000;
        while ((GameView.game != 1 || GameView.fapai || Fan.fanList3.size() < 3)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse("the deal ended", GameView.fapai);
    }

    @After
    public void close() throws InterruptedException {
        // The surface is destroyed first, and 120 ms pass before the activity is destroyed.
        view.surfaceDestroyed(view.getHolder());
        Thread.sleep(120);
        game.destroy();
    }

    private static Canvas frame() {
        Canvas c = new Canvas(Bitmap.createBitmap(GameView.WIDTH, GameView.HEIGHT, Bitmap.Config.ARGB_8888));
        Paint p = new Paint();
        // A won game draws only the two win layers and skips both the table and the menu.
        if (ShengLi.Isshengli) {
            GameView.zhuan.draw(c, p);
            GameView.shengli.draw(c, p);
            return c;
        }
        // Within a frame, foundations go under the table cards, then come the pile and the score.
        // The menu is drawn last so it lies on top.
        if (GameView.game == 1 || GameView.game == 2) {
            for (int i = 0; i < GameView.aaaaList.size(); i++) GameView.aaaaList.get(i).draw(c, p);
            for (int i = 0; i < GameView.paiList.size(); i++) GameView.paiList.get(i).draw(c, p);
            GameView.fan.draw(c, p);
            GameView.defen.draw(c);
        }
        if (GameView.game == 2 || GameView.game == 3) GameView.caidan.draw(c, p);
        return c;
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are both 0 and there is no meta state, so each event stands
        // alone.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Takes the card by its top edge and lets go where its top-left corner lands on (x, y). */
    private void drag(Pai card, int x, int y) {
        // For example, with w 60 and h 80 a drop aimed at (100, 200) releases the finger at (130,
        // 320).
        touch(MotionEvent.ACTION_DOWN, card.getX() + w / 2, card.getY() + 2);
        touch(MotionEvent.ACTION_MOVE, x + w / 2, y + h + h / 2);
        touch(MotionEvent.ACTION_UP, x + w / 2, y + h + h / 2);
        frame();
    }

    private void dragOnto(Pai card, Pai target) {
        // Aiming h/2 below the target's top puts the card where the next card of that column sits.
        drag(card, target.getX(), target.getY() + h / 2);
    }

    private void dragToEmptyColumn(Pai card, int column) {
        // lie7 is used as a column's centre x here, since w/2 is taken off it to get a left edge.
        drag(card, Pai.lie7[column] - w / 2, 3 * h);
    }

    private void dragToFoundation(Pai card) {
        // getHua() - 1 picks the pile, so suits run 1 to 4, and the drop lands 1 px inside that
        // pile's left edge.
        drag(card, GameView.aaaaList.get(card.getHua() - 1).getX() + 1, AAAA.getY());
    }

    private static ArrayList<Pai> column(int i) {
        return Pai.allList.get(i);
    }

    private static Pai last(int i) {
        return column(i).get(column(i).size() - 1);
    }

    private static void assertAt(Pai card, int x, int y) {
        assertEquals(x, card.getX());
        assertEquals(y, card.getY());
    }

    private void tapMenuButton(int row) {
        // Example: with WIDTH 480, bw is 240 and bh is 80 - 12 = 68, so row 0's centre is HEIGHT/2
        // - 136 + 34. Rows 0 to 3 are new game, help, more and continue.
        int bw = GameView.WIDTH / 2, bh = bw / 3 - bw / 20;
        tap(GameView.WIDTH / 2, GameView.HEIGHT / 2 - bh * 2 + bh * row + bh / 2);
    }

    private void tapRestart() {
        int bw = GameView.WIDTH / 2, bh = bw / 3 - bw / 20;
        // The restart button sits a quarter of the screen up from the bottom, and the tap lands
        // half a button height below its top.
        tap(GameView.WIDTH / 2, GameView.HEIGHT - GameView.HEIGHT / 4 + bh / 2);
    }

    private static String texts(Canvas c) {
        ShadowCanvas shadow = shadowOf(c);
        StringBuilder all = new StringBuilder();
        // Every drawn text is added in the order it was drawn, each followed by '|'.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) all.append(shadow.getDrawnTextEvent(i).text).append('|');
        return all.toString();
    }

    @Test
    public void dealsSevenColumnsAndThePile() throws Exception {
        open(1);
        // 1 + 2 + ... + 7 makes 28 cards in the columns, and the other 24 are split 21 hidden and
        // 3 shown in the pile.
        assertEquals(28, GameView.paiList.size());
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1, column(i).size());
            for (Pai card : column(i)) {
                assertEquals(card == last(i), card.isZheng());
                assertTrue("no king in a column", card.getJi() < 13);
            }
        }
        assertEquals(21, Fan.fanList.size());
        assertEquals(3, Fan.fanList3.size());
    }

    @Test
    public void movesACardAndARunBetweenColumns() throws Exception {
        open(6); // 5 of spades on column 2, 6 of hearts on 4, 7 of clubs on 1
        Pai five = last(2), six = last(4), seven = last(1);
        dragOnto(five, six);
        assertSame(five, last(4));
        assertTrue(last(2).isZheng());
        // Each of the two moves in this test adds 6, and each one also turns a column card face
        // up.
        assertEquals(6, DeFen.fenshu);

        dragOnto(six, seven);
        // Column 4 was dealt 5 cards. It grew to 6 and then lost the run of two.
        assertEquals(4, column(4).size());
        assertSame(six, column(1).get(2));
        assertSame(five, last(1));
        // The five sits two steps of h/2 below the seven.
        assertAt(five, seven.getX(), seven.getY() + h / 2 * 2);
        assertTrue(last(4).isZheng());
        assertEquals(12, DeFen.fenshu);
    }

    @Test
    public void wrongDropsGoBackAndScoreNothing() throws Exception {
        open(6);
        Pai five = last(2), six = last(4), sevenOfHearts = last(5), jack = last(6);
        int x = five.getX(), y = five.getY();
        dragOnto(five, jack); // wrong rank
        assertAt(five, x, y);
        dragOnto(six, sevenOfHearts); // same colour
        assertSame(six, last(4));
        Pai nine = Fan.fanList3.get(0);
        dragOnto(nine, sevenOfHearts); // nine of clubs from the pile
        assertSame(nine, Fan.fanList3.get(0));
        // A refused pile card goes back to the first gap of eight equal gaps spread around seven
        // card widths.
        assertAt(nine, (GameView.WIDTH - 7 * w) / 8, h / 6);

        dragOnto(five, six);
        // A run of two is refused by the foundation and leaves the score at 6.
        dragToFoundation(six); // a run of two
        assertSame(six, column(4).get(4));
        assertSame(five, last(4));
        assertEquals(0, AAAA.AList2.size());
        assertEquals(6, DeFen.fenshu);
    }

    @Test
    public void pileCardsGoToAFittingAndAnEmptyColumn() throws Exception {
        open(18); // 4 of hearts alone on column 0 fits column 1; 2 of diamonds shown fits column 5
        Pai two = Fan.fanList3.get(1);
        dragOnto(two, last(5));
        assertSame(two, last(5));
        assertEquals(3, DeFen.fenshu);
        assertEquals(3, Fan.fanList3.size());
        // The shown pile stays at 3 while the hidden pile drops from 21 to 20, so the place of the
        // card that left is filled from the hidden cards.
        assertEquals(20, Fan.fanList.size());

        dragOnto(last(0), last(1));
        assertEquals(0, column(0).size());
        Pai shown = Fan.fanList3.get(0);
        dragToEmptyColumn(shown, 0);
        assertSame(shown, last(0));
        // A card in an empty column has its top at h + h/3.
        assertAt(shown, (GameView.WIDTH - 7 * w) / 8, h + h / 3);
        assertEquals(6, DeFen.fenshu);
        assertEquals(3, Fan.fanList3.size());
    }

    @Test
    public void anEmptyColumnRefusesAColumnCard() throws Exception {
        open(18);
        dragOnto(last(0), last(1));
        Pai three = last(5);
        // The three comes from column 5, and the empty column turns it away.
        dragToEmptyColumn(three, 0);
        assertEquals(0, column(0).size());
        assertSame(three, last(5));
    }

    @Test
    public void foundationsTakeAnAceThenItsSuitInOrder() throws Exception {
        open(51); // ace of spades on column 1, 2 of spades shown in the pile, ace of hearts on column 2
        Pai aceOfHearts = last(2), two = Fan.fanList3.get(0), ace = last(1);
        dragToFoundation(two); // before its ace
        assertEquals(3, Fan.fanList3.size());
        dragToFoundation(ace);
        dragToFoundation(two);
        assertEquals(2, AAAA.AList1.size());
        assertAt(two, GameView.aaaaList.get(0).getX(), AAAA.getY());
        assertEquals(9 + 6 + 9, DeFen.fenshu);
        dragToFoundation(aceOfHearts);
        assertSame(aceOfHearts, AAAA.AList2.get(0));
    }

    @Test
    public void theScoreIsDrawnAtTheBottom() throws Exception {
        open(51);
        dragToFoundation(last(1));
        ShadowCanvas table = shadowOf(frame());
        ShadowCanvas.TextHistoryEvent score = table.getDrawnTextEvent(table.getTextHistoryCount() - 1);
        // The score is the last text drawn, because the frame draws it after everything else on
        // the table while no menu is open.
        assertEquals("15", score.text);
        assertEquals(GameView.HEIGHT / 6 * 5, (int) score.y);
    }

    @Test
    public void theMenuContinuesShowsRulesMoreAndNewGame() throws Exception {
        open(1);
        // A tap near the top-right corner opens the menu, which sets game to 2.
        tap(GameView.WIDTH - 5, 5);
        assertEquals(2, GameView.game);
        tapMenuButton(3);
        assertEquals(1, GameView.game);

        tap(GameView.WIDTH - 5, 5);
        tapMenuButton(1);
        Intent help = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        // Help opened from the menu sets moshi to 1, so HelpActivity will finish without starting
        // another game.
        assertEquals(1, Main.moshi);
        tapMenuButton(2);
        Intent more = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Main.path, more.getDataString());
        // New game moves to game 3, the score screen.
        tapMenuButton(0);
        assertEquals(3, GameView.game);
    }

    /** A game with this score and saved record, ended through the menu's new game. */
    private Canvas scoreScreen(String record, int score) throws Exception {
        open(1);
        // The record and the score are set before the game ends, so the score screen compares
        // exactly these two values.
        Util.save.setShuJu("jilu", record);
        DeFen.fenshu = score;
        tap(GameView.WIDTH - 5, 5);
        tapMenuButton(0);
        return frame();
    }

    @Test
    public void theScoreScreenKeepsTheRecordAndRestarts() throws Exception {
        Canvas screen = scoreScreen("20", 30);
        // Work queued on the main looper runs here, before the saved record is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30", Util.save.getShuJu("jilu"));
        assertTrue(texts(screen).startsWith("得分   30|"));
        // The huangguan2 image is drawn only for a score above the record; the test with an equal
        // score shows it missing.
        assertTrue(shadowOf(screen).getDescription().contains("huangguan2"));

        Pai old = last(0);
        tapRestart();
        assertEquals(0, DeFen.fenshu);
        awaitDeal();
        assertEquals(28, GameView.paiList.size());
        // After a restart the two piles again hold 24 cards between them.
        assertEquals(24, Fan.fanList.size() + Fan.fanList3.size());
        assertNotSame(old, last(0));
    }

    @Test
    public void aScoreEqualToTheRecordLeavesIt() throws Exception {
        Canvas screen = scoreScreen("30", 30);
        assertEquals("30", Util.save.getShuJu("jilu"));
        assertFalse(shadowOf(screen).getDescription().contains("huangguan2"));
    }

    @Test
    public void fullFoundationsWinAndRestart() throws Exception {
        open(0); // king of clubs shown in the pile
        Pai king = Fan.fanList3.get(1);
        // Every card except the king is collected here, sorted by getIndex and added to its suit's
        // list, so one drop of the king completes the foundations.
        ArrayList<Pai> deck = new ArrayList<Pai>(Fan.fanList);
        deck.addAll(GameView.paiList);
        for (Pai card : Fan.fanList3) if (card != king) deck.add(card);
        deck.sort((a, b) -> a.getIndex() - b.getIndex());
        List<List<Pai>> foundations = Arrays.asList(AAAA.AList1, AAAA.AList2, AAAA.AList3, AAAA.AList4);
        for (Pai card : deck) foundations.get(card.getHua() - 1).add(card);

        dragToFoundation(king);
        assertTrue(ShengLi.Isshengli);
        assertEquals(3, GameView.game);
        // The record becomes 9, the score of this single move from 0.
        assertEquals("9", Util.save.getShuJu("jilu"));
        assertTrue(texts(frame()).contains("9|"));

        tapRestart();
        assertFalse(ShengLi.Isshengli);
        awaitDeal();
        assertEquals(28, GameView.paiList.size());
        assertEquals(0, AAAA.AList3.size());
    }

    @Test
    public void leavingTheGameDealsAfreshNextTime() throws Exception {
        open(51);
        dragToFoundation(last(1));
        // The test closes by hand and opens again with the same seed, and @After closes the second
        // game. The deal matches the first one, with column 1 back at two cards, while score and
        // foundations start from zero.
        close();
        open(51);
        assertEquals(0, DeFen.fenshu);
        assertEquals(0, AAAA.AList1.size());
        assertEquals(28, GameView.paiList.size());
        assertEquals(2, column(1).size());
    }
}
