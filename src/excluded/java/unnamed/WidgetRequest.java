/*
 * Defines a protobuf-lite message, WidgetRequest, that holds at most one of six nested request
 * messages in a single slot, and defines those six nested message types. Each type keeps one
 * shared default instance registered with the protobuf runtime, a Builder that copies its working
 * instance before any change, and a dynamicMethod switch through which the runtime gets new
 * instances, builders, field metadata and a parser that is made once on first use. Builder setters
 * pass through static ...On helpers to instance setters, which reject null and store the value;
 * the WidgetRequest setters also record in requestCase_ which slot is filled. Bytes come in
 * through parseFrom and are read back with the has and get methods, which return default instances
 * for slots that are not set.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;
import androidx.glance.appwidget.protobuf.GeneratedMessageLite;
import androidx.glance.appwidget.protobuf.Internal;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * The payload lives in request_ and its slot number in requestCase_, so the message can carry one
 * nested request at a time; the has methods and the typed getters all branch on requestCase_
 * alone.
 */
public final class WidgetRequest extends GeneratedMessageLite implements ProtoMessage3 {
    /**
     * These field numbers equal the literal case values the setters write: UPDATE 1,
     * OPTIONS_CHANGED 2, DELETE 3, LAMBDA 4, RUN_CALLBACK 5, MY_PACKAGE_REPLACED 6. For example,
     * setUpdate stores 1 and hasUpdate tests for 1, so changing one number means changing the
     * setter, the has method and the getter together.
     */
    public static final int DELETE_FIELD_NUMBER = 3;
    /**
     * Static fields are set in text order, so this instance exists before the static block near
     * the end of the class registers it. It is shared by every caller that asks for a default, and
     * builders start from it, so it must never be mutated in place.
     */
    private static final WidgetRequest DEFAULT_INSTANCE = new WidgetRequest();
    public static final int LAMBDA_FIELD_NUMBER = 4;
    public static final int MY_PACKAGE_REPLACED_FIELD_NUMBER = 6;
    public static final int OPTIONS_CHANGED_FIELD_NUMBER = 2;
    /**
     * Declared volatile so that the lazy double-checked creation in dynamicMethod hands other
     * threads a fully built parser, not a half-made one.
     */
    private static volatile MessageParser3 PARSER = null;
    public static final int RUN_CALLBACK_FIELD_NUMBER = 5;
    public static final int UPDATE_FIELD_NUMBER = 1;
    /**
     * Holds whichever nested message was set last. Its real type is known only through
     * requestCase_, and the getters cast it only when the case matches.
     */
    private Object request_;
    /**
     * 0 means no slot is set, as in the default instance, a new builder's message, or a message
     * parsed from bytes that contain no slot; every has method then returns false and every getter
     * returns a default instance.
     */
    private int requestCase_ = 0;

    /**
     * Works on a private copy of a WidgetRequest. Because all six setters write the same slot, the
     * last call wins: setUpdate followed by setDelete leaves requestCase_ at 3 and drops the
     * update request.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
        /**
         * The argument is ignored; this form only matches the call in dynamicMethod's NEW_BUILDER
         * case, which passes null, and it delegates to the no-argument constructor.
         */
        public Builder(GeneratedMessageLiteSwitchMap switchMap) {
            this();
        }

        public Builder() {
            // Seeds the builder from the shared default, so a builder with no setter calls yields
            // a message whose requestCase_ is 0.
            super(WidgetRequest.getDefaultInstance());
        }

        public Builder setDelete(DeleteRequest deleteRequest) {
            // copyOnWrite must run before the write below, so that the shared default instance or
            // a message already built from this builder is not changed; without it a later build
            // would alter earlier results.
            copyOnWrite();
            WidgetRequest.setDeleteOn((WidgetRequest) this.instance, deleteRequest);
            return this;
        }

        public Builder setLambda(LambdaRequest lambdaRequest) {
            copyOnWrite();
            WidgetRequest.setLambdaOn((WidgetRequest) this.instance, lambdaRequest);
            return this;
        }

        public Builder setMyPackageReplaced(PackageReplacedRequest packageReplacedRequest) {
            copyOnWrite();
            WidgetRequest.setMyPackageReplacedOn((WidgetRequest) this.instance, packageReplacedRequest);
            return this;
        }

        public Builder setOptionsChanged(OptionsChangedRequest optionsChangedRequest) {
            copyOnWrite();
            WidgetRequest.setOptionsChangedOn((WidgetRequest) this.instance, optionsChangedRequest);
            return this;
        }

        public Builder setRunCallback(RunCallbackRequest runCallbackRequest) {
            copyOnWrite();
            WidgetRequest.setRunCallbackOn((WidgetRequest) this.instance, runCallbackRequest);
            return this;
        }

        public Builder setUpdate(UpdateRequest updateRequest) {
            copyOnWrite();
            WidgetRequest.setUpdateOn((WidgetRequest) this.instance, updateRequest);
            return this;
        }
    }

    /**
     * Carries a receiver string as field 1 and a list of int widget ids as field 2; the Builder
     * can set the receiver and append ids but not remove them.
     */
    public static final class DeleteRequest extends GeneratedMessageLite implements ProtoMessage3 {
        public static final int APP_WIDGET_IDS_FIELD_NUMBER = 2;
        private static final DeleteRequest DEFAULT_INSTANCE = new DeleteRequest();
        private static volatile MessageParser3 PARSER;
        public static final int RECEIVER_FIELD_NUMBER = 1;
        /**
         * Starts as the runtime's shared empty list, which is not modifiable;
         * ensureAppWidgetIdsIsMutable swaps in a private copy before the first append so the
         * shared list stays empty.
         */
        private Internal.IntList appWidgetIds_ = GeneratedMessageLite.emptyIntList();
        private int appWidgetIdsMemoizedSerializedSize = -1;
        private String receiver_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                super(DeleteRequest.defaultInstance());
            }

            /**
             * Appends rather than replaces: calling with [1, 2] and then with [3] leaves the list
             * as [1, 2, 3].
             */
            public Builder addAllAppWidgetIds(Iterable iterable) {
                copyOnWrite();
                DeleteRequest.addAllAppWidgetIdsOn((DeleteRequest) this.instance, iterable);
                return this;
            }

            public Builder setReceiver(String str) {
                copyOnWrite();
                DeleteRequest.setReceiverOn((DeleteRequest) this.instance, str);
                return this;
            }
        }

        static {
            // Registers the default with the protobuf runtime so it can look the instance up by
            // class.
            GeneratedMessageLite.registerDefaultInstance(DeleteRequest.class, DEFAULT_INSTANCE);
        }

        /**
         * Returns the same object as getDefaultInstance; the Builder constructor reaches the
         * default through this method.
         */
        public static DeleteRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points used by the builder.
        public static void setReceiverOn(DeleteRequest request, String str) {
            request.setReceiver(str);
        }

        /**
         * Lets the Builder reach the instance method; the Builder calls copyOnWrite before it
         * calls this helper.
         */
        public static void addAllAppWidgetIdsOn(DeleteRequest request, Iterable iterable) {
            request.addAllAppWidgetIds(iterable);
        }

        /**
         * Makes the list writable first, then appends each element of the iterable to the list in
         * iteration order; an empty iterable leaves the list as it was, though a copy of it may
         * already have been made.
         */
        public final void addAllAppWidgetIds(Iterable iterable) {
            ensureAppWidgetIdsIsMutable();
            androidx.glance.appwidget.protobuf.AbstractMessageLite.addAll(iterable, this.appWidgetIds_);
        }

        /**
         * Copies only when needed. Trace: a fresh message holds the unmodifiable empty list, so
         * the first addAll([5, 7]) makes a mutable copy and fills it to [5, 7]; a second
         * addAll([9]) finds the list modifiable, skips the copy, and gives [5, 7, 9].
         */
        public final void ensureAppWidgetIdsIsMutable() {
            Internal.IntList appWidgetIds = this.appWidgetIds_;
            if (!appWidgetIds.isModifiable()) {
                this.appWidgetIds_ = GeneratedMessageLite.mutableCopy(appWidgetIds);
            }
        }

        public static DeleteRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Returns the list field itself, not a copy; for a built message it is the list the
         * builder filled.
         */
        public List getAppWidgetIdsList() {
            return this.appWidgetIds_;
        }

        public String getReceiver() {
            return this.receiver_;
        }

        /**
         * str.getClass() throws NullPointerException on null before the assignment, so this path
         * never stores null; an empty string is accepted.
         */
        public final void setReceiver(String str) {
            str.getClass();
            this.receiver_ = str;
        }

        /**
         * The runtime calls this single method for each thing it needs from the type, naming the
         * thing with a MethodToInvoke value; obj and obj2 are not read in any case here.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Gives the runtime a fresh instance with every field at its default, which
                    // the runtime then fills in.
                    return new DeleteRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // Names the field members in field-number order: receiver_ for field 1, then
                    // appWidgetIds_ for field 2. Renaming or reordering these members requires
                    // changing this array to match.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"receiver_", "appWidgetIds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation: read the volatile field once, take the class lock
                    // only if it is null, and test again inside the lock, so two racing threads
                    // create and store at most one parser.
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (DeleteRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Reports every instance as initialized, so build and parse never fail on an
                    // initialization check; the SET case has nothing to store and just breaks.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            // Each case that breaks reaches this line and returns null,
            // SET_MEMOIZED_IS_INITIALIZED among them.
            return null;
        }
    }

    /**
     * Carries a receiver string as field 1, a single widget id as field 2 and an action key string
     * as field 3, each replaced whole by its setter.
     */
    public static final class LambdaRequest extends GeneratedMessageLite implements ProtoMessage3 {
        public static final int ACTIONKEY_FIELD_NUMBER = 3;
        public static final int APP_WIDGET_ID_FIELD_NUMBER = 2;
        private static final LambdaRequest DEFAULT_INSTANCE = new LambdaRequest();
        private static volatile MessageParser3 PARSER;
        public static final int RECEIVER_FIELD_NUMBER = 1;
        private String actionKey_ = "";
        /**
         * Defaults to 0. No has method exists for it in this class, so an id of 0 and an id never
         * set read back the same.
         */
        private int appWidgetId_;
        private String receiver_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                super(LambdaRequest.defaultInstance());
            }

            public Builder setActionKey(String str) {
                // Copies before writing, as in every builder setter, so earlier built messages
                // keep their action key.
                copyOnWrite();
                LambdaRequest.setActionKeyOn((LambdaRequest) this.instance, str);
                return this;
            }

            public Builder setAppWidgetId(int i) {
                copyOnWrite();
                LambdaRequest.setAppWidgetIdOn((LambdaRequest) this.instance, i);
                return this;
            }

            public Builder setReceiver(String str) {
                copyOnWrite();
                LambdaRequest.setReceiverOn((LambdaRequest) this.instance, str);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(LambdaRequest.class, DEFAULT_INSTANCE);
        }

        public static LambdaRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points used by the builder.
        public static void setReceiverOn(LambdaRequest request, String str) {
            request.setReceiver(str);
        }

        public static void setAppWidgetIdOn(LambdaRequest request, int i) {
            request.setAppWidgetId(i);
        }

        public static void setActionKeyOn(LambdaRequest request, String str) {
            request.setActionKey(str);
        }

        public final void setActionKey(String str) {
            // Rejects null with NullPointerException through getClass(), keeping actionKey_
            // non-null.
            str.getClass();
            this.actionKey_ = str;
        }

        /**
         * Stores any int, negative values included; no range is checked.
         */
        public final void setAppWidgetId(int i) {
            this.appWidgetId_ = i;
        }

        public static LambdaRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Private, yet reachable from the Builder through setReceiverOn; it rejects null the same
         * way the other setters do.
         */
        private void setReceiver(String str) {
            str.getClass();
            this.receiver_ = str;
        }

        public String getActionKey() {
            return this.actionKey_;
        }

        public int getAppWidgetId() {
            return this.appWidgetId_;
        }

        public String getReceiver() {
            return this.receiver_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new LambdaRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // Lists the members in field-number order: receiver_ is 1, appWidgetId_ is 2
                    // and actionKey_ is 3, matching the constants above.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"receiver_", "appWidgetId_", "actionKey_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked lazy creation as in the other nested types, locking on
                    // this class.
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (LambdaRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            return null;
        }
    }

    /**
     * Carries a receiver string as field 1, a widget id as field 2 and a bundle as raw bytes in
     * field 3; this class stores the bytes as given and does not read them.
     */
    public static final class OptionsChangedRequest extends GeneratedMessageLite implements ProtoMessage3 {
        public static final int APP_WIDGET_ID_FIELD_NUMBER = 2;
        public static final int BUNDLE_FIELD_NUMBER = 3;
        private static final OptionsChangedRequest DEFAULT_INSTANCE = new OptionsChangedRequest();
        private static volatile MessageParser3 PARSER;
        public static final int RECEIVER_FIELD_NUMBER = 1;
        private int appWidgetId_;
        /**
         * Starts as ByteString.EMPTY, so getBundle returns a zero-length value rather than null
         * when no bundle was set.
         */
        private ByteString bundle_ = ByteString.EMPTY;
        private String receiver_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                super(OptionsChangedRequest.defaultInstance());
            }

            public Builder setAppWidgetId(int i) {
                copyOnWrite();
                OptionsChangedRequest.setAppWidgetIdOn((OptionsChangedRequest) this.instance, i);
                return this;
            }

            public Builder setBundle(ByteString byteString) {
                // Copies first, then replaces the whole bundle value; no merge with earlier bytes
                // happens.
                copyOnWrite();
                OptionsChangedRequest.setBundleOn((OptionsChangedRequest) this.instance, byteString);
                return this;
            }

            public Builder setReceiver(String str) {
                copyOnWrite();
                OptionsChangedRequest.setReceiverOn((OptionsChangedRequest) this.instance, str);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(OptionsChangedRequest.class, DEFAULT_INSTANCE);
        }

        public static OptionsChangedRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points used by the builder.
        public static void setReceiverOn(OptionsChangedRequest request, String str) {
            request.setReceiver(str);
        }

        public static void setAppWidgetIdOn(OptionsChangedRequest request, int i) {
            request.setAppWidgetId(i);
        }

        public static void setBundleOn(OptionsChangedRequest request, ByteString byteString) {
            request.setBundle(byteString);
        }

        /**
         * Private, and reached only through setAppWidgetIdOn; any int is accepted.
         */
        private void setAppWidgetId(int i) {
            this.appWidgetId_ = i;
        }

        public final void setBundle(ByteString byteString) {
            // Null is rejected through getClass(); an empty ByteString is allowed.
            byteString.getClass();
            this.bundle_ = byteString;
        }

        public static OptionsChangedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setReceiver(String str) {
            str.getClass();
            this.receiver_ = str;
        }

        public int getAppWidgetId() {
            return this.appWidgetId_;
        }

        public ByteString getBundle() {
            return this.bundle_;
        }

        public String getReceiver() {
            return this.receiver_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new OptionsChangedRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // Order receiver_, appWidgetId_, bundle_ follows field numbers 1, 2 and 3.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"receiver_", "appWidgetId_", "bundle_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (OptionsChangedRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            return null;
        }
    }

    /**
     * Has no fields, so its only meaning is its presence in WidgetRequest's slot as case 6; every
     * instance equals the default in content.
     */
    public static final class PackageReplacedRequest extends GeneratedMessageLite implements ProtoMessage3 {
        private static final PackageReplacedRequest DEFAULT_INSTANCE = new PackageReplacedRequest();
        private static volatile MessageParser3 PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                // Uses getDefaultInstance because this type has no defaultInstance method; both
                // names return the shared default elsewhere.
                super(PackageReplacedRequest.getDefaultInstance());
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PackageReplacedRequest.class, DEFAULT_INSTANCE);
        }

        public static PackageReplacedRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PackageReplacedRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // Passes a null field array because this message declares no fields.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (PackageReplacedRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            return null;
        }
    }

    /**
     * Carries a class name as field 1, a widget id as field 2 and action parameters as raw bytes
     * in field 3. The Java fields are declared in a different order from the field numbers, but
     * the metadata below lists them by number.
     */
    public static final class RunCallbackRequest extends GeneratedMessageLite implements ProtoMessage3 {
        public static final int ACTION_PARAMETERS_FIELD_NUMBER = 3;
        public static final int APP_WIDGET_ID_FIELD_NUMBER = 2;
        public static final int CLASS_NAME_FIELD_NUMBER = 1;
        private static final RunCallbackRequest DEFAULT_INSTANCE = new RunCallbackRequest();
        private static volatile MessageParser3 PARSER;
        private int appWidgetId_;
        /**
         * Defaults to ByteString.EMPTY, so getActionParameters never needs a null check for an
         * unset value.
         */
        private ByteString actionParameters_ = ByteString.EMPTY;
        private String className_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                super(RunCallbackRequest.defaultInstance());
            }

            public Builder setActionParameters(ByteString byteString) {
                // Copies first, then replaces the whole parameter bytes through the static helper.
                copyOnWrite();
                RunCallbackRequest.setActionParametersOn((RunCallbackRequest) this.instance, byteString);
                return this;
            }

            public Builder setAppWidgetId(int i) {
                copyOnWrite();
                RunCallbackRequest.setAppWidgetIdOn((RunCallbackRequest) this.instance, i);
                return this;
            }

            public Builder setClassName(String str) {
                copyOnWrite();
                RunCallbackRequest.setClassNameOn((RunCallbackRequest) this.instance, str);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(RunCallbackRequest.class, DEFAULT_INSTANCE);
        }

        public static RunCallbackRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points used by the builder.
        public static void setClassNameOn(RunCallbackRequest request, String str) {
            request.setClassName(str);
        }

        public static void setAppWidgetIdOn(RunCallbackRequest request, int i) {
            request.setAppWidgetId(i);
        }

        public static void setActionParametersOn(RunCallbackRequest request, ByteString byteString) {
            request.setActionParameters(byteString);
        }

        public final void setActionParameters(ByteString byteString) {
            // Rejects null with NullPointerException; a zero-length ByteString is accepted.
            byteString.getClass();
            this.actionParameters_ = byteString;
        }

        /**
         * Private; the Builder reaches it through setAppWidgetIdOn.
         */
        private void setAppWidgetId(int i) {
            this.appWidgetId_ = i;
        }

        /**
         * Rejects null through getClass(); className_ stays non-null.
         */
        public final void setClassName(String str) {
            str.getClass();
            this.className_ = str;
        }

        public ByteString getActionParameters() {
            return this.actionParameters_;
        }

        public int getAppWidgetId() {
            return this.appWidgetId_;
        }

        public String getClassName() {
            return this.className_;
        }

        public static RunCallbackRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RunCallbackRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // className_ comes first because it is field 1, though it is declared last
                    // among the members; the array must follow field numbers, not declaration
                    // order.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"className_", "appWidgetId_", "actionParameters_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (RunCallbackRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            return null;
        }
    }

    /**
     * Same shape as DeleteRequest: a receiver string as field 1 and an appendable list of int
     * widget ids as field 2, with the same copy-before-first-append rule.
     */
    public static final class UpdateRequest extends GeneratedMessageLite implements ProtoMessage3 {
        public static final int APP_WIDGET_IDS_FIELD_NUMBER = 2;
        private static final UpdateRequest DEFAULT_INSTANCE = new UpdateRequest();
        private static volatile MessageParser3 PARSER;
        public static final int RECEIVER_FIELD_NUMBER = 1;
        /**
         * Shared empty list until the first append replaces it with a private mutable copy.
         */
        private Internal.IntList appWidgetIds_ = GeneratedMessageLite.emptyIntList();
        private int appWidgetIdsMemoizedSerializedSize = -1;
        private String receiver_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder implements ProtoMessage3 {
            public Builder(GeneratedMessageLiteSwitchMap switchMap) {
                this();
            }

            public Builder() {
                super(UpdateRequest.defaultInstance());
            }

            public Builder addAllAppWidgetIds(Iterable iterable) {
                // Copies the builder's instance before appending, so a message already built keeps
                // its old id list.
                copyOnWrite();
                UpdateRequest.addAllAppWidgetIdsOn((UpdateRequest) this.instance, iterable);
                return this;
            }

            public Builder setReceiver(String str) {
                copyOnWrite();
                UpdateRequest.setReceiverOn((UpdateRequest) this.instance, str);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(UpdateRequest.class, DEFAULT_INSTANCE);
        }

        public static UpdateRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Static entry points used by the builder.
        public static void setReceiverOn(UpdateRequest request, String str) {
            request.setReceiver(str);
        }

        public static void addAllAppWidgetIdsOn(UpdateRequest request, Iterable iterable) {
            request.addAllAppWidgetIds(iterable);
        }

        /**
         * Private; reached from the Builder through addAllAppWidgetIdsOn. Appends to the existing
         * ids rather than replacing them.
         */
        private void addAllAppWidgetIds(Iterable iterable) {
            ensureAppWidgetIdsIsMutable();
            androidx.glance.appwidget.protobuf.AbstractMessageLite.addAll(iterable, this.appWidgetIds_);
        }

        /**
         * Copies the list only when the current one is not modifiable, which happens on the first
         * append after construction from the shared empty list.
         */
        private void ensureAppWidgetIdsIsMutable() {
            Internal.IntList appWidgetIds = this.appWidgetIds_;
            if (!appWidgetIds.isModifiable()) {
                this.appWidgetIds_ = GeneratedMessageLite.mutableCopy(appWidgetIds);
            }
        }

        public static UpdateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        private void setReceiver(String str) {
            str.getClass();
            this.receiver_ = str;
        }

        /**
         * Returns the list field itself rather than a copy.
         */
        public List getAppWidgetIdsList() {
            return this.appWidgetIds_;
        }

        public String getReceiver() {
            return this.receiver_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new UpdateRequest();
                case NEW_BUILDER:
                    return new Builder((GeneratedMessageLiteSwitchMap) null);
                case BUILD_MESSAGE_INFO:
                    // Lists receiver_ then appWidgetIds_, in field-number order 1 and 2.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"receiver_", "appWidgetIds_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    break;
                default:
                    com.appsflyer.internal.a0.a();
                    break;
            }
            return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned at the top of the class, because static
        // initializers run in text order; moving this block above that field would register null.
        GeneratedMessageLite.registerDefaultInstance(WidgetRequest.class, DEFAULT_INSTANCE);
    }

    // Static entry points used by the builder.
    public static void setUpdateOn(WidgetRequest request, UpdateRequest updateRequest) {
        // Static helper the Builder calls after copyOnWrite; it forwards to the instance setter,
        // which sets case 1.
        request.setUpdate(updateRequest);
    }

    public static void setOptionsChangedOn(WidgetRequest request, OptionsChangedRequest optionsChangedRequest) {
        request.setOptionsChanged(optionsChangedRequest);
    }

    public static void setDeleteOn(WidgetRequest request, DeleteRequest deleteRequest) {
        request.setDelete(deleteRequest);
    }

    public static void setLambdaOn(WidgetRequest request, LambdaRequest lambdaRequest) {
        request.setLambda(lambdaRequest);
    }

    public static void setRunCallbackOn(WidgetRequest request, RunCallbackRequest runCallbackRequest) {
        request.setRunCallback(runCallbackRequest);
    }

    public static void setMyPackageReplacedOn(WidgetRequest request, PackageReplacedRequest packageReplacedRequest) {
        request.setMyPackageReplaced(packageReplacedRequest);
    }

    /**
     * Replaces whatever the slot held before: after setUpdate then setDelete, requestCase_ is 3,
     * hasUpdate returns false and getUpdate returns the UpdateRequest default.
     */
    public final void setDelete(DeleteRequest deleteRequest) {
        deleteRequest.getClass();
        // The payload is stored before the case number, and both are written on every call, so
        // request_ and requestCase_ always change together through these setters.
        this.request_ = deleteRequest;
        this.requestCase_ = 3;
    }

    public final void setLambda(LambdaRequest lambdaRequest) {
        lambdaRequest.getClass();
        this.request_ = lambdaRequest;
        this.requestCase_ = 4;
    }

    /**
     * This type has no fields, so the case value 6 is what carries the meaning;
     * hasMyPackageReplaced reads it.
     */
    public final void setMyPackageReplaced(PackageReplacedRequest packageReplacedRequest) {
        packageReplacedRequest.getClass();
        this.request_ = packageReplacedRequest;
        this.requestCase_ = 6;
    }

    public final void setOptionsChanged(OptionsChangedRequest optionsChangedRequest) {
        optionsChangedRequest.getClass();
        this.request_ = optionsChangedRequest;
        this.requestCase_ = 2;
    }

    public final void setRunCallback(RunCallbackRequest runCallbackRequest) {
        runCallbackRequest.getClass();
        this.request_ = runCallbackRequest;
        this.requestCase_ = 5;
    }

    /**
     * Case 1 matches UPDATE_FIELD_NUMBER; a null argument throws before either field changes, so a
     * failed call leaves the previous slot intact.
     */
    public final void setUpdate(UpdateRequest updateRequest) {
        updateRequest.getClass();
        this.request_ = updateRequest;
        this.requestCase_ = 1;
    }

    public static WidgetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Decodes bytes into a new message through the runtime, using the default instance to find the
     * type; malformed input throws InvalidProtocolBufferException, and bytes with no slot give a
     * message whose requestCase_ is 0.
     */
    public static WidgetRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WidgetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public DeleteRequest getDelete() {
        // The case check guards the cast: on a message holding another request this returns the
        // empty DeleteRequest default instead of throwing ClassCastException.
        return this.requestCase_ == 3 ? (DeleteRequest) this.request_ : DeleteRequest.getDefaultInstance();
    }

    public LambdaRequest getLambda() {
        return this.requestCase_ == 4 ? (LambdaRequest) this.request_ : LambdaRequest.getDefaultInstance();
    }

    public OptionsChangedRequest getOptionsChanged() {
        return this.requestCase_ == 2 ? (OptionsChangedRequest) this.request_ : OptionsChangedRequest.getDefaultInstance();
    }

    public RunCallbackRequest getRunCallback() {
        return this.requestCase_ == 5 ? (RunCallbackRequest) this.request_ : RunCallbackRequest.getDefaultInstance();
    }

    public UpdateRequest getUpdate() {
        return this.requestCase_ == 1 ? (UpdateRequest) this.request_ : UpdateRequest.getDefaultInstance();
    }

    /**
     * Presence is decided only by requestCase_; a slot set to a default-valued DeleteRequest still
     * reports true.
     */
    public boolean hasDelete() {
        return this.requestCase_ == 3;
    }

    public boolean hasLambda() {
        return this.requestCase_ == 4;
    }

    public boolean hasMyPackageReplaced() {
        return this.requestCase_ == 6;
    }

    public boolean hasOptionsChanged() {
        return this.requestCase_ == 2;
    }

    public boolean hasRunCallback() {
        return this.requestCase_ == 5;
    }

    public boolean hasUpdate() {
        return this.requestCase_ == 1;
    }

    /**
     * Same runtime entry point as in the nested types, answering for WidgetRequest itself.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WidgetRequest();
            case NEW_BUILDER:
                return new Builder((GeneratedMessageLiteSwitchMap) null);
            case BUILD_MESSAGE_INFO:
                // Names request_ and requestCase_, then the six message classes in case order 1
                // through 6: Update, OptionsChanged, Delete, Lambda, RunCallback, PackageReplaced.
                // Keep this class order in step with the case numbers when the slot changes.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"request_", "requestCase_", UpdateRequest.class, OptionsChangedRequest.class, DeleteRequest.class, LambdaRequest.class, RunCallbackRequest.class, PackageReplacedRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser3 parser = PARSER;
                if (parser == null) {
                    synchronized (WidgetRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The lock on WidgetRequest.class plus the second null test inside it
                            // mean at most one parser is created and stored.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every WidgetRequest as initialized, so building or parsing never fails
                // an initialization check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                com.appsflyer.internal.a0.a();
                break;
        }
        return null;
    }
}
