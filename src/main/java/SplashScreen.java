/*
 * Full-screen canvas that paints a splash image chosen by screen width, centred on a pale fill. It
 * then switches the display to the player's playlist list. The switch happens three seconds after
 * the canvas is shown, or sooner on any key or pointer press. Both paths go through dismiss, which
 * cancels the shared timer.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class SplashScreen
extends Canvas {
    private MP3Player mp3Player;
    private Timer timer = new Timer();

    public SplashScreen(MP3Player mp3Player) {
        this.mp3Player = mp3Player;
        this.setFullScreenMode(true);
    }

    protected void keyPressed(int keyCode) {
        this.dismiss();
    }

    protected void paint(Graphics g) {
        g.setColor(250, 248, 184);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(250, 248, 184);
        
       
        // Thresholds are checked in order, so a 176-pixel-wide screen gets the 208x208 image and a
        // width of exactly 300 gets the 240x320 image.
        if(this.getWidth() < 150){
            g.drawImage(this.mp3Player.getImage("Splash Screen_128x160"),
                    this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);        
        }
        
        else if(this.getWidth() < 220){
            g.drawImage(this.mp3Player.getImage("Splash Screen_208x208"),
                    this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
           
        }
        
        else if(this.getWidth() <= 300){
            g.drawImage(this.mp3Player.getImage("Splash Screen_240x320"),
                    this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);    
        }
        
        else if(this.getWidth() > 300){
            g.drawImage(this.mp3Player.getImage("Splash Screen_320x480"),
                    this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            
        }
    }

    protected void pointerPressed(int x, int y) {
        this.dismiss();
    }

    protected void showNotify() {
        try {
            // After dismiss has cancelled the timer, a later showNotify makes schedule throw
            // IllegalStateException. That exception is caught here and nothing is scheduled.
            this.timer.schedule(new CountDown(this), 3000L);
        }
        catch (IllegalStateException e) {
            e.getMessage();
        }
    }

    private void dismiss() {
        // Cancelling stops a pending countdown from switching the display a second time after an
        // early key or pointer press.
        this.timer.cancel();
        this.mp3Player.getDisplay().setCurrent(this.mp3Player.getLstPlayList());
    }

    /**
     * Runs on the timer's thread and triggers the same dismissal as user input.
     */
    private static class CountDown
    extends TimerTask {
        final SplashScreen splashScreen;

        private CountDown(SplashScreen splash) {
            this.splashScreen = splash;
        }

        public void run() {
            this.splashScreen.dismiss();
        }
    }

}
