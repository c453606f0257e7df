/*
 * Lists sixteen named effect constants; the enum declares no fields or methods.
 */
package com.eltevan.apps.zhcs.pagetransformer;

public enum TransitionEffect {
    Default,
    Alpha,
    Rotate,
    Cube,
    Flip,
    Accordion,
    ZoomFade,
    Fade,
    ZoomCenter,
    ZoomStack,
    Stack,
    Depth,
    Zoom,
    InRightDown,
    InRightUp,
    SlowBackground,
}
