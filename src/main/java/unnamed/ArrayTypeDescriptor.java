/*
 * Wraps a named descriptor and reports its name with "Array" appended, so a descriptor named Int
 * yields IntArray.
 */
package unnamed;

public final class ArrayTypeDescriptor extends BaseDescriptor {

    public final String arrayName;

    public ArrayTypeDescriptor(NamedDescriptor descriptor) {
        super(descriptor);
        descriptor.getClass();
        this.arrayName = descriptor.getName() + "Array";
    }

    @Override
    public final String getName() {
        return arrayName;
    }
}
