/*
 * Runs the whole game on one canvas. Key presses go through keyPressed to play on the board or to
 * confirm on every other screen, and both change screen, the cursor fields of ss or the board
 * state. paint then draws whatever screen holds. A Timer thread calls tick and repaint every 200
 * ms, so the board's clock advances between key presses. Records flow through gdm: a win compares
 * time with the stored best, and the name box's OK saves it.
 */
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Shows the screens that startScreens draws, moves between them on the keys, and plays the game:
 * an n x n board of cells, each hiding a bee or honey. A timer repaints five times a second, so
 * the bee and the prompts animate.
 */
class MineSweeperCanvas extends Canvas implements CommandListener {
    // The screens. LEVELS..CREDITS follow the order of the main menu's rows 0..5.
    static final int START = 0, MENU = 1, LEVELS = 2, HELP = 3, CONTROLS = 4, HISCORE = 5,
            SOUND = 6, CREDITS = 7, PLAY = 8, PAUSE = 9, WON = 10;
    // How many rows each screen's cursor moves over
    static final int[] ROWS = {0, 7, 3, 0, 0, 0, 3, 0, 0, 8, 0};
    /**
     * CELL is a cell's side in pixels, and BOARD_Y the board's top, leaving the row above it for
     * the flag count and the clock.
     */
    static final int CELL = 14, BOARD_Y = 20;

    MineSweeper midlet;
    startScreens ss = new startScreens();
    boolean sndEnable = true;
    /**
     * Filled by gdm.getRecords and indexed by level - 1.
     */
    String[] rnames = new String[3];
    int[] rscores = new int[3];
    /**
     * Field initialisers run in order, so rnames and rscores exist before gdm is built with this
     * canvas.
     */
    GameDataManager gdm = new GameDataManager(this);
    int screen = START;
    int menu = MENU;   // the menu that "back" returns to
    Timer timer = new Timer();
    Random random = new Random();

    // The board: bee, open and flag per cell, the cursor, the flags left and the time
    int n, cx, cy, flags, time;
    long t0;   // when the clock would have read 0
    /**
     * Indexed y * n + x and replaced by newGame for each game.
     */
    boolean[] bee, open, flag;
    /**
     * lost freezes the clock and leaves only confirm working on the board; best says whether the
     * finished game beat the stored time.
     */
    boolean lost, best;

    MineSweeperCanvas(MineSweeper midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        // The task first runs at once and then every 200 ms on the Timer's own thread, until
        // confirm cancels the timer on exit.
        timer.schedule(new TimerTask() {
            public void run() {
                tick();
                repaint();
            }
        }, 0, 200);
    }

    // Moves the clock on while a game is played
    void tick() {
        if (screen == PLAY && !lost) {
            // Example: 1500 ms after t0 gives time 150, shown as 0:1:50.
            time = (int) ((System.currentTimeMillis() - t0) / 10);
        }
    }

    String clock() {
        // Example: 12345 gives 2:3:45, with no zero padding.
        return time / 6000 + ":" + time % 6000 / 100 + ":" + time % 100;
    }

    void show(int s) {
        screen = s;
        // Each screen opens at its first row and first page.
        ss.selRectPos = 0;
        ss.helpPage = 0;
        ss.cdPage = 0;
    }

    void sound(AlertType t) {
        if (sndEnable) {
            t.playSound(Display.getDisplay(midlet));
        }
    }

    protected void paint(Graphics g) {
        // Clears the whole canvas in the background colour before a screen draws.
        g.setColor(237, 182, 137);
        g.fillRect(0, 0, getWidth(), getHeight());
        switch(screen) {
            case START: ss.showStart(g); break;
            case MENU: ss.showMenu(g); break;
            case LEVELS: ss.showLevels(g); break;
            case HELP: ss.showHelp(g); break;
            case CONTROLS: ss.showControls(g); break;
            case HISCORE: ss.showHiScore(g, this); break;
            case SOUND: ss.showSoundsOption(g, this); break;
            case CREDITS: ss.showCredits(g); break;
            case PAUSE: ss.pauseGame(g); break;
            case WON: ss.wonGame(g, best, clock()); break;
            default: drawBoard(g);
        }
    }

    void drawBoard(Graphics g) {
        // Centres the board on a 176-pixel width: level 1 (n = 8) gives x0 = (176 - 112) / 2 = 32.
        int x0 = (176 - n * CELL) / 2;
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(200, 82, 38);
        g.drawString("旗 " + flags + "   时间 " + clock(), x0, 3, g.TOP|g.LEFT);
        for (int c = 0; c < n * n; c++) {
            int x = x0 + c % n * CELL, y = BOARD_Y + c / n * CELL;
            g.setColor(200, 82, 38);
            // After a loss every bee is drawn uncovered as "*"; an open safe cell shows its bee
            // count, blank when 0.
            if (open[c] || (lost && bee[c])) {
                g.drawRect(x, y, CELL - 1, CELL - 1);
                // around also counts the cell itself, but that only matters for a bee cell, which
                // shows "*" anyway.
                int k = around(c % n, c / n);
                g.drawString(bee[c] ? "*" : k > 0 ? "" + k : "", x + 4, y + 1, g.TOP|g.LEFT);
            } else {
                g.fillRect(x, y, CELL - 1, CELL - 1);
                g.setColor(255, 255, 255);
                g.drawString(flag[c] ? "F" : "", x + 4, y + 1, g.TOP|g.LEFT);
            }
        }
        g.setColor(0, 0, 0);
        // The frame sits one pixel outside the cell, over the gap left by cells drawn CELL - 1
        // wide.
        g.drawRect(x0 + cx * CELL - 1, BOARD_Y + cy * CELL - 1, CELL, CELL);
    }

    // How many bees stand on x,y and the eight cells around it
    int around(int x, int y) {
        int k = 0;
        for (int i = y - 1; i <= y + 1; i++) {
            for (int j = x - 1; j <= x + 1; j++) {
                // Cells off the board are skipped, so a corner looks at 4 cells and an edge cell
                // at 6, itself included.
                if (i >= 0 && j >= 0 && i < n && j < n && bee[i * n + j]) {
                    k++;
                }
            }
        }
        return k;
    }

    // Opens a covered cell; one with no bees around opens its neighbours too
    void open(int x, int y) {
        // Stopping at open cells ends the recursion, because each cell opens at most once;
        // stopping at flags keeps a flagged cell shut during a cascade.
        if (x < 0 || y < 0 || x >= n || y >= n || open[y * n + x] || flag[y * n + x]) {
            return;
        }
        open[y * n + x] = true;
        // A zero count means no neighbour is a bee, so opening all eight never loses. The spread
        // continues through zero cells and stops at numbered ones.
        if (around(x, y) == 0) {
            for (int i = y - 1; i <= y + 1; i++) {
                for (int j = x - 1; j <= x + 1; j++) {
                    open(j, i);
                }
            }
        }
    }

    boolean won() {
        for (int c = 0; c < n * n; c++) {
            // Only uncovered safe cells decide a win; flags play no part.
            if (!bee[c] && !open[c]) {
                return false;
            }
        }
        return true;
    }

    // Level 1, 2, 3: 8x8 with 10 bees, 10x10 with 15, 12x12 with 20
    void newGame() {
        n = 6 + 2 * ss.level;
        bee = new boolean[n * n];
        open = new boolean[n * n];
        flag = new boolean[n * n];
        // k counts only new bees, and a cell that already has one is drawn again, so exactly 5 + 5
        // * level distinct cells get bees.
        for (int k = 0; k < 5 + 5 * ss.level; ) {
            int c = random.nextInt(n * n);
            if (!bee[c]) {
                bee[c] = true;
                k++;
            }
        }
        cx = cy = time = 0;
        // The flag budget is 10 whatever the level.
        flags = 10;
        lost = false;
        t0 = System.currentTimeMillis();
        // Resetting menu makes back keys lead to the main menu, even when this game was started
        // from the pause screen.
        menu = MENU;
        show(PLAY);
    }

    protected void keyPressed(int key) {
        // Ticking first brings time up to date, so a win on this key compares the exact finishing
        // time with the record.
        tick();
        int a = getGameAction(key);
        if (screen == PLAY) {
            play(key, a);
        } else if (a == UP && ss.selRectPos > 0) {
            ss.selRectPos--;
        } else if (a == DOWN && ss.selRectPos < ROWS[screen] - 1) {
            ss.selRectPos++;
        } else if (a == FIRE) {
            confirm(ss.selRectPos);
        }
        repaint();
    }

    void play(int key, int a) {
        int c = cy * n + cx;
        if (lost) {
            if (a == FIRE) {
                show(MENU);
            }
        } else if (key == -6 || key == -7) {
            show(PAUSE);
        } else if (key == KEY_STAR) {
            // Removing a flag returns it to the budget; an open cell or an empty budget refuses a
            // new one.
            if (flag[c]) {
                flag[c] = false;
                flags++;
            } else if (!open[c] && flags > 0) {
                flag[c] = true;
                flags--;
            }
        } else if (a == LEFT && cx > 0) {
            cx--;
        } else if (a == RIGHT && cx < n - 1) {
            cx++;
        } else if (a == UP && cy > 0) {
            cy--;
        } else if (a == DOWN && cy < n - 1) {
            cy++;
        } else if (a == FIRE && !flag[c]) {
            // The cell is opened before the bee check, so a losing bee cell is drawn uncovered as
            // well.
            open(cx, cy);
            if (bee[c]) {
                lost = true;
                sound(AlertType.ERROR);
            } else if (won()) {
                // A stored time of 0 is a level with no result yet
                gdm.getRecords();
                // Example: with 30 stored, a time of 25 is best and a time of 50 is not.
                best = rscores[ss.level - 1] == 0 || time < rscores[ss.level - 1];
                show(WON);
                ss.bCtr = 0;
                ss.by = 50;
                ss.moveup = false;
                sound(AlertType.INFO);
            }
        }
    }

    // The confirm key on a screen other than the board, with the cursor on row
    void confirm(int row) {
        switch(screen) {
            case START:
                show(MENU);
                break;
            case PAUSE:
                if (row == 0) {
                    // Moves t0 forward by the length of the pause. With time 150, t0 becomes now -
                    // 1500, so the next tick reads 150 again.
                    t0 = System.currentTimeMillis() - time * 10L;
                    show(PLAY);
                    break;
                }
                // Pause row 1 becomes main-menu row 0 and so on, and the code falls through into
                // the MENU case.
                row--;
                // the other rows are the main menu's
            case MENU:
                // menu records the screen that opened the next one, MENU or PAUSE, so that
                // screen's back action returns there.
                menu = screen;
                if (row == 6) {
                    timer.cancel();
                    midlet.notifyDestroyed();
                } else {
                    // Rows 0..5 map to LEVELS, HELP, CONTROLS, HISCORE, SOUND and CREDITS; row 6
                    // stops the timer thread before ending the MIDlet.
                    show(LEVELS + row);
                }
                break;
            case LEVELS:
                // Level rows 0..2 give levels 1..3.
                ss.level = row + 1;
                newGame();
                break;
            case HELP:
                // Because of the post-increment, the first confirm shows page 1 and the second
                // goes back.
                if (ss.helpPage++ > 0) {
                    show(menu);
                }
                break;
            case CREDITS:
                if (ss.cdPage++ > 0) {
                    show(menu);
                }
                break;
            case SOUND:
                // Row 0 turns sound on and row 1 turns it off; row 2 goes back.
                if (row < 2) {
                    sndEnable = row == 0;
                } else {
                    show(menu);
                }
                break;
            case WON:
                if (best) {
                    // A name box of up to 10 characters replaces the canvas, and commandAction
                    // puts the canvas back.
                    TextBox t = new TextBox("名字", "", 10, TextField.ANY);
                    t.addCommand(new Command("OK", Command.OK, 1));
                    t.setCommandListener(this);
                    Display.getDisplay(midlet).setCurrent(t);
                } else {
                    show(MENU);
                }
                break;
            default:
                // CONTROLS and HISCORE have one page, so confirm goes straight back.
                show(menu);
        }
    }

    // OK on the name box: saves the name with the best time and shows the records
    public void commandAction(Command c, Displayable d) {
        // screen is still WON, where tick leaves time alone, so the saved time is the one compared
        // in play.
        gdm.saveRecord(ss.level, ((TextBox) d).getString(), time);
        show(HISCORE);
        Display.getDisplay(midlet).setCurrent(this);
    }
}
