/*
 * boot starts the MIDlet and keeps its canvas, and press sends key codes straight to keyPressed,
 * painting after each one. startGame goes from the title or the menu into a board with chosen
 * bees. UP to FIRE are the codes the canvas maps through getGameAction, and STAR equals KEY_STAR.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Boots the real MineSweeper MIDlet in a headless MicroEmulator before each test, with an empty
 * record store, and presses keys on its canvas as the phone's keypad does.
 */
public abstract class Phone {
    /**
     * SOFT is -6, one of the two raw codes that play treats as pause.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT = -6, STAR = 42;
    MineSweeper midlet;
    MineSweeperCanvas canvas;

    @Before
    public void boot() {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "MineSweeper"});
        midlet = (MineSweeper) MIDletBridge.getCurrentMIDlet();
        canvas = midlet.canvas;
    }

    // Presses each key, and paints the canvas after it as the display would
    void press(int... keys) {
        for (int key : keys) {
            canvas.keyPressed(key);
            // A fresh 176x220 image for each key lets paint, and any work a screen does while
            // drawing, run without a real display.
            canvas.paint(Image.createImage(176, 220).getGraphics());
        }
    }

    Displayable current() throws InterruptedException {
        // The sleep gives a setCurrent call time to take effect before the current Displayable is
        // read.
        Thread.sleep(100);
        return Display.getDisplay(midlet).getCurrent();
    }

    // From the title or the main menu: 新的游戏, the level's row, and a board with bees on the given
    // cells only
    void startGame(int level, int... bees) {
        if (canvas.screen == MineSweeperCanvas.START) {
            press(FIRE);
        }
        // Picking menu row 0 relies on show having reset the cursor, so the menu must have just
        // been opened.
        press(FIRE);
        for (int i = 1; i < level; i++) {
            press(DOWN);
        }
        press(FIRE);
        // The layout is replaced after newGame, so the random bees are dropped but the clock has
        // already started.
        canvas.bee = new boolean[canvas.n * canvas.n];
        for (int c : bees) {
            canvas.bee[c] = true;
        }
    }
}
