// Stand-in for Processing for Android's PApplet, which no registry serves.
package processing.core;

import android.graphics.*;

public class PApplet {
    public static final int RADIUS = 2;

    public int width, height, mouseX, mouseY;
    public Canvas canvas;
    final Paint paint = new Paint();
    float scale = 0.5f;

    public void settings() {}
    public void setup() {}
    public void draw() {}
    public void touchStarted() {}
    public void setExternal(boolean external) {}
    public void fullScreen() {}
    public void noStroke() {}
    public void smooth() { paint.setAntiAlias(true); }
    /**
     * Every mode but RADIUS draws centred on (x, y) here, whereas Processing's CORNER and CORNERS
     * modes place the ellipse by its corner.
     */
    public void ellipseMode(int mode) { scale = mode == RADIUS ? 1 : 0.5f; }
    public void background(int c) { canvas.drawColor(color(c)); }
    public void fill(int c) { paint.setColor(color(c)); }

    public void ellipse(float x, float y, float w, float h) {
        canvas.drawOval(x - w*scale, y - h*scale, x + w*scale, y + h*scale, paint);
    }

    // 0 to 255 is a grey level.
    public int color(int c) { return c >= 0 && c <= 255 ? Color.rgb(c, c, c) : c; }

    public int color(int r, int g, int b) { return Color.rgb(r, g, b); }

    public static float abs(float n) { return Math.abs(n); }

    public static float constrain(float n, float low, float high) {
        return Math.max(low, Math.min(high, n));
    }
}
