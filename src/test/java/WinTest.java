/*
 * Wins level 1 games and checks the record flow. A best time opens the name box, and its OK saves
 * the name and time and shows the records; a slower time leaves the stored record in place.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class WinTest extends Phone {
    // From the menu: a level 1 board with its one bee in the last cell, won by opening the first
    // cell after the given time
    void win(int millis) throws Exception {
        // With one bee in cell 63, opening cell 0 spreads over every safe cell, so one FIRE wins.
        startGame(1, 63);
        Thread.sleep(millis);
        press(FIRE);
        assertEquals(MineSweeperCanvas.WON, canvas.screen);
        press(FIRE);
    }

    @Test
    public void firstWinAsksTheNameAndTheRecordsShowIt() throws Exception {
        win(100);
        assertTrue(canvas.best);
        TextBox box = (TextBox) current();
        box.setString("Ann");
        canvas.commandAction(null, box);
        assertSame(canvas, current());
        assertEquals(MineSweeperCanvas.HISCORE, canvas.screen);
        // UP moves nothing on the records screen, but press repaints it before the arrays are
        // read.
        press(UP);
        assertEquals("Ann", canvas.rnames[0]);
        assertTrue(canvas.rscores[0] >= 10);
        assertEquals(canvas.time, canvas.rscores[0]);
    }

    @Test
    public void slowerWinKeepsTheBestAndFasterReplacesIt() throws Exception {
        // 30 hundredths is 300 ms, so the 500 ms game is slower and the game with no wait is
        // faster.
        canvas.gdm.saveRecord(1, "Ann", 30);
        win(500);
        assertFalse(canvas.best);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
        win(0);
        assertTrue(canvas.best);
        TextBox box = (TextBox) current();
        box.setString("Bob");
        canvas.commandAction(null, box);
        press(UP);
        assertEquals("Bob", canvas.rnames[0]);
        assertTrue(canvas.rscores[0] < 30);
    }
}
