/*
 * Lazily computes one piece of reflection metadata for a callable descriptor, chosen by kind: a
 * default-argument array, its annotations, its parameter list, its Java return type, a holder
 * wrapping that return type, or its type parameters. The instance is a no-argument function, so
 * each value is computed only when invoked. Kind 4 creates a kind 3 provider so the holder can
 * resolve the return type on demand.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ParameterListProvider extends BaseLambda implements Function0 {

    public final int kind;

    public final CallableDescriptor descriptor;

    public ParameterListProvider(CallableDescriptor descriptor, int kind) {
        super(0);
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        Type type = null;
        int index = 0;
        CallableDescriptor descriptor = this.descriptor;
        switch (kind) {
            case 0: {
                // The array has one slot per parameter, one extra slot when suspend, then the
                // default masks, plus one trailing slot left null. With 33 parameters and no
                // suspend, i is 33, i2 is (33+31)/32 = 2, and the array has 36 slots.
                int parameterCount = descriptor.getParameters().size();
                int i = (descriptor.isSuspend() ? 1 : 0) + parameterCount;
                // one default-mask slot per 32 parameters
                int i2 = (descriptor.getParameters().size() + 31) / 32;
                Object[] objArr = new Object[i + i2 + 1];
                // Each parameter is stored at its own index. A slot stays null when its parameter
                // neither carries a reified non-value-class type nor needs a default.
                for (ParameterInfo parameterInfo : (List<ParameterInfo>) descriptor.getParameters()) {
                    boolean hasReifiedType = parameterInfo.hasReifiedType();
                    int parameterIndex = parameterInfo.index;
                    if (hasReifiedType) {
                        TypeHolder typeHolder = parameterInfo.getTypeHolder();
                        FqName rootPackage = TypeUtils.ROOT_PACKAGE;
                        ClassifierDescriptor classifierDescriptor = typeHolder.type;
                        // For a reified parameter whose classifier is absent or not a value class,
                        // the type comes from the supplier. TypeFactory.create is used instead
                        // when there is no supplier or it yields null, and that type's default
                        // value fills the slot.
                        if (classifierDescriptor == null || !InlineClassUtils.isValueClass(classifierDescriptor)) {
                            TypeHolder typeHolder2 = parameterInfo.getTypeHolder();
                            LazyValue typeSupplier = typeHolder2.typeSupplier;
                            Type rawType;
                            if (typeSupplier != null) {
                                rawType = (Type) typeSupplier.invoke();
                            } else {
                                rawType = null;
                            }
                            if (rawType == null) {
                                if (typeSupplier != null) {
                                    rawType = (Type) typeSupplier.invoke();
                                } else {
                                    rawType = null;
                                }
                                if (rawType == null) {
                                    rawType = TypeFactory.create(typeHolder2, false);
                                }
                            }
                            objArr[parameterIndex] = TypeUtils.getDefaultValue(rawType);
                            continue;
                        }
                    }
                    // Value-class reified types and ordinary parameters fall through to here and
                    // get a default only when needsDefault is true.
                    if (parameterInfo.needsDefault()) {
                        objArr[parameterIndex] = CallableDescriptor.getDefaultValue(parameterInfo.getTypeHolder());
                    }
                }
                // Each mask slot starts as Integer 0.
                for (int i3 = 0; i3 < i2; i3++) {
                    objArr[i + i3] = 0;
                }
                return objArr;
            }
            case 1:
                return TypeUtils.getAnnotations(descriptor.getDescriptor());
            case 2: {
                ReflectionTarget descriptor2 = descriptor.getDescriptor();
                ArrayList arrayList = new ArrayList();
                int parameterCount;
                // A bound instance already carries its receivers, so numbering starts with the
                // value parameters. Otherwise a dispatch receiver takes index 0 and an extension
                // receiver takes the next index.
                if (!descriptor.isBoundInstance()) {
                    ReceiverDescriptor receiverDescriptor = TypeUtils.getDispatchReceiver(descriptor2);
                    if (receiverDescriptor != null) {
                        Object obj = ParameterInfo.NO_DEFAULT;
                        ParameterProvider parameterProvider = new ParameterProvider(receiverDescriptor, 0);
                        arrayList.add(new ParameterInfo(descriptor, 0, ParameterKind.INSTANCE, parameterProvider));
                        parameterCount = 1;
                    } else {
                        parameterCount = 0;
                    }
                    ReceiverDescriptor extensionReceiver = descriptor2.getExtensionReceiver();
                    if (extensionReceiver != null) {
                        Object obj2 = ParameterInfo.NO_DEFAULT;
                        ParameterProvider parameterProvider2 = new ParameterProvider(extensionReceiver, 1);
                        arrayList.add(new ParameterInfo(descriptor, parameterCount, ParameterKind.EXTENSION_RECEIVER, parameterProvider2));
                        parameterCount++;
                    }
                } else {
                    parameterCount = 0;
                }
                // Value parameters continue the numbering, so an unbound member extension with two
                // value parameters gets indices 0 instance, 1 extension, and 2 and 3 for the
                // values.
                int size = descriptor2.getValueParameters().size();
                while (index < size) {
                    Object obj3 = ParameterInfo.NO_DEFAULT;
                    ValueParameterProvider valueParameterProvider = new ValueParameterProvider(descriptor2, index);
                    arrayList.add(new ParameterInfo(descriptor, parameterCount, ParameterKind.VALUE, valueParameterProvider));
                    index++;
                    parameterCount++;
                }
                // Only ordered Java members with more than one entry are sorted, and trimToSize
                // then drops unused capacity.
                if (descriptor.isOrdered() && descriptor2 instanceof JavaMember && arrayList.size() > 1) {
                    CollectionSorter.sortWith(arrayList, new MessageComparator(8));
                }
                arrayList.trimToSize();
                return arrayList;
            }
            case 3:
                // For a suspend function, the last Java parameter is examined. When it is
                // Continuation<? super T>, the lower bound T is returned in place of the Java
                // method's own return type.
                if (descriptor.isSuspend()) {
                    Object lastParameter = CollectionUtils.last(descriptor.getJavaMethod().getParameterTypes());
                    ParameterizedType parameterizedType;
                    if (lastParameter instanceof ParameterizedType) {
                        parameterizedType = (ParameterizedType) lastParameter;
                    } else {
                        parameterizedType = null;
                    }
                    if (Intrinsics.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, Continuation.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        actualTypeArguments.getClass();
                        Object typeArgument = ArrayUtils.single(actualTypeArguments);
                        WildcardType wildcardType;
                        if (typeArgument instanceof WildcardType) {
                            wildcardType = (WildcardType) typeArgument;
                        } else {
                            wildcardType = null;
                        }
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            if (lowerBounds != null) {
                                type = (Type) ArrayUtils.first(lowerBounds);
                            }
                        }
                    }
                }
                // A non-suspend function, or a last parameter of any other shape, falls back to
                // the Java method's return type.
                return type == null ? descriptor.getJavaMethod().getReturnType() : type;
            case 4: {
                Object properties = TypeHolder.PROPERTIES;
                // The return type must be non-null, and the TypeHolder resolves its Java type
                // later through a kind 3 provider.
                ClassifierDescriptor returnType4 = descriptor.getDescriptor().getReturnType();
                returnType4.getClass();
                ParameterListProvider returnTypeProvider = new ParameterListProvider(descriptor, 3);
                return new TypeHolder(returnType4, returnTypeProvider);
            }
            default: {
                List typeParameters2 = descriptor.getDescriptor().getTypeParameters();
                typeParameters2.getClass();
                Iterable iterable = (Iterable) typeParameters2;
                int capacity = IterableUtils.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(capacity);
                // One TypeParameterInfo is built per type parameter, in list order.
                for (TypeParameterDescriptor typeParameter : (Iterable<TypeParameterDescriptor>) iterable) {
                    Object properties = TypeParameterInfo.PROPERTIES;
                    typeParameter.getClass();
                    arrayList.add(new TypeParameterInfo(descriptor, typeParameter));
                }
                return arrayList;
            }
        }
    }
}
