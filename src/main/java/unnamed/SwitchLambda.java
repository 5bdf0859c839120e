/*
 * Implements a one-argument function object that holds an integer case id and one captured object,
 * and runs a different task for each id. invoke casts its argument and the capture to the types
 * the chosen case expects, then returns that case's result, or Unit when the case only has side
 * effects. The cases fall into three groups: screen setup (phone login, confirm dialog, language
 * picker, motion layout containers), network call wiring, and descriptor and type resolution
 * helpers such as class lookup, type argument pairing and reflective annotation scanning. Some
 * cases build new instances of this class with other ids and chain them. For example, case 17
 * wraps a case 16 instance in a case 20 instance and attaches it to a text watcher. A case id
 * whose capture or argument has the wrong runtime type fails with ClassCastException at the first
 * cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.elrira.ayannetworking.api.ApiCache;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.CallingState;
import ir.elrira.pishkhanhelper.fragment.HelperMultiLanguageFragment;
import ir.elrira.pishkhanhelper.fragment.login.EnterPhoneNumberFragment;
import ir.elrira.pishkhanhelper.motionLayout.BaseMotionLayoutFragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Each instance performs a single behaviour for its whole life, because caseId and capture are
 * final and set once in a constructor. Calling code selects the behaviour by choosing the id when
 * it builds the instance.
 */
public final class SwitchLambda
extends Lambda
implements Function1 {
    /**
     * The context object for the selected case. Its runtime type must match the cast that case
     * makes: for example Callback3 for case 28, TextHolder for case 16, and a nested SwitchLambda
     * for case 20.
     */
    public final Object capture;
    /**
     * Selects the branch taken in invoke. Any value that has no explicit case, including the 29
     * set by the four-argument constructor, goes to the default branch.
     */
    public final int caseId;

    /**
     * Sets id 29, which has no explicit case, so invoke always takes the default branch and
     * returns the default type of the stored descriptor. Only the descriptor is kept; scope,
     * simpleType and provider are not stored.
     */
    public SwitchLambda(FunctionDescriptor functionDescriptor, Scope scope, SimpleType simpleType, Provider provider) {
        this.caseId = 29;
        super(1);
        this.capture = functionDescriptor;
    }

    /**
     * General-purpose constructor. The caller pairs an id with a capture of the type that case
     * expects, and the arity passed to super is always 1.
     */
    public SwitchLambda(int n, Object capture) {
        this.caseId = n;
        super(1);
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object object) {
        // invoke never checks the argument for null. Cases that unbox a Boolean (15 and 16) throw
        // NullPointerException on null, and some cases ignore the argument entirely (9, 17, 19, 23
        // and the default).
        return switch (this.caseId) {
            default -> {
                // This branch yields the default type of the captured descriptor.
                yield DescriptorUtils.defaultTypeOf((FunctionDescriptor)this.capture);
            }
            // Registers two handlers on the incoming call status. Success is wrapped as a
            // Callback3 with id 29 around the captured callback, and failure goes to an
            // ErrorCallback built with fixed arguments.
            case 28 -> {
                AyanCallStatus ayanCallStatus = (AyanCallStatus)object;
                Callback3 callback3 = (Callback3)this.capture;
                ayanCallStatus.success(new Callback3(29, callback3));
                ayanCallStatus.failure(new ErrorCallback(1, 0));
                yield Unit.INSTANCE;
            }
            case 27 -> {
                // Forwards every value this function receives into the captured collector, one add
                // per invoke call, which makes the instance usable as a per-item sink.
                Collector collector = (Collector)this.capture;
                collector.add(object);
                yield Unit.INSTANCE;
            }
            case 25 -> {
                // Builds a new class descriptor for the given name. It shares the captured
                // context's storage, so every descriptor created through this instance uses the
                // same storage object.
                FqName fqName = (FqName)object;
                ClassContext classContext = (ClassContext)this.capture;
                ContextStorage contextStorage = classContext.storage;
                AbstractClassDescriptor abstractClassDescriptor = new AbstractClassDescriptor(classContext, fqName, contextStorage);
                yield abstractClassDescriptor;
            }
            case 24 -> {
                ValueKey valueKey = (ValueKey)object;
                ContextHolder contextHolder = (ContextHolder)this.capture;
                // Looks up the key's position in the captured index map. A key with no entry makes
                // the case return null, so callers must be prepared for null on unknown keys.
                Integer n = (Integer)((LinkedHashMap)contextHolder.indexMap).get(valueKey);
                if (n == null) {
                    yield null;
                }
                int n2 = n;
                TypeContextHolder typeContextHolder = (TypeContextHolder)contextHolder.context;
                TypeOrigin typeOrigin = (TypeOrigin)contextHolder.owner;
                TypeEnhancer typeEnhancer = (TypeEnhancer)typeContextHolder.enhancer;
                TypeProvider typeProvider = (TypeProvider)typeContextHolder.provider;
                // Creates a fresh holder from the context's enhancer and provider, then copies the
                // owner's annotations onto it. The new parameter therefore carries the owner's
                // annotations.
                TypeContextHolder annotatedHolder = TypeAnnotationUtils.copyWithAnnotations(new TypeContextHolder(typeEnhancer, contextHolder, typeProvider), typeOrigin.getAnnotations());
                // The final parameter index adds the holder's offset to the looked-up position.
                // For example, offset 1 and position 2 give index 3.
                int n3 = contextHolder.offset + n2;
                ValueParameterImpl valueParameterImpl = new ValueParameterImpl(annotatedHolder, valueKey, n3, typeOrigin);
                yield valueParameterImpl;
            }
            case 23 -> {
                Descriptor descriptor = (Descriptor)this.capture;
                // The fourth constructor argument is true exactly when the descriptor has a
                // non-null outer class, which marks it as nested. Context, source and flags are
                // passed through unchanged.
                ValueDescriptorImpl valueDescriptorImpl = new ValueDescriptorImpl(descriptor.context, descriptor, descriptor.source, descriptor.outerClass != null, descriptor.flags);
                yield valueDescriptorImpl;
            }
            case 22 -> {
                MemberInfo memberInfo = (MemberInfo)object;
                Name name = Mapping.rootName;
                Arguments arguments = (Arguments)this.capture;
                // Maps the incoming member using the owner and option held in the captured
                // arguments object. The result of the mapping is returned as is.
                yield Mapping.mapArgument(arguments.owner, memberInfo, arguments.option);
            }
            case 21 -> {
                TypeRefiner typeRefiner = (TypeRefiner)object;
                TypeSubstitution typeSubstitution = (TypeSubstitution)this.capture;
                Iterable iterable = typeSubstitution.types;
                // Presizes the result list from the iterable's size, passing 10 as the fallback
                // value that the helper accepts.
                int n = CollectionSizes.sizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(n);
                boolean bl = false;
                // Refines each type with the given refiner. bl records that at least one element
                // existed, so an empty type set skips the rebuild and the original substitution is
                // used unchanged.
                for (ClassifierDescriptor classifierDescriptor2 : (Iterable<ClassifierDescriptor>)iterable) {
                    arrayList.add(classifierDescriptor2.refine(typeRefiner));
                    bl = true;
                }
                TypeSubstitution refinedSubstitution = null;
                if (bl) {
                    ClassifierDescriptor refinedAlternative = null;
                    ClassifierDescriptor classifierDescriptor = typeSubstitution.alternative;
                    // The alternative is refined only when present. A null alternative stays null
                    // on the rebuilt substitution.
                    if (classifierDescriptor != null) {
                        refinedAlternative = classifierDescriptor.refine(typeRefiner);
                    }
                    arrayList.isEmpty();
                    // A LinkedHashSet removes duplicate refined types and keeps their first-seen
                    // order. For example, refining to [A, B, A] yields {A, B}.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
                    linkedHashSet.hashCode();
                    refinedSubstitution = new TypeSubstitution(linkedHashSet);
                    refinedSubstitution.alternative = refinedAlternative;
                }
                // Builds the type from the refined substitution when one was made, and otherwise
                // from the captured original.
                yield (refinedSubstitution != null ? refinedSubstitution : typeSubstitution).createType();
            }
            case 20 -> {
                String string = (String)object;
                SwitchLambda switchLambda = (SwitchLambda)this.capture;
                // Converts the current text into a validity flag for the nested lambda. An
                // 11-character string gives true, and 10 or 12 characters give false.
                switchLambda.invoke(string.length() == 11);
                yield Unit.INSTANCE;
            }
            case 17 -> {
                TextHolder textHolder = (TextHolder)object;
                EnterPhoneNumberFragment enterPhoneNumberFragment = (EnterPhoneNumberFragment)this.capture;
                // Sets up the phone entry screen on the given holder: icon, input field, keyboard
                // action, login button and terms text, all taken from the captured fragment.
                textHolder.iconView.setImageResource(enterPhoneNumberFragment.getAppIcon());
                FieldHolder fieldHolder = textHolder.phoneInput;
                FragmentActivity fragmentActivity = enterPhoneNumberFragment.requireActivity();
                // A case 16 instance bound to this holder. It enables or disables the login button
                // and clears the input error, and is reached through the case 20 wrapper below.
                SwitchLambda validityLambda = new SwitchLambda(16, textHolder);
                FragmentLambda editorAction = new FragmentLambda(14, enterPhoneNumberFragment);
                // The field is configured with the arguments 3 and 11. The 11 matches the exact
                // length that case 20 treats as valid.
                AppUtils.setupLengthLimitedField(fieldHolder, fragmentActivity, fragmentActivity.getString(StringRes.phone_number), 3, 11);
                TextInputEditText textInputEditText = (TextInputEditText)fieldHolder.editText;
                // Reports whether the typed number has a full length
                SwitchLambda switchLambda = new SwitchLambda(20, validityLambda);
                // Every text change flows through the watcher into case 20, then into case 16.
                // Typing therefore keeps the login button state in sync with the input length.
                TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(0, switchLambda);
                textInputEditText.addTextChangedListener(textWatcherAdapter);
                textInputEditText.setImeOptions(4);
                EditorActionListener editorActionListener = new EditorActionListener(editorAction, 0);
                // The keyboard's editor action is handled by a FragmentLambda with id 14 that
                // holds the same fragment.
                textInputEditText.setOnEditorActionListener(editorActionListener);
                DualButtonHolder dualButtonHolder = textHolder.loginButton;
                String string2 = enterPhoneNumberFragment.getString(StringRes.login);
                MapUtil.setupButton(dualButtonHolder, string2, false, new FragmentCallback(7, enterPhoneNumberFragment));
                textHolder.termsText.setText((CharSequence)enterPhoneNumberFragment.getString(StringRes.terms_and_conditions_description));
                yield Unit.INSTANCE;
            }
            case 19 -> {
                HelperMultiLanguageFragment helperMultiLanguageFragment = (HelperMultiLanguageFragment)this.capture;
                RadioGroup radioGroup = HelperMultiLanguageFragment.access$getBinding(helperMultiLanguageFragment).languageGroup;
                String string3 = TypeAnnotationUtils.currentLanguage();
                // Chooses which radio button to select. If the current language matches the
                // primary locale, the first button is picked; if it matches the secondary locale,
                // the second; otherwise -1, which makes RadioGroup.check clear the selection.
                int n = string3.equals(((Locale)LocaleHolder.primaryLocale.getValue()).getLanguage()) ? HelperMultiLanguageFragment.access$getBinding(helperMultiLanguageFragment).firstLanguageButton.getId() : (string3.equals(((Locale)LocaleHolder.secondaryLocale.getValue()).getLanguage()) ? HelperMultiLanguageFragment.access$getBinding(helperMultiLanguageFragment).secondLanguageButton.getId() : -1);
                radioGroup.check(n);
                // The listener is attached only after the initial check. Setting the current
                // selection therefore does not reach the listener as a user change.
                HelperMultiLanguageFragment.access$getBinding(helperMultiLanguageFragment).languageGroup.setOnCheckedChangeListener(new CheckedListener(helperMultiLanguageFragment, 2));
                yield Unit.INSTANCE;
            }
            case 18 -> {
                DialogHolder dialogHolder = (DialogHolder)object;
                ConfirmFragment confirmFragment = (ConfirmFragment)this.capture;
                // Fills the dialog message from the fragment's message resource id. The fragment
                // must be attached, because getString needs a context.
                dialogHolder.messageText.setText(confirmFragment.getString(confirmFragment.messageRes));
                DualButtonHolder dualButtonHolder = dialogHolder.cancelButton;
                Context context = confirmFragment.getContext();
                // The cancel and confirm buttons receive ButtonClickListener instances that differ
                // only in their second argument, 0 and 1, so both route back to the same fragment.
                AppHelper.setupSecondaryButton(dualButtonHolder, context, confirmFragment.getString(StringRes.cancel), new ButtonClickListener(confirmFragment, 0));
                MapUtil.setupButton(dialogHolder.confirmButton, confirmFragment.getString(StringRes.confirm), true, new ButtonClickListener(confirmFragment, 1));
                yield Unit.INSTANCE;
            }
            case 16 -> {
                boolean bl = (Boolean)object;
                TextHolder textHolder = (TextHolder)this.capture;
                // Enables the login button exactly when the flag is true. The input error is
                // cleared only on a valid flag, so any existing error stays visible while the
                // input is invalid.
                LoadingHelper.setButtonEnabled(textHolder.loginButton, bl);
                if (bl) {
                    ((TextInputLayout)textHolder.phoneInput.inputLayout).setError(null);
                }
                yield Unit.INSTANCE;
            }
            case 15 -> {
                boolean bl = (Boolean)object;
                InputHolder inputHolder = (InputHolder)this.capture;
                // Follows the same pattern as case 16 for a different holder: the submit button
                // follows the flag, and the input error is cleared only when the flag is true.
                LoadingHelper.setButtonEnabled(inputHolder.submitButton, bl);
                if (bl) {
                    ((TextInputLayout)inputHolder.inputField.inputLayout).setError(null);
                }
                yield Unit.INSTANCE;
            }
            case 14 -> {
                Map.Entry entry = (Map.Entry)object;
                Iterable iterable = (Iterable)(Collection)this.capture;
                View view = (View)entry.getValue();
                WeakHashMap weakHashMap = ViewRegistry.views;
                // Acts as a predicate over map entries. It returns true when the key derived from
                // the entry's view is contained in the captured collection.
                yield CollectionUtilsKt.contains(iterable, ViewHelper.keyOf(view));
            }
            case 13 -> {
                Throwable throwable = (Throwable)object;
                EventHub eventHub = (EventHub)this.capture;
                InstantiationRetryPolicy lazyResource = eventHub.resource;
                // A non-null throwable is offered to the channel as a failure event. A null
                // throwable skips that step but still goes through resource cleanup.
                if (throwable != null) {
                    eventHub.channel.offer(new FailureEvent(throwable));
                }
                // The resource is closed only if it was already initialized. Cleanup therefore
                // never creates the resource just to close it.
                if (lazyResource.isInitialized()) {
                    ((ClosableResource)lazyResource.getValue()).close();
                }
                yield Unit.INSTANCE;
            }
            case 12 -> {
                ServiceLocator serviceLocator = (ServiceLocator)object;
                // Sends the captured request data through the located API service and returns
                // whatever the service call returns.
                yield serviceLocator.getApiService().callRequest((RequestData)this.capture);
            }
            case 11 -> {
                ClassLookup classLookup = (ClassLookup)object;
                LookupContext lookupContext = (LookupContext)this.capture;
                ClassDescriptor classDescriptor = classLookup.classId;
                ComponentStorage componentStorage = lookupContext.components;
                // Lookup rules are tried first, in storage order, and the first non-null class
                // found is returned without any further work.
                for (LookupRule lookupRule : (Iterable<LookupRule>)componentStorage.lookupRules) {
                    FunctionDescriptor found = lookupRule.findClass(classDescriptor);
                    if (found != null) {
                        yield found;
                    }
                }
                // Excluded ids return null only after all rules have been tried, so a rule can
                // still supply a class for an excluded id.
                if (LookupContext.excludedIds.contains(classDescriptor)) {
                    yield null;
                }
                LookupEntry lookupEntry = classLookup.classData;
                if (lookupEntry == null) {
                    // Class data comes from the lookup request when present. Otherwise the finder
                    // supplies it, and if both are missing the result is null.
                    lookupEntry = ((ClassDataFinder)componentStorage.classDataFinder).findClassData(classDescriptor);
                    if (lookupEntry == null) {
                        yield null;
                    }
                }
                NameResolver nameResolver = lookupEntry.resolver;
                TypeDefinition typeDefinition = lookupEntry.definition;
                VersionInfo versionInfo = lookupEntry.version;
                SourceElement sourceElement = lookupEntry.source;
                // A class with no outer class is resolved through its package fragments. A nested
                // class is resolved through its outer class's descriptor.
                ClassDescriptor outerClass = classDescriptor.outerClassId();
                ClassDescriptorImpl classDescriptorImpl;
                if (outerClass == null) {
                    DescriptorResolver descriptorResolver = (DescriptorResolver)componentStorage.packageProvider;
                    FqName packageName = classDescriptor.packageName();
                    ArrayList fragments = new ArrayList();
                    descriptorResolver.collectPackageFragments(packageName, fragments);
                    Iterator iterator = fragments.iterator();
                    Object candidate;
                    LazyJavaClassDescriptor lazyJavaClassDescriptor;
                    Name shortName;
                    // First fragment that is not lazily loaded or that declares the class
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        PackageFragmentDescriptor fragment = (PackageFragmentDescriptor)candidate;
                        if (!(fragment instanceof LazyJavaClassDescriptor)) {
                            break;
                        }
                        lazyJavaClassDescriptor = (LazyJavaClassDescriptor)fragment;
                        shortName = classDescriptor.shortName();
                    } while (!((ScopeMembers)lazyJavaClassDescriptor.memberScope()).classNames().contains(shortName));
                    PackageFragmentDescriptor packageFragmentDescriptor = (PackageFragmentDescriptor)candidate;
                    // No fragment qualified, meaning every fragment was lazy and none listed the
                    // short name, so the class cannot be placed and the result is null.
                    if (packageFragmentDescriptor == null) {
                        yield null;
                    }
                    ModuleDescriptor moduleDescriptor = typeDefinition.moduleData;
                    ModuleReference moduleReference = new ModuleReference(Objects.requireNonNull(moduleDescriptor));
                    PackageFragment packageFragment = typeDefinition.memberTable;
                    PackageMemberList packageMemberList;
                    // An empty member table gets the shared EMPTY list. Otherwise a new list is
                    // created with the argument 5.
                    if (packageFragment.entries.size() == 0) {
                        packageMemberList = PackageMemberList.EMPTY;
                    } else {
                        packageMemberList = new PackageMemberList(5);
                    }
                    EmptyList emptyList = EmptyList.INSTANCE;
                    classDescriptorImpl = new ClassDescriptorImpl(componentStorage, nameResolver, packageFragmentDescriptor, moduleReference, packageMemberList, versionInfo, null, null, emptyList);
                } else {
                    // Resolves the outer class recursively through the same lookup context. The
                    // result counts only if it is a FunctionDescriptorImpl, and anything else
                    // yields null.
                    FunctionDescriptor functionDescriptor = lookupContext.lookupClass(outerClass, null);
                    FunctionDescriptorImpl functionDescriptorImpl = functionDescriptor instanceof FunctionDescriptorImpl ? (FunctionDescriptorImpl)functionDescriptor : null;
                    if (functionDescriptorImpl == null) {
                        yield null;
                    }
                    Name name = classDescriptor.shortName();
                    // The outer class's scope must list this short name. If it does, the nested
                    // class reuses the outer descriptor's context instead of building a new one.
                    if (!functionDescriptorImpl.scope().classNames().contains(name)) {
                        yield null;
                    }
                    classDescriptorImpl = functionDescriptorImpl.context;
                }
                // Both paths end here with a context, and the new descriptor combines it with the
                // definition, resolver, version and source from the class data.
                FunctionDescriptorImpl functionDescriptorImpl2 = new FunctionDescriptorImpl(classDescriptorImpl, typeDefinition, nameResolver, versionInfo, sourceElement);
                yield functionDescriptorImpl2;
            }
            case 10 -> {
                ProxyCall proxyCall = (ProxyCall)object;
                ProxyHandler proxyHandler = (ProxyHandler)this.capture;
                boolean bl = true;
                // A call rejected by the handler's filter gives false straight away. An accepted
                // call gives true unless the method is declared on an interface and has the shape
                // of an Object method.
                if (((Boolean)proxyHandler.filter.invoke(proxyCall)).booleanValue()) {
                    Class<?> declaringClass = ((Method)proxyCall.member()).getDeclaringClass();
                    if (declaringClass.isInterface()) {
                        // Methods inherited from Object are skipped on interfaces
                        boolean isObjectMethod;
                        switch (proxyCall.name().asString()) {
                            case "toString": {
                                // toString counts as the Object method only when it takes no
                                // parameters. An overload with parameters is still proxied.
                                isObjectMethod = ((ArrayList)proxyCall.parameters()).isEmpty();
                                break;
                            }
                            case "equals": {
                                AnnotationHolder annotationHolder = (AnnotationHolder)CollectionUtilsKt.singleOrNull(proxyCall.parameters());
                                AnnotationArgument annotationArgument = annotationHolder != null ? annotationHolder.type : null;
                                TypeAliasDescriptor typeAliasDescriptor = annotationArgument instanceof TypeAliasDescriptor ? (TypeAliasDescriptor)annotationArgument : null;
                                if (typeAliasDescriptor == null) {
                                    isObjectMethod = false;
                                } else {
                                    TypeRef typeRef = typeAliasDescriptor.classifier;
                                    // equals counts only when its single parameter's type is a
                                    // class reference named java.lang.Object. A missing, extra or
                                    // differently typed parameter gives false.
                                    isObjectMethod = typeRef instanceof ClassRefType && ((ClassRefType)typeRef).fqName().asString().equals("java.lang.Object");
                                }
                                break;
                            }
                            case "hashCode": {
                                // hashCode counts only with no parameters, following the same rule
                                // as toString.
                                isObjectMethod = ((ArrayList)proxyCall.parameters()).isEmpty();
                                break;
                            }
                            default: {
                                isObjectMethod = false;
                                break;
                            }
                        }
                        if (isObjectMethod) {
                            bl = false;
                        }
                    }
                } else {
                    bl = false;
                }
                yield bl;
            }
            case 9 -> {
                ClassRef classRef = (ClassRef)this.capture;
                // Ignores the argument. It reports whether the cache already holds an entry under
                // the captured class's resolved name.
                yield CacheRegistry.cache.containsKey(ClassNameResolver.className(classRef));
            }
            case 8 -> {
                MotionLayoutHolder motionLayoutHolder = (MotionLayoutHolder)object;
                BaseMotionLayoutFragment baseMotionLayoutFragment = (BaseMotionLayoutFragment)this.capture;
                // Places the main and top content roots into their containers. Both content
                // bindings are expected to be non-null, while the bottom binding is optional.
                motionLayoutHolder.mainContainer.addView(baseMotionLayoutFragment.getMainContentViewBinding().getRoot());
                motionLayoutHolder.topContainer.addView(baseMotionLayoutFragment.getTopContentViewBinding().getRoot());
                ViewGroup viewGroup = motionLayoutHolder.bottomContainer;
                // The bottom container and its divider are shown only when a bottom binding
                // exists, and only in that case is its root added to the container.
                AmountFormatter.setVisible(viewGroup, baseMotionLayoutFragment.getBottomContentViewBinding() != null, false);
                AmountFormatter.setVisible(motionLayoutHolder.bottomDivider, baseMotionLayoutFragment.getBottomContentViewBinding() != null, false);
                ViewBinding viewBinding = baseMotionLayoutFragment.getBottomContentViewBinding();
                if (viewBinding != null) {
                    viewGroup.addView(viewBinding.getRoot());
                }
                yield Unit.INSTANCE;
            }
            case 7 -> {
                CallingState callingState = (CallingState)object;
                ApiCache apiCache = (ApiCache)this.capture;
                // Only the LOADING state marks the cache as called once. Every other state leaves
                // the flag untouched, and nothing in this case ever resets it to false.
                if (callingState == CallingState.LOADING) {
                    apiCache.setCalledOnce(true);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ServiceLocator serviceLocator = (ServiceLocator)object;
                Request request = (Request)this.capture;
                // Builds the API link from the captured request and passes it to the service's
                // link call, returning that call's result.
                yield serviceLocator.getApiService().callLink(request.createApiLink());
            }
            case 5 -> {
                ConsumerState consumerState = (ConsumerState)object;
                ResolutionContext resolutionContext = (ResolutionContext)this.capture;
                CoreHelpers coreHelpers = resolutionContext.typeSystem();
                Collection collection = consumerState.types;
                // An empty type collection falls back to the context's default type as a
                // one-element list. If there is no default type, it becomes an empty list.
                if (collection.isEmpty()) {
                    ClassifierDescriptor classifierDescriptor = resolutionContext.defaultType();
                    List list = classifierDescriptor != null ? CollectionUtils.listOf(classifierDescriptor) : null;
                    collection = (Collection)(list == null ? EmptyList.INSTANCE : list);
                }
                // A collection that is already a List is used directly. Any other collection is
                // copied into a new list before resolution.
                List list2 = collection instanceof List ? (List)collection : null;
                if (list2 == null) {
                    list2 = CollectionUtilsKt.toList((Iterable)collection);
                }
                // The resolved value is stored on the state object rather than returned, so
                // callers read consumerState.result after invoking.
                consumerState.result = resolutionContext.resolve(list2);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                ClassifierDescriptor classifierDescriptor = (ClassDescriptorBase)object;
                TypeKey typeKey = (TypeKey)this.capture;
                boolean bl = true;
                // Returns true only for a non-primitive, non-wrapper type whose constructor's
                // descriptor is a type parameter declared somewhere other than the captured key.
                // Every other case gives false.
                if (!AppUtils.isPrimitiveOrWrapped(classifierDescriptor)) {
                    ClassifierRef classifierRef = classifierDescriptor.typeConstructor().descriptor();
                    if (!(classifierRef instanceof TypeParameter) || Intrinsics.areEqual(((TypeParameter)classifierRef).containingDeclaration(), typeKey)) {
                        bl = false;
                    }
                } else {
                    bl = false;
                }
                yield bl;
            }
            case 3 -> {
                TypeArgumentPair typeArgumentPair = (TypeArgumentPair)object;
                TypeAttributes typeAttributes = typeArgumentPair.qualifiers;
                TypeConstructor typeConstructor = typeArgumentPair.type;
                TypeContext typeContext = (TypeContext)this.capture;
                // With checkFlexible set, a type that has a flexible part returns null instead of
                // a list of argument pairs.
                if (typeContext.checkFlexible) {
                    TypeNode typeNode;
                    if (typeConstructor != null) {
                        ClassBasedType classBasedType = TypeSystemUtils.flexiblePart(typeConstructor);
                        if (classBasedType != null) {
                            if (classBasedType instanceof ClassBasedType) {
                                typeNode = classBasedType instanceof TypeNode ? (TypeNode)classBasedType : null;
                            } else {
                                // A flexible part that is not a ClassBasedType is logged as
                                // unsupported and treated as having no flexible type node.
                                StringBuilder stringBuilder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classBasedType).append(", ");
                                Class clazz = classBasedType.getClass();
                                Logger2.error(ErrorMessageBuilder.appendClassName(MessageRenderer.factory, clazz, stringBuilder));
                                typeNode = null;
                            }
                        } else {
                            typeNode = null;
                        }
                    } else {
                        typeNode = null;
                    }
                    if (typeNode != null) {
                        yield null;
                    }
                }
                ArrayList arrayList = null;
                if (typeConstructor != null) {
                    // Uses the simple part if there is one. Otherwise it uses the lower bound of
                    // the flexible part, and requireNonNull on the simple part is the last
                    // fallback.
                    SimpleType simpleType = TypeSystemUtils.simplePart(typeConstructor);
                    if (simpleType == null) {
                        ClassBasedType classBasedType = TypeSystemUtils.flexiblePart(typeConstructor);
                        if (classBasedType != null) {
                            simpleType = TypeSystemUtils.lowerBound(classBasedType);
                            if (simpleType == null) {
                                simpleType = Objects.requireNonNull(TypeSystemUtils.simplePart(typeConstructor));
                            }
                        } else {
                            simpleType = Objects.requireNonNull(TypeSystemUtils.simplePart(typeConstructor));
                        }
                    }
                    ParameterizedType2 parameterizedType2 = TypeSystemUtils.typeConstructorOf(simpleType);
                    if (parameterizedType2 != null) {
                        List list;
                        if (parameterizedType2 instanceof ParameterizedType2) {
                            list = parameterizedType2.getParameters();
                        } else {
                            StringBuilder stringBuilder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(parameterizedType2).append(", ");
                            Class clazz = parameterizedType2.getClass();
                            Logger2.error(ErrorMessageBuilder.appendClassName(MessageRenderer.factory, clazz, stringBuilder));
                            list = null;
                        }
                        Iterable iterable = list;
                        List list4;
                        if (typeConstructor instanceof ClassifierDescriptor) {
                            list4 = ((ClassifierDescriptor)typeConstructor).typeArguments();
                        } else {
                            StringBuilder stringBuilder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeConstructor).append(", ");
                            Class clazz = typeConstructor.getClass();
                            Logger2.error(ErrorMessageBuilder.appendClassName(MessageRenderer.factory, clazz, stringBuilder));
                            list4 = null;
                        }
                        Iterable iterable2 = list4;
                        Iterator iterator = iterable.iterator();
                        Iterator iterator2 = iterable2.iterator();
                        // Parameters and arguments are paired in order, and the list size is the
                        // smaller of the two counts. For example, 3 parameters and 2 arguments
                        // produce 2 pairs.
                        int n = Math.min(CollectionSizes.sizeOrDefault(iterable, 10), CollectionSizes.sizeOrDefault(iterable2, 10));
                        arrayList = new ArrayList(n);
                        while (iterator.hasNext() && iterator2.hasNext()) {
                            Object object11 = iterator.next();
                            TypeArgument typeArgument = (TypeArgument)iterator2.next();
                            TypeParameter typeParameter = (TypeParameter)object11;
                            TypeArgumentPair typeArgumentPair2;
                            // A star projection produces a pair with a null type that keeps the
                            // outer attributes. Any other argument has its own annotations merged
                            // into those attributes.
                            if (TypeSystemUtils.isStarProjection(typeArgument)) {
                                typeArgumentPair2 = new TypeArgumentPair(null, typeAttributes, typeParameter);
                            } else {
                                ClassifierDescriptor classifierDescriptor = TypeSystemUtils.typeOf(typeArgument);
                                TypeEnhancer typeEnhancer = (TypeEnhancer)((TypeContextHolder)typeContext.context).enhancer;
                                TypeAttributes mergedAttributes = ((AnnotationMerger)typeEnhancer.merger).merge(typeAttributes, classifierDescriptor.getAnnotations());
                                typeArgumentPair2 = new TypeArgumentPair(classifierDescriptor, mergedAttributes, typeParameter);
                            }
                            arrayList.add(typeArgumentPair2);
                        }
                    }
                }
                // The result is null when there is no type constructor or no parameterized
                // constructor was found, and otherwise it holds one pair for each matched
                // parameter.
                yield arrayList;
            }
            case 2 -> {
                FqName fqName = (FqName)object;
                ResolverContext resolverContext = (ResolverContext)this.capture;
                // A package found for the name is initialized with the resolver's components
                // before it is returned. A missing package is returned as null without
                // initialization.
                LazyJavaClassDescriptor lazyJavaClassDescriptor = resolverContext.findPackage(fqName);
                if (lazyJavaClassDescriptor != null) {
                    ComponentStorage componentStorage = resolverContext.components;
                    // Components must be set before this case runs. If they are still unset, the
                    // call throws an uninitialized-property exception.
                    if (componentStorage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    lazyJavaClassDescriptor.initialize(componentStorage);
                }
                yield lazyJavaClassDescriptor;
            }
            case 26 -> {
                FqName fqName = (FqName)object;
                SupertypeMap supertypeMap = (SupertypeMap)this.capture;
                Map map = (Map)supertypeMap.entries;
                Map map2 = new LinkedHashMap();
                // Keeps only entries whose key is the requested name itself or its parent. A root
                // name has no parent, so for the root only an exact match is kept.
                for (Object item : map.entrySet()) {
                    Map.Entry entry = (Map.Entry)item;
                    FqName key = (FqName)entry.getKey();
                    if (!fqName.equals(key)) {
                        if (!Intrinsics.areEqual(fqName.isRoot() ? null : fqName.parent(), key)) {
                            continue;
                        }
                    }
                    map2.put(entry.getKey(), entry.getValue());
                }
                if (map2.isEmpty()) {
                    // When no entry matched, the map becomes null, so the search below is skipped
                    // and the case returns null.
                    map2 = null;
                }
                Object value = null;
                if (map2 != null) {
                    // Entry whose key is the shortest relative to the requested name
                    Iterator iterator = map2.entrySet().iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            // Length is measured on each key rendered relative to the requested
                            // name. Only a strictly shorter length replaces the current best, so
                            // on a tie the entry earlier in map order wins.
                            int n = NameRenderer.relativeTo((FqName)((Map.Entry)best).getKey(), fqName).asString().length();
                            do {
                                Object next = iterator.next();
                                int n2 = NameRenderer.relativeTo((FqName)((Map.Entry)next).getKey(), fqName).asString().length();
                                if (n > n2) {
                                    best = next;
                                    n = n2;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry)best;
                    if (bestEntry != null) {
                        value = bestEntry.getValue();
                    }
                }
                yield value;
            }
            case 1 -> {
                ReflectedClass reflectedClass = (ReflectedClass)object;
                // Scans the class's declared methods, constructors and fields through reflection,
                // passing their annotations to visitors backed by the tracking maps.
                ClassBuilder classBuilder = (ClassBuilder)this.capture;
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                HashMap hashMap3 = new HashMap();
                // The tracker writes into hashMap and hashMap2, and the same maps are later passed
                // to the returned cache, so everything recorded during the scan ends up in that
                // cache.
                MappedTracks mappedTracks = new MappedTracks(classBuilder, hashMap, hashMap2, 3);
                Class clazz = reflectedClass.klass;
                Method[] methodArray = clazz.getDeclaredMethods();
                for (Method method : methodArray) {
                    Name name = Name.identifier(method.getName());
                    StringBuilder stringBuilder = new StringBuilder("(");
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    for (Class<?> parameterType : parameterTypes) {
                        stringBuilder.append(JvmTypeMapper.descriptorOf(parameterType));
                    }
                    StringBuilder stringBuilder2 = stringBuilder.append(")");
                    Class<?> returnType = method.getReturnType();
                    // The method key is the name followed by a JVM-style signature. For example, a
                    // method f(int) returning void gives f(I)V.
                    String string = stringBuilder2.append(JvmTypeMapper.descriptorOf(returnType)).toString();
                    String string2 = name.asString();
                    String string3 = string2.concat(string);
                    MemberSignature memberSignature = new MemberSignature(string3);
                    MethodAnnotationVisitor methodVisitor = new MethodAnnotationVisitor(mappedTracks, memberSignature);
                    Annotation[] annotationArray = method.getDeclaredAnnotations();
                    for (Annotation annotation : annotationArray) {
                        AnnotationVisitorHelper.processAnnotation(methodVisitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    int n = parameterAnnotations.length;
                    for (int i = 0; i < n; i++) {
                        Annotation[] annotations = parameterAnnotations[i];
                        for (Annotation annotation : annotations) {
                            Class annotationClass = AnnotationUtils.javaClassOf(AnnotationUtils.kotlinClassOf(annotation));
                            ParameterBuilder parameterBuilder = methodVisitor.visitParameterAnnotation(i, JvmTypeMapper.classIdOf(annotationClass), new VirtualFileKotlinClass(annotation));
                            if (parameterBuilder != null) {
                                // Annotation arguments are processed only when the visitor
                                // returned a builder for that parameter annotation. A null builder
                                // skips that annotation.
                                AnnotationVisitorHelper.processArguments(parameterBuilder, annotation, annotationClass);
                            }
                        }
                    }
                    // visitEnd is called after all annotations of this method, including parameter
                    // annotations, so the visitor can finish its record.
                    methodVisitor.visitEnd();
                }
                Constructor[] constructorArray = clazz.getDeclaredConstructors();
                for (Constructor constructor : constructorArray) {
                    Name name = ConstructorName.INIT;
                    StringBuilder stringBuilder = new StringBuilder("(");
                    Class[] parameterTypes = constructor.getParameterTypes();
                    for (Class parameterType : parameterTypes) {
                        stringBuilder.append(JvmTypeMapper.descriptorOf(parameterType));
                    }
                    // Constructors use the fixed INIT name and always end their signature with a
                    // void return, V.
                    String string = stringBuilder.append(")V").toString();
                    String string4 = name.asString();
                    String string5 = string4.concat(string);
                    MemberSignature memberSignature = new MemberSignature(string5);
                    MethodAnnotationVisitor methodVisitor = new MethodAnnotationVisitor(mappedTracks, memberSignature);
                    Annotation[] annotationArray = constructor.getDeclaredAnnotations();
                    for (Annotation annotation : annotationArray) {
                        AnnotationVisitorHelper.processAnnotation(methodVisitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                    if (parameterAnnotations.length != 0) {
                        // Implicit leading parameters carry no annotations
                        int offset = constructor.getParameterTypes().length - parameterAnnotations.length;
                        int n = parameterAnnotations.length;
                        for (int i = 0; i < n; i++) {
                            Annotation[] annotations = parameterAnnotations[i];
                            for (Annotation annotation : annotations) {
                                Class annotationClass = AnnotationUtils.javaClassOf(AnnotationUtils.kotlinClassOf(annotation));
                                ParameterBuilder parameterBuilder = methodVisitor.visitParameterAnnotation(i + offset, JvmTypeMapper.classIdOf(annotationClass), new VirtualFileKotlinClass(annotation));
                                if (parameterBuilder != null) {
                                    AnnotationVisitorHelper.processArguments(parameterBuilder, annotation, annotationClass);
                                }
                            }
                        }
                    }
                    methodVisitor.visitEnd();
                }
                Field[] fieldArray = clazz.getDeclaredFields();
                for (Field field : fieldArray) {
                    Name name = Name.identifier(field.getName());
                    Class<?> fieldType = field.getType();
                    String string = JvmTypeMapper.descriptorOf(fieldType);
                    String string6 = name.asString();
                    // A field key is the name, then #, then the type descriptor. For example, an
                    // int field n becomes n#I.
                    String string7 = new StringBuilder(string6).append('#').append(string).toString();
                    MemberSignature memberSignature = new MemberSignature(string7);
                    ArrayList arrayList = new ArrayList();
                    Annotation[] annotationArray = field.getDeclaredAnnotations();
                    for (Annotation annotation : annotationArray) {
                        Class annotationClass = AnnotationUtils.javaClassOf(AnnotationUtils.kotlinClassOf(annotation));
                        ClassDescriptor classDescriptor = JvmTypeMapper.classIdOf(annotationClass);
                        VirtualFileKotlinClass virtualFileKotlinClass = new VirtualFileKotlinClass(annotation);
                        // Field annotations are passed to the owner builder, which may add entries
                        // to arrayList while it processes them.
                        ParameterBuilder parameterBuilder = ((ClassBuilder)mappedTracks.owner).visitFieldAnnotation(classDescriptor, virtualFileKotlinClass, arrayList);
                        if (parameterBuilder != null) {
                            AnnotationVisitorHelper.processArguments(parameterBuilder, annotation, annotationClass);
                        }
                    }
                    // Only fields that collected at least one entry are recorded in the member
                    // annotations map.
                    if (!arrayList.isEmpty()) {
                        ((HashMap)mappedTracks.memberAnnotations).put(memberSignature, arrayList);
                    }
                }
                // The returned cache is built from the three maps.
                ReflectionCache reflectionCache = new ReflectionCache(hashMap, hashMap2, hashMap3);
                yield reflectionCache;
            }
            case 0 -> {
                AyanCallStatus ayanCallStatus = (AyanCallStatus)object;
                BillComparator billComparator = (BillComparator)this.capture;
                // Registers only a success handler, a Callback3 with id 24 wrapping the captured
                // comparator. No failure handler is registered here, unlike case 28.
                ayanCallStatus.success(new Callback3(24, billComparator));
                yield Unit.INSTANCE;
            }
        };
    }
}
