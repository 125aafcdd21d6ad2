// Stand-in for the Minecraft client, also its own ProfileKeyPairManager since the sign-in service is not rebuilt.
package net.minecraft;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Returns itself as key manager and an already-completed key-pair future; main runs the listener.
 */
public class class_310 {

    public boolean shouldRefreshKeyPair;

    public class_310 method_43590() {
        return this;
    }

    public CompletableFuture<Optional<class_7427>> method_46522() {
        return CompletableFuture.completedFuture(Optional.of(new class_7427()));
    }

    public boolean method_46523() {
        return this.shouldRefreshKeyPair;
    }

    public static void main(String[] args) throws Exception {
        class_634 listener = new class_634(new class_310(), new class_2535(), new class_8675());
        listener.method_11120();
        listener.method_18784();
        System.out.println("Chat session: " + listener.chatSession);
    }
}
