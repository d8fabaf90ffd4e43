/*
 * Walks the main menu from the title screen with Phone's key presses. It checks that each row
 * opens its screen, that confirm pages or goes back to the menu, and that the sound, records and
 * exit rows take effect.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends Phone {
    @Test
    public void titleConfirmOpensMenuWhoseCursorStopsAtItsRows() throws Exception {
        assertSame(canvas, current());
        assertEquals(MineSweeperCanvas.START, canvas.screen);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
        press(UP);
        assertEquals(0, canvas.ss.selRectPos);
        // Eight presses from row 0 stop at row 6, the last of the menu's seven rows.
        press(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN);
        assertEquals(6, canvas.ss.selRectPos);
    }

    @Test
    public void helpShowsTwoPagesThenBack() {
        // Leaves the title, then picks menu row 1.
        press(FIRE, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.HELP, canvas.screen);
        assertEquals(0, canvas.ss.helpPage);
        press(FIRE);
        assertEquals(1, canvas.ss.helpPage);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
    }

    @Test
    public void controlsThenBack() {
        press(FIRE, DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.CONTROLS, canvas.screen);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
        // show reset the cursor, so the menu reopens at row 0.
        assertEquals(0, canvas.ss.selRectPos);
    }

    @Test
    public void soundTurnsOffAndOn() {
        // Menu row 4 opens the sound screen.
        press(FIRE, DOWN, DOWN, DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.SOUND, canvas.screen);
        assertEquals(0, canvas.ss.selRectPos);
        press(DOWN, FIRE);
        assertFalse(canvas.sndEnable);
        press(UP, FIRE);
        assertTrue(canvas.sndEnable);
        press(DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
    }

    @Test
    public void recordsShowWhatTheStoreHolds() {
        // Only level 2 gets a result, while level 1 keeps the empty record made when the store was
        // padded.
        canvas.gdm.saveRecord(2, "Ann", 12345);
        press(FIRE, DOWN, DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.HISCORE, canvas.screen);
        assertEquals("---", canvas.rnames[0]);
        assertEquals(0, canvas.rscores[0]);
        assertEquals("Ann", canvas.rnames[1]);
        assertEquals(12345, canvas.rscores[1]);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
    }

    @Test
    public void creditsShowTwoPagesThenBack() {
        // Menu row 5 opens the credits.
        press(FIRE, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.CREDITS, canvas.screen);
        press(FIRE);
        assertEquals(1, canvas.ss.cdPage);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        // Row 6 cancels the timer and calls notifyDestroyed; the sleep gives the emulator time to
        // drop the MIDlet.
        press(FIRE, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
        Thread.sleep(100);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
