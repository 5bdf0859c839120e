/*
 * Bundles many unrelated zero-argument computations into one function object: the caller stores
 * two untyped arguments plus an integer selector, and invoke casts the arguments to the types that
 * selector expects and runs that branch. Branches cover annotation string rendering, view binding
 * inflation from a host's inflater, qualifier and annotation resolution against resolver or
 * deserialization components, building descriptors, resolving a reflected function by JVM
 * signature, and fragment navigation, drawer locking and fragment view assembly. Every branch
 * works only from the two captured arguments. A selector that does not match the arguments'
 * runtime types fails with ClassCastException on the first cast.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import ir.elrira.pishkhanhelper.activity.HelperDrawerActivity
import ir.elrira.whygoogle.activity.SwipableWhyGoogleActivity
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * firstArg and secondArg are read only inside invoke; caseIndex chooses which casts apply, and any
 * value outside 0..21 falls to the last branch, which treats the pair as a WhyGoogleFragment and a
 * LayoutInflater.
 */
class FinishRunnable(
    val firstArg: Any?,
    val caseIndex: Int,
    val secondArg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Constructor for the fragment-navigation branch: it stores the target class first and the
     * activity second, matching the casts in case 17.
     */
    constructor(activity: SwipableWhyGoogleActivity, c: Class<*>) : this(c, 17, activity)

    // Runs the computation selected by caseIndex on the two captured arguments.
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val annotationClass = this.firstArg as Class<*>
                val values = this.secondArg as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                // getCanonicalName returns null for local and anonymous classes, in which case
                // StringBuilder appends the text "null".
                builder.append(annotationClass.canonicalName)
                // joinTo wraps the entries in parentheses separated by ", ", so an empty map still
                // yields "@name()".
                values.entries.joinTo(builder, ", ", "(", ")", transform = AnnotationLambdas.entryToString)
                builder.toString()
            }
            1 -> {
                // Cases 1, 5, 16 and 21 differ only in the host type whose layoutInflater is
                // handed to the binding factory; the result is the binding that factory returns.
                val function = this.firstArg as (LayoutInflater) -> ViewBinding
                val inflater = (this.secondArg as BindingActivity).layoutInflater
                function.invoke(inflater)
            }
            2 -> {
                val context = this.firstArg as ResolverContext
                // Cases 2 and 3 differ only in where the annotations come from: here from an
                // Annotated element, in case 3 the list itself. Reading defaultQualifiers.value
                // may run its lazy initializer on first access.
                val annotations = (this.secondArg as Annotated).annotations
                ((context.components as ResolverComponents).qualifierResolver as QualifierResolver).resolveQualifiers(
                    (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers,
                    annotations,
                )
            }
            3 -> {
                val context = this.firstArg as ResolverContext
                val annotations = (this.secondArg as AnnotationList)
                ((context.components as ResolverComponents).qualifierResolver as QualifierResolver).resolveQualifiers(
                    (context.defaultQualifiers as Lazy<*>).value as TypeQualifiers,
                    annotations,
                )
            }
            4 -> {
                // Loads the annotations of the member proto within the scope's container and
                // copies them into a list.
                val scope = this.firstArg as DeserializedScope
                ((scope.context.components as DeserializationComponents).annotationLoader as AnnotationLoader)
                    .loadMemberAnnotations(scope.container, this.secondArg as MemberProto)
                    .toList()
            }
            5 -> {
                val function = this.firstArg as (LayoutInflater) -> ViewBinding
                val inflater = (this.secondArg as BindingDialog).layoutInflater
                function.invoke(inflater)
            }
            6 -> {
                val helperDrawerActivity = this.firstArg as HelperDrawerActivity
                // Lock mode 0 is set when the handler returns true for the new top fragment, and
                // mode 1 otherwise.
                if ((helperDrawerActivity.handleDrawerLayoutLockOnTopFragmentChanged.invoke(this.secondArg as WhyGoogleFragment) as Boolean)) {
                    (helperDrawerActivity.binding as ActivityHelperDrawerBinding).drawerLayout.setDrawerLockMode(0)
                } else {
                    (helperDrawerActivity.binding as ActivityHelperDrawerBinding).drawerLayout.setDrawerLockMode(1)
                }
                Unit
            }
            7 -> {
                val module = ((this.firstArg as ResolverContext).components as ResolverComponents).module as ReflectModule
                // Maps the primitive reference's kind to the built-in class of that kind in the
                // resolver's module and returns its default type.
                module.builtIns.builtInClass((this.secondArg as PrimitiveReference).kind).defaultType()
            }
            8 -> {
                val factory = this.firstArg as CloneableFactory
                val computeContainingDeclaration = factory.computeContainingDeclaration
                val module = factory.module
                val containingDeclaration = computeContainingDeclaration.invoke(module) as ContainingDeclaration
                val name = CloneableFactory.cloneableName
                val supertypes = CollectionFactory.listOfSingle(module.builtIns.anyType()) as Collection<*>
                val storageManager = this.secondArg as StorageManager
                // Creates the class with the name from cloneableName, Any as its only supertype,
                // and the containing declaration that computeContainingDeclaration returns for the
                // module.
                val classDescriptor = SyntheticClassDescriptor(containingDeclaration, name, 4, 2, supertypes, storageManager)
                // The scope needs the descriptor instance, so it can only be created after the
                // constructor call and attached through initialize.
                classDescriptor.initialize(CloneableScope(storageManager, classDescriptor), emptySet(), null)
                classDescriptor
            }
            9 -> {
                val builtIns = this.firstArg as JvmBuiltIns
                val module = builtIns.builtInsModule()
                val storageManager = this.secondArg as StorageManager
                // The customizer receives a CapturingLambda holding builtIns as its settings
                // source.
                val settingsComputation = CapturingLambda(21, builtIns)
                BuiltInsCustomizer(module, storageManager, settingsComputation)
            }
            10 -> {
                val customizer = this.firstArg as BuiltInsCustomizer
                val ownerModule = customizer.settings().ownerModule
                val classId = CloneableFactory.cloneableClassId
                val storageManager = this.secondArg as StorageManager
                val ownerModuleAgain = customizer.settings().ownerModule
                // Looks up the Cloneable class id in the settings' owner module, passing a
                // MissingClassRegistry built from the same storage manager and owner module.
                ModuleLookup.findClass(ownerModule, classId, MissingClassRegistry(storageManager, ownerModuleAgain)).defaultType()
            }
            11 -> {
                val classDescriptor = this.firstArg as JavaClassDescriptor
                val outerClass = this.secondArg as OuterClassDescriptor
                val outerContext = classDescriptor.outerContext
                val components = outerContext.components as ResolverComponents
                // Rebuilds the resolver context by copying each of the outer context's components
                // into a new ResolverComponents, keeping the outer type-parameter resolver and
                // qualifier source; the result then backs a new JavaClassDescriptor for the same
                // container and source class under the given outer class.
                val copiedContext = ResolverContext(
                    ResolverComponents(
                        components.storageManager as StorageManager,
                        components.classFinder as ClassFinder,
                        components.primaryService as ResolverService,
                        components.deserializedFinder as DeserializedFinder,
                        components.errorReporter as ErrorReporter,
                        components.secondaryService as ResolverService,
                        components.sourceFactory as SourceFactory,
                        components.module as ReflectModule,
                        components.reflectionTypes as ReflectionTypes,
                        components.qualifierResolver as QualifierResolver,
                        components.loopChecker as LoopChecker,
                        components.lookupTracker as LookupTracker,
                        components.settings as ResolverSettings,
                        components.typeEnhancement as TypeEnhancement,
                    ),
                    outerContext.typeParameterResolver as TypeParameterResolver,
                    outerContext.qualifierSource as Lazy<*>,
                )
                val container = classDescriptor.containerDeclaration()
                val sourceClass = classDescriptor.sourceClass
                JavaClassDescriptor(copiedContext, container, sourceClass, outerClass)
            }
            12 -> {
                val function = this.firstArg as ReflectFunction
                val container = function.container
                val name = this.secondArg as String
                val signature = function.signature
                // "<init>" is the JVM name for constructors, so that name selects the container's
                // constructors instead of functions looked up by identifier.
                val members: Iterable<FunctionModel> = if (name == "<init>") {
                    container.constructorDescriptors().toList()
                } else {
                    container.functionsByName(SimpleName.identifier(name))
                }
                val matching = ArrayList<FunctionModel>()
                for (member in members) {
                    // Each candidate's JVM signature is rendered to a string and compared exactly;
                    // a signature such as foo(I)V matches only a member that maps to that same
                    // string.
                    if (SignatureMapper.mapSignature(member).asString() == signature) {
                        matching.add(member)
                    }
                }
                // Zero matches and several matches are both errors; the message lists every
                // candidate via debugRender, or says no members were found when the joined text is
                // empty.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = DescriptorLambdas.debugRender)
                    throw ReflectionResolutionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.length == 0) " no members found" else "\n" + allMembers)
                    )
                }
                // single() cannot throw here because the size check leaves exactly one element.
                matching.single()
            }
            13 -> {
                val reflectType = this.firstArg as ReflectType
                val typeArguments = reflectType.type.arguments()
                // A type without arguments yields an empty list and never creates the lazy value.
                if (typeArguments.isEmpty()) {
                    emptyList<TypeArgument>()
                } else {
                    // PUBLICATION mode lets concurrent threads compute the value but publishes
                    // only the first result; one lazy is shared by every argument's provider.
                    val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLambda(reflectType, 0))
                    val computeJavaType = this.secondArg as Function0<*>?
                    typeArguments.mapIndexed { index, projection ->
                        if (projection.isStar()) {
                            TypeArgument.STAR
                        } else {
                            // A non-star argument gets a provider only when a Java type
                            // computation was supplied; otherwise its ReflectType carries null.
                            val provider = if (computeJavaType == null) null else ArgumentTypeProvider(reflectType, index, parameterizedTypeArguments)
                            val argumentType = ReflectType(projection.type(), provider)
                            // Ordinals 0, 1 and 2 map to invariant, in and out variance; for any
                            // other ordinal noBranchMatched is called and, if it returns, invoke
                            // itself returns null.
                            when (EnumOrdinals.ordinalOf(projection.projectionKind())) {
                                0 -> TypeArgument(ArgumentVariance.INVARIANT, argumentType)
                                1 -> TypeArgument(ArgumentVariance.IN, argumentType)
                                2 -> TypeArgument(ArgumentVariance.OUT, argumentType)
                                else -> {
                                    WhenErrors.noBranchMatched()
                                    return null
                                }
                            }
                        }
                    }
                }
            }
            14 -> {
                val context = (this.firstArg as TypeParameterScope).context
                val typeParameter = this.secondArg as TypeParameterSource
                JavaTypeParameter(context, typeParameter)
            }
            15 -> {
                // A null supertype list is treated as empty; each entry is substituted with the
                // mapping and the results keep their original order.
                val supertypes = (this.firstArg as SupertypeHolder).supertypes.value as List<SupertypeEntry>?
                val mapping = this.secondArg as TypeMapping
                (supertypes ?: emptyList()).map { it.substituteWith(mapping) }
            }
            16 -> {
                val function = this.firstArg as (LayoutInflater) -> ViewBinding
                val inflater = (this.secondArg as BindingSheetDialog).layoutInflater
                function.invoke(inflater)
            }
            17 -> {
                val swipableWhyGoogleActivity = this.secondArg as SwipableWhyGoogleActivity
                val fragmentStack = swipableWhyGoogleActivity.fragmentStack
                // Stacks of zero or one fragment are copied as is; larger stacks are reversed, so
                // index 0 is the last element of fragmentStack.
                val destination = if ((fragmentStack.size <= 1)) {
                    fragmentStack.toList()
                } else {
                    val list = fragmentStack.toMutableList()
                    Collections.reverse(list)
                    list
                }
                val cls = this.firstArg as Class<*>
                val iterator = destination.iterator()
                // Finds the index of the first fragment whose runtime class equals cls exactly, so
                // subclasses don't match; with the list [A, B, C] and cls B the index is 1. If
                // none matches, -1 is passed to setCurrentItem.
                var currentIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1
                        break
                    }
                    if (((iterator.next() as WhyGoogleFragment).javaClass == cls)) {
                        break
                    }
                    currentIndex++
                }
                swipableWhyGoogleActivity.fragmentHost.setCurrentItem(
                    currentIndex,
                    swipableWhyGoogleActivity.TRANSFORM_DURATION,
                )
                Unit
            }
            18 -> {
                // The callback runs before the handle is cancelled; if the callback throws, cancel
                // is skipped.
                val callback = this.firstArg as PendingCallback
                val handle = this.secondArg as CancelHandle
                callback.invoke()
                handle.cancel()
                Unit
            }
            19 -> {
                val aliasConstructor = this.firstArg as AliasConstructorDescriptor
                val typeAlias = aliasConstructor.typeAlias
                val storageManager = aliasConstructor.storageManager
                val owner = aliasConstructor.typeAlias
                val descriptor = this.secondArg as ConstructorModel
                val annotations = descriptor.annotations
                val kind = descriptor.kind()
                val source = (typeAlias as SourceOwner).source()
                val copy = AliasConstructorDescriptor(storageManager, owner, descriptor, aliasConstructor, annotations, kind, source)
                // Without an underlying class no substitutor is made and the branch returns null,
                // discarding the copy it built.
                val substitutor = if (typeAlias.underlyingClass() == null) null else TypeSubstitutor.create(typeAlias.expandedType())
                if (substitutor != null) {
                    val receiverParameter = descriptor.receiverParameter?.substitute(substitutor)
                    val valueParameters = descriptor.valueParameters().map { it.substitute(substitutor) }
                    val typeParams = typeAlias.declaredTypeParameters()
                    val ownTypeParams = aliasConstructor.typeParameters()
                    val returnType = aliasConstructor.returnType
                    // The copy takes the alias's declared type parameters and visibility, the
                    // alias constructor's own type parameters and return type, and the original
                    // descriptor's substituted receiver and value parameters.
                    copy.initialize(null, receiverParameter, valueParameters, typeParams, ownTypeParams, returnType, 1, typeAlias.visibility)
                    copy
                } else {
                    null
                }
            }
            20 -> {
                // Loads type annotations for the proto using the deserializer context's name
                // resolver.
                val context = (this.firstArg as TypeDeserializer).context
                ((context.components as DeserializationComponents).annotationLoader as AnnotationLoader)
                    .loadTypeAnnotations(this.secondArg as TypeProto, context.nameResolver as NameResolver)
            }
            21 -> {
                val function = this.firstArg as (LayoutInflater) -> ViewBinding
                val inflater = (this.secondArg as BindingComponentActivity).layoutInflater
                function.invoke(inflater)
            }
            else -> {
                val inflater = this.secondArg as LayoutInflater
                val whyGoogleFragment = this.firstArg as WhyGoogleFragment
                // The main binding is inflated only on the first call or when recreateOnReturn is
                // set, so an existing main view tree is otherwise reused; header and footer are
                // inflated again on every call, becoming null when their inflater is null.
                if (((whyGoogleFragment.mainBinding == null) || whyGoogleFragment.recreateOnReturn)) {
                    whyGoogleFragment.mainBinding = whyGoogleFragment.bindingInflater.invoke(inflater, null, false) as ViewBinding
                }
                // Inflation passes the container as parent with attachToRoot false, so the views
                // are attached below, and only when the container binding exists.
                whyGoogleFragment.headerBinding = whyGoogleFragment.headerInflater?.invoke(inflater, whyGoogleFragment.whyGoogleFragmentContainerBinding?.headerContainer, false) as ViewBinding?
                whyGoogleFragment.footerBinding = whyGoogleFragment.footerInflater?.invoke(inflater, whyGoogleFragment.whyGoogleFragmentContainerBinding?.footerContainer, false) as ViewBinding?
                val containerBinding = whyGoogleFragment.whyGoogleFragmentContainerBinding
                if (containerBinding != null) {
                    // Width and height of -1 are MATCH_PARENT, so the main root fills the content
                    // container.
                    containerBinding.contentContainer.addView(whyGoogleFragment.mainBinding.root, RelativeLayout.LayoutParams(-1, -1))
                    val headerBinding = whyGoogleFragment.headerBinding
                    if (headerBinding != null) {
                        val root = headerBinding.root
                        if (root != null) {
                            containerBinding.headerContainer.addView(root)
                        }
                    }
                    val footerBinding = whyGoogleFragment.footerBinding
                    if (footerBinding != null) {
                        val root = footerBinding.root
                        if (root != null) {
                            containerBinding.footerContainer.addView(root)
                        }
                    }
                }
                Unit
            }
        }
    }
}
