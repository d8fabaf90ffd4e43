/*
 * startApp builds the canvas only on its first call, so a later call shows the same canvas with
 * its game state.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: creates the one MineSweeperCanvas and puts it on the display.
 */
public class MineSweeper extends MIDlet {
    MineSweeperCanvas canvas;

    public void startApp() {
        if (canvas == null) {
            canvas = new MineSweeperCanvas(this);
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
