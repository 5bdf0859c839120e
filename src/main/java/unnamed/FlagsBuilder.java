/*
 * Builder that sets seven boolean flags on a wrapped message. Each setter calls ensureMutable
 * first, then casts the held message to FlagsMessage and forwards the value, so a message of any
 * other type fails with ClassCastException on the first call.
 */
package unnamed;

public final class FlagsBuilder extends ProtoBuilderBase {
    public FlagsBuilder(ProtoLiteBase protoLiteBase) {
        super(protoLiteBase);
    }

    public final void setFlagOne(boolean flagOne) {
        // ensureMutable runs before the write, in the same order in every setter.
        ensureMutable();
        ((FlagsMessage) this.message).setFlagOne(flagOne);
    }

    public final void setFlagTwo(boolean flagTwo) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagTwo(flagTwo);
    }

    public final void setFlagThree(boolean flagThree) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagThree(flagThree);
    }

    public final void setFlagFour(boolean flagFour) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagFour(flagFour);
    }

    public final void setFlagFive(boolean flagFive) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagFive(flagFive);
    }

    public final void setFlagSix(boolean flagSix) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagSix(flagSix);
    }

    public final void setFlagSeven(boolean flagSeven) {
        ensureMutable();
        ((FlagsMessage) this.message).setFlagSeven(flagSeven);
    }
}
