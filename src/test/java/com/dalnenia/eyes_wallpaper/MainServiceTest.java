/*
 * Runs the wallpaper's engine under Robolectric with native graphics and checks single pixels of
 * each drawn frame. Every test begins with start(), which gives the engine a fake surface whose
 * canvas paints into one shared 1080×1920 bitmap, then runs the first frame. Tests then press the
 * screen through touch() and advance the main looper's clock so further frames are drawn before
 * reading pixels back.
 */
package com.dalnenia.eyes_wallpaper;

import static android.graphics.Color.rgb;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.graphics.*;
import android.view.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainServiceTest {
    static final int PUPIL = rgb(30, 30, 30), BROWN = rgb(129, 90, 43), VIOLET = rgb(180, 70, 130);
    final Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    MainService.Engine engine;

    @Before
    public void start() {
        engine = Robolectric.setupService(MainService.class).onCreateEngine();
        // lockCanvas returns a canvas on the shared bitmap, so every frame the engine draws can be
        // read back from that field.
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() { return new Canvas(bitmap); }
        };
        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, 0, 1080, 1920);
        // Runs the frame the engine posted when the surface was sized, so the bitmap already holds
        // a drawing before any assertion.
        idleMainLooper();
    }

    /**
     * Presses at (x, y), lets millis of frames run, and returns the pixel the colour tests read
     * the iris colour from.
     */
    int touch(float x, float y, long millis) {
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // At one frame per 16 ms, 1000 ms runs about 62 frames.
        idleMainLooper(millis);
        return bitmap.getPixel(484, 970);
    }

    @Test
    public void drawsTheEyes() {
        assertEquals(rgb(50, 50, 50), bitmap.getPixel(10, 10));
        assertEquals(rgb(240, 240, 240), bitmap.getPixel(520, 960));
        assertEquals(BROWN, bitmap.getPixel(475, 942));
        assertEquals(PUPIL, bitmap.getPixel(457, 942));
    }

    @Test
    public void irisesEaseTowardTheTouch() {
        touch(1080, 1920, 16);
        // After one 16 ms step, about one frame, the iris has barely moved toward the corner, so
        // this point is still brown.
        assertEquals(BROWN, bitmap.getPixel(500, 978));
        idleMainLooper(1000);
        assertEquals(PUPIL, bitmap.getPixel(500, 978));
        assertEquals(PUPIL, bitmap.getPixel(623, 978));
    }

    @Test
    public void tapOnAnEyeCyclesTheIrisColour() {
        touch(540, 960, 1000);
        assertEquals(BROWN, touch(605, 1500, 1000));
        assertEquals(VIOLET, touch(475, 960, 1000));
        // Counting from brown, the tap on the line above is the first and the tap below is the
        // tenth, which brings the colour back to brown.
        for (int i = 0; i < 8; i++) touch(605, 960, 1000);
        assertEquals(BROWN, touch(605, 960, 1000));
    }
}
