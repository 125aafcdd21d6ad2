// Stand-in for Minecraft's ClientCommonPacketListenerImpl.
package net.minecraft;

public abstract class class_8673 {

    protected final class_310 field_45588;
    protected final class_2535 field_45589;

    /**
     * Cookie ignored; the real constructor reads it.
     */
    protected class_8673(class_310 minecraft, class_2535 connection, class_8675 commonListenerCookie) {
        this.field_45588 = minecraft;
        this.field_45589 = connection;
    }
}
