/*
 * Wraps getOuterClassId as a function object: invoke casts its argument to c20 and returns that
 * call's result, while getName, getSignature and getOwner report the referenced member. INSTANCE
 * is one shared object built with the value 1.
 */
package unnamed;

/**
 * A function reference that calls {@code getOuterClassId()} on its argument.
 */
public final class OuterClassIdReference extends ib1 implements la1 {

  public static final OuterClassIdReference INSTANCE = new OuterClassIdReference(1);

  @Override
  public final String getName() {
    return "getOuterClassId";
  }

  @Override
  public final fw1 getOwner() {
    return MessageRenderer.factory.kotlinClass(c20.class);
  }

  @Override
  public final String getSignature() {
    return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
  }

  @Override
  public final Object invoke(Object classDescriptor) {
    c20 classDescriptor1 = (c20) classDescriptor;
    return classDescriptor1.getOuterClassId();
  }

  public OuterClassIdReference(int i) {
    super(i);
  }
}
