/*
 * Runs a MIDlet that shows a SplashScreen on start and holds one play list, created with the
 * MIDlet, for later screens. It also loads PNG images from the application's resources by name.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class MP3Player
extends MIDlet {
    private List lstPlayList = new List("Play List", List.IMPLICIT);

    protected void startApp() {
        this.getDisplay().setCurrent(new SplashScreen(this));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    public List getLstPlayList() {
        return this.lstPlayList;
    }

    public Image getImage(String name) {
        try {
            // Loads the resource "/<name>.png". It returns null if the resource cannot be read, so
            // callers must allow for null.
            return Image.createImage("/" + name + ".png");
        }
        catch (IOException e) {
            return null;
        }
    }
}
