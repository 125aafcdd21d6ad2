/*
 * Redirects two encryption checks in the client packet listener so the key pair is requested at
 * login and polled on each tick, whatever the connection state. The login hook stores a future in
 * a shared field. The tick hook may replace it with a fresh request, and once it finishes, hands
 * the result to the shadowed apply method.
 */
package net.fentevo.chatsessionfix.mixin;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7427;
import net.minecraft.class_7818;
import net.minecraft.class_8673;
import net.minecraft.class_8675;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_634.class)
public abstract class MixinClientPacketListener extends class_8673 {

    /**
     * Pending key pair request, or null when none is outstanding or its result was already
     * applied.
     */
    @Unique
    private @Nullable CompletableFuture<Optional<class_7427>> chatsessionfix$keyPairFuture;

    protected MixinClientPacketListener(class_310 minecraft, class_2535 connection, class_8675 commonListenerCookie) {
        super(minecraft, connection, commonListenerCookie);
    }

    @Shadow public abstract void method_47657(class_7427 keyPair);

    @Shadow @Nullable private class_7818 field_40799;

    // Starts fetching the key pair whether or not the connection is encrypted; the original branch is skipped.
    @Redirect(method = "method_11120", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2535;method_10771()Z"))
    private boolean onHandleLogin(class_2535 instance) {
        this.chatsessionfix$keyPairFuture = this.field_45588.method_43590().method_46522();
        return false;
    }

    // Refreshes and applies the key pair on every tick without the encryption check; the original branch is skipped.
    @Redirect(method = "method_18784", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2535;method_10771()Z"))
    private boolean onIsEncrypted(class_2535 instance) {

        // A fresh request replaces any pending future only when field_40799 is set and
        // method_46523 returns true.
        if (this.field_40799 != null && this.field_45588.method_43590().method_46523())
            this.chatsessionfix$keyPairFuture = this.field_45588.method_43590().method_46522();

        if (this.chatsessionfix$keyPairFuture != null && this.chatsessionfix$keyPairFuture.isDone()) {
            // isDone ensures join never blocks the tick; an empty Optional applies nothing.
            this.chatsessionfix$keyPairFuture.join().ifPresent(this::method_47657);
            // Clearing makes each result apply once.
            this.chatsessionfix$keyPairFuture = null;
        }

        return false;
    }
}
