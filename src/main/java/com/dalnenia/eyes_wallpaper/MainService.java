/*
 * Gives the Processing wallpaper service an eyes sketch, flagged external, each time it requests
 * one.
 */
package com.dalnenia.eyes_wallpaper;

import processing.android.PWallpaper;
import processing.core.PApplet;

public class MainService extends PWallpaper {
    @Override
    public PApplet createSketch() {
        PApplet sketch = new eyes();
        sketch.setExternal(true);

        return sketch;
    }
}
