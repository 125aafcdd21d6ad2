// Stand-in for Minecraft's ClientPacketListener as Mixin leaves it, calling the mixin's redirects.
package net.minecraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.fentevo.chatsessionfix.mixin.MixinClientPacketListener;

public class class_634 extends MixinClientPacketListener {

    public class_7818 chatSession;

    public class_634(class_310 minecraft, class_2535 connection, class_8675 commonListenerCookie) {
        super(minecraft, connection, commonListenerCookie);
    }

    @Override
    public void method_47657(class_7427 keyPair) {
        this.chatSession = new class_7818();
    }

    public void method_11120() throws Exception {
        this.redirect("onHandleLogin");
    }

    public void method_18784() throws Exception {
        this.redirect("onIsEncrypted");
    }

    private void redirect(String name) throws Exception {
        Field shadow = MixinClientPacketListener.class.getDeclaredField("field_40799");
        shadow.setAccessible(true);
        // The session is held in two fields here, so this copies chatSession into the mixin's
        // field_40799 before each handler runs.
        shadow.set(this, this.chatSession);
        Method method = MixinClientPacketListener.class.getDeclaredMethod(name, class_2535.class);
        method.setAccessible(true);
        method.invoke(this, this.field_45589);
    }
}
