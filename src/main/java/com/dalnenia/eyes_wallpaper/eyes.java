/*
 * Draws two eyes at the screen centre whose irises drift toward the touch point each frame and
 * stay inside the eyeballs; tapping either eye cycles both irises through ten colours. setup
 * derives every size and position from the screen width and height, so it must run before draw
 * uses them. touchStarted and draw share eyeIris, which a tap replaces and the next frame paints.
 */
package com.dalnenia.eyes_wallpaper;

import processing.core.PApplet;

public class eyes extends PApplet {

    float radius;
    float r; // ball radius
    float xLeft, xRight, yBoth; // coordinates
    float mx1, mx2, my1, my2; // смещение центра глазика
    float easing = 0.05f;

    int[] eyeIrisArr = new int[10];
    int eyeBall, eyeIris, eyePupil; // colors of ball, iris and pupil

    int currentEyeColor = 0;

    public void draw() {
        background(50);

        // Each frame closes 5% of the gap to the touch, e.g. iris at 100 and touch at 300 gives
        // 110; within 0.1 it stops moving.
        if (abs(mouseX - mx1) > 0.1f) {
            mx1 = mx1 + (mouseX - mx1)*easing;
        }
        if (abs(mouseY - my1) > 0.1f) {
            my1 = my1 + (mouseY - my1)*easing;
        }

        // An offset of at most r/3 plus an iris radius of r/2 totals 5r/6, so the iris never
        // crosses the eyeball edge.
        mx1 = constrain(mx1, xLeft - r/3, xLeft + r/3);
        my1 = constrain(my1, yBoth - r/3, yBoth + r/3);

        // draw eyeball
        fill(eyeBall);
        // With ellipseMode(RADIUS), r is the radius, so the ball spans 2r.
        ellipse(xLeft, yBoth, r, r);

        // draw iris
        fill(eyeIris);
        ellipse(mx1, my1, radius, radius);

        // draw pupil
        fill(eyePupil);
        ellipse(mx1, my1, radius/3, radius/3);



        // The right eye eases and clamps on its own state, independent of the left.
        if (abs(mouseX - mx2) > 0.1f) {
            mx2 = mx2 + (mouseX - mx2)*easing;
        }
        if (abs(mouseY - my2) > 0.1f) {
            my2 = my2 + (mouseY - my2)*easing;
        }

        mx2 = constrain(mx2, xRight - r/3, xRight + r/3);
        my2 = constrain(my2, yBoth - r/3, yBoth + r/3);

        // draw eyeball
        fill(eyeBall);
        ellipse(xRight, yBoth, r, r);

        // draw iris
        fill(eyeIris);
        ellipse(mx2, my2, radius, radius);

        // draw pupil
        fill(eyePupil);
        ellipse(mx2, my2, radius/3, radius/3);
    }

    public void settings() {
        fullScreen();
        smooth();
    }

    public void setup() {
        noStroke();
        ellipseMode(RADIUS);

        eyeIrisArr[0] = color(129, 90, 43);
        eyeIrisArr[1] = color(180, 70, 130);
        eyeIrisArr[2] = color(70, 180, 230);
        eyeIrisArr[3] = color(30, 150, 180);
        eyeIrisArr[4] = color(100, 230, 150);
        eyeIrisArr[5] = color(160, 50, 70);
        eyeIrisArr[6] = color(230, 100, 150);
        eyeIrisArr[7] = color(0, 255, 30);
        eyeIrisArr[8] = color(255, 30, 20);
        eyeIrisArr[9] = color(255, 255, 20);


        // Integer division first: width 1080 gives r 54, radius 27, xLeft 475.2.
        r = (width/20);
        radius = r/2.0f;

        xLeft = (width/2)-(r*1.2f);
        xRight = (width/2)+(r*1.2f);
        yBoth = height/2;

        mx1 = xLeft;
        my1 = yBoth;
        mx2 = xRight;
        my2 = yBoth;

        eyeBall = color(240);
        eyeIris = color(129, 90, 43);

        eyeIris = eyeIrisArr[currentEyeColor];
        eyePupil = color(30);
    }

    public void touchStarted() {
        // Tests the square of ±r around each eyeball, so taps near its corners also count.
        if (((mouseX > xLeft - r && mouseX < xLeft + r) || (mouseX > xRight - r && mouseX < xRight + r)) && mouseY > yBoth - r && mouseY < yBoth + r) {
            // Wraps back to the first colour after the tenth.
            if (currentEyeColor < eyeIrisArr.length - 1) currentEyeColor++;
            else currentEyeColor = 0;
            eyeIris = eyeIrisArr[currentEyeColor];
        }
    }
}
