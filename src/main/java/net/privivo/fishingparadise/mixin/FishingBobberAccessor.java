package net.privivo.fishingparadise.mixin;

import net.minecraft.class_1536;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Reads the private hookCountdown that the game sets when a fish bites.
@Mixin(class_1536.class)
public interface FishingBobberAccessor {

    /**
     * The name must match the field in the target class, or the accessor fails to apply.
     */
    @Accessor("field_7173")
    int getHookCountdown();
}
