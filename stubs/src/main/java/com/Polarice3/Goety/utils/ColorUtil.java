// Replacement for Goety.
package com.Polarice3.Goety.utils;

public record ColorUtil(float red, float green, float blue) {
    public static final ColorUtil WHITE = new ColorUtil(1.0F, 1.0F, 1.0F);
}
