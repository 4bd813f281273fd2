// Stand-in for Minecraft; it draws nothing, so it keeps no pose.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void mulPose(Quaternionf rotation) {
    }
}
