/*
 * Plays games on a booted MineSweeper through Phone's key presses. After each start, the random
 * bees are replaced with fixed layouts, so cascades, flags, losses and the paused clock give known
 * results.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class GameTest extends Phone {
    // Bees fill column 3 of the 8x8 board: the cell at 2,0 has two bees around, one at 7,7 none
    static final int[] WALL = {3, 11, 19, 27, 35, 43, 51, 59};

    /**
     * Counts the uncovered cells of the current board.
     */
    int opened() {
        int k = 0;
        for (int c = 0; c < canvas.open.length; c++) {
            if (canvas.open[c]) {
                k++;
            }
        }
        return k;
    }

    @Test
    public void levelChoiceGivesThatLevelsBoard() {
        // FIRE leaves the title, and FIRE on menu row 0 opens the level list; DOWN then FIRE picks
        // row 1, which is level 2.
        press(FIRE, FIRE);
        assertEquals(MineSweeperCanvas.LEVELS, canvas.screen);
        press(DOWN, FIRE);
        assertEquals(MineSweeperCanvas.PLAY, canvas.screen);
        assertEquals(2, canvas.ss.level);
        // Level 2 gives n = 6 + 2 * 2 = 10 and 5 + 5 * 2 = 15 bees on 100 cells.
        assertEquals(10, canvas.n);
        int bees = 0;
        for (int c = 0; c < 100; c++) {
            bees += canvas.bee[c] ? 1 : 0;
        }
        assertEquals(15, bees);
        assertEquals(10, canvas.flags);
    }

    @Test
    public void cursorStopsAtTheEdges() {
        startGame(1);
        press(LEFT, UP);
        assertEquals(0, canvas.cx + canvas.cy);
        // Nine moves each way on an 8-wide board stop at index 7.
        press(RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN);
        assertEquals(7, canvas.cx);
        assertEquals(7, canvas.cy);
    }

    @Test
    public void numberedCellOpensAloneAndEmptyCellOpensItsNeighbours() {
        startGame(1, WALL);
        // Cell 2,0 touches the bees at 3,0 and 3,1, so it opens alone.
        press(RIGHT, RIGHT, FIRE);
        assertEquals(1, opened());
        assertEquals(2, canvas.around(2, 0));
        // Opening 7,7 spreads over columns 4 to 7, 32 cells. Column 4 borders the bees and is
        // numbered, so the spread stops there.
        press(RIGHT, RIGHT, RIGHT, RIGHT, RIGHT, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
        assertEquals(1 + 32, opened());
        assertFalse(canvas.open[0]);
        assertEquals(MineSweeperCanvas.PLAY, canvas.screen);
    }

    @Test
    public void tenFlagsAtMostAndAFlaggedCellStaysShut() {
        // The only bee is in the last cell, so cell 0 staying shut after FIRE shows that the flag
        // blocked it.
        startGame(1, 63);
        press(STAR, FIRE);
        assertTrue(canvas.flag[0]);
        assertEquals(0, opened());
        press(STAR);
        assertFalse(canvas.flag[0]);
        assertEquals(10, canvas.flags);
        // Flags cells 0 to 7, eight in all.
        press(STAR, RIGHT, STAR, RIGHT, STAR, RIGHT, STAR, RIGHT, STAR, RIGHT, STAR, RIGHT, STAR, RIGHT, STAR);
        // Cells 15 and 14 spend the last two flags, and cell 13 is then refused.
        press(DOWN, STAR, LEFT, STAR, LEFT, STAR);
        assertEquals(0, canvas.flags);
        assertTrue(canvas.flag[14]);
        assertFalse(canvas.flag[13]);
    }

    @Test
    public void openingABeeEndsTheGame() throws Exception {
        startGame(1, 0);
        press(FIRE);
        assertTrue(canvas.lost);
        int time = canvas.time;
        // The sleep would move a running clock, and the tick in keyPressed finds it stopped.
        Thread.sleep(50);
        press(UP);
        assertEquals(time, canvas.time);
        press(FIRE);
        assertEquals(MineSweeperCanvas.MENU, canvas.screen);
    }

    @Test
    public void pauseThenContinueKeepsTheBoardAndTheTime() throws Exception {
        startGame(1, WALL);
        press(FIRE);
        boolean[] open = canvas.open;
        // 100 ms of play gives at least 10 hundredths.
        Thread.sleep(100);
        press(SOFT);
        assertEquals(MineSweeperCanvas.PAUSE, canvas.screen);
        int time = canvas.time;
        assertTrue(time >= 10);
        Thread.sleep(500);
        press(FIRE);
        assertEquals(MineSweeperCanvas.PLAY, canvas.screen);
        assertSame(open, canvas.open);
        Thread.sleep(50);
        canvas.tick();
        // The bound of 30 hundredths allows the 50 ms sleep plus scheduling slack, but not the 500
        // ms pause.
        assertTrue(canvas.time >= time && canvas.time < time + 30);
    }

    @Test
    public void pauseRowOpensItsScreenAndBackReturnsToThePause() {
        startGame(1);
        // Pause row 2 is main-menu row 1, the help screen; two confirms page through help and
        // return to the pause.
        press(SOFT, DOWN, DOWN, FIRE);
        assertEquals(MineSweeperCanvas.HELP, canvas.screen);
        press(FIRE, FIRE);
        assertEquals(MineSweeperCanvas.PAUSE, canvas.screen);
    }
}
