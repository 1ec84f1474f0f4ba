/*
 * Starts the MIDlet once in a headless emulator and records the first screen it shows. The tests
 * then check three things: that the splash appears first, where its image lands at several screen
 * widths, and that it gives way to the play list on its own, on a key press or on a tap.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MP3PlayerTest {
    static MP3Player player;
    static Displayable first;

    @BeforeClass
    public static void start() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "MP3Player"});
        player = (MP3Player) MIDletBridge.getCurrentMIDlet();
        first = current();
    }

    static Displayable current() throws Exception {
        // Waits 300 ms so that a pending screen change settles before the current screen is read.
        Thread.sleep(300);
        return player.getDisplay().getCurrent();
    }

    @Test
    public void startShowsSplash() {
        assertTrue(first instanceof SplashScreen);
    }

    @Test
    public void splashDrawsImageForWidthCentredOnCream() {
        int[] heights = {160, 208, 320, 480};
        for (int i = 0; i < 4; i++) {
            // For example, when i is 0 the width is 140 and the height is 160, so top is
            // (500-160)/2 = 170 and bottom is 330.
            final int width = 140 + 60 * i, top = (500 - heights[i]) / 2, bottom = top + heights[i];
            Image screen = Image.createImage(width, 500);
            new SplashScreen(player) {
                public int getWidth() { return width; }
                public int getHeight() { return 500; }
            }.paint(screen.getGraphics());
            int[] column = new int[500];
            screen.getRGB(column, 0, 1, width / 2, 0, 1, 500);
            // The pixel above the image and the pixel just past it should be cream, and the
            // image's first row should be opaque white (-1).
            assertArrayEquals(new int[] {0xFFFAF8B8, -1, 0xFFFAF8B8},
                    new int[] {column[top - 1], column[top], column[bottom]});
        }
    }

    @Test
    public void splashGivesWayToPlayListByItselfOnKeyOrTap() throws Exception {
        // Waits 3 seconds with no input and then expects the play list to be showing.
        Thread.sleep(3000);
        assertSame(player.getLstPlayList(), current());
        for (int press = 0; press < 2; press++) {
            SplashScreen splash = new SplashScreen(player);
            player.getDisplay().setCurrent(splash);
            assertSame(splash, current());
            // The first pass tests a key press and the second a tap.
            if (press == 0) splash.keyPressed('5'); else splash.pointerPressed(1, 1);
            assertSame(player.getLstPlayList(), current());
        }
    }
}
