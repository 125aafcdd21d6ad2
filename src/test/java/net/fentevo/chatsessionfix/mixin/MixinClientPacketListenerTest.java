/*
 * Calls the mixin's login handler and then its second handler several times through the stub
 * listener, checking that a chat session is created, kept on a repeat call, and replaced once the
 * client reports that its key pair needs a refresh.
 */
package net.fentevo.chatsessionfix.mixin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7818;
import net.minecraft.class_8675;

import org.junit.Test;

public class MixinClientPacketListenerTest {

    @Test
    public void setsChatSessionWithoutEncryptionAndRefreshesIt() throws Exception {
        class_310 minecraft = new class_310();
        class_634 listener = new class_634(minecraft, new class_2535(), new class_8675());
        listener.method_11120();
        listener.method_18784();
        class_7818 session = listener.chatSession;
        assertNotNull(session);
        listener.method_18784();
        assertSame(session, listener.chatSession);
        // method_46523 now returns true, so the next handler call must yield a different session
        // object.
        minecraft.shouldRefreshKeyPair = true;
        listener.method_18784();
        assertNotSame(session, listener.chatSession);
    }
}
