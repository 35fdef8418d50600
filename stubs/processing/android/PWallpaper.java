// Stand-in for Processing for Android's PWallpaper, which no registry serves.
package processing.android;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;
import processing.core.PApplet;

public abstract class PWallpaper extends WallpaperService {
    public abstract PApplet createSketch();

    @Override
    public Engine onCreateEngine() {
        return new SketchEngine();
    }

    class SketchEngine extends Engine implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        PApplet sketch;
        SurfaceHolder holder;

        @Override
        public void onCreate(SurfaceHolder h) {
            setTouchEventsEnabled(true);
            sketch = createSketch();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder h, int format, int width, int height) {
            holder = h;
            sketch.width = width;
            sketch.height = height;
            sketch.settings();
            sketch.setup();
            handler.removeCallbacks(this);
            handler.post(this);
        }

        @Override
        public void run() {
            sketch.canvas = holder.lockCanvas();
            sketch.draw();
            holder.unlockCanvasAndPost(sketch.canvas);
            handler.postDelayed(this, 16);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            sketch.mouseX = (int) event.getX();
            sketch.mouseY = (int) event.getY();
            // Only a press reaches the sketch here, as touchStarted; Processing for Android also
            // passes moves and lifts to touchMoved and touchEnded.
            if (event.getAction() == MotionEvent.ACTION_DOWN) sketch.touchStarted();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder h) {
            handler.removeCallbacks(this);
        }
    }
}
