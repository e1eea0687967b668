// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.world.entity.animal.*;

public class CatModel<T extends Cat> extends OcelotModel<T> {}
