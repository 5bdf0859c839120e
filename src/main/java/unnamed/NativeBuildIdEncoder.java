/*
 * Serializes a native build record by writing its arch, library name and build ID to an encoding
 * context under three fixed field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class NativeBuildIdEncoder implements Encoder {
    public static final NativeBuildIdEncoder INSTANCE = new NativeBuildIdEncoder();
    public static final FieldDescriptor ARCH_DESCRIPTOR = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIB_NAME_DESCRIPTOR = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID_DESCRIPTOR = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NativeBuild nativeBuild = (NativeBuild) obj;
        EncodingContext objectEncoderContext = (EncodingContext) obj2;
        // The cast means a NativeBuild of any other implementation fails with ClassCastException
        // before any field is written.
        NativeBuildImpl nativeBuildImpl = (NativeBuildImpl) nativeBuild;
        objectEncoderContext.add(ARCH_DESCRIPTOR, nativeBuildImpl.arch);
        objectEncoderContext.add(LIB_NAME_DESCRIPTOR, nativeBuildImpl.libraryName);
        objectEncoderContext.add(BUILD_ID_DESCRIPTOR, nativeBuildImpl.buildId);
    }
}
